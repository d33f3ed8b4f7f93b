package com.privovio.godofwealth.repository.god.remote.api.deletemywish

import com.google.gson.annotations.SerializedName

/**
 * 刪除 我的許願 Response
 */
data class DeleteMyWishResponseBody(
  @SerializedName("data")
  val data: String?
)
