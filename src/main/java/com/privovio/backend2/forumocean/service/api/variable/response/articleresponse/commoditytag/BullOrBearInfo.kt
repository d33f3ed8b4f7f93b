/*
 * Gson reads the JSON strings "1", "-1" or "0" into these constants, and value keeps the same
 * number.
 */
package com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.commoditytag

import com.google.gson.annotations.SerializedName

enum class BullOrBearInfo(val value: Int) {
    @SerializedName("1")
    Bull(value = 1),

    @SerializedName("-1")
    Bear(value = -1),

    @SerializedName("0")
    None(value = 0);
}
