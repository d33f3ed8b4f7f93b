/*
 * Declares the Retrofit endpoints of the billing service that the coroutine classes in this
 * package call. Every method is a suspending POST with no fixed path: the caller passes the whole
 * target address through @Url, builds the "Authorization" header itself and supplies a typed
 * request body. Results come back as raw Response objects, so each caller decides how to treat
 * status codes and bodies. The verify and recover calls return Response<Void>, so only their
 * status and error body carry information.
 */
package com.privovio.backend2.billing.service

import app.network.log.ApiAction
import com.privovio.backend2.billing.service.api.getproductinfo.GetProductInfoRequestBody
import com.privovio.backend2.billing.service.api.getproductinfo.ProductInformation
import com.privovio.backend2.billing.service.api.isPurchasable.IsPurchasableRequestBody
import com.privovio.backend2.billing.service.api.isPurchasable.IsPurchasableResponseBody
import com.privovio.backend2.billing.service.api.recoverygoogleinappreceipt.RecoveryGoogleInAppReceiptRequestBody
import com.privovio.backend2.billing.service.api.recoverygooglesubreceipt.RecoveryGoogleSubReceiptRequestBody
import com.privovio.backend2.billing.service.api.verifygoogleinappreceipt.VerifyGoogleInAppReceiptRequestBody
import com.privovio.backend2.billing.service.api.verifygooglesubreceipt.VerifyGoogleSubReceiptRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * 代表 Billing 微服務特定接口
 *
 */
internal interface BillingApi {

    /**
     * 檢查 member 是否可以購買 product
     *
     * @param url 遠端路徑
     * @param authorization 授權標頭
     * @param requestBody 物件資訊
     * @return retrofit response
     */
    @ApiAction
    @POST
    suspend fun isPurchasable(
            @Url url: String,
            @Header("Authorization") authorization: String,
            @Body requestBody: IsPurchasableRequestBody
    ): Response<IsPurchasableResponseBody>

    /**
     * Returns the product details as a JSON array decoded straight into a List, with one
     * ProductInformation per element. The body is null if the call fails or has no content, so
     * callers must check the response before using it.
     */
    @ApiAction
    @POST
    suspend fun getProductInfo(
            @Url url: String,
            @Header("Authorization") authorization: String,
            @Body requestBody: GetProductInfoRequestBody
    ): Response<List<ProductInformation>>

    /*
    * Google
    * */

    @ApiAction
    @POST
    suspend fun verifyGoogleInAppReceipt(
            @Url url: String,
            @Header("Authorization") authorization: String,
            @Body requestBody: VerifyGoogleInAppReceiptRequestBody
    ): Response<Void>

    /**
     * This has the same shape as the in-app verify call, but its body wraps a subscription receipt
     * instead.
     */
    @ApiAction
    @POST
    suspend fun verifyGoogleSubReceipt(
            @Url url: String,
            @Header("Authorization") authorization: String,
            @Body requestBody: VerifyGoogleSubReceiptRequestBody
    ): Response<Void>

    /**
     * Unlike the verify calls, this body carries a list of in-app receipts, so several purchases
     * go to the server in one request.
     */
    @ApiAction
    @POST
    suspend fun recoverGoogleInAppReceipt(
            @Url url: String,
            @Header("Authorization") authorization: String,
            @Body requestBody: RecoveryGoogleInAppReceiptRequestBody
    ): Response<Void>

    /**
     * This is the subscription counterpart of the in-app recovery call and sends a list of
     * subscription receipts.
     */
    @ApiAction
    @POST
    suspend fun recoverGoogleSubReceipt(
            @Url url: String,
            @Header("Authorization") authorization: String,
            @Body requestBody: RecoveryGoogleSubReceiptRequestBody
    ): Response<Void>
}
