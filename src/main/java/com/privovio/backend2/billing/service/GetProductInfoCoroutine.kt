/*
 * Fetches the product list for the signed-in member. On each call, invoke reads the app id, member
 * GUID and access token from service.apiClient, posts them to url through service.billingApi, and
 * decodes the response. Any exception thrown along the way is returned as a failed Result and is
 * not thrown to the caller.
 */
package com.privovio.backend2.billing.service

import com.privovio.backend2.billing.service.api.getproductinfo.GetProductInfoRequestBody
import com.privovio.backend2.billing.service.api.getproductinfo.ProductInformation
import com.privovio.backend2.base.extension.requireBody

/**
 * 取得商品內容。
 *
 */
internal class GetProductInfoCoroutine(
    private val service: BillingServiceImpl,
    private val url: String
) {

    suspend operator fun invoke(): Result<List<ProductInformation>> =
        runCatching {
            val requestBody = service.apiClient.run {
                GetProductInfoRequestBody(
                    appId = appId,
                    memberGuid = memberInfo.memberGuid
                )
            }

            // The token is read when invoke runs, not when the object is built, so repeated calls
            // pick up whatever token apiClient holds at that moment.
            val header = service.apiClient.run { "Bearer " + accessToken }

            service.billingApi.getProductInfo(
                url = url,
                authorization = header,
                requestBody = requestBody
            ).run {
                // The Response is the receiver here; what requireBody returns becomes the success
                // value, and anything it throws becomes the failure.
                requireBody(service.gson)
            }
        }
}
