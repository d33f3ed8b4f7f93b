package com.privovio.godofwealth.repository.god.remote.graphql.getmywish

import ti.b

/**
 * 自己的願望
 */
data class GetMyWishResponseBody(
    @b("data")
    val data: Data?
) {
    /**
     * Data
     */
    data class Data(
        @b("myWish")
        val wish: Wish?
    ) {
        /**
         * Wish
         */
        data class Wish(
            @b("availableEditTime")
            val availableEditTime: Int?,
            @b("content")
            val content: String?,
            @b("createdAt")
            val createdAt: String?,
            @b("id")
            val id: String?,
            @b("isPublished")
            val isPublished: Boolean?,
            @b("updatedAt")
            val updatedAt: String?
        )
    }
}
