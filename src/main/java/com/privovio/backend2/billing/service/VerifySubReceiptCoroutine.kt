/*
 * Verifies one subscription receipt for the current member by posting it to url. On each call to
 * invoke, the body and bearer header are built fresh from service.apiClient, and checkResponse
 * then judges the empty-bodied reply. The caller gets Result<Unit>, and failures are caught, not
 * thrown.
 */
package com.privovio.backend2.billing.service

import com.privovio.backend2.billing.service.api.verifygooglesubreceipt.VerifyGoogleSubReceiptRequestBody
import com.privovio.backend2.billing.service.common.SubGoogleReceipt
import com.privovio.backend2.base.extension.checkResponse

/**
 * 驗證訂閱型商品購買。
 */
internal class VerifySubReceiptCoroutine(
        private val service: BillingServiceImpl,
        private val receipt: SubGoogleReceipt,
        private val url: String
) {
    suspend operator fun invoke(): Result<Unit> = runCatching {
        val requestBody = service.apiClient.run {
            // Only the single receipt given to the constructor is sent, together with the member
            // and app ids read now.
            VerifyGoogleSubReceiptRequestBody(
                    appId = appId,
                    memberGuid = memberInfo.memberGuid,
                    receipt = receipt
            )
        }

        val header = service.apiClient.run { "Bearer " + accessToken }

        service.billingApi.verifyGoogleSubReceipt(
                url = url,
                authorization = header,
                requestBody = requestBody
        ).run {
            // Success depends only on checkResponse not throwing, since the endpoint returns no
            // data to parse.
            checkResponse(service.gson)
        }
    }
}
