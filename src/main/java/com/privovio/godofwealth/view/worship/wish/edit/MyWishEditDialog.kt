/*
 * A non-cancelable dialog that edits and submits wish text. Its edit view model is seeded from the
 * activity-shared wish view model's card data. Clicks, text changes and LiveData updates go to
 * helper listener, watcher and observer classes, which pick a branch by the integer index passed
 * in. Once sign-in completes, onAuthDone logs an event and submits, first queueing
 * DeleteMyWishTask when the shared wish list value says so.
 */
package com.privovio.godofwealth.view.worship.wish.edit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.setting.baselogin.LoginDialogFragment
import com.privovio.godofwealth.view.worship.wish.WishViewModel
import app.layoutbinding.EditWishDialogBinding
import androidx.lifecycle.viewModelScope
import app.wish.WishEvent
import com.privovio.godofwealth.view.worship.wish.DeleteMyWishTask
import section.Scope2
import analytics.AnalyticsEvent
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import wish.WishUiState

class MyWishEditDialog : LoginDialogFragment() {

    companion object {
        val TAG: String = MyWishEditDialog::class.java.simpleName
    }

    val wishViewModel by sharedViewModel<WishViewModel>()

    /**
     * Built lazily on first access in onViewCreated, from the card data at that moment, or from an
     * empty WishUiState when none has been posted.
     */
    @get:JvmName("getViewModel")
    val editViewModel by viewModel<WishEditDialogViewModel> {
        parametersOf(wishViewModel.cardDialogData.value ?: WishUiState())
    }
    @JvmField
    var binding: EditWishDialogBinding? = null
    var dialogListener: ((String) -> Unit)? = null;
    /**
     * Index 0 handles the edit-page buttons and index 1 handles the wish-type chips.
     */
    private val editClickListener = EditPageClickListener(this, 0)
    private val wishClickListener = EditPageClickListener(this, 1)
    /**
     * binding stays non-null until onDestroyView, and the !! calls in onViewCreated rely on that.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EditWishDialogBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and touches outside the window no longer close the dialog.
        setCancelable(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding!!.run {
            hopeWellLayout.setOnClickListener(editClickListener)
            cancelImageView.setOnClickListener(editClickListener)
            confirmButton.setOnClickListener(editClickListener)
            showWishLayout.setOnClickListener(editClickListener)
            (confirmView as EditText).addTextChangedListener(WishContentWatcher(this@MyWishEditDialog, 0))

            // Watcher 0 is attached before setText, so it also receives the initial text; watcher
            // 1 is attached after and sees only later edits. A null or empty content gives the
            // preset text with the nickname.
            val initialValue = editViewModel.contentText.value as String? ?: ""
            if (initialValue.isEmpty()) {
                (confirmView as EditText).setText(
                    getString(R.string.preset_my_wish_type, editViewModel.loginRepository.nickname)
                )
            } else {
                (confirmView as EditText).setText(initialValue)
            }

            // In this binding the health and work chips stand in wishTypeTextView and hopeView.
            wishTypeTextView.setOnClickListener(wishClickListener)
            hopeView.setOnClickListener(wishClickListener)
            hopeMoneyTextView.setOnClickListener(wishClickListener)

            (confirmView as EditText).addTextChangedListener(WishContentWatcher(this@MyWishEditDialog, 1))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The fragment, not its view, is the lifecycle owner, so these observers stay registered
        // across view recreation.
        editViewModel.wishResult.observe(this, WishEditObserver(this, 0))
        editViewModel.toastEvent.observe(this, WishEditObserver(this, 1))
        editViewModel.cancelEvent.observe(this, WishEditObserver(this, 2))
        editViewModel.dismissEvent.observe(this, WishEditObserver(this, 3))
        editViewModel.confirmEvent.observe(this, WishEditObserver(this, 4))

        wishViewModel.refreshEvent.observe(this, WishEditObserver(this, 5))
        // Branch 6 takes a Boolean (the member already has a wish), not the typed text.
        wishViewModel.wishList.observe(this, WishEditObserver(this, 6))
    }

    /**
     * A null wishList value counts as true, so the delete task is queued on the shared view model
     * before submitting; onSubmit runs in both branches.
     */
    override fun onAuthDone() {
        val event: AnalyticsEvent = WishEvent(4)
        event.setParameters(Scope2.MINE)
        UserLogger.logEvent(event)

        val isNeedShare = wishViewModel.wishList.value ?: true
        if (isNeedShare) {
            wishViewModel.addDisposable(DeleteMyWishTask(wishViewModel))
            editViewModel.onSubmit()
        } else {
            editViewModel.onSubmit()
        }
    }
}
