/*
 * Builds the phone registration screen. onCreateView inflates the layout and wraps its required
 * children in an IncenseStickBinding. onViewCreated fills the country-code spinner, gives each of
 * the three edit texts its own PhoneTextWatcher with index 0, 1 or 2, and sends confirm clicks to
 * PhoneViewModel.getVerifyCode. onActivityCreated then subscribes small observer classes to the
 * view model's LiveData, which drive the loading dialog, button state, toasts and navigation.
 * binding is shared by all of these and exists only between onCreateView and onDestroyView.
 */
package com.privovio.godofwealth.view.register.normal.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.privovio.WuCaiShen.R
import app.layoutbinding.IncenseStickBinding
import com.privovio.godofwealth.model.LampOptionBase
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhoneRegisterFragment : Fragment() {

    /**
     * Resolved lazily by Koin's viewModel delegate on first access, so the click listener and
     * every observer share one instance.
     */
    val phoneViewModel: PhoneViewModel by viewModel()

    /**
     * Non-null only from onCreateView until onDestroyView; the code reaching it uses !!, which
     * throws outside that window.
     */
    var binding: IncenseStickBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Initialize spinner view
        (binding!!.buttonL as Spinner).let { spinner ->
            spinner.isEnabled = false
            // A single fixed entry, and the spinner is disabled above, so the user cannot pick
            // another prefix; with this constructor ArrayAdapter needs the row layout to be a
            // TextView.
            val adapter = ArrayAdapter(requireContext(),
                R.layout.item_register_phone_spinner,
                listOf("+886"))
            // The spinner is never re-enabled in this class, so this one entry is always shown.
            spinner.adapter = adapter
        }
        (binding!!.buttonK as EditText).addTextChangedListener(PhoneTextWatcher(this, 0))
        (binding!!.viewQ as EditText).addTextChangedListener(PhoneTextWatcher(this, 1))
        (binding!!.viewO as EditText).addTextChangedListener(
            PhoneTextWatcher(this, 2))
        //confirm button
        binding!!.viewN.setOnClickListener {
            // The click only forwards to the view model; whether the button can be clicked is set
            // separately through canSubmitLive, and the outcome returns via the LiveData observed
            // in onActivityCreated.
            phoneViewModel.getVerifyCode()
        }
    }

    /**
     * Runs after onViewCreated, so binding is already set when an observer that reads it first
     * fires.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each observer is bound to viewLifecycleOwner, so delivery stops when the view and
        // binding are gone; a new handler object is built per emitted value, and each cast needs
        // the LiveData to carry that type or it throws ClassCastException.
        phoneViewModel.InputToastEventLive.observe(viewLifecycleOwner) { ShowNetworkErrorToast(owner = this)(it as Throwable) }
        // DEFAULT shows the loading dialog and ALTERNATE hides it.
        phoneViewModel.InputNavigateEventLive.observe(viewLifecycleOwner) { RegisterStateObserver(owner = this)(it as LampOptionBase) }
        phoneViewModel.canSubmitLive.observe(viewLifecycleOwner) { ConfirmButtonEnabledObserver(owner = this)(it as Boolean) }
        phoneViewModel.submitResultLive.observe(viewLifecycleOwner) { ShowMessageToast(owner = this)(it as String) }
        // PhoneSuccess opens the verify-code screen and finishes this activity; PhoneIdle reports
        // that the account already exists.
        phoneViewModel.nextEventLive.observe(viewLifecycleOwner) { RegisterResultObserver(owner = this)(it as PhoneState) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_phone_register, container, false)
        // Id of the required child being looked up, reported if it is missing
        var missingId = R.id.account_phone_constrainLayout
        // Any null lookup does return@run and falls through to the throw below; only when all
        // sixteen lookups succeed does the inline block leave onCreateView via the non-local
        // return root.
        run {
            val accountPhoneLayout = ViewBindings.findChildViewById<ConstraintLayout>(
                view, R.id.account_phone_constrainLayout) ?: return@run
            missingId = R.id.account_phone_editText
            val accountPhoneEditText = ViewBindings.findChildViewById<EditText>(
                view, R.id.account_phone_editText) ?: return@run
            missingId = R.id.account_phone_spinner
            val accountPhoneSpinner = ViewBindings.findChildViewById<Spinner>(
                view, R.id.account_phone_spinner) ?: return@run
            missingId = R.id.account_title_textView
            val accountTitleTextView = ViewBindings.findChildViewById<TextView>(
                view, R.id.account_title_textView) ?: return@run
            missingId = R.id.confirm_constrainLayout
            val confirmLayout = ViewBindings.findChildViewById<ConstraintLayout>(
                view, R.id.confirm_constrainLayout) ?: return@run
            missingId = R.id.fb_confirm_constraintLayout
            val fbConfirmLayout = ViewBindings.findChildViewById<ConstraintLayout>(
                view, R.id.fb_confirm_constraintLayout) ?: return@run
            missingId = R.id.fb_login_in_imageView
            val fbLoginImageView = ViewBindings.findChildViewById<ImageView>(
                view, R.id.fb_login_in_imageView) ?: return@run
            missingId = R.id.fb_textView
            val fbTextView = ViewBindings.findChildViewById<TextView>(
                view, R.id.fb_textView) ?: return@run
            missingId = R.id.guideline2
            val guideline2 = ViewBindings.findChildViewById<Guideline>(
                view, R.id.guideline2) ?: return@run
            missingId = R.id.guideline3
            val guideline3 = ViewBindings.findChildViewById<Guideline>(
                view, R.id.guideline3) ?: return@run
            missingId = R.id.hint_textView
            val hintTextView = ViewBindings.findChildViewById<TextView>(
                view, R.id.hint_textView) ?: return@run
            missingId = R.id.normal_confirm_button
            val normalConfirmButton = ViewBindings.findChildViewById<Button>(
                view, R.id.normal_confirm_button) ?: return@run
            missingId = R.id.password_again_editText
            val passwordAgainEditText = ViewBindings.findChildViewById<EditText>(
                view, R.id.password_again_editText) ?: return@run
            missingId = R.id.password_again_title_textView
            val passwordAgainTitleTextView = ViewBindings.findChildViewById<TextView>(
                view, R.id.password_again_title_textView) ?: return@run
            missingId = R.id.password_editText
            val passwordEditText = ViewBindings.findChildViewById<EditText>(
                view, R.id.password_editText) ?: return@run
            missingId = R.id.password_title_textView
            // This view must exist but is not passed on; the binding takes the other fifteen
            // children plus the root.
            ViewBindings.findChildViewById<TextView>(view, R.id.password_title_textView) ?: return@run
            // The layout's root must be a ConstraintLayout, or this cast throws.
            val root = view as ConstraintLayout
            // Assigned only after every lookup succeeded, so binding never holds a partial set of
            // views.
            binding = IncenseStickBinding(
                root, accountPhoneLayout, accountPhoneEditText, accountPhoneSpinner,
                accountTitleTextView, confirmLayout, fbConfirmLayout, fbLoginImageView,
                fbTextView, guideline2, guideline3, hintTextView, normalConfirmButton,
                passwordAgainEditText, passwordAgainTitleTextView, passwordEditText
            )
            return root
        }
        // getResourceName gives the full package:type/entry form, so the message ends in, e.g.,
        // id/guideline3 when guideline3 was absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy while the fragment itself may live on; if the view
        // is recreated, onCreateView builds a fresh binding.
        binding = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
