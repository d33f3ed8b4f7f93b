package com.privovio.godofwealth.repository.god.remote.api.checkpurchaseavailable

import com.google.gson.annotations.SerializedName

/**
 * 检查上下架功能权限request body
 */
internal data class CheckPurchaseAvailableRequestBody(
  @SerializedName("device")
  val device: String
)
