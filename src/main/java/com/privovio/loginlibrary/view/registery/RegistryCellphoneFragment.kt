/*
 * A cellphone registration screen: onCreateView inflates the layout into a binding, and
 * onViewCreated optionally restyles it from the activity's registerStyleSetting, wires click
 * listeners, builds the clickable "already has account" text, fills the country code spinner and
 * observes the view model's navigation and toast events. The fragment is itself the spinner's
 * selection listener and the phone field's text watcher; the watcher is attached in onResume and
 * removed in onPause. Each edit strips non-digit characters and recomputes whether the next step
 * button is enabled, which needs non-empty input and a checked policy box. The onSuccess,
 * onFailure and onCancel callbacks all funnel into dispatchRegisterResult, which may tell the
 * registered listener that registration was cancelled.
 */
package com.privovio.loginlibrary.view.registery

import adapter.CountryCodeAdapter
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.privovio.godofwealth.view.almanac.FunctionalObserver
import com.privovio.godofwealth.view.almanac.search.DispatchingObserver
import com.privovio.godofwealth.view.forum.singlearticle.TouchColorListener
import com.privovio.godofwealth.view.worship.wish.votive.CheckedChangeDispatcher
import com.privovio.WuCaiShen.R
import com.privovio.loginlibrary.module.callback.OnRegisterResultListener
import com.privovio.loginlibrary.module.usecase.login.googlesignin.GoogleSignInManager
import com.privovio.loginlibrary.view.base.BaseLoginFragment
import com.privovio.loginlibrary.view.bind.cellphone.input.CellphoneInputEditorActionListener
import com.privovio.loginlibrary.view.custom.TitleTextView
import com.privovio.loginlibrary.view.registery.cellphone.RegistryCellphoneViewModel
import databinding.RegistryCellphoneBinding
import app.login.AccountType
import app.login.ApiAction
import app.login.LoginErrorCode
import org.koin.androidx.viewmodel.ext.android.viewModel
import dialog.DialogFactory

/**
 * The fragment implements both OnItemSelectedListener and TextWatcher, so the same instance is
 * registered on the country code spinner and on the phone number field.
 */
class RegistryCellphoneFragment :
    BaseLoginFragment(),
    AdapterView.OnItemSelectedListener, TextWatcher {

    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! access throws if reached
     * outside that window, while showLoading and hideLoading use safe calls and simply do nothing
     * then.
     */
    var binding: RegistryCellphoneBinding? = null
    /**
     * Assigned in onViewCreated; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nextStepButtonBounds: Rect
    var isProcessing: Boolean = false
    /**
     * Resolved lazily by Koin's viewModel delegate on first access, scoped to this fragment.
     */
    private val viewModel: RegistryCellphoneViewModel by viewModel()

    /**
     * One shared instance, built with index 3, is attached to the next step, Google, Facebook,
     * privacy text and guest views below.
     */
    val clickListener: View.OnClickListener = RegistryFragmentClickListener(this, 3)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The root view gets a separate listener instance built with index 0.
        view.setOnClickListener(RegistryFragmentClickListener(this, 0))

        val title = getString(R.string.loginlibrary_registry_cellphone_title)
        DialogFactory.setUpNormalTitle(binding!!.toolbarInclude.toolbarTitleTextView as TitleTextView, getLoginActivity(), binding!!.toolbarInclude.toolbar as Toolbar, title, true)
        // Style overrides run only when the activity exists, exposes a registerStyleSetting and
        // that setting has showAgreement false; otherwise the layout's own styling stays. Inside
        // this block `it` is always the style setting, even where nested apply blocks rebind
        // `this`.
        getLoginActivity()?.registerStyleSetting?.let {
            if(!it.showAgreement){
                (binding!!.toolbarInclude.toolbarTitleTextView as TitleTextView).setTextColor(ContextCompat.getColor(requireContext(), it.titleTextColor))
                binding!!.registryCellphoneRootLayout.setBackgroundResource(it.backgroundColor)
                binding!!.divideLineCellphoneCountryCodeDivideLineView.setBackgroundResource(it.subtitleTextSize)
                binding!!.cellphoneAccountInputInfoTextView.setTextColor(ContextCompat.getColor(requireContext(), it.logoResId))
                binding!!.registryCellphoneAccountEditText.apply {
                    setTextColor(ContextCompat.getColor(requireContext(), it.logoWidth))
                    setHintTextColor(ContextCompat.getColor(requireContext(), it.logoHeight))
                }

                (binding!!.cellphoneAccountEditTextBackgroundTextView.background.mutate() as? GradientDrawable)?.setColor(ContextCompat.getColor(requireContext(), it.inputHintColor))
                // Applies the border from inputTextSize and inputTextColor to the same background
                // view that was just recoloured.
                applyTextStyle(binding!!.cellphoneAccountEditTextBackgroundTextView)

                binding!!.cellphoneAccountErrorInfoTextView.setTextColor(ContextCompat.getColor(requireContext(), it.inputBorderColor))

                // The email button's background is a drawable built from secondaryButtonStyle.
                DialogFactory.createButtonDrawable(
                    requireContext(),
                    it.secondaryButtonStyle).let { stateList ->
                    binding!!.cellphoneGoToEmailButton.background = stateList
                }

                // In this apply block `this` is the guest button drawable; the nested apply calls
                // rebind `this` to a colour Int or a ColorStateList in turn.
                DialogFactory.createButtonDrawable(
                    requireContext(),
                    it.quaternaryButtonStyle).apply {
                    binding!!.guestButton.background = this

                    ContextCompat.getColor(requireContext(), it.quaternaryButtonStyle.enableTextColor).apply {
                        binding!!.guestButtonTextTextView.setTextColor(this)
                    }

                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), it.inputPaddingTop)).apply {
                        binding!!.guestIconImageView.imageTintList = this
                    }

                    ContextCompat.getColor(requireContext(), it.secondaryButtonStyle.enableTextColor).apply {
                        binding!!.goToEmailInfoTextView.setTextColor(this)
                    }

                    // The whole guest button group is shown or removed according to
                    // dividerVisible.
                    binding!!.guestButtonGroup.visibility = if(it.dividerVisible){
                        View.VISIBLE
                    }else{
                        View.GONE
                    }
                }
                binding!!.goToCellphoneButtonIconImageView.setImageResource(it.inputPaddingStart)
                ContextCompat.getColor(requireContext(), it.linkTextColor).apply {
                    binding!!.otherWayInfoTextView.setTextColor(this)
                }

                binding!!.otherWayLeftDivideLineView.setBackgroundResource(it.inputCornerRadius)
                binding!!.otherWayRightDivideLineView.setBackgroundResource(it.inputCornerRadius)

                // One resolved colour is shared by all four agreement text views.
                ContextCompat.getColor(requireContext(), it.inputSpacing).apply {
                    binding!!.privacyServiceStartTextView.setTextColor(this)
                    binding!!.serviceLicenseTextTextView.setTextColor(this)
                    binding!!.servicePrivacyAndTextView.setTextColor(this)
                    binding!!.privacyLicenseTextTextView.setTextColor(this)
                }

                // Background and text colours both come from primaryButtonStyle, so the enabled
                // state set by refreshSubmitState is reflected in both.
                DialogFactory.createButtonDrawable(
                    requireContext(),
                    it.primaryButtonStyle).let { stateList ->
                    binding!!.nextStepButton.background = stateList
                    binding!!.nextStepButton.setTextColor(DialogFactory.createButtonTextColorStateList(
                        requireContext(),
                        it.primaryButtonStyle))
                }

                // The setText(Int) overload treats dividerColor as a string resource id.
                binding!!.suggestionWordTextView.setText(it.dividerColor)
                ContextCompat.getColor(requireContext(), it.dividerHeight).apply {
                    binding!!.suggestionWordTextView.setTextColor(this)
                }
                ContextCompat.getColor(requireContext(), it.registerButtonMargin).apply {
                    binding!!.alreadyHasAccountTextView.setTextColor(this)
                }
                // showLogo selects between the bordered and the plain Google sign-in background.
                binding!!.googleSignInConstraintLayout.setBackgroundResource(if (it.showLogo) {
                    R.drawable.login_library_selector_google_sign_in_light_background_with_boder
                } else {
                    R.drawable.login_library_selector_google_sign_in_light_background
                })

                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), it.linkTextColor)).apply {
                    binding!!.policyApproveCheckBox.buttonTintList = this
                }
            }
        }

        binding!!.nextStepButton.setOnClickListener(clickListener)
        binding!!.googleSignInConstraintLayout.setOnClickListener(clickListener)
        binding!!.fbSignInConstraintLayout.setOnClickListener(clickListener)
        binding!!.privacyLicenseTextTextView.setOnClickListener(clickListener)
        binding!!.guestButton.setOnClickListener(clickListener)

        // The click-to-login string is inserted into the template and the span covers its first
        // occurrence. For example, template "Already have an account? %1$s" with "Log in" gives
        // index 25 and span 25..31. The formatted template must contain logIn, because an index of
        // -1 would make setSpan throw.
        getString(R.string.login_library_click_to_login).let { logIn ->
            getString(R.string.login_library_already_has_account_click_to_login_template, logIn).let { fullText ->
                fullText.indexOf(logIn).let { index ->
                    SpannableString(fullText).apply {
                        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the span
                        // is not taken into the span.
                        setSpan(HasAccountSpan(this@RegistryCellphoneFragment, 0), index, index + logIn.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        binding!!.alreadyHasAccountTextView.text = this
                    }
                }
            }
        }

        // A clickable span only receives taps when the TextView uses LinkMovementMethod; the
        // transparent highlight hides the selection colour shown while the text is pressed.
        binding!!.alreadyHasAccountTextView.movementMethod = LinkMovementMethod.getInstance()
        binding!!.alreadyHasAccountTextView.highlightColor = Color.TRANSPARENT
        // The service license text uses a listener instance built with index 1.
        binding!!.serviceLicenseTextTextView.setOnClickListener(RegistryFragmentClickListener(this, 1))

        // 取得國碼
        val countryCodes = resources.getStringArray(R.array.cellphone_countryCodes_loginlibrary).also { countryCodes ->
            val typedArray = resources.obtainTypedArray(R.array.cellphone_countryCode_drawables_loginlibrary)
            // Null drawables are skipped, so the list matches countryCodes position for position
            // only when every slot up to countryCodes.size holds a drawable.
            val positionDrawables = mutableListOf<Drawable>()
            for (i in countryCodes.indices) {
                typedArray.getDrawable(i)?.run { positionDrawables.add(this) }
            }
            // After recycle the TypedArray goes back to the pool and must not be read again.
            typedArray.recycle()
            CountryCodeAdapter(requireContext(), R.layout.textview_countrycode_spinner_item_loginlibrary, countryCodes, positionDrawables).also {
                it.setDropDownViewResource(R.layout.textview_countrycode_spinner_dropdown_item_loginlibrary)
            }.run {
                binding!!.cellphoneCountryCodeSpinner.adapter = this
            }
        }

        binding!!.cellphoneCountryCodeSpinner.onItemSelectedListener = this
        // Posting defers the runnable built with index 2 until the spinner's message queue runs
        // it, which comes after the current setup pass.
        binding!!.cellphoneCountryCodeSpinner.post(RegistryLayoutRunnable(this, 2))
        // With a single country code there is nothing to choose, so the spinner is disabled.
        if (countryCodes.size == 1) {
            binding!!.cellphoneCountryCodeSpinner.isEnabled = false
        }

        binding!!.cellphoneGoToEmailButton.run{
            // These are the email button's bounds at the moment onViewCreated runs.
            nextStepButtonBounds = Rect(
                    left,
                    top,
                    right,
                    bottom
            )
            // The touch listener and the click listener on the email button are both built with
            // index 2.
            setOnTouchListener(TouchColorListener(this@RegistryCellphoneFragment, 2))
            setOnClickListener(RegistryFragmentClickListener(this@RegistryCellphoneFragment, 2))
        }

        binding!!.policyApproveCheckBox.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 2))
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed,
        // at the same point binding becomes null.
        viewModel.navigationEvents.observe(viewLifecycleOwner, DispatchingObserver(this, 17))

        viewModel.toastEvents.observe(viewLifecycleOwner, FunctionalObserver(19, EventObserver(this)))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_registry_cellphone_loginlibrary,container,false).also {
            binding = RegistryCellphoneBinding.bind(it)
        }
    }

    /**
     * The drawable array is reloaded on each selection, and the entry at the same position is
     * placed as the left compound drawable of the selected item's TextView. For example, position
     * 3 uses drawable index 3. A view that is not a TextView is left unchanged.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val typedArray = resources.obtainTypedArray(R.array.cellphone_countryCode_drawables_loginlibrary)
        val left = typedArray.getDrawable(position)
        (view as? TextView)?.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null)
        (getLoginActivity()?.registerStyleSetting?.subtitleTextColor ?: R.color.loginlibrary_countryCode_spinner_textColor).let {
            ContextCompat.getColor(requireContext(), it)
        }.run {
            (view as? TextView)?.setTextColor(this)
        }

        // Recycled only after the drawable has been read, since the array must not be used
        // afterward.
        typedArray.recycle()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Removing the watcher here balances the addTextChangedListener in onResume, so repeated
     * resumes never register it twice. Any verify code processing dialog is also dismissed.
     */
    override fun onPause() {
        binding!!.registryCellphoneAccountEditText.removeTextChangedListener(this)
        activity?.apply {
            DialogFactory.dismissVerifyCodeProcessingDialog(this)
        } ?: return
        super.onPause()
    }

    override fun onResume() {
        // The watcher and the editor action listener (index 3) are reattached on every resume.
        binding!!.registryCellphoneAccountEditText.addTextChangedListener(this)
        binding!!.registryCellphoneAccountEditText.setOnEditorActionListener(CellphoneInputEditorActionListener(this, 3))
        // While paused the watcher was detached, so text or checkbox changes made in the meantime
        // are picked up here.
        refreshSubmitState()
        super.onResume()
    }

    /**
     * The runnable with index 1 is posted to the loading view; with index 0 in hideLoading. After
     * onDestroyView the safe calls make both methods no-ops.
     */
    fun showLoading() {
        binding?.loadingInclude?.root?.post(RegistryLayoutRunnable(this, 1))
    }

    fun hideLoading() {
        binding?.loadingInclude?.root?.post(RegistryLayoutRunnable(this, 0))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }


    /**
     * The submit state is recomputed first. The watcher is then detached so that setText does not
     * re-enter afterTextChanged, and it is reattached at the end.
     */
    override fun afterTextChanged(s: Editable?) {
        refreshSubmitState()

        binding!!.registryCellphoneAccountEditText.removeTextChangedListener(this)
        // Only digits are kept. For example, "09-12" becomes "0912", which has a different length,
        // so the text is replaced and the caret is moved to position 4. Text that is already all
        // digits is not rewritten.
        binding!!.registryCellphoneAccountEditText.run { text.filter(Char::isDigit).let { if (it.length != text.length) { setText(it); setSelection(it.length) } } }
        binding!!.registryCellphoneAccountEditText.addTextChangedListener(this)
    }

    /**
     * The button is enabled only when the phone field is non-empty and the policy box is checked.
     * This runs on resume, after each edit, and whenever other code calls it.
     */
    fun refreshSubmitState() {
        binding!!.nextStepButton.isEnabled = binding!!.registryCellphoneAccountEditText.text.isNotEmpty() && binding!!.policyApproveCheckBox.isChecked
    }


    /**
     * Returns without notifying anything when errorCode is null or isSuccess is true. Otherwise a
     * CELLPHONE account type gets onRegisterCancel and any other type, including null, also gets
     * onRegisterCancel.
     */
    fun dispatchRegisterResult(isSuccess: Boolean, errorCode: LoginErrorCode?){
        if (errorCode == null) {
            return
        }
        if(!isSuccess){
            // The holder's listener is cast to a nullable OnRegisterResultListener, so a null
            // listener is skipped, but a listener of another type makes the cast throw
            // ClassCastException.
            when(getLoginActivity()?.getLoginState()?.listenerHolder?.accountType as AccountType?){
                AccountType.CELLPHONE -> {
                    (getLoginActivity()?.getLoginState()?.listenerHolder?.listener as OnRegisterResultListener?)?.onRegisterCancel()
                }
                else -> {
                    (getLoginActivity()?.getLoginState()?.listenerHolder?.listener as OnRegisterResultListener?)?.onRegisterCancel()
                }
            }
        }
    }

    /**
     * The three result callbacks behave identically and ignore the action argument.
     */
    override fun onSuccess(isSuccess: Boolean, errorCode: LoginErrorCode?, action: ApiAction?) {
        dispatchRegisterResult(isSuccess, errorCode)
    }

    override fun onFailure(isSuccess: Boolean, errorCode: LoginErrorCode?, action: ApiAction?) {
        dispatchRegisterResult(isSuccess, errorCode)
    }

    override fun onCancel(isSuccess: Boolean, errorCode: LoginErrorCode?, action: ApiAction?) {
        dispatchRegisterResult(isSuccess, errorCode)
    }
    /**
     * Activity results are forwarded to the Google sign-in use case. The cast requires
     * googleSignInUseCase to be a GoogleSignInManager, or it throws ClassCastException.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (viewModel.googleSignInUseCase as GoogleSignInManager).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Clearing the binding drops references to the destroyed views, because the fragment instance
     * can outlive its view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The sizes and colours come from registerStyleSetting, with resource fallbacks when none is
     * set. The view passed in must be a TextView, or the cast throws ClassCastException.
     */
    fun applyTextStyle(view: View) {
        val size = getLoginActivity()?.registerStyleSetting?.inputTextSize ?: android.R.color.transparent
        val color = getLoginActivity()?.registerStyleSetting?.inputTextColor ?: R.dimen.loginlibrary_editText_borderWidth
        DialogFactory.applyEditTextBorder((resources as Resources), requireContext(), view as TextView, color, size)
    }

    companion object {
        const val NO_OP_FLAG = 0
    }
}
