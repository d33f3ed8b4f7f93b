package com.privovio.godofwealth.repository.god.remote.api.checkpurchaseavailable

import com.google.gson.annotations.SerializedName

/**
 * 检查上下架功能权限response body
 */
internal data class CheckPurchaseAvailableResponseBody(
  @SerializedName("ResponseCode")
  val responseCode: Int?,
  @SerializedName("ResponseMsg")
  val responseMsg: String?,
  @SerializedName("IsSuccess")
  val isSuccess: Boolean?,
  @SerializedName("TransactionId")
  val transactionId: String?
)
