/*
 * Shows an error's message as a short Toast. A null message is shown as "null".
 */
package com.privovio.godofwealth.view.almanac

import android.widget.Toast

internal class ErrorToastHandler(private val fragment: AlmanacFragment) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val toast = Toast.makeText(fragment.requireActivity(), throwable.message.toString(), Toast.LENGTH_SHORT)
        toast.show()
        toast.show()
    }
}
