/*
 * A non-cancelable dialog that edits wish text meant for a friend and submits it after sign-in.
 * Its edit view model is seeded from the shared wish view model's content state. Its wishStore
 * supplies both the starting text and the text to send. Clicks and text changes go to helper
 * classes chosen by an integer index, and the submit and error LiveData are observed through
 * WishEventObserver. When pageState allows, onAuthDone deletes the current friend wish in a
 * coroutine before submitting; otherwise it submits directly.
 */
package com.privovio.godofwealth.view.worship.wish.edit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.setting.baselogin.LoginDialogFragment
import com.privovio.godofwealth.view.worship.wish.WishViewModel
import app.layoutbinding.ContentBinding
import android.widget.EditText
import androidx.lifecycle.viewModelScope
import app.wish.WishEvent
import com.privovio.godofwealth.view.worship.wish.deleteOthersWish
import kotlinx.coroutines.launch
import section.Scope2
import analytics.AnalyticsEvent
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import wish.WishUiState

class OthersWishEditDialog : LoginDialogFragment() {

    companion object {
        val TAG: String = OthersWishEditDialog::class.java.simpleName
    }

    val wishViewModel by sharedViewModel<WishViewModel>()
    /**
     * Lazy, so it is created at its first use in onViewCreated from the content state held then,
     * or from an empty WishUiState when that state is null.
     */
    @get:JvmName("getViewModel")
    val editViewModel by viewModel<OthersWishEditViewModel> {
        parametersOf(wishViewModel.contentState.value ?: WishUiState())
    }
    @JvmField
    var binding: ContentBinding? = null
    /**
     * Index 0 selects the branch used for the root view and both buttons.
     */
    private val clickListener = WishEditClickListener(this, 0)
    var dialogListener: ((String) -> Unit)? = null;

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is valid only between this call and onDestroyView.
        binding = ContentBinding.inflateOthersWish(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps back press and outside touches from dismissing the dialog.
        isCancelable = false

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding!!.run {
            rootView.setOnClickListener(clickListener)
            primaryButton.setOnClickListener(clickListener)
            secondaryButton.setOnClickListener(clickListener)

            (footerView as EditText).addTextChangedListener(FriendWishContentWatcher(this@OthersWishEditDialog, 0))

            // The watcher added before setText also sees this initial text, while the one added
            // after sees only user edits. Null and empty content both fall back to the preset
            // string.
            val initialValue = editViewModel.wishStore.content ?: ""
            if (initialValue.isEmpty()) {
                (footerView as EditText).setText(getString(R.string.preset_others_wish_type))
            } else {
                (footerView as EditText).setText(initialValue)
            }

            (footerView as EditText).addTextChangedListener(FriendWishContentWatcher(this@OthersWishEditDialog, 1))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Indices 0 and 1 choose the observer branch for submit and error. Both observers follow
        // the fragment's own lifecycle, not the view's.
        // The submit's success comes as shareEvent (SaveMyWishCoroutine).
        editViewModel.shareEvent.observe(this, WishEventObserver(this, 0))
        editViewModel.errorData.observe(this, WishEventObserver(this, 1))
    }

    override fun onAuthDone() {
        val event: AnalyticsEvent = WishEvent(4)
        event.setParameters(Scope2.FRIEND)
        UserLogger.logEvent(event)

        // A null pageState counts as true, so the delete-then-submit branch runs.
        val isDeleteMyWish = wishViewModel.pageState.value ?: true
        if (isDeleteMyWish) {
            // Launches its own coroutine and returns at once; the submit runs in that coroutine
            // after the delete finishes. The delete still runs when the content is null.
            val needSubmitWishContent = editViewModel.wishStore.content
            wishViewModel.viewModelScope.launch {
                wishViewModel.deleteOthersWish()
                if (needSubmitWishContent != null) editViewModel.submitWish(needSubmitWishContent)
            }
        } else {
            // With no content the method returns here, and nothing is submitted or deleted.
            val needSubmitWishContent = editViewModel.wishStore.content ?: return
            editViewModel.submitWish(needSubmitWishContent)
        }

    }
}
