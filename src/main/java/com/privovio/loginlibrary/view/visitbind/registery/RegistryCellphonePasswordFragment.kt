/*
 * Collects a new password and its repetition during phone registration, checks them, and asks the
 * view model to register the phone number with that password. onCreate reads the country code and
 * phone number from the arguments. onCreateView looks up each child view by ID and wraps them in a
 * ContentBinding, whose fields are read through the private aliases at the end. onViewCreated
 * styles the views from the host's visit-register style and hooks up clicks and the view model's
 * two LiveData streams. While resumed, the fragment watches both password fields and installs a
 * back handler on the host, and onPause removes both. updatePasswordFields validates the input and
 * launches registration, and onSuccess leaves the page for the listed result codes.
 */
package com.privovio.loginlibrary.view.visitbind.registery

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.callback.StyleSettingProvider
import app.callback.VisitBindBackHost
import com.privovio.WuCaiShen.R
import com.privovio.loginlibrary.module.manager.ManagerStoreHolder
import com.privovio.loginlibrary.module.style.VisitRegisterStyleSetting
import com.privovio.loginlibrary.view.base.BaseLoginFragment
import com.privovio.loginlibrary.view.bind.cellphone.input.CellphoneInputEditorActionListener
import app.layoutbinding.ContentBinding
import app.layoutbinding.ToolbarBinding
import app.login.ApiAction
import app.login.LoginErrorCode
import org.koin.androidx.viewmodel.ext.android.viewModel
import login.style.VisitRegisterStyleBuilder
import app.ui2.ViewUtils
import androidx.lifecycle.lifecycleScope
import dialog.DialogFactory
import kotlinx.coroutines.launch

/**
 * 手機註冊設定密碼頁面
 */
class RegistryCellphonePasswordFragment : BaseLoginFragment(), TextWatcher {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! access below throws if
     * it runs outside that window.
     */
    private var binding: ContentBinding? = null

    private var countryCode: String? = null
    /**
     * Internal, so other code in the module can read or replace it. When it is null,
     * updatePasswordFields skips validation and registration entirely.
     */
    internal var cellphone: String? = null

    /**
     * Assigned in onViewCreated. updatePasswordFields and showErrorBorder read it, so calling them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var styleSetting: VisitRegisterStyleSetting

    /**
     * Created on first use in updatePasswordFields, and its store supplies the password format
     * check.
     */
    private val passwordManager: Lazy<ManagerStoreHolder> = lazy {
        ManagerStoreHolder()
    }

    /**
     * Koin viewModel delegate, resolved lazily and scoped to this fragment.
     */
    private val viewModel: RegistryViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing key leaves the matching field null. There are no defaults here.
        arguments?.let {
            countryCode = it.getString("argument_country_code_key")
            cellphone = it.getString("argument_cellphone")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the fragment framework attaches the view that is returned.
        val view = inflater.inflate(R.layout.visit_bind_fragment_registry_cellphone_password, container, false)
        // 依序取得必要的子 View, 缺少時回報該 View 的 ID
        var id = R.id.cellphone_password_again_editText_top_guideline
        val passwordAgainTopGuideline = ViewBindings.findChildViewById<Guideline>(view, id)
        if (passwordAgainTopGuideline != null) {
            id = R.id.cellphone_password_editText_top_guideline
            val passwordTopGuideline = ViewBindings.findChildViewById<Guideline>(view, id)
            if (passwordTopGuideline != null) {
                id = R.id.next_step_button
                val nextStepButton = ViewBindings.findChildViewById<Button>(view, id)
                if (nextStepButton != null) {
                    id = R.id.password_again_error_info_textView
                    val passwordAgainErrorInfo = ViewBindings.findChildViewById<TextView>(view, id)
                    if (passwordAgainErrorInfo != null) {
                        id = R.id.password_again_input_info_textView
                        val passwordAgainInputInfo = ViewBindings.findChildViewById<TextView>(view, id)
                        if (passwordAgainInputInfo != null) {
                            id = R.id.password_error_info_textView
                            val passwordErrorInfo = ViewBindings.findChildViewById<TextView>(view, id)
                            if (passwordErrorInfo != null) {
                                id = R.id.password_input_info_textView
                                val passwordInputInfo = ViewBindings.findChildViewById<TextView>(view, id)
                                if (passwordInputInfo != null) {
                                    // The cast requires the layout's top element to be a
                                    // ConstraintLayout. This view is passed twice to the
                                    // ContentBinding constructor.
                                    val rootLayout = view as ConstraintLayout
                                    id = R.id.registry_full_left_guideline
                                    val leftGuideline = ViewBindings.findChildViewById<Guideline>(view, id)
                                    if (leftGuideline != null) {
                                        id = R.id.registry_full_right_guideline
                                        val rightGuideline = ViewBindings.findChildViewById<Guideline>(view, id)
                                        if (rightGuideline != null) {
                                            id = R.id.registry_password_again_editText
                                            val passwordAgainEditText = ViewBindings.findChildViewById<EditText>(view, id)
                                            if (passwordAgainEditText != null) {
                                                id = R.id.registry_password_editText
                                                val passwordEditText = ViewBindings.findChildViewById<EditText>(view, id)
                                                if (passwordEditText != null) {
                                                    id = R.id.send_request_button_top_guideline
                                                    val sendRequestTopGuideline = ViewBindings.findChildViewById<Guideline>(view, id)
                                                    if (sendRequestTopGuideline != null) {
                                                        id = R.id.toolbar_include
                                                        val toolbarView = ViewBindings.findChildViewById<View>(view, id)
                                                        if (toolbarView != null) {
                                                            // The included toolbar gets its own ToolbarBinding,
                                                            // which later code reaches through the
                                                            // toolbarBinding alias and casts back.
                                                            val toolbarBinding = ToolbarBinding.bind(toolbarView)
                                                            binding = ContentBinding(
                                                                rootLayout, passwordAgainTopGuideline, passwordTopGuideline,
                                                                nextStepButton, passwordAgainErrorInfo, passwordAgainInputInfo,
                                                                passwordErrorInfo, passwordInputInfo, rootLayout, leftGuideline,
                                                                rightGuideline, passwordAgainEditText, passwordEditText,
                                                                sendRequestTopGuideline, toolbarBinding, 7
                                                            )
                                                            // This is the only successful exit. Every other path
                                                            // falls through to the exception below.
                                                            return rootLayout
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. id still holds that first missing view's
        // ID, because later lookups never ran. For example, if next_step_button is absent, the
        // message names it.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree. Any later binding!! access throws
        // NullPointerException.
        binding = null
    }

    /**
     * Undoes onResume: both password fields lose this watcher, the host loses its back handler,
     * and the activity is passed to DialogFactory.hideKeyboard. Afterwards no text events from
     * these fields or back presses reach this page while it is paused.
     */
    override fun onPause() {
        (binding!!.inputViewTwo as EditText).removeTextChangedListener(this)
        (binding!!.secondaryButton as EditText).removeTextChangedListener(this)
        activity?.let {
            (it as? VisitBindBackHost)?.backPressHandler = null

            DialogFactory.hideKeyboard(it)
        }
        super.onPause()
    }

    /**
     * Adding the watchers here and removing them in onPause keeps one registration per field per
     * resume. Adding them without removing them would run afterTextChanged more than once per
     * edit.
     */
    override fun onResume() {
        (binding!!.inputViewTwo as EditText).addTextChangedListener(this)
        (binding!!.secondaryButton as EditText).addTextChangedListener(this)

        (binding!!.secondaryButton as EditText).setOnEditorActionListener(
            CellphoneInputEditorActionListener(
                this,
                6
            )
        )

        // A new handler is built on every resume and registered only when the activity is a
        // VisitBindBackHost. goBack disables it before navigating back.
        val backHandler = ActionCallbackHandler(GiveUpRegistryAction(this))
        activity?.let {
            (it as? VisitBindBackHost)?.backPressHandler = backHandler
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clicks on the root view go to a RegistryClickListener built with this fragment and 0.
        view.setOnClickListener(RegistryClickListener(this, 0))

        // A host that implements StyleSettingProvider supplies the style. Otherwise a default
        // built by VisitRegisterStyleBuilder is used. applyTextFont repeats this lookup.
        styleSetting = when (val host = activity as? StyleSettingProvider) {
            null -> VisitRegisterStyleBuilder().build()
            else -> host.getVisitRegisterStyle()
        }

        (activity as? AppCompatActivity)?.let {
            // The toolbar is set up only when the activity is an AppCompatActivity, so other hosts
            // keep the toolbar as inflated.
            val appbarTitle = getString(R.string.visit_bind_registry_cellphone_title)
            val toolbar = (binding!!.toolbarBinding as ToolbarBinding).toolbar as Toolbar
            val titleView = (binding!!.toolbarBinding as ToolbarBinding).titleView as TextView
            DialogFactory.setupToolbar(titleView, it, toolbar, appbarTitle, true)
        }

        binding!!.let {
            // When isSkipStyling (useDefaultStyle) is true, the layout keeps its own look. The
            // click listener and observers after this block are set either way.
            if (!styleSetting.isSkipStyling) {
                it.contentLayout.setBackgroundResource(styleSetting.backgroundResource)
                ((it.toolbarBinding as ToolbarBinding).titleView as TextView).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        styleSetting.toolbarTitleTextColor
                    )
                )

                val passwordEdit = it.inputViewTwo as EditText
                setEditTextColors(passwordEdit, styleSetting)

                val passwordAgainEdit = it.secondaryButton as EditText
                setEditTextColors(passwordAgainEdit, styleSetting)

                // mutate() gives each field its own drawable state, so recoloring it does not
                // change other views sharing that drawable. A background that is not a
                // GradientDrawable keeps its color.
                val borderColor = ContextCompat.getColor(requireContext(), styleSetting.dividerColor)
                (passwordEdit.background.mutate() as? GradientDrawable)?.run {
                    setColor(borderColor)
                }

                (passwordAgainEdit.background.mutate() as? GradientDrawable)?.run {
                    setColor(borderColor)
                }

                applyTextFont(passwordEdit)
                applyTextFont(passwordAgainEdit)

                // titleView and leftGuide are the info views that showErrorBorder reveals for the
                // two fields. Both take titleTextColor, which reads the style's errorTextColor.
                it.titleView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        styleSetting.titleTextColor
                    )
                )

                (it.leftGuide as TextView).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        styleSetting.titleTextColor
                    )
                )

                (it.actionButton as Button).run {
                    // The button's background and its state-dependent text colors are both derived
                    // from the same buttonStyle.
                    background = ViewUtils.createButtonBackground(
                        requireContext(),
                        styleSetting.buttonStyleSetting,
                    )
                    setTextColor(
                        ViewUtils.createButtonTextColors(
                            requireContext(),
                            styleSetting.buttonStyleSetting
                        )
                    )
                }

                // captionView and subtitleView share the style's hintTextColor.
                val captionTextColor = ContextCompat.getColor(
                    requireContext(),
                    styleSetting.captionTextColor
                )

                (it.captionView as TextView).setTextColor(captionTextColor)
                it.subtitleView.setTextColor(captionTextColor)
            }
        }

        (binding!!.actionButton as Button).setOnClickListener(RegistryClickListener(this, 1))

        // The observers are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed. Reading .value on each Lazy creates its LiveData on first access.
        viewModel.let {
            it.itemsLazy.value.observe(viewLifecycleOwner, RegistryObserver2(this, 0))
            it.countLazy.value.observe(viewLifecycleOwner, RegistryObserver2(this, 1))
        }
    }

    /**
     * Resets both fields to the normal background and hides both error texts before checking
     * again, so errors from an earlier attempt do not linger. Registration starts only when the
     * phone number, the password format and the repeat all pass. For example, "abc123" against
     * "abc124" marks only the repeat field, and nothing is sent.
     */
    fun updatePasswordFields() {
        binding!!.run {
            (binding!!.leftGuide as TextView).visibility = View.GONE

            val passwordEdit = binding!!.inputViewTwo as EditText
            passwordEdit.background = ViewUtils.createGradientBackground(
                requireContext(),
                R.drawable.visit_bind_shape_edittext_normal_background,
                styleSetting.dividerColor
            )
            applyTextFont(passwordEdit)

            binding!!.titleView.visibility = View.GONE

            val inputAgainEdit = binding!!.secondaryButton as EditText
            inputAgainEdit.background = ViewUtils.createGradientBackground(
                requireContext(),
                R.drawable.visit_bind_shape_edittext_normal_background,
                styleSetting.dividerColor
            )
            applyTextFont(inputAgainEdit)

            val manager = passwordManager.value

            cellphone?.let { input ->
                val password = passwordEdit.text.toString()
                val again = inputAgainEdit.text.toString()
                // An invalid phone number shows no error border, but it still blocks registration.
                val isCellphoneValid = DialogFactory.isValidCellphone(input)
                val (isPasswordFormatCorrect, isPasswordAgainMatch) =
                    manager.store.isValidPassword(password) to (password == again)

                if (!isPasswordFormatCorrect) {
                    showErrorBorder(binding!!.leftGuide, passwordEdit)
                }

                if (!isPasswordAgainMatch) {
                    showErrorBorder(binding!!.titleView, inputAgainEdit)
                }

                if (isCellphoneValid && isPasswordFormatCorrect && isPasswordAgainMatch) {
                    val password = passwordEdit.text.toString()
                    val vm = viewModel
                    // let and run are inline, so these returns leave updatePasswordFields itself,
                    // without registering and without any visible message.
                    val safeCountryCode = countryCode ?: return
                    val safeCellphone = cellphone ?: return
                    // The SMS code comes from the arguments and falls back to an empty string when
                    // absent.
                    val capture = arguments?.getString("argument_sms_code", "") ?: ""

                    // Runs in the fragment's lifecycleScope, so the call is cancelled if the
                    // fragment is destroyed before it finishes.
                    lifecycleScope.launch { vm.registerWithPassword(safeCountryCode, safeCellphone, capture, password) }
                }
            }
        }
    }

    override fun onSuccess(
        success: Boolean,
        code: LoginErrorCode?,
        action: ApiAction?,
    ) {
        // The success parameter is shadowed, and only code decides. A null or unlisted code gives
        // 0. Both already-registered codes count as success and also lead back.
        val success = when (code) {
            LoginErrorCode.NON_ERROR,
            LoginErrorCode.ALREADY_REGISTRY_EMAIL,
            LoginErrorCode.ALREADY_REGISTRY_MOBILE -> 1
            else -> 0
        }

        if (success == 1) {
            goBack()
        }
    }

    /**
     * Failure and cancel results leave the page unchanged.
     */
    override fun onFailure(
        success: Boolean,
        code: LoginErrorCode?,
        action: ApiAction?,
    ) {

    }

    override fun onCancel(
        success: Boolean,
        code: LoginErrorCode?,
        action: ApiAction?,
    ) {

    }

    /**
     * Disables the handler installed in onResume before calling onBackPressed. Only an
     * ActionCallbackHandler is affected, and other handler types stay as they are.
     */
    fun goBack() {
        (activity as? VisitBindBackHost)?.backPressHandler?.let { handler ->
            (handler as? ActionCallbackHandler)?.enabled = false
        }

        activity?.onBackPressed()
    }

    /**
     * 套用輸入框樣式
     */
    fun applyTextFont(input: View) {
        // Reads the host style again instead of using styleSetting, so it does not depend on
        // onViewCreated having run. It uses strokeColor and strokeWidth, which read
        // divideLineColor and borderWidth.
        val visitRegisterStyle = when (val host = activity as? StyleSettingProvider) {
            null -> VisitRegisterStyleBuilder().build()
            else -> host.getVisitRegisterStyle()
        }

        ViewUtils.setTextViewStroke(
            requireContext(),
            input as TextView,
            visitRegisterStyle.strokeColor,
            visitRegisterStyle.strokeWidth
        )
    }

    /**
     * The style holds color resource IDs, which are resolved against the current context here.
     */
    fun setEditTextColors(editText: EditText, styleSetting: VisitRegisterStyleSetting) {
        editText.run {
            setTextColor(ContextCompat.getColor(requireContext(), styleSetting.textColor))
            setHintTextColor(ContextCompat.getColor(requireContext(), styleSetting.hintTextColor))
        }
    }

    /**
     * 顯示錯誤風格外框
     */
    fun showErrorBorder(infoView: View?, input: EditText?) {
        // A null infoView or input simply skips its part. The field's fill becomes the divider
        // color, and its stroke takes the error color.
        infoView?.visibility = View.VISIBLE
        val drawable = input?.background?.mutate()
        val drawableBorder = drawable as? GradientDrawable

        drawableBorder?.run {
            setColor(ContextCompat.getColor(requireContext(), styleSetting.dividerColor))
            // getDimension returns pixels as a float, and toInt truncates them. For example, 1.5px
            // becomes a 1px stroke.
            setStroke(
                resources.getDimension(R.dimen.visit_bind_editText_error_border_width).toInt(),
                ContextCompat.getColor(requireContext(), styleSetting.errorColor)
            )
        }
    }

    /**
     * Only afterTextChanged reacts to edits, and the other two TextWatcher callbacks do nothing.
     */
    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {

    }

    /**
     * 根據輸入的文字決定按鈕是否開啟
     */
    override fun afterTextChanged(editable: Editable?) {
        // Only the lengths are checked here. For example, password "a" with an empty repeat keeps
        // the button disabled. Content rules are applied in updatePasswordFields.
        binding!!.run {
            (actionButton as Button).run {
                val passwordLength = (inputViewTwo as EditText).text.length
                val passwordAgainLength = (secondaryButton as EditText).text.length

                isEnabled = (passwordLength > 0) && (passwordAgainLength > 0)
            }
        }
    }

    companion object {

        const val INITIAL_VALUE = 0b000000000
    }
}

// The password form's views under the names this page uses (ContentBinding's variant 7).
private val ContentBinding.inputViewTwo get() = secondaryInput
/**
 * Holds the ToolbarBinding created in onCreateView, which is why callers cast it back before
 * reading toolbar and titleView.
 */
private val ContentBinding.toolbarBinding get() = toolbar
private val ContentBinding.titleView get() = titleText
private val ContentBinding.leftGuide get() = labelView
private val ContentBinding.actionButton get() = primaryButton
private val ContentBinding.captionView get() = valueView
private val ContentBinding.subtitleView get() = subtitleText

// The visit-register style under the names this page uses.
private val VisitRegisterStyleSetting.isSkipStyling get() = useDefaultStyle
/**
 * Passed to setBackgroundResource, so backgroundColor must be a resource ID.
 */
private val VisitRegisterStyleSetting.backgroundResource get() = backgroundColor
private val VisitRegisterStyleSetting.toolbarTitleTextColor get() = textColor
/**
 * Used both as the fill of the two password fields and as the fill in showErrorBorder.
 */
private val VisitRegisterStyleSetting.dividerColor get() = inputBackgroundColor
/**
 * Colors the two error info views, and applyTextFont is not involved.
 */
private val VisitRegisterStyleSetting.titleTextColor get() = errorTextColor
private val VisitRegisterStyleSetting.buttonStyleSetting get() = buttonStyle
private val VisitRegisterStyleSetting.captionTextColor get() = hintTextColor
private val VisitRegisterStyleSetting.strokeColor get() = divideLineColor
/**
 * Given to ViewUtils.setTextViewStroke together with strokeColor for both password fields.
 */
private val VisitRegisterStyleSetting.strokeWidth get() = borderWidth
