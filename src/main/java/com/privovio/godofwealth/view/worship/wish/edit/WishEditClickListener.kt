package com.privovio.godofwealth.view.worship.wish.edit

import alertdialog.AlertDialogBuilder
import analytics.Analytics
import app.events2.CustomEvent
import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import app.login.session.LoggedInState
import app.login.session.LoggedOutState
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.worship.wish.votive.DeleteWishRequest
import com.privovio.godofwealth.view.worship.wish.votive.PublishAppreciationAction
import com.privovio.godofwealth.view.worship.wish.votive.VotiveDialogFragment
import com.privovio.loginlibrary.view.flowsuccess.FlowSuccessFragment
import com.privovio.loginlibrary.view.visitbind.verify.VisitBindSuccessFragment
import com.facebook.FacebookButtonBase
import com.facebook.login.DeviceAuthDialog
import com.google.android.material.datepicker.MaterialDatePicker
import eventparams.Scope
import app.event2.EventNames
import extensions.hideKeyboard

/** Click listener shared by several owners; [clickType] selects which owner's handling runs. */
class WishEditClickListener(val owner: Any, val clickType: Int) : View.OnClickListener {
    /**
     * Each clickType casts owner to one fixed type. An owner of another type throws
     * ClassCastException.
     */
    override fun onClick(v: View) {
        when(clickType) {
            // clickType 0 belongs to OthersWishEditDialog.
            0 -> {
                val target = owner as OthersWishEditDialog
                with(target) {
                    val view = v
                    when (view.id) {
                        R.id.confirm_button -> {
                            UserLogger.logEvent(eventName = EventNames().apply { setParameters(Scope.FRIEND) })
                            // The fields are checked in this order. The first null, empty or
                            // whitespace-only field shows its prompt and stops the submit.
                            if (binding!!.inputViewTwo.text.isNullOrBlank()) {
                                kotlin.jvm.internal.k.K(target, "請輸入您的姓名")
                                return@with
                            }
                            if (binding!!.endGuide.text.isNullOrBlank()) {
                                kotlin.jvm.internal.k.K(target, "請輸入您親友的姓名")
                                return@with
                            }
                            if (binding!!.bottomGuide.text.isNullOrBlank()) {
                                kotlin.jvm.internal.k.K(target, getString(R.string.please_input_wish_content))
                                return@with
                            }
                            // The three inputs are merged into one text through the resource
                            // format, in this argument order.
                            val content = getString(
                                R.string.others_wish_upload_content,
                                binding!!.inputViewTwo.text.toString(),
                                binding!!.endGuide.text.toString(),
                                binding!!.bottomGuide.text.toString()
                            )
                            // Stored before the login check, so the content is set whichever
                            // branch follows.
                            editViewModel.setWishContent(wish = content)
                            // Any other status, including null, stops here with the content
                            // already stored.
                            when (editViewModel.loginStatus.value) {
                                LoggedOutState -> {
                                    AlertDialogBuilder.create(
                                        requireActivity(),
                                        R.string.wish_please_login_message,
                                        null,
                                        listener = LoginAlertBuilder(owner = target)
                                    ).show()
                                }
                                LoggedInState -> {

                                    // The count is raised as soon as a logged-in user confirms,
                                    // before the alert or the submit.
                                    wishViewModel.incrementWishCount(wishViewModel.count.value)
                                    // The flag is cleared before the alert shows, so the alert
                                    // appears at most once and later confirms submit directly.
                                    val isShowAppreciationAlert = editViewModel.settingRepository.preferenceStore.getIsShowWishEditAlert()
                                    if (isShowAppreciationAlert) {
                                        editViewModel.settingRepository.preferenceStore.setIsShowWishEditAlert(false)
                                    }
                                    when (isShowAppreciationAlert) {
                                        true -> {
                                            AlertDialogBuilder.create(
                                                requireActivity(),
                                                R.string.wish_alert_content,
                                                R.string.wish_alert_title,
                                                listener = ModifyAlertBuilder(
                                                    owner = target,
                                                    content = content
                                                )
                                            ).show()
                                        }
                                        false -> {
                                            editViewModel.submitWish(wish = content)
                                        }
                                    }
                                }
                            }
                        }
                        R.id.give_up_wish_button -> {
                            dismiss()
                        }
                        R.id.root_constraintLayout -> {
                            binding!!.rootConstraintLayout.hideKeyboard()
                        }
                    }
                }
            }
            // clickType 1 belongs to VotiveDialogFragment.
            1 -> {
                val target = owner as VotiveDialogFragment
                val view = v;
                when (view.id) {
                    R.id.cancel_imageView -> {
                        target.dismiss()
                    }
                    R.id.confirm_button -> {
                        // This checks isEmpty rather than isBlank, so whitespace-only text passes.
                        if (target.binding!!.contentEditText.text.isEmpty()) {
                            Toast.makeText(
                                target.requireActivity(),
                                R.string.please_input_appreciation_content,
                                Toast.LENGTH_SHORT
                            ).show()
                            return;
                        }
                        // The delete request always runs first. The appreciation is published only
                        // when wish content exists and the wish is not marked posted; a null flag
                        // counts as not posted.
                        target.votiveViewModel.runAction(DeleteWishRequest(viewModel = target.votiveViewModel))
                        target.votiveViewModel.wishContent.value?.let { content ->
                            if((target.votiveViewModel.isWishPosted.value ?: false) == false) {
                                target.votiveViewModel.runAction(
                                    PublishAppreciationAction(viewModel = target.votiveViewModel, content = content)
                                )
                            }
                        }
                        // Runs whether or not an appreciation was published.
                        target.wishViewModel.publishReturnWishes()
                    }
                    R.id.root_constraintLayout -> {
                        target.binding!!.rootConstraintLayout.hideKeyboard()
                    }
                    R.id.show_my_wish_constraintLayout -> {
                        // Tapping the row flips the checkbox.
                        target.binding!!.checkedState.isChecked = target.binding!!.checkedState.isChecked.not()
                    }
                }
            }
            // clickType 2 reloads arguments before acting. The login state passed is null when
            // there is no login activity.
            2 -> {
                val target = owner as FlowSuccessFragment
                target.run {
                    loadArguments()
                    viewModel.onAction(loginState = loginActivity?.loginState)
                }
            }
            // clickType 3 logs the click, reloads arguments, returns RESULT_OK and finishes. A
            // null cellphone is sent as an empty string.
            3 -> {
                val target = owner as VisitBindSuccessFragment
                target.run {
                    Analytics.logEvent(CustomEvent(name = "REG_VisitorRegisterSuccess_click"))

                    loadArguments()
                    // With no attached activity, no result is set and nothing finishes.
                    activity?.apply {
                        setResult(Activity.RESULT_OK, uj.g.a(cellphone.orEmpty()))
                    }
                    activity?.finish()
                }
            }
            // clickType 4 logs only when the check passes. d takes precedence over c, and when
            // neither is set nothing more happens.
            4 -> {
                val target = owner as FacebookButtonBase
                val view = v
                val context = target.context
                val logger = ta.q(
                    context,
                    null
                )
                if (sa.o0.a()) {
                    logger.a.b(target.b, null)
                }
                if (target.d != null) {
                    target.d!!.onClick(view)
                } else if (target.c != null) {
                    target.c!!.onClick(view)
                }
            }
            5 -> {
                val target = owner as jb.u1
                target.cancel()
            }
            6 -> {
                val target = owner as DeviceAuthDialog
                target.x()
            }
            // The scroll listener is removed before dismissing. A null view skips the removal, and
            // a null e skips the dismiss.
            7 -> {
                val target = owner as sb.l
                val view = target.b.get()
                val viewTreeObserver: ViewTreeObserver? = view?.viewTreeObserver
                viewTreeObserver?.removeOnScrollChangedListener(target.h)
                target.e?.dismiss()
            }
            else -> {
                val target = owner as MaterialDatePicker<*>
                MaterialDatePicker.t(target, v)
            }
        }
    }
}
