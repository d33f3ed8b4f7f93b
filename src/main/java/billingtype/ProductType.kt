package billingtype

/**
 * The kind of a store product; type is the store's product type string.
 */
enum class ProductType(val type: String) {
    INAPP("inapp"),
    CONSUMABLE("inapp"),
    SUBS("subs")
}
