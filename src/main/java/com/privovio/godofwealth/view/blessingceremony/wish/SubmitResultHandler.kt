/*
 * Handles the boolean outcome of the wish dialog for BCWishActivity. On true it plays the wish
 * animation, whose close runs the supplied action, saves the typed wish under "temp_wish_content"
 * and submits it by adding a SubmitWishAction to the view model. On false it shows a fixed toast,
 * saves the text the same way and finishes with result 881.
 */
package com.privovio.godofwealth.view.blessingceremony.wish

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.util.AppUtils
import app.ui2.ViewUtils

class SubmitResultHandler(
    private val activity:BCWishActivity,
    private val action: () -> Unit
) : (Boolean) ->Unit {


    override fun invoke(booleanValue: Boolean) {
        if (booleanValue) {
            activity.supportFragmentManager.showResultDialog(action)
                val tempInput = activity.viewModelLazy.value
                // The text is saved even when empty, so an empty string replaces any earlier
                // draft.
                val inputPlaceHolder: String = tempInput.inputLive.value ?: ""
                AppUtils.putStringPreference(
                    tempInput.godUseCase.settings.prefs,
                    "temp_wish_content",
                 inputPlaceHolder
                )
                // Submission runs only when inputLive holds a value; the draft saved above is ""
                // in that case.
                tempInput.inputLive.value
                    ?.let { inputPlaceHolder ->
                        activity.viewModelLazy.value.addDisposable(
                                SubmitWishAction(
                                    activity.viewModelLazy.value, inputPlaceHolder
                                )
                            )

                        }

            } else {
               ViewUtils.showToast(
                    activity,
                    "許願尚未完成"
                )
            with(activity.viewModelLazy.value) {
                val inputPlaceHolder: String = inputLive.value ?: ""
                AppUtils.putStringPreference(
                    godUseCase.settings.prefs,
                    "temp_wish_content",
                    inputPlaceHolder
                )
            }
                // The draft is written before finishing, so it is stored even though the activity
                // closes here.
                activity.setResult(881)
                activity.finish()

        }



    }
}

/**
 * Plays the wish animation full screen; [onClose] runs when it is dismissed.
 */
private fun FragmentManager.showResultDialog(onClose: () -> Unit) {
    // showNow commits the dialog at once instead of queueing the transaction. The animation file
    // path travels in the arguments under "file_path".
    WishAnimationDialog().apply {
        arguments = Bundle().apply { putString("file_path", "lottie/wish.json") }
        onCloseCallback = onClose
    }.showNow(this, WishAnimationDialog.TAG)
}
