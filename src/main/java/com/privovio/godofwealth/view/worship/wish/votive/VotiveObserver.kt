/*
 * One Observer class serves all four of the dialog's streams and picks its behaviour by type. Type
 * 0 shows a network-error toast whatever the value, 1 toasts the posted string, 2 shows or hides
 * the progress dialog, and any other type acts only on a WishSuccess. Each branch calls
 * requireActivity(), so the dialog must be attached when a value arrives.
 */
package com.privovio.godofwealth.view.worship.wish.votive

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.LampOption
import com.privovio.godofwealth.model.LampOptionBase
import com.privovio.godofwealth.view.worship.wish.WishSuccess
import app.ui2.ViewUtils

class VotiveObserver(
    val dialog: VotiveDialogFragment,
    val type: Int
):Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(type){
            0->{
                Toast.makeText(dialog.requireActivity(), R.string.network_error,Toast.LENGTH_SHORT).show()
            }
            1->{
                // The cast throws if the posted value is null or not a String.
                Toast.makeText(dialog.requireActivity(), value as String,Toast.LENGTH_SHORT).show()
            }
            2->{
                // LampOption.DEFAULT is posted when the delete request is subscribed
                when((value as LampOptionBase) ){
                    LampOption.DEFAULT->{
                        ViewUtils.showProgressDialog(dialog.requireActivity() as AppCompatActivity, false, "")
                    }
                    LampOption.ALTERNATE->{
                        // Requires the host to be an AppCompatActivity; the cast throws otherwise.
                        ViewUtils.dismissProgressDialog(dialog.requireActivity() as AppCompatActivity)
                    }
                }
            }
            else->{
                // Values that are not WishSuccess are ignored.
                if (value is WishSuccess) {
                    Toast.makeText(dialog.requireActivity(), R.string.send_out_appreciation, Toast.LENGTH_SHORT)
                        .show()
                    val sharedViewModel = dialog.sharedViewModel.value
                    // Posts a fresh WishSuccess, built from the shared model's
                    // loginStatus.isLightedUp, before dismissing, so observers of the
                    // activity-scoped model still get the result after this dialog is gone.
                    sharedViewModel.submitEvent.value = WishSuccess(
                        sharedViewModel.loginStatus.isLightedUp)
                    dialog.dismiss()
                }
            }
        }
    }
}
