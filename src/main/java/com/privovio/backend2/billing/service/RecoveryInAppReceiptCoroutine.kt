/*
 * Restores one-time (in-app) purchases by sending every given receipt to the recovery endpoint in
 * one POST. Each call to invoke builds the body and bearer header from service.apiClient at that
 * moment and then lets checkResponse judge the reply. The endpoint returns no content, so success
 * is just Unit, and any exception becomes a failed Result.
 */
package com.privovio.backend2.billing.service

import com.privovio.backend2.billing.service.api.recoverygoogleinappreceipt.RecoveryGoogleInAppReceiptRequestBody
import com.privovio.backend2.billing.service.common.InAppGoogleReceipt
import com.privovio.backend2.base.extension.checkResponse

/**
 * 恢復單次型商品"購買"。
 */
internal class RecoveryInAppReceiptCoroutine(
        private val service: BillingServiceImpl,
        private val receipts: List<InAppGoogleReceipt>,
        private val url: String
) {
    suspend operator fun invoke(): Result<Unit> = runCatching {
        val requestBody = service.apiClient.run {
            // The whole receipts list goes in one body. Nothing here rejects an empty list, so an
            // empty list is still sent.
            RecoveryGoogleInAppReceiptRequestBody(
                    appId = appId,
                    memberGuid = memberInfo.memberGuid,
                    receipts = receipts
            )
        }

        val header = service.apiClient.run { "Bearer " + accessToken }

        service.billingApi.recoverGoogleInAppReceipt(
                url = url,
                authorization = header,
                requestBody = requestBody
        ).run {
            // Only whether checkResponse throws matters. Its value is dropped because the expected
            // Result<Unit> makes this block's type Unit.
            checkResponse(service.gson)
        }
    }
}
