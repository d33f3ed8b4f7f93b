/*
 * Unwraps a Result to its list, rethrowing a failure so an Rx map emits it as an error.
 */
package com.privovio.godofwealth.view.blessingceremony.wish

val WishListExtractor: (Result<List<*>>) -> List<*> = { result ->
    result.getOrThrow()
}
