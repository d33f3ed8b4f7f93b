/*
 * Gson model for a response whose "data" object carries a list of Inventory entries.
 */
package com.privovio.backend2.virtualtrading2.service.api.tseotc.getinventory

import com.privovio.backend2.virtualtrading2.service.api.data.tseotc.inventory.Inventory
import com.google.gson.annotations.SerializedName

data class GetAllInventoryResponseBody(

    @SerializedName("data")
    val content: Data?
) {
    data class Data(
        @SerializedName("tseOtcPosition")
        val inventoryList: List<Inventory>?
    )
}
