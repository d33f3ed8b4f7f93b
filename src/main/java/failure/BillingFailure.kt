package failure

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

/**
 * A billing call that the store answered with an error code other than "user canceled".
 */
class BillingFailure(val responseCode: Int, message: String) : Exception("billing error $responseCode: $message") {
    companion object {
        /** The error a non-OK billing result stands for: the user's cancel, or a failure. */
        @JvmStatic
        fun from(result: BillingResult): Throwable =
            if (result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) PurchaseCancelled
            else BillingFailure(result.responseCode, result.debugMessage)
    }
}

/** The purchase was not made: the user canceled or the product may not be bought now. */
object PurchaseCancelled : Exception("purchase cancelled")
