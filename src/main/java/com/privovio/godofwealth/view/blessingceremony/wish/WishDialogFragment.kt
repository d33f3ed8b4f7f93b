/*
 * Shows the wish entry dialog on top of LoginDialogFragment's login flow and reports its outcome
 * through onDismissCallback. The view model comes from WishViewModelProvider on first use. Clicks
 * go to WishClickListener instances told apart by an int code, and two WishTextWatcher instances
 * follow the edit box. The binding exists only between onCreateView and onDestroyView, so every
 * binding!! use must fall inside that window.
 */
package com.privovio.godofwealth.view.blessingceremony.wish

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsEventName
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.setting.baselogin.LoginDialogFragment
import androidx.appcompat.app.AlertDialog
import android.widget.EditText
import app.layoutbinding.EditWishDialogBinding

/**
 * Wish entry dialog; completing login through LoginDialogFragment closes it with a true result
 * when the box holds a wish.
 */
class WishDialogFragment : LoginDialogFragment() {

    companion object {
        val TAG: String = WishDialogFragment::class.java.simpleName
    }

    /**
     * Receives the value passed to dismissWithResult; when it is null, the dialog simply closes.
     */
    var onDismissCallback: ((Boolean) -> Unit)? = null
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read of viewModel must stay on one
     * thread, as it does in the view callbacks here.
     */
    private val viewModelDelegate = lazy(LazyThreadSafetyMode.NONE, WishViewModelProvider(this, ActivityProvider(this)))
    val viewModel: WishViewModel by viewModelDelegate

    var binding: EditWishDialogBinding? = null

    /**
     * Code 1 is shared by the cancel icon, the hope-well layout and the confirm button.
     */
    private val clickListener = WishClickListener(this, 1)

    /**
     * Code 2 is wired only when the box starts empty, onto the three preset fields.
     */
    private val presetClickListener = WishClickListener(this, 2)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than 111 shows the login hint again
        if (resultCode != 111) {
            // LoginAlertConfigurator applies its setup to the builder before show.
            AlertDialog.Builder(requireActivity()).setMessage(R.string.ceremony_wish_login_hint)
                .also(LoginAlertConfigurator(this)).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = EditWishDialogBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing this means onAuthDone's binding!! requires the view to still exist.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With this set, back presses and outside taps don't close the dialog; only the listeners
        // do.
        isCancelable = false
        // The transparent window background lets only the layout's own drawing show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        with(binding!!) {
            cancelImageView.setOnClickListener(clickListener)
            hopeWellLayout.setOnClickListener(clickListener)
            confirmButton.setOnClickListener(clickListener)
            (confirmView as EditText).addTextChangedListener(WishTextWatcher(this@WishDialogFragment, 0))
            with(showWishLayout) {
                setOnClickListener(WishClickListener(this@WishDialogFragment, 0))
            }

            // A saved input is restored. Otherwise the preset template, filled with an empty
            // string, goes into the box and the preset fields get presetClickListener.
            val input = viewModel.inputLive.value ?: ""
            if (input.isEmpty()) {
                (confirmView as EditText).setText(getString(R.string.preset_my_wish_type, ""))
                wishTypeTextView.setOnClickListener(presetClickListener)
                hopeMoneyTextView.setOnClickListener(presetClickListener)
                hopeView.setOnClickListener(presetClickListener)
            } else {
                (confirmView as EditText).setText(input)
            }
            (confirmView as EditText).addTextChangedListener(WishTextWatcher(this@WishDialogFragment, 1))
        }
    }

    override fun onAuthDone() {
        // The event is logged before the emptiness check, so it fires for an empty box too.
        UserLogger.logEvent(AnalyticsEventName(29))
        // An empty box stays open after the login, as a member's tap on confirm leaves it.
        if ((binding!!.confirmView as EditText).text.isNotEmpty())
            dismissWithResult(true)
    }

    fun dismissWithResult(result: Boolean) {
        // The callback runs before dismiss, so it acts while the dialog is still shown.
        onDismissCallback?.invoke(result)
        dismiss()
    }
}
