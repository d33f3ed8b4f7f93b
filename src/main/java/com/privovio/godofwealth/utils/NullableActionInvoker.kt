package com.privovio.godofwealth.utils

/**
 * Lets an optional callback be passed where a plain function is required. Invoking it with a null
 * action does nothing.
 */
class NullableActionInvoker(private val action: (() -> Unit)?) : () -> Unit {

    override fun invoke() {
        action?.invoke()
    }
}
