/*
 * Decodes a tag object whose keys may be camel case or capitalised, because Gson accepts either
 * spelling through the alternate names.
 */
package com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.commoditytag

import com.google.gson.annotations.SerializedName

/**
 * An unrecognised bullOrBear or type string decodes to null.
 */
data class CommodityTagInfo(

    @field:SerializedName(value = "key", alternate = ["Key"])
    val commodityKey: String?,

    @field:SerializedName(value = "bullOrBear", alternate = ["BullOrBear"])
    val bullOrBear: BullOrBearInfo?,

    @field:SerializedName(value = "type", alternate = ["Type"])
    val type: StockType?
){
    override fun toString(): String {
        return "CommodityTagInfo(commodityKey=$commodityKey, bullOrBear=$bullOrBear, type=$type)"
    }
}
