package app.ui2

import com.privovio.backend2.billing.service.BillingService
import com.privovio.backend2.billing.service.BillingServiceImpl
import com.privovio.backend2.billing.service.common.InAppGoogleReceipt
import com.privovio.backend2.billing.service.common.SubGoogleReceipt

/*
 * The receipt calls of the purchase flow, moved here from ViewUtils: as suspend functions that
 * return a Result they cannot be written in Java. service is cast to BillingServiceImpl, so any
 * other BillingService implementation throws ClassCastException.
 */

suspend fun recoverOrderReceipts(service: BillingService, list: List<InAppGoogleReceipt>): Result<Unit> {
    val url = (service as BillingServiceImpl).apiClient.serverConfig.domainUrl + "PurchaseService/Google/RecoveryOrderReceipt"
    return service.verifyInAppReceipts(list, url)
}

suspend fun verifyOrderReceipt(service: BillingService, receipt: InAppGoogleReceipt): Result<Unit> {
    // Same cast and URL pattern as recoverOrderReceipts; only the path differs.
    val url = (service as BillingServiceImpl).apiClient.serverConfig.domainUrl + "PurchaseService/Google/VerifyOrderReceipt"
    return service.verifyInAppReceipt(receipt, url)
}

suspend fun verifySubscriptReceipt(service: BillingService, receipt: SubGoogleReceipt): Result<Unit> {
    val url = (service as BillingServiceImpl).apiClient.serverConfig.domainUrl + "PurchaseService/Google/VerifySubscriptReceipt"
    return service.verifySubReceipt(receipt, url)
}
