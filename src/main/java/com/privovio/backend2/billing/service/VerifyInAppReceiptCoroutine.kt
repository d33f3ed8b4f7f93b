/*
 * Sends one in-app purchase receipt to the server for verification on behalf of the current
 * member. Each time invoke runs, it takes the app id, member GUID and access token from
 * service.apiClient, then posts to url. The Void response is checked by checkResponse, so the
 * Result either holds Unit or wraps the thrown exception.
 */
package com.privovio.backend2.billing.service

import com.privovio.backend2.billing.service.api.verifygoogleinappreceipt.VerifyGoogleInAppReceiptRequestBody
import com.privovio.backend2.billing.service.common.InAppGoogleReceipt
import com.privovio.backend2.base.extension.checkResponse

/**
 * 驗證單次型商品購買。
 */
internal class VerifyInAppReceiptCoroutine(
        private val service: BillingServiceImpl,
        private val receipt: InAppGoogleReceipt,
        private val url: String
) {
    suspend operator fun invoke(): Result<Unit> = runCatching {
        val requestBody = service.apiClient.run {
            // Unlike the recovery calls, this body holds exactly one receipt, so verifying several
            // purchases needs one call per receipt.
            VerifyGoogleInAppReceiptRequestBody(
                    appId = appId,
                    memberGuid = memberInfo.memberGuid,
                    receipt = receipt
            )
        }

        val header = service.apiClient.run { "Bearer " + accessToken }

        service.billingApi.verifyGoogleInAppReceipt(
                url = url,
                authorization = header,
                requestBody = requestBody
        ).run {
            // A reply that checkResponse accepts counts as success. Whatever it returns is
            // dropped, because the block's type is coerced to Unit.
            checkResponse(service.gson)
        }
    }
}
