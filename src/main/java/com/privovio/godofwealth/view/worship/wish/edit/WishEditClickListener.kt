/*
 * Dispatches view clicks for three owners chosen by clickType: 0 is OthersWishEditDialog, 1 is
 * VotiveDialogFragment and 3 is VisitBindSuccessFragment; any other value does nothing. For 0,
 * confirm checks three text fields and builds the upload text. It then asks a logged-out user to
 * log in, or for a logged-in user bumps the wish count and either shows a one-time alert or
 * submits at once. For 1, confirm queues Rx work on the fragment's view model and launches a
 * publish coroutine on the shared view model.
 */
package com.privovio.godofwealth.view.worship.wish.edit

import app.events2.CustomEvent
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import app.login.session.LoggedInState
import app.login.session.LoggedOutState
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.worship.wish.votive.DeleteWishRequest
import com.privovio.godofwealth.view.worship.wish.PublishReturnWishesAction
import com.privovio.godofwealth.view.worship.wish.votive.SubmitWishAction
import com.privovio.godofwealth.view.worship.wish.votive.VotiveDialogFragment
import com.privovio.loginlibrary.view.visitbind.verify.VisitBindSuccessFragment
import section.Scope2
import app.event2.EventNames
import kotlinx.coroutines.launch

/** Click listener shared by several owners; [clickType] selects which owner's handling runs. */
class WishEditClickListener(val owner: Any, val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Each branch casts owner without a check, so an owner that does not match its clickType
        // throws ClassCastException.
        when(clickType) {
            0 -> {
                val target = owner as OthersWishEditDialog
                with(target) {
                    val view = v
                    when (view.id) {
                        R.id.confirm_button -> {
                            // The click is logged before validation, so rejected attempts are
                            // logged too.
                            UserLogger.logEvent(EventNames(28).apply { setParameters(Scope2.FRIEND) })
                            // Fields are checked in order: sender name, friend's name, then wish
                            // text. The first blank one shows its toast, and return@with ends the
                            // whole handler.
                            if ((binding!!.inputView as android.widget.EditText).text.isNullOrBlank()) {
                                Toast.makeText(requireContext(), "請輸入您的姓名", Toast.LENGTH_SHORT).show()
                                return@with
                            }
                            if ((binding!!.secondaryInput as android.widget.EditText).text.isNullOrBlank()) {
                                Toast.makeText(requireContext(), "請輸入您親友的姓名", Toast.LENGTH_SHORT).show()
                                return@with
                            }
                            if ((binding!!.footerView as android.widget.EditText).text.isNullOrBlank()) {
                                Toast.makeText(requireContext(), getString(R.string.please_input_wish_content), Toast.LENGTH_SHORT).show()
                                return@with
                            }
                            // The three field texts fill the others_wish_upload_content format in
                            // this order: inputView, secondaryInput, footerView.
                            val content = getString(
                                R.string.others_wish_upload_content,
                                (binding!!.inputView as android.widget.EditText).text.toString(),
                                (binding!!.secondaryInput as android.widget.EditText).text.toString(),
                                (binding!!.footerView as android.widget.EditText).text.toString()
                            )
                            // The text is stored before the login check, so it stays in wishStore
                            // even when the user is asked to log in.
                            editViewModel.wishStore.content = content
                            // Only the two listed states have a branch; any other loginState does
                            // nothing.
                            when (editViewModel.loginRepository.loginState) {
                                LoggedOutState.INSTANCE -> {
                                    // The message is set here, then LoginAlertBuilder(target)
                                    // works on the same builder through also before show().
                                    AlertDialog.Builder(requireActivity()).setMessage(R.string.wish_please_login_message)
                                        .also(LoginAlertBuilder(target)).show()
                                }
                                LoggedInState.INSTANCE -> {

                                    // count.value is cast to Int?, so a null count is passed on as
                                    // null; the increment runs before either the alert or the
                                    // submission.
                                    wishViewModel.incrementWishCount(wishViewModel.count.value as Int?)
                                    val hintPrefs = editViewModel.preferenceStore.preferences.prefs
                                    // The flag defaults to true and is written as false at once.
                                    // On the first logged-in confirm it reads true, stores false
                                    // and shows the alert; on the second it reads false and calls
                                    // submitWish.
                                    val isShowAppreciationAlert = hintPrefs.getBoolean("is_show_wish_edit_alert", true)
                                    if (isShowAppreciationAlert) {
                                        hintPrefs.edit().putBoolean("is_show_wish_edit_alert", false).apply()
                                    }
                                    when (isShowAppreciationAlert) {
                                        true -> {
                                            // ModifyAlertBuilder receives content, so on this path
                                            // submitWish is not called here.
                                            AlertDialog.Builder(requireActivity()).setMessage(R.string.wish_alert_content).setTitle(R.string.wish_alert_title)
                                                .also(ModifyAlertBuilder(target, content)).show()
                                        }
                                        false -> {
                                            editViewModel.submitWish(content)
                                        }
                                    }
                                }
                            }
                        }
                        R.id.give_up_wish_button -> {
                            dismiss()
                        }
                        R.id.root_constraintLayout -> {
                            // Tapping the background hides the soft keyboard.
                            hideKeyboard(binding!!.rootView)
                        }
                    }
                }
            }
            1 -> {
                val target = owner as VotiveDialogFragment
                val view = v;
                when (view.id) {
                    R.id.cancel_imageView -> {
                        target.dismiss()
                    }
                    R.id.confirm_button -> {
                        // Only empty text is rejected here; whitespace-only text passes.
                        if (target.binding!!.contentEditText.text.isEmpty()) {
                            Toast.makeText(
                                target.requireActivity(),
                                R.string.please_input_appreciation_content,
                                Toast.LENGTH_SHORT
                            ).show()
                            return;
                        }
                        // DeleteWishRequest is queued with addDisposable before any submit.
                        target.viewModel().addDisposable(DeleteWishRequest(target.viewModel()))
                        // A null textState skips the submit; otherwise SubmitWishAction is queued
                        // only when checkedState is false or null.
                        target.viewModel().textState.value?.let { content ->
                            if((target.viewModel().checkedState.value ?: false) == false) {
                                target.viewModel().addDisposable(SubmitWishAction(target.viewModel(), content))
                            }
                        }
                        // The publish runs on every confirm that passes the empty check, whatever
                        // checkedState is, and it passes an empty list.
                        target.sharedViewModel.value.let { vm -> vm.viewModelScope.launch { PublishReturnWishesAction(vm, ArrayList())() } }
                    }
                    R.id.root_constraintLayout -> {
                        hideKeyboard(target.binding!!.rootConstraintLayout)
                    }
                    R.id.show_my_wish_constraintLayout -> {
                        // Tapping the row flips the switch, the same as tapping the switch itself.
                        target.binding!!.showMyWishSwitch.isChecked = target.binding!!.showMyWishSwitch.isChecked.not()
                    }
                }
            }
            // clickType 3 logs the click, reads the cellphone argument, returns RESULT_OK and finishes. A
            // null cellphone is sent as an empty string.
            3 -> {
                val target = owner as VisitBindSuccessFragment
                target.run {
                    UserLogger.logEvent(CustomEvent("REG_VisitorRegisterSuccess_click"))

                    val cellphone = arguments?.getString("argument_cellphone_key")
                    activity?.apply {
                        setResult(Activity.RESULT_OK, Intent().putExtra("EXTRA_CELLPHONE", cellphone.orEmpty()))
                    }
                    activity?.finish()
                }
            }
        }
    }

    /**
     * Hides the soft keyboard for the window that holds view, using its window token; flags 0 puts
     * no conditions on the hide.
     */
    private fun hideKeyboard(view: View) {
        (view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
