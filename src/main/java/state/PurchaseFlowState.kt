package state

/**
 * Whether a purchase flow of the store is open.
 */
enum class PurchaseFlowState {
    IDLE,
    PURCHASING
}
