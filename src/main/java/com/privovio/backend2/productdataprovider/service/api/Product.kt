/*
 * Holds one product's id, name, author, display text, and both current and original price, all
 * required and non-null.
 */
package com.privovio.backend2.productdataprovider.service.api

data class Product(
    /**
    商品名稱
     */
    val name: String,
    /**
    價格
     */
    val price: Double,
    /**
    原價
     */
    val originalPrice: Double,
    /**
    商品id
     */
    val productId: Long,
    /**
    作者
     */
    val authorName: String,
    /**
    顯示名稱
     */
    val displayName: String,
    /**
    顯示描述
     */
    val displayDesc: String
) {
}
