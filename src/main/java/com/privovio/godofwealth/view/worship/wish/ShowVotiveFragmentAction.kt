/*
 * Dialog callback that shows VotiveDialogFragment with the given action type under the
 * "votive_type" argument, unless one is already on screen.
 */
package com.privovio.godofwealth.view.worship.wish

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.privovio.godofwealth.view.worship.wish.votive.VotiveDialogFragment

class ShowVotiveFragmentAction(
    private val actionType: Int,
    private val activity: WishActivity
) : (DialogInterface) -> Unit {

    override fun invoke(dialogInterface: DialogInterface) {
        val tag = VotiveDialogFragment.TAG
        val fragmentManager = activity.supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag(tag)
        // A fragment found under the tag only blocks a new one while its dialog is showing and it
        // is not being removed; otherwise a new fragment is added under the same tag.
        if (fragment != null && fragment is VotiveDialogFragment) {
            val dialogFragment = fragment as DialogFragment
            val dialog = dialogFragment.dialog
            val isShow = dialog != null && dialog.isShowing
            if (isShow && !dialogFragment.isRemoving) {
                return
            }
        }
        val args = Bundle()
        args.putInt("votive_type", actionType)
        // Reflective creation needs a public no-argument constructor on VotiveDialogFragment.
        val dialog = VotiveDialogFragment::class.java.newInstance()
        dialog.arguments = args
        // showNow commits synchronously, so the tag lookup on the next call already sees this
        // fragment.
        dialog.showNow(fragmentManager, tag)
    }
}
