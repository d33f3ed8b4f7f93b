/*
 * Gson fills these nested nullable classes from a JSON reply whose "data" object holds
 * "myWishForFriend", so any key missing from the reply becomes null rather than an error.
 */
package com.privovio.godofwealth.repository.god.remote.graphql.getotherswish

import com.google.gson.annotations.SerializedName

data class GetOthersWishResponseBody(

    @SerializedName("data")
    val data: Data?
) {
    data class Data(

        @SerializedName("myWishForFriend")
        val myWishForFriend: MyWishForFriend?
    ) {
        /**
         * Timestamps stay raw strings here, and nothing in these classes parses them.
         */
        data class MyWishForFriend(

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
