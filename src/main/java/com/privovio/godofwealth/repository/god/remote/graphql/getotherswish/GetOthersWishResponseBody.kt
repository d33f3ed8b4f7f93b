package com.privovio.godofwealth.repository.god.remote.graphql.getotherswish

import ti.b

/**
 * Every level is nullable, so callers must check data and myWishForFriend before reading any wish
 * field.
 */
data class GetOthersWishResponseBody(

    @b("data")
    val data: Data?
) {
    data class Data(

        @b("myWishForFriend")
        val myWishForFriend: MyWishForFriend?
    ) {
        data class MyWishForFriend(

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
