/*
 * Holds a product's fee and fee discount ratio, filled in by Gson from the JSON keys named in each
 * SerializedName.
 */
package com.privovio.backend2.vtwebapi.service.api.getattendgroup

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so absent keys stay null.
 */
data class FoFeeDiscountRatioObj(
    /**
     * 商品代號
     */
    @field:SerializedName(value = "commKey")
    val commKey: String?,
    /**
     * 商品名稱
     */
    @field:SerializedName(value = "commName")
    val commName: String?,
    /**
     * 手續費
     */
    @field:SerializedName(value = "fee")
    val fee: Double?,
    /**
     * 手續費折扣比例
     */
    @field:SerializedName(value = "feeDiscountRatio")
    val feeDiscountRatio: Double?
)
