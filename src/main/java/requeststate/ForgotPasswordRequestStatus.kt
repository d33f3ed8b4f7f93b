package requeststate

/**
 * Whether a forgot-password code request is running; the send button stays off while it is.
 */
enum class ForgotPasswordRequestStatus {
    NOT_REQUESTING,
    REQUESTING
}
