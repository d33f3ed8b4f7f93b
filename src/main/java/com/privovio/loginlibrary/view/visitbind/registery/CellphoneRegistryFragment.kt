/*
 * Runs a visitor registration screen that takes a country code from a spinner and a phone number
 * from a text field, checks the number locally and then asks the view model to check it.
 * onCreateView looks up every required child and packs them into a FormBinding. The extension
 * properties at the end of the file expose that binding under the names this page uses, and
 * onDestroyView clears it. onViewCreated sets up the toolbar, applies the host's style unless it
 * is the default, fills the spinner and observes three view model streams: a message, a loading
 * flag and a verification result. The text watcher is attached in onResume and detached in
 * onPause.
 */
package com.privovio.loginlibrary.view.visitbind.registery

import analytics.send
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.privovio.WuCaiShen.R
import com.privovio.loginlibrary.module.style.VisitRegisterStyleSetting
import com.privovio.loginlibrary.view.base.BaseLoginFragment
import com.privovio.loginlibrary.view.bind.cellphone.input.CellphoneInputEditorActionListener
import com.privovio.loginlibrary.view.visitbind.base.VisitBindActivity
import com.privovio.loginlibrary.databinding.LoadingBinding
import adapter.CountryCodeAdapter
import app.layoutbinding.FormBinding
import app.layoutbinding.ToolbarBinding
import app.callback.StyleSettingProvider
import login.style.VisitRegisterStyleBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import analytics.AnalyticsEvent
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import app.auth.VerifyData
import dialog.DialogFactory
import kotlinx.coroutines.launch
import app.events2.CustomEvent
import app.login.ApiAction
import app.login.LoginErrorCode
import app.ui2.ViewUtils

/**
 * The fragment is its own listener for spinner selection, text changes and the next-step button,
 * so `this` is what gets registered in onViewCreated and onResume.
 */
class CellphoneRegistryFragment: BaseLoginFragment(), AdapterView.OnItemSelectedListener,
    TextWatcher, View.OnClickListener {

    companion object {
        /**
         * Spinner position selected once the spinner is attached: the first entry of the
         * country-code array.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment never holds views
     * after its view is gone.
     */
    private var _binding: FormBinding? = null
    /**
     * Throws if read outside that window, so only code that runs while the view exists may use it.
     */
    internal val binding get() = _binding!!


    /**
     * Resolved through Koin and scoped to this fragment.
     */
    private val viewModel: RegistryDataViewModel by viewModel()

    /**
     * Assigned in onViewCreated; onItemSelected, applyTextStyle and onClick read it, so they must
     * not run before that.
     */
    private lateinit var styleSetting : VisitRegisterStyleSetting

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the view itself.
        val view = inflater.inflate(R.layout.visit_bind_fragment_registry_cellphone, container, false)

        // Every listed child is required; a missing one fails with its resource name
        fun <T : View> requireChild(parent: View, id: Int): T =
            ViewBindings.findChildViewById<T>(parent, id)
                ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        val backgroundTextView: TextView = requireChild(view, R.id.cellphone_account_editText_background_textView)
        val editTextTopGuideline: Guideline = requireChild(view, R.id.cellphone_account_editText_top_guideline)
        val errorInfoTextView: TextView = requireChild(view, R.id.cellphone_account_error_info_textView)
        val inputInfoTextView: TextView = requireChild(view, R.id.cellphone_account_input_info_textView)
        val countryCodeSpinner: Spinner = requireChild(view, R.id.cellphone_countryCode_spinner)
        val divideLineView: TextView = requireChild(view, R.id.divideLine_cellphone_countryCodeDivideLineView)
        val fbRegistryButtonTopGuideline: Guideline = requireChild(view, R.id.fb_registry_button_top_guideline)
        // The progress bar inside the loading include is only checked for presence; the wrapper is
        // built from the include's root.
        val loadingView: View = requireChild(view, R.id.loading_include)
        requireChild<ProgressBar>(loadingView, R.id.progressBar)
        val loadingBinding = LoadingBinding(loadingView as ConstraintLayout, 1)
        val nextStepButton: Button = requireChild(view, R.id.nextStep_sendRequest_button)
        val privacyLicenseTextView: TextView = requireChild(view, R.id.privacy_license_text_textView)
        val privacyServiceStartTextView: TextView = requireChild(view, R.id.privacy_secvice_start_textView)
        val privacyTopGuideline: Guideline = requireChild(view, R.id.privacy_top_guideline)
        val cellphoneEditText: EditText = requireChild(view, R.id.registry_cellphone_account_editText)
        // The left guideline is checked for presence but not kept, while the right one is.
        requireChild<Guideline>(view, R.id.registry_full_left_guideline)
        val rightGuideline: Guideline = requireChild(view, R.id.registry_full_right_guideline)
        // The root is passed twice to FormBinding: first and again right after rightGuideline.
        val rootLayout = view as ConstraintLayout
        val sendRequestButtonTopGuideline: Guideline = requireChild(view, R.id.send_request_button_top_guideline)
        val serviceLicenseTextView: TextView = requireChild(view, R.id.service_license_text_textView)
        val servicePrivacyAndTextView: TextView = requireChild(view, R.id.service_privacy_and_textView)
        val suggestionTopGuideline: Guideline = requireChild(view, R.id.suggestion_word_textView_top_guideline)
        val toolbarView: View = requireChild(view, R.id.toolbar_include)
        // The arguments are positional, and the extension properties at the end of the file read
        // them back by FormBinding's field names, so reordering them changes which view each alias
        // returns.
        _binding = FormBinding(
            rootLayout, backgroundTextView, editTextTopGuideline, errorInfoTextView,
            inputInfoTextView, countryCodeSpinner, divideLineView, fbRegistryButtonTopGuideline, loadingBinding,
            nextStepButton, privacyLicenseTextView, privacyServiceStartTextView, privacyTopGuideline, cellphoneEditText,
            rightGuideline, rootLayout, sendRequestButtonTopGuideline, serviceLicenseTextView,
            servicePrivacyAndTextView, suggestionTopGuideline, ToolbarBinding.bind(toolbarView)
        )
        return rootLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root and two policy texts share PolicyClickListener, told apart only by the integer
        // passed: 0 here, 1 and 2 below.
        view.setOnClickListener(PolicyClickListener(this, 0))
        val title: String = getString(R.string.visit_bind_registry_title_text)
        // A host that isn't an AppCompatActivity gets no toolbar setup, and no error is raised.
        val modifier = (activity as? AppCompatActivity)
        modifier?.also {
            DialogFactory.setupToolbar(
                binding.toolbarInclude.toolbarTitleTextView,
                it,
                binding.toolbarInclude.toolbar as Toolbar,
                title,
                true
            )
        }

        // A host implementing StyleSettingProvider must also be a VisitBindActivity, or the cast
        // throws; any other host gets the builder's default style.
        styleSetting = (activity as? StyleSettingProvider)?.let { (it as VisitBindActivity).getVisitRegisterStyle() }?:VisitRegisterStyleBuilder().build()

        // With the default style, the layout's own colours and backgrounds stay untouched.
        if(!styleSetting.useDefaultStyle){
            (binding.toolbarInclude.toolbarTitleTextView as TextView).setTextColor(ContextCompat.getColor(requireContext(),styleSetting.toolbarTitleColor))
            binding.formLayout.setBackgroundResource(styleSetting.backgroundRes)
            binding.captionView.setBackgroundResource(styleSetting.captionBackgroundRes)
            binding.errorView.setTextColor(ContextCompat.getColor(requireContext(),styleSetting.errorTextColor))
            binding.registryCellphoneAccountEditText.setTextColor(ContextCompat.getColor(requireContext(),styleSetting.inputTextColor))
            binding.registryCellphoneAccountEditText.setHintTextColor(ContextCompat.getColor(requireContext(),styleSetting.inputHintColor))
            (binding.cellphoneAccountEditTextBackgroundTextView.background.mutate() as? GradientDrawable)?.apply {
                setColor(ContextCompat.getColor(requireContext(),styleSetting.inputBackgroundColor))
            }
            // Runs after the fill colour is set, adding the configured border on top of it.
            binding.cellphoneAccountEditTextBackgroundTextView.applyTextStyle()
            binding.hintView.setTextColor(ContextCompat.getColor(requireContext(),styleSetting.hintTextColor))
            (binding.photoView as TextView).setTextColor(ContextCompat.getColor(requireContext(),styleSetting.policyTextColor))
            (binding.dividerView as TextView).setTextColor(ContextCompat.getColor(requireContext(),styleSetting.policyTextColor))
            (binding.underlineView as TextView).setTextColor(ContextCompat.getColor(requireContext(),styleSetting.policyTextColor))
            (binding.submitView as TextView).setTextColor(ContextCompat.getColor(requireContext(),styleSetting.policyTextColor))
            (binding.clearView as Button).background =ViewUtils.createButtonBackground(requireContext(), styleSetting.buttonColor)
            (binding.clearView as Button).setTextColor(ViewUtils.createButtonTextColors(requireContext(), styleSetting.buttonColor))
        }


        // The next-step button is handled by this fragment's onClick.
        binding.clearView.setOnClickListener(this)
        (binding.dividerView as TextView).setOnClickListener(PolicyClickListener(this, 1))
        (binding.submitView as TextView).setOnClickListener(PolicyClickListener(this, 2))

        // Drawables are read by the index of the code array, so both arrays must list countries in
        // the same order. An index with no drawable is skipped rather than padded.
        val cellphones = resources.getStringArray(R.array.visit_bind_cellphone_countryCodes)
        val countryCodeResources = resources.obtainTypedArray(R.array.visit_bind_cellphone_countryCode_drawables)
        val drawables = mutableListOf<Drawable>()
        for (index in cellphones.indices) {
            countryCodeResources.getDrawable(index)?.also {
                drawables.add(it)
            }
        }
        // The TypedArray must be recycled only after the last getDrawable call.
        countryCodeResources.recycle()
        val adapter = CountryCodeAdapter(
            requireContext(),
            R.layout.visit_bind_textview_countrycode_spinner_item,
            cellphones,
            drawables
        )
        adapter.setDropDownViewResource(R.layout.visit_bind_textview_countrycode_spinner_dropdown_item)
        binding.containerView.adapter = adapter
        binding.containerView.onItemSelectedListener = this
        // Posting defers the selection until the spinner is attached. The selection callback then
        // styles the chosen view with its flag and colour.
        binding.containerView.post { binding.containerView.setSelection(DEFAULT_INDEX) }

        // With only one code there is nothing to choose, so the spinner is disabled.
        if (cellphones.size == 1) {
            binding.containerView.isEnabled = false
        }

        // A String event is shown as the message. Any other event yields an empty message, and a
        // DialogType event is first shown through showErrorOnUi with ApiAction.DEFAULT. For
        // example, "bad number" shows the hint with a red stroke, while a DialogType hides the
        // hint after raising the dialog.
        viewModel.secondData.observe(viewLifecycleOwner) { event -> val message = (event as? String) ?: "".also { if (event is app.login.DialogType) showErrorOnUi(event, ApiAction.DEFAULT) }
            if(message.isNotEmpty()){
                binding.hintView.visibility =View.VISIBLE
                (binding.cellphoneAccountEditTextBackgroundTextView.background.mutate() as? GradientDrawable)?.apply {
                    setColor(ContextCompat.getColor(requireContext(),styleSetting.inputBackgroundColor))
                    // The stroke width comes from a dimension resource, converted from pixels to
                    // an Int.
                    setStroke(resources.getDimension(R.dimen.visit_bind_editText_borderWidth).toInt(),ContextCompat.getColor(requireContext(),styleSetting.inputErrorStrokeColor))
                }
                binding.hintView.text =message
            }
            else{
                binding.hintView.visibility =View.GONE
                binding.hintView.text =""
                // Replacing the drawable with the normal shape resource removes the error stroke.
                binding.cellphoneAccountEditTextBackgroundTextView.setBackgroundResource(R.drawable.visit_bind_shape_edittext_normal_background)
            }
        }

        // A null value counts as not loading, because only an exact true shows the overlay.
        viewModel.getThirdData().observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) {
                binding.loadingInclude.root.visibility = View.VISIBLE
            } else {
                binding.loadingInclude.root.visibility = View.GONE
            }
        }

        // A VerifyData (the code was sent) opens the verify page; anything else is ignored.
        viewModel.firstData.observe(viewLifecycleOwner) {
            // Any result that isn't a VerifyData is dropped without feedback.
            if (it is VerifyData) {
                RegistryObserver(this, 0).onChanged(it)
            }
        }
    }

    // Styles the border of the input background box
    fun View.applyTextStyle() {
        ViewUtils.applyBorderStyle(requireContext(), this as TextView, styleSetting.inputBorderColor, styleSetting.inputBorderWidth)
    }

    private fun updateButtonEnabled(){
        // Enabled only by non-empty text; whether the number is valid is checked in onClick.
        binding.clearView.isEnabled = binding.registryCellphoneAccountEditText.text.length > 0
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(cs: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {}

    /**
     * Keeps the field digits-only.
     */
    override fun afterTextChanged(s: Editable?) {
        updateButtonEnabled()
        // The watcher is removed before setText so the rewrite doesn't call afterTextChanged again
        // and recurse.
        binding.registryCellphoneAccountEditText.removeTextChangedListener(this)
        // Text is replaced only when something was removed, and the cursor is then moved to the
        // end. For example, "12-3a4" becomes "1234" with the cursor after the 4, while plain
        // digits keep the cursor where it was.
        binding.registryCellphoneAccountEditText.run { text.filter(Char::isDigit).let { if (it.length != text.length) { setText(it); setSelection(it.length) } } }
        binding.registryCellphoneAccountEditText.addTextChangedListener(this)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The drawable array is reopened on each selection to fetch the flag at the same position
        // as the code. It is recycled at the end of the method.
        val countryCodeResources = resources.obtainTypedArray(R.array.visit_bind_cellphone_countryCode_drawables)
        val drawable: Drawable? = countryCodeResources.getDrawable(position)
        // If the view is null or not a TextView, the flag and colour are skipped without error.
        val textView = view as? TextView
        textView?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        val color = ContextCompat.getColor(requireContext(), styleSetting.countryCodeTextColor)
        textView?.setTextColor(color)
        countryCodeResources.recycle()
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {}

    override fun onPause() {
        // Detached here and reattached in onResume, so the watcher is registered only once while
        // the fragment is resumed.
        binding.registryCellphoneAccountEditText.removeTextChangedListener(this)
        activity?.let { DialogFactory.hideKeyboard(it) }
        super.onPause()
    }

    override fun onResume() {
        binding.registryCellphoneAccountEditText.addTextChangedListener(this)
        // The editor action listener is rebuilt on each resume; the integer passed to it is 5.
        binding.registryCellphoneAccountEditText.setOnEditorActionListener(CellphoneInputEditorActionListener(this, 5))
        // The text may have changed while the watcher was detached, so the button state is
        // refreshed.
        updateButtonEnabled()
        super.onResume()
    }

    /**
     * These base-class callbacks do nothing here, because results arrive through the view model
     * observers.
     */
    override fun onSuccess(isSuccess: Boolean, errorCode: LoginErrorCode?, type: ApiAction?) {}
    override fun onFailure(isSuccess: Boolean, errorCode: LoginErrorCode?, type: ApiAction?) {}
    override fun onCancel(isSuccess: Boolean, errorCode: LoginErrorCode?, type: ApiAction?) {}

    /**
     * Logs the tap, then clears any previous error state before validating again.
     */
    override fun onClick(v: View?) {
        CustomEvent("REG_VisitorPhoneNext_click").send()
        binding.hintView.visibility =View.GONE
        // Rebuilt from the normal shape tinted with the input colour, so a stroke left over from
        // an earlier error is dropped.
        binding.cellphoneAccountEditTextBackgroundTextView.background = ViewUtils.createShapeDrawable(
            requireContext(),
            R.drawable.visit_bind_shape_edittext_normal_background,
            styleSetting.inputBackgroundColor
        )
        binding.cellphoneAccountEditTextBackgroundTextView.applyTextStyle()
        var canSubmit = true
        val cellphoneNumber = binding.registryCellphoneAccountEditText.text.toString()
        // An invalid number shows the hint and a red stroke, and no request is sent.
        if (!DialogFactory.isValidCellphone(cellphoneNumber)) {
            canSubmit = false
            binding.hintView.visibility =View.VISIBLE
            (binding.cellphoneAccountEditTextBackgroundTextView.background.mutate() as? GradientDrawable)?.apply {
                setColor(ContextCompat.getColor(requireContext(),styleSetting.inputBackgroundColor))
                setStroke(resources.getDimension(R.dimen.visit_bind_editText_borderWidth).toInt(),ContextCompat.getColor(requireContext(),styleSetting.inputErrorStrokeColor))
            }
        }
        if (canSubmit) {
            activity?.let { DialogFactory.hideKeyboard(it) }
            // The selected item's text is the code, for example "+44", which becomes "44" once the
            // plus is removed.
            val countryCode = binding.containerView.selectedItem.toString()
            // Strips anything but digits, so only digits are sent, e.g. "12 34" → "1234".
            val parsedCellphone = cellphoneNumber.replace("\\D+".toRegex(), "")
            // The loading flag is set before the launch so the overlay appears at once.
            viewModel.getThirdData().value = true
            // Runs in the fragment's lifecycleScope, so the check is cancelled when the fragment
            // is destroyed.
            lifecycleScope.launch { viewModel.checkCellphone(countryCode.removePrefix("+"), parsedCellphone) }
        }
    }
}

// The form's views under the names this page uses (FormBinding's second layout).
private val FormBinding.toolbarInclude get() = toolbar as ToolbarBinding
private val FormBinding.formLayout get() = contentLayout
private val FormBinding.captionView get() = noteText
private val FormBinding.errorView get() = hintText
private val FormBinding.hintView get() = labelText
/**
 * Internal rather than private, so code elsewhere in the module can reach the input field.
 */
internal val FormBinding.registryCellphoneAccountEditText get() = inputView as EditText
private val FormBinding.cellphoneAccountEditTextBackgroundTextView get() = titleText
private val FormBinding.photoView get() = headerView
private val FormBinding.dividerView get() = statusView
private val FormBinding.underlineView get() = footerView
private val FormBinding.submitView get() = messageView
/**
 * The cast throws if submitButton isn't a Button.
 */
private val FormBinding.clearView get() = submitButton as Button
/**
 * Internal like the input alias; the cast throws if optionsView isn't a Spinner.
 */
internal val FormBinding.containerView get() = optionsView as Spinner
internal val FormBinding.loadingInclude get() = loadingView as LoadingBinding

// The visit-register style under the names this page uses.
private val VisitRegisterStyleSetting.toolbarTitleColor get() = textColor
/**
 * Read through setBackgroundResource, so backgroundColor must hold a resource id rather than a
 * colour value.
 */
private val VisitRegisterStyleSetting.backgroundRes get() = backgroundColor
/**
 * Also passed to setBackgroundResource, so cellphoneDivideLineColor must likewise be a resource
 * id.
 */
private val VisitRegisterStyleSetting.captionBackgroundRes get() = cellphoneDivideLineColor
private val VisitRegisterStyleSetting.inputHintColor get() = hintTextColor
private val VisitRegisterStyleSetting.policyTextColor get() = textColor
private val VisitRegisterStyleSetting.buttonColor get() = buttonStyle
/**
 * Stroke colour for both the local validation error and a message arriving from the view model.
 */
private val VisitRegisterStyleSetting.inputErrorStrokeColor get() = errorColor
private val VisitRegisterStyleSetting.inputBorderColor get() = divideLineColor
/**
 * Passed to ViewUtils.applyBorderStyle together with inputBorderColor.
 */
private val VisitRegisterStyleSetting.inputBorderWidth get() = borderWidth
