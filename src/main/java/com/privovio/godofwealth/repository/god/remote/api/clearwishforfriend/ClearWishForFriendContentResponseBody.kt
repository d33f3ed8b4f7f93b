package com.privovio.godofwealth.repository.god.remote.api.clearwishforfriend

import com.google.gson.annotations.SerializedName

/**
 *  好友許願清單清空 Response
 */
data class ClearWishForFriendContentResponseBody(
  @SerializedName("data")
  val data: String
)
