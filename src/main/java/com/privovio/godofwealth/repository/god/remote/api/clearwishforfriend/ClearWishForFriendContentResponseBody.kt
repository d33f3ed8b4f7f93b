package com.privovio.godofwealth.repository.god.remote.api.clearwishforfriend

import ti.b

/**
 *  好友許願清單清空 Response
 */
data class ClearWishForFriendContentResponseBody(
  @b("data")
  val data: String
)
