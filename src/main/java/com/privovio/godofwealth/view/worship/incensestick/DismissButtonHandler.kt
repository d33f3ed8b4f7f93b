/*
 * Handles a dialog dismissal by running the fragment's optional dismissAction, if one is set, and
 * then closing the fragment.
 */
package com.privovio.godofwealth.view.worship.incensestick

import android.content.DialogInterface

class DismissButtonHandler(private val fragment: WallPaperDialogFragment) : (DialogInterface) -> Unit {
    override operator fun invoke(dialogInterface: DialogInterface) {
        fragment.dismissAction?.invoke()
        fragment.dismiss()
    }
}
