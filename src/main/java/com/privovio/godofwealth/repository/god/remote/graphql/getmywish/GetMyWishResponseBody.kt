package com.privovio.godofwealth.repository.god.remote.graphql.getmywish

import com.google.gson.annotations.SerializedName

/**
 * 自己的願望
 */
data class GetMyWishResponseBody(
    @SerializedName("data")
    val data: Data?
) {
    /**
     * Data
     */
    data class Data(
        @SerializedName("myWish")
        val wish: Wish?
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
            val updatedAt: String?
        )
    }
}
