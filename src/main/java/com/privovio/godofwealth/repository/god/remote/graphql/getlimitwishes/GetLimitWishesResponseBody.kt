package com.privovio.godofwealth.repository.god.remote.graphql.getlimitwishes

import com.google.gson.annotations.SerializedName

/**
 * 願望清單
 */
data class GetLimitWishesResponseBody(
    @SerializedName("data")
    val data: Data?
) {
    /**
     * Data
     */
    data class Data(
        @SerializedName("limitedWishes")
        val wishes: List<Wish>?
    ) {
        /**
         * Wish
         */
        data class Wish(
            @SerializedName("availableEditTime")
            val availableEditTime: Int?,
            @SerializedName("content")
            val content: String?,
            @SerializedName("createdAt")
            val createdAt: String?,
            @SerializedName("id")
            val id: String?,
            @SerializedName("isPublished")
            val isPublished: Boolean?,
            @SerializedName("updatedAt")
            val updatedAt: String?,
            @SerializedName("user")
            val user: User?
        ) {
            /**
             * User
             */
            data class User(
                @SerializedName("firstName")
                val firstName: String?,
                @SerializedName("id")
                val id: String?
            )
        }
    }
}
