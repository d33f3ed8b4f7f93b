/*
 * Unwraps a Result for use as an Rx map function: success yields its Data, and failure rethrows
 * the held exception into the stream's error path.
 */
package com.privovio.godofwealth.view.billing.pay

import com.privovio.godofwealth.repository.god.remote.api.becomemember.BecomeMemberWithoutReceiptResponseBody

object BecomeMemberDataExtractor :
    (Result<BecomeMemberWithoutReceiptResponseBody.Data>) -> BecomeMemberWithoutReceiptResponseBody.Data {
    override fun invoke(result: Result<BecomeMemberWithoutReceiptResponseBody.Data>): BecomeMemberWithoutReceiptResponseBody.Data {
        return result.getOrThrow()
    }
}
