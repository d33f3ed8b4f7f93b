package product

import billingtype.ProductType

/**
 * A store product to buy; the default one is the monthly membership.
 */
data class DefaultProductItem(
    val productId: String = "member_month",
    val productType: ProductType = ProductType.SUBS
)
