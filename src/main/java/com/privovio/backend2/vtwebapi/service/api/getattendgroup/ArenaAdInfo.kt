package com.privovio.backend2.vtwebapi.service.api.getattendgroup

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must check each for null before use.
 */
data class ArenaAdInfo(
    /**
     * 入口 A 廣告的投組 Id
     */
    @field:SerializedName(value = "groupId")
    val groupId: Long?,
    /**
     * 入口廣告圖檔檔名
     */
    @field:SerializedName(value = "imageFileName")
    val imageFileName: String?,
    /**
     * 入口 A 廣告按鈕顯示順位
     */
    @field:SerializedName(value = "positionNumber")
    val positionNumber: Int?,
    /**
     * 入口 A 點進去後的投組頁的廣告 URL
     */
    @field:SerializedName(value = "url")
    val url: String?
)
