/*
 * Asks the billing server whether the current member may buy a product and reduces the answer to a
 * Boolean. The request body and bearer header come from service.apiClient each time invoke runs.
 * The call goes to the given url, and any thrown exception ends up inside the returned Result.
 */
package com.privovio.backend2.billing.service

import com.privovio.backend2.billing.service.api.isPurchasable.IsPurchasableRequestBody
import com.privovio.backend2.base.extension.requireBody

/**
 * 是否可購買商品
 *
 */
internal class IsPurchasableCoroutine(
    private val service: BillingServiceImpl,
    private val url: String
) {

    /**
     * Entry point
     *
     * @return api result
     */
    suspend operator fun invoke(): Result<Boolean> =
        runCatching {
            val requestBody = service.apiClient.run {
                IsPurchasableRequestBody(
                    appId = appId,
                    memberGuid = memberInfo.memberGuid
                )
            }

            // The header is the fixed "Bearer " prefix joined to the current token, with no check
            // for an empty token.
            val header = service.apiClient.run { "Bearer " + accessToken }
            service.billingApi.isPurchasable(
                url = url,
                authorization = header,
                requestBody = requestBody
            ).run {
                // A body that parses but has a null isPurchasable field counts as false, "not
                // purchasable", and not as a failure.
                requireBody(service.gson).isPurchasable ?: false
            }
        }
}
