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
import app.layoutbinding.EditWishDialogBinding
import logevent.WishEvent
import logparameter.Scope
import analytics.AnalyticsEvent
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import wish.WishUiState

class MyWishEditDialog : LoginDialogFragment() {

    companion object {
        val TAG: String = MyWishEditDialog::class.java.simpleName
    }

    private val wishViewModel by sharedViewModel<WishViewModel>()

    /**
     * Created lazily from the shared wish info. An empty WishData is used when that info is null.
     */
    private val editViewModel by viewModel<WishEditDialogViewModel> {
        parametersOf(wishViewModel.myWishInfo.value ?: WishUiState())
    }
    private var binding: EditWishDialogBinding? = null
    var dialogListener: ((String) -> Unit)? = null;
    private val editClickListener = EditPageClickListener(this, 0)
    private val wishClickListener = EditPageClickListener(this, 1)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EditWishDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot dismiss the dialog.
        setCancelable(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding!!.run {
            // Listener 0 handles these four views, and listener 1 handles the wish-type views
            // below.
            hopeWellLayout.setOnClickListener(editClickListener)
            cancelImageView.setOnClickListener(editClickListener)
            confirmButton.setOnClickListener(editClickListener)
            hopeWorkLayout.setOnClickListener(editClickListener)
            // Added before the initial setText, so watcher 0 sees it. Watcher 1 is added at the
            // end and sees only user edits.
            contentEditText.addTextChangedListener(WishContentWatcher(this@MyWishEditDialog, 0))

            val initialValue = editViewModel.content.value ?: ""
            if (initialValue.isEmpty()) {
                // Null or empty content is replaced by the preset text formatted with the login
                // nickname.
                contentEditText.setText(
                    getString(R.string.preset_my_wish_type, editViewModel.loginRepository.nickname)
                )
            } else {
                contentEditText.setText(initialValue)
            }

            wishTypeView.setOnClickListener(wishClickListener)
            tabHolder.setOnClickListener(wishClickListener)
            hopeMoneyTextView.setOnClickListener(wishClickListener)

            contentEditText.addTextChangedListener(WishContentWatcher(this@MyWishEditDialog, 1))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Indices 0 to 6 pick which branch of WishEditObserver handles each stream. Changing an
        // index reroutes that stream.
        editViewModel.submitState.observe(this, WishEditObserver(this, 0))
        editViewModel.shareEvent.observe(this, WishEditObserver(this, 1))
        editViewModel.errorState.observe(this, WishEditObserver(this, 2))
        editViewModel.selectedWishType.observe(this, WishEditObserver(this, 3))
        editViewModel.loadingState.observe(this, WishEditObserver(this, 4))

        wishViewModel.wishEvent.observe(this, WishEditObserver(this, 5))
        wishViewModel.wishState.observe(this, WishEditObserver(this, 6))
    }

    override fun onAuthDone() {
        val event: AnalyticsEvent = WishEvent()
        event.setParameters(Scope.MINE)
        UserLogger.logEvent(event)

        // A null hasMyWish counts as true, so the existing wish is deleted before submitting.
        val isNeedShare = wishViewModel.hasMyWish.value ?: true
        if (isNeedShare) {
            // Deletion runs on the shared view model, and submission runs on this dialog's own
            // view model.
            wishViewModel.deleteMyWish()
            editViewModel.submitWish()
        } else {
            editViewModel.submitWish()
        }
    }
}
