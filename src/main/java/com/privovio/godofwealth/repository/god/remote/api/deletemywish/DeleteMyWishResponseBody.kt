package com.privovio.godofwealth.repository.god.remote.api.deletemywish

import ti.b

/**
 * 刪除 我的許願 Response
 */
data class DeleteMyWishResponseBody(
  @b("data")
  val data: String?
)
