package com.privovio.godofwealth.repository.god.remote.api.updatemywish

import com.google.gson.annotations.SerializedName
import com.privovio.godofwealth.repository.god.remote.graphql.getmywish.GetMyWishResponseBody

/**
 * 更新 我的許願 Response: the wish as it now stands.
 */
data class UpdateMyWishResponseBody(
    @SerializedName("data")
    val data: Data?
) {
    data class Data(
        @SerializedName("updateMyWish")
        val updateMyWish: GetMyWishResponseBody.Data.Wish?
    )
}
