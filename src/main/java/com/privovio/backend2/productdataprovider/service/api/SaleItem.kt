/*
 * Links a sale's id and title to a product, with a visibility flag.
 */
package com.privovio.backend2.productdataprovider.service.api

data class SaleItem(
    val productId: Long,
    val productName: String,
    val saleId: Long,
    val title: String,
    val isShown: Boolean
) {
}
