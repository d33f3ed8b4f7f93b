/*
 * Runs the registration step that collects a password and its confirmation, sends both to a view
 * model and reacts to the login API callbacks. onCreate picks the view model, using a Koin
 * qualifier when the arguments give one, and restores its saved state. onCreateView looks up every
 * required view and packs them into a ContentBinding, and the extension properties at the end read
 * them back under this page's names. onViewCreated applies the register style, wires the click
 * listeners and observes the view model state, while onResume and onPause attach and detach the
 * text watcher and the back-press handler. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.privovio.loginlibrary.view.password

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.layoutbinding.ContentBinding
import app.layoutbinding.ToolbarBinding
import com.privovio.godofwealth.view.almanac.FunctionalObserver
import com.privovio.godofwealth.view.fortune.FormTextWatcher
import com.privovio.WuCaiShen.R
import com.privovio.loginlibrary.module.callback.OnRegisterResultListener
import com.privovio.loginlibrary.module.style.RegisterStyleSetting
import com.privovio.loginlibrary.view.base.BaseLoginFragment
import com.privovio.loginlibrary.view.bind.cellphone.input.CellphoneInputEditorActionListener
import com.privovio.loginlibrary.view.registery.cellphone.CellphoneCallbackHolder
import app.login.ApiAction
import app.login.LoginErrorCode
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.named
import dialog.DialogFactory

class RegistryPasswordFragment : BaseLoginFragment() {
    /**
     * Backing field for the views, set in onCreateView and cleared in onDestroyView so the
     * fragment holds no views after its view is destroyed.
     */
    var binding: ContentBinding? = null
    /**
     * Assigned in onCreate, so any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PasswordBaseViewModel
    /**
     * One watcher is shared by both password fields. It is attached in onResume and removed in
     * onPause.
     */
    val textWatcher = FormTextWatcher(this, 5)
    var pageTitle = ""
    /**
     * Koin qualifier taken from the arguments; a blank value selects the unqualified
     * PasswordBaseViewModel definition.
     */
    var qualifier = ""

    /**
     * Non-null access to binding; it throws NullPointerException if read before onCreateView or
     * after onDestroyView.
     */
    private val binding2: ContentBinding
        get() = binding!!

    /**
     * Turns off the installed back-press holder first, when it is a CellphoneCallbackHolder, and
     * only then triggers the activity's back navigation.
     */
    fun closeRegistryPage() {
        (loginActivity?.backPressHandler as? CellphoneCallbackHolder)?.enabled = false
        loginActivity?.onBackPressed()
    }

    /**
     * Notifies the register listener of a cancel only for a failed result that carries an error
     * code. For example, (false, null) and (true, code) do nothing, while (false, code) calls
     * onRegisterCancel.
     */
    fun handleRegisterResult(successful: Boolean, errorCode: LoginErrorCode?) {
        if (errorCode == null) return
        if (successful) return
        (loginActivity?.loginState?.listenerHolder?.listener as OnRegisterResultListener?)?.onRegisterCancel()
    }

    /**
     * Puts both fields back to their normal look before submitting, so error text and error
     * borders from an earlier attempt do not remain. The normal background is tinted with
     * inputHintColor, falling back to white.
     */
    fun submitPasswords() {
        binding2.apply {
            passwordErrorInfoTextView.visibility = View.GONE
            registryPasswordEditText.background = DialogFactory.tintedDrawable(
                    requireContext(),
                    R.drawable.shape_edittext_normal_background,
                    loginActivity?.registerStyleSetting?.inputHintColor ?: android.R.color.white
            )
            applyTextInputStyle(registryPasswordEditText)
            passwordAgainErrorInfoTextView.visibility = View.GONE
            registryPasswordAgainEditText.background = DialogFactory.tintedDrawable(
                    requireContext(),
                    R.drawable.shape_edittext_normal_background,
                    loginActivity?.registerStyleSetting?.inputHintColor ?: android.R.color.white
            )
            applyTextInputStyle(registryPasswordAgainEditText)

            // The raw text of both fields is passed on untrimmed, even when empty; checking and
            // comparing them is left to the view model.
            val password = registryPasswordEditText.text.toString()
            val repassword = registryPasswordAgainEditText.text.toString()
            viewModel.submitPassword(password, repassword)
        }
    }

    /**
     * Hands the style's text size and text color resource ids to
     * DialogFactory.applyEditTextBorder. When the activity or its style is absent, fixed fallback
     * resource ids are used instead.
     */
    fun applyTextInputStyle(view: View) {
        val textSize = loginActivity?.registerStyleSetting?.inputTextSize ?: android.R.color.transparent
        val inputTextColor = loginActivity?.registerStyleSetting?.inputTextColor ?: R.dimen.loginlibrary_editText_borderWidth
        DialogFactory.applyEditTextBorder(resources, requireContext(), view as TextView, inputTextColor, textSize)
    }

    /**
     * Resolves setting.logoWidth as the text color and setting.logoHeight as the hint color, both
     * read as color resource ids.
     */
    fun applyTextColors(text: EditText, setting: RegisterStyleSetting) {
        text.setTextColor(ContextCompat.getColor(requireContext(), setting.logoWidth))
        text.setHintTextColor(ContextCompat.getColor(requireContext(), setting.logoHeight))
    }

    /**
     * A failed result is first reported through handleRegisterResult. Only the already-registered
     * email and mobile codes then close the page; every other code leaves it open.
     */
    override fun onSuccess(successful: Boolean, errorCode: LoginErrorCode?, action: ApiAction?) {
        handleRegisterResult(successful, errorCode)

        when (errorCode) {
            LoginErrorCode.ALREADY_REGISTRY_EMAIL, LoginErrorCode.ALREADY_REGISTRY_MOBILE -> closeRegistryPage()

            else -> {

            }
        }
    }

    /**
     * Unlike onSuccess, this only forwards to handleRegisterResult and never closes the page.
     */
    override fun onFailure(successful: Boolean, errorCode: LoginErrorCode?, action: ApiAction?) {
        handleRegisterResult(successful, errorCode)
    }

    override fun onCancel(successful: Boolean, errorCode: LoginErrorCode?, action: ApiAction?) {
        handleRegisterResult(successful, errorCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing argument leaves qualifier empty, which selects the unqualified view model
        // below.
        arguments?.let {
            qualifier = it.getString("argument_qualifier_param", "")
        }
        if (qualifier.isBlank()) {
            viewModel = getViewModel<PasswordBaseViewModel>()
        } else
            viewModel = getViewModel<PasswordBaseViewModel>(named(qualifier))
        // This must run after viewModel is assigned, because restoreState is called on it.
        arguments?.apply {
            pageTitle = getString("argument_page_title", "")
            getBundle("argument_bundle")?.let {
                viewModel.restoreState(it)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewGroup = inflater.inflate(R.layout.fragment_registry_cellphone_password_loginlibrary, container, false)
        // Holds the id currently looked up, so a missing view can be reported by name
        var id = R.id.cellphone_password_again_editText_top_guideline
        // Each lookup updates id before searching, so a null result leaves the run block through
        // return@run with id naming the missing view. Only a complete lookup reaches the return
        // inside the block; every failure falls through to the throw below.
        run {
            val againEditTextTopGuideline = ViewBindings.findChildViewById<Guideline>(viewGroup, id) ?: return@run
            id = R.id.cellphone_password_editText_top_guideline
            val editTextTopGuideline = ViewBindings.findChildViewById<Guideline>(viewGroup, id) ?: return@run
            id = R.id.next_step_button
            val nextStepButton = ViewBindings.findChildViewById<Button>(viewGroup, id) ?: return@run
            id = R.id.password_again_error_info_textView
            val passwordAgainErrorInfoTextView = ViewBindings.findChildViewById<TextView>(viewGroup, id) ?: return@run
            id = R.id.password_again_input_info_textView
            val passwordAgainInputInfoTextView = ViewBindings.findChildViewById<TextView>(viewGroup, id) ?: return@run
            id = R.id.password_error_info_textView
            val passwordErrorInfoTextView = ViewBindings.findChildViewById<TextView>(viewGroup, id) ?: return@run
            id = R.id.password_input_info_textView
            val passwordInputInfoTextView = ViewBindings.findChildViewById<TextView>(viewGroup, id) ?: return@run
            // The layout root must be a ConstraintLayout, otherwise this cast throws
            // ClassCastException.
            val rootView = viewGroup as ConstraintLayout
            id = R.id.registry_full_left_guideline
            val leftGuideline = ViewBindings.findChildViewById<Guideline>(viewGroup, id) ?: return@run
            id = R.id.registry_full_right_guideline
            val rightGuideline = ViewBindings.findChildViewById<Guideline>(viewGroup, id) ?: return@run
            id = R.id.registry_password_again_editText
            val registryPasswordAgainEditText = ViewBindings.findChildViewById<EditText>(viewGroup, id) ?: return@run
            id = R.id.registry_password_editText
            val registryPasswordEditText = ViewBindings.findChildViewById<EditText>(viewGroup, id) ?: return@run
            id = R.id.send_request_button_top_guideline
            val multiGuide = ViewBindings.findChildViewById<Guideline>(viewGroup, id) ?: return@run
            id = R.id.toolbar_include
            val toolbarInclude = ViewBindings.findChildViewById<View>(viewGroup, id) ?: return@run
            val innerBinding = ToolbarBinding.bind(toolbarInclude)
            // The constructor arguments are positional. rootView fills both the first slot and the
            // ninth, and the extension properties at the end rely on this exact order.
            binding = ContentBinding(
                    rootView,
                    againEditTextTopGuideline,
                    editTextTopGuideline,
                    nextStepButton,
                    passwordAgainErrorInfoTextView,
                    passwordAgainInputInfoTextView,
                    passwordErrorInfoTextView,
                    passwordInputInfoTextView,
                    rootView,
                    leftGuideline,
                    rightGuideline,
                    registryPasswordAgainEditText,
                    registryPasswordEditText,
                    multiGuide,
                    innerBinding,
                    6
            )
            return rootView
        }
        // id still holds the lookup that failed, so the message names that view's resource.
        val resourceName = viewGroup.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here on, any read of binding2 throws until onCreateView runs again.
        binding = null
    }

    /**
     * Mirrors onResume: the watcher is removed and the back-press handler is cleared, so back
     * presses while paused no longer reach this fragment's give-up action. The keyboard is hidden
     * as well.
     */
    override fun onPause() {
        binding2.apply {
            registryPasswordEditText.removeTextChangedListener(textWatcher)
            registryPasswordAgainEditText.removeTextChangedListener(textWatcher)
            loginActivity?.backPressHandler = null
            activity?.let { DialogFactory.hideKeyboard(it) }
        }
        super.onPause()
    }

    /**
     * Listeners are added on every resume and removed on every pause, so the shared watcher is
     * never attached twice to the same field.
     */
    override fun onResume() {
        binding2.apply {
            registryPasswordEditText.addTextChangedListener(textWatcher)
            registryPasswordAgainEditText.addTextChangedListener(textWatcher)
            registryPasswordAgainEditText.setOnEditorActionListener(CellphoneInputEditorActionListener(this@RegistryPasswordFragment, 2))
            loginActivity?.backPressHandler = CellphoneCallbackHolder(GiveUpPasswordAction(this@RegistryPasswordFragment))
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setOnClickListener(PasswordFragmentClickListener(this, 0))
        // The toolbar view must be an appcompat Toolbar for this cast to succeed.
        DialogFactory.setupToolbar(binding2.toolbarInclude.toolbarTitleTextView, loginActivity, binding2.toolbarInclude.toolbar as androidx.appcompat.widget.Toolbar, pageTitle, true)
        binding2.apply {
            // The button label comes from the view model, so each qualified view model can set its
            // own text.
            nextStepButton.text = getString(viewModel.getButtonTextRes())

            // The style is applied only when showAgreement is false; otherwise the layout's own
            // colors stay. Inside this block, the setting's fields are read as resource ids, with
            // titleTextSize used as the background and subtitleTextSize as the title color.
            loginActivity?.registerStyleSetting?.takeIf {
                !it.showAgreement
            }?.apply {
                rootLayout().setBackgroundResource(titleTextSize)
                toolbarInclude.toolbarTitleTextView.setTextColor(ContextCompat.getColor(requireContext(), subtitleTextSize))
                applyTextColors(registryPasswordEditText, this)
                applyTextColors(registryPasswordAgainEditText, this)

                // mutate gives each field its own drawable state before recoloring, so other views
                // using the same drawable resource are not recolored too. Backgrounds that are not
                // a GradientDrawable keep their color.
                val backgroundColor = ContextCompat.getColor(requireContext(), inputHintColor)
                (registryPasswordEditText.background.mutate() as? GradientDrawable)?.setColor(backgroundColor)
                (registryPasswordAgainEditText.background.mutate() as? GradientDrawable)?.setColor(backgroundColor)
                applyTextInputStyle(registryPasswordEditText)
                applyTextInputStyle(registryPasswordAgainEditText)

                passwordAgainErrorInfoTextView.setTextColor(ContextCompat.getColor(requireContext(), inputBorderColor))
                passwordErrorInfoTextView.setTextColor(ContextCompat.getColor(requireContext(), inputBorderColor))
                // A null context leaves only this style block early, so the button background, the
                // button text color and the info text colors are skipped.
                val backgroundContext = context ?: return@apply
                val buttonStyle = primaryButtonStyle
                nextStepButton.background = DialogFactory.createButtonBackground(backgroundContext, buttonStyle)
                val textColorContext = context ?: return@apply
                nextStepButton.setTextColor(DialogFactory.createButtonTextColor(textColorContext, buttonStyle))
                // logoResId is resolved once as a color and applied to both info texts.
                ContextCompat.getColor(requireContext(), logoResId).apply {
                    passwordInputInfoTextView.setTextColor(this)
                    passwordAgainInputInfoTextView.setTextColor(this)
                }
            }

            nextStepButton.setOnClickListener(PasswordFragmentClickListener(this@RegistryPasswordFragment, 1))
        }

        // The observer is bound to viewLifecycleOwner, so it stops at onDestroyView, when binding
        // is cleared.
        viewModel.state.observe(viewLifecycleOwner, FunctionalObserver(18, RegisterEventHandler(this)))
    }

    companion object {
        const val initialValue = 0

        @JvmStatic
        fun applyErrorStyle(fragment: RegistryPasswordFragment, view: TextView?, text: EditText?) {
            view?.visibility = View.VISIBLE
            (text?.background?.mutate() as? GradientDrawable)?.let { drawable ->
                val inputBackGroundColor = fragment.loginActivity?.registerStyleSetting?.let { setting ->
                    ContextCompat.getColor(fragment.requireContext(), setting.inputHintColor)
                } ?: Color.WHITE
                drawable.setColor(inputBackGroundColor)
                val borderWidth = fragment.resources.getDimension(R.dimen.loginlibrary_editText_error_border_width).toInt()
                val borderColor = fragment.loginActivity?.registerStyleSetting?.let { setting ->
                    setting.inputBackgroundColor
                } ?: R.color.loginlibrary_editText_error_color
                drawable.setStroke(borderWidth, ContextCompat.getColor(fragment.requireContext(), borderColor))
            }
        }
    }
}

// The password page's views under the slots of the shared ContentBinding (its first constructor).
private val ContentBinding.nextStepButton get() = primaryButton as Button
/**
 * Each getter reads a fixed constructor slot and casts it. If a slot holds a view of another type,
 * the cast throws ClassCastException.
 */
internal val ContentBinding.passwordAgainErrorInfoTextView get() = titleText
private val ContentBinding.passwordAgainInputInfoTextView get() = subtitleText
internal val ContentBinding.passwordErrorInfoTextView get() = labelView as TextView
private val ContentBinding.passwordInputInfoTextView get() = valueView as TextView
/**
 * The slot named secondaryButton holds the confirmation EditText, and the slot named
 * secondaryInput holds the first password field.
 */
internal val ContentBinding.registryPasswordAgainEditText get() = secondaryButton as EditText
internal val ContentBinding.registryPasswordEditText get() = secondaryInput as EditText
private val ContentBinding.toolbarInclude get() = toolbar as ToolbarBinding
