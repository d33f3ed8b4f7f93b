/*
 * Gson maps the JSON strings Stock, USStock and Emerging to these constants; any other string
 * decodes to null.
 */
package com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.commoditytag

import com.google.gson.annotations.SerializedName

enum class StockType {
    @SerializedName("Stock")
    Stock,

    @SerializedName("USStock")
    USStock,

    @SerializedName("Emerging")
    Emerging
}
