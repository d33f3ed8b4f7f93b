/*
 * Asks the backend for the product list at the configured domain URL plus
 * PurchaseService/ProductInfo, and returns the backend's Result unchanged. billingService must be
 * a BillingServiceImpl, because its apiClient supplies the domain.
 */
package com.privovio.purchase.usecase

import com.privovio.backend2.billing.service.BillingServiceImpl
import com.privovio.backend2.billing.service.api.getproductinfo.ProductInformation

/**
 * The products the backend sells, as it lists them.
 */
internal class FetchProductsInfoCoroutine(
    private val useCase: PurchaseUseCase
) {
    suspend operator fun invoke(): Result<List<ProductInformation>> =
        useCase.billingService.getAppAuth((useCase.billingService as BillingServiceImpl).apiClient.serverConfig.domainUrl + "PurchaseService/ProductInfo")
}
