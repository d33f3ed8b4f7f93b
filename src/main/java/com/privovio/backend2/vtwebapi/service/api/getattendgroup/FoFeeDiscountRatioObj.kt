package com.privovio.backend2.vtwebapi.service.api.getattendgroup

import ti.b

/**
 * Fee and discount ratio are separate nullable doubles; check both before combining them.
 */
data class FoFeeDiscountRatioObj(
    /**
     * 商品代號
     */
    @field:b(value = "commKey")
    val commKey: String?,
    /**
     * 商品名稱
     */
    @field:b(value = "commName")
    val commName: String?,
    /**
     * 手續費
     */
    @field:b(value = "fee")
    val fee: Double?,
    /**
     * 手續費折扣比例
     */
    @field:b(value = "feeDiscountRatio")
    val feeDiscountRatio: Double?
)
