package com.privovio.backend2.virtualtrading2.service.api.tseotc.getinventory

import com.privovio.backend2.virtualtrading2.service.api.data.tseotc.inventory.Inventory
import ti.b

/**
 * Content or the list may be null; handle that apart from an empty list.
 */
data class GetAllInventoryResponseBody(

    @b("data")
    val content: Data?
) {
    data class Data(
        @b("tseOtcPosition")
        val inventoryList: List<Inventory>?
    )
}
