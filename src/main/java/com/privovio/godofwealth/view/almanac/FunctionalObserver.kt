package com.privovio.godofwealth.view.almanac

import androidx.lifecycle.Observer

/**
 * Hands every value a LiveData emits to its handler. The kind numbers the call sites that share
 * this observer; the handler alone decides what a value does.
 */
class FunctionalObserver<T>(val kind: Int, private val handler: (T) -> Unit) : Observer<T> {

    override fun onChanged(value: T) {
        handler(value)
    }
}
