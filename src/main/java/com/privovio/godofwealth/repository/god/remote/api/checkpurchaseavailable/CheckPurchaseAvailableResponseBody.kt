package com.privovio.godofwealth.repository.god.remote.api.checkpurchaseavailable

import ti.b

/**
 * 检查上下架功能权限response body
 */
internal data class CheckPurchaseAvailableResponseBody(
  @b("ResponseCode")
  val responseCode: Int?,
  @b("ResponseMsg")
  val responseMsg: String?,
  @b("IsSuccess")
  val isSuccess: Boolean?,
  @b("TransactionId")
  val transactionId: String?
)
