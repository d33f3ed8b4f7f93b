/*
 * Adds the login prompt's two buttons to a dialog builder; the wish-post click applies it through
 * also before show.
 */
package com.privovio.godofwealth.view.forum

import com.privovio.WuCaiShen.R
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Lambda

class LoginAlertLambda(
    private val fragment: ForumFragment
) : Lambda<Unit>(1), (AlertDialog.Builder) -> Unit {
    /**
     * Agree runs LoginDialogLambda for this fragment. Not agree only closes the dialog.
     */
    override fun invoke(p1: AlertDialog.Builder) {
        // Each agree click builds a fresh LoginDialogLambda and passes it the clicked dialog.
        p1.setPositiveButton(
            R.string.agree
        ) { dialog, _ -> LoginDialogLambda(
                fragment = fragment
            )(dialog) }
        p1.setNegativeButton(
            R.string.not_agree,
            null
        )
    }
}
