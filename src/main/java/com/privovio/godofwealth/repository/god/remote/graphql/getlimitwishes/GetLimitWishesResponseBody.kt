package com.privovio.godofwealth.repository.god.remote.graphql.getlimitwishes

import ti.b

/**
 * 願望清單
 */
data class GetLimitWishesResponseBody(
    @b("data")
    val data: Data?
) {
    /**
     * Data
     */
    data class Data(
        @b("limitedWishes")
        val wishes: List<Wish>?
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
            val updatedAt: String?,
            @b("user")
            val user: User?
        ) {
            /**
             * User
             */
            data class User(
                @b("firstName")
                val firstName: String?,
                @b("id")
                val id: String?
            )
        }
    }
}
