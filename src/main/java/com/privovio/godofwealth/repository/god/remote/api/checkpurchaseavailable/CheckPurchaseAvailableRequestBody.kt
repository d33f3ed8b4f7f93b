package com.privovio.godofwealth.repository.god.remote.api.checkpurchaseavailable

import ti.b

/**
 * 检查上下架功能权限request body
 */
internal data class CheckPurchaseAvailableRequestBody(
  @b("device")
  val device: String
)
