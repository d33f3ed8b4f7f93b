/*
 * Restores subscription purchases by posting the whole list of subscription receipts to the
 * recovery url for the current member. The body and header are built from service.apiClient each
 * time invoke runs, and checkResponse then decides success. Any exception, from building the
 * request, the network or the check, comes back as a failed Result.
 */
package com.privovio.backend2.billing.service

import com.privovio.backend2.billing.service.api.recoverygooglesubreceipt.RecoveryGoogleSubReceiptRequestBody
import com.privovio.backend2.billing.service.common.SubGoogleReceipt
import com.privovio.backend2.base.extension.checkResponse

/**
 * 恢復訂閱型商品"購買"。
 */
internal class RecoverySubReceiptCoroutine(
    private val service: BillingServiceImpl,
    private val receipts: List<SubGoogleReceipt>,
    private val url: String
) {
    suspend operator fun invoke(): Result<Unit> = runCatching {
        val requestBody = service.apiClient.run {
            // All receipts travel in a single request, and an empty list is not filtered out
            // before sending.
            RecoveryGoogleSubReceiptRequestBody(
                appId = appId,
                memberGuid = memberInfo.memberGuid,
                receipts = receipts
            )
        }

        val header = service.apiClient.run { "Bearer " + accessToken }

        service.billingApi.recoverGoogleSubReceipt(
            url = url,
            authorization = header,
            requestBody = requestBody
        ).run {
            // There is no body to read, so checkResponse only checks the Response. If it throws,
            // the call fails; otherwise the result is Unit.
            checkResponse(service.gson)
        }
    }
}
