/*
 * Handles one observed stream for MyWishEditDialog, chosen by eventType when the observer is
 * built, so each stream needs its own instance. Errors and messages become short toasts, lamp
 * options show or hide a progress dialog, a ShareWithFriendDone result logs, launches
 * RecordWishTimeAction, notifies the listener and closes the dialog, and any unmatched code
 * toggles the cancel icon.
 */
package com.privovio.godofwealth.view.worship.wish.edit

import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.ui2.ViewUtils
import kotlinx.coroutines.launch
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.LampOption
import com.privovio.godofwealth.model.LampOptionBase
import com.privovio.godofwealth.view.worship.wish.RecordWishTimeAction
import section.Scope2
import app.wish.WishEvent
import com.privovio.godofwealth.model.userlog.UserLogger

class WishEditObserver(val target: MyWishEditDialog, val eventType: Int): Observer<Any> {

    /**
     * Any eventType outside 0 to 5 falls to the else branch; for example, eventType 6 with true
     * hides the cancel icon.
     */
    companion object {
        private const val EVENT_NETWORK_ERROR = 0
        private const val EVENT_MESSAGE = 1
        private const val EVENT_LAMP_OPTION = 2
        private const val EVENT_RESULT = 3
        private const val EVENT_TOAST_MESSAGE = 4
        private const val EVENT_PUBLISHED = 5
    }

    /**
     * Each branch casts the value to its stream's type, and a mismatched value throws
     * ClassCastException.
     */
    override fun onChanged(it: Any) {
        when(eventType) {
            EVENT_NETWORK_ERROR -> {
                Toast.makeText(target.requireActivity(), R.string.network_error, Toast.LENGTH_SHORT).show()
            }
            EVENT_MESSAGE -> {
                Toast.makeText(target.requireActivity(), it as String, Toast.LENGTH_SHORT).show()
            }
            EVENT_LAMP_OPTION -> {
                // Only DEFAULT (show progress) and ALTERNATE (dismiss it) act. The host must be an
                // AppCompatActivity or the cast throws.
                when(it as LampOptionBase) {
                    LampOption.DEFAULT -> ViewUtils.showProgressDialog(target.requireActivity() as AppCompatActivity, false, "")
                    LampOption.ALTERNATE -> ViewUtils.dismissProgressDialog(target.requireActivity() as AppCompatActivity)
                }
            }
            EVENT_RESULT -> {
                // Only a ShareWithFriendDone value acts here; anything else is ignored.
                when(it) {
                    is ShareWithFriendDone -> {
                        val params = Scope2.MINE
                        UserLogger.logEvent(WishEvent(11).apply { this.setParameters(params) })
                        val wishViewModel = target.wishViewModel
                        // Launched in the wish view model's scope rather than the dialog's, so the
                        // dismiss() below does not itself cancel it.
                        wishViewModel.viewModelScope.launch { RecordWishTimeAction(wishViewModel, params)() }
                        // The listener gets the string "true" before the dialog closes, and is
                        // skipped when it is null.
                        target.dialogListener?.invoke(true.toString())
                        target.dismiss()
                    }
                }
            }
            EVENT_TOAST_MESSAGE -> {
                Toast.makeText(target.requireActivity(), it as String, Toast.LENGTH_SHORT).show()
            }
            EVENT_PUBLISHED -> {
                val value = it as Boolean
                if (value) {
                    Toast.makeText(target.requireContext(), "願望發佈成功", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                // true sets alpha 0, making the icon invisible, and false sets alpha 1. The view
                // stays laid out either way.
                val value = it as Boolean
                if (value) {
                    (target.binding!!.cancelImageView as ImageView).alpha = 0F
                } else {
                    (target.binding!!.cancelImageView as ImageView).alpha = 1F
                }
            }
        }
    }
}
