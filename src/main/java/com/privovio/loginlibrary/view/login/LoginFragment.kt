/*
 * Builds and runs the account/password login screen. onCreateView looks up every required child
 * view by id, throws naming the first one that is missing, and packs the views into a
 * LoginFormBinding. That binding is read through the extension properties at the end of the file
 * and is cleared in onDestroyView. onViewCreated styles the views from the activity's
 * LoginStyleSetting, prefills the stored account and password, wires the numbered listener
 * helpers, runs any pending LoginAction, and observes the view model's login and error streams.
 * While the fragment is resumed it is registered as its own TextWatcher, so each edit refreshes
 * the field icons and whether the login button is enabled.
 */
package com.privovio.loginlibrary.view.login

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import analytics.send
import app.messages.ApiErrorEvent
import com.privovio.captcha.CaptchaView
import com.privovio.godofwealth.view.almanac.FunctionalObserver
import com.privovio.godofwealth.view.almanac.search.DispatchingObserver
import com.privovio.godofwealth.view.almanac.search.SearchClickListener
import com.privovio.godofwealth.view.setting.account.NicknameTextWatcher
import com.privovio.godofwealth.view.worship.wish.votive.CheckedChangeDispatcher
import com.privovio.WuCaiShen.R
import com.privovio.loginlibrary.module.style.LoginStyleSetting
import com.privovio.loginlibrary.module.usecase.login.googlesignin.GoogleSignInManager
import com.privovio.loginlibrary.util.LoginPreferences
import com.privovio.loginlibrary.view.base.BaseLoginFragment
import com.privovio.loginlibrary.view.base.LoginLibraryMainActivity
import com.privovio.loginlibrary.databinding.LoadingBinding
import dialog.DialogFactory
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.layoutbinding.LoginFormBinding
import app.layoutbinding.ToolbarBinding
import app.events2.LoginFailEvent
import app.login.ApiAction
import app.login.LoginAction
import app.login.LoginErrorCode
import app.login.LoginPage
import app.login.LoginType
import app.login.DialogType
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : BaseLoginFragment(), TextWatcher {

    /**
     * Set only when onCreateView finds every required view, and cleared in onDestroyView. Every
     * `binding!!` below therefore assumes it runs between those two callbacks.
     */
    var binding: LoginFormBinding? = null

    /**
     * lateinit, assigned in onViewCreated. updateTextFieldIcon compares it with EditText.tag, so
     * it must be assigned before onResume first calls that method.
     */
    lateinit var accountEditTextTag: String

    lateinit var passwordEditTextTag: String

    /**
     * True when the stored account decodes to blank text. It is also true when decoding fails,
     * because the code falls back to "".
     */
    var isAccountBlank = false

    /**
     * Resolved lazily through Koin on first access.
     */
    val viewModel: LoginViewModel by viewModel()

    /**
     * This one instance, in mode 0, is attached to both the Google and the Facebook sign-in
     * layouts. The FB_NORMAL_LOGIN auto-action reaches it through performClick.
     */
    val clickListener = LoginClickListener(this, 0)

    /**
     * Intentionally empty; all work happens in afterTextChanged, once the edit is applied.
     */
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

    /**
     * When the edit is in the focused EditText only that field's icon is refreshed; otherwise both
     * are. The login button is recomputed after every edit either way.
     */
    override fun afterTextChanged(editable: Editable?) {
        // The field and the watcher hold the same Editable object, so the `===` identity test is
        // true only for an edit in the focused field. A programmatic setText on a field without
        // focus takes the branch that refreshes both fields.
        val editText = requireLoginActivity()?.currentFocus as? EditText
        if (editText != null && editText.text === editable) {
            updateTextFieldIcon(editable, editText)
        } else {
            updateTextFieldIcon(binding!!.accountField.text, binding!!.accountField)
            updateTextFieldIcon(binding!!.passwordEditText.text, binding!!.passwordEditText)
        }
        // Runs only while the watcher is registered (onResume to onPause), so the binding is still
        // set.
        updateLoginButtonEnabled(binding!!.accountField.text, binding!!.passwordEditText.text)
    }

    fun updateTextFieldIcon(
        editable: CharSequence?,
        editText: EditText
    ) {
        // The icon is picked by the field's tag and by whether it has text. For example, an
        // account field holding "abc" gets style.inputTextColor, and the same field when empty
        // gets style.inputTextSize.
        val displayDrawable = editable.isNullOrEmpty().not()
        val style = requireLoginActivity()?.loginStyleSetting
        // If the activity or its style is null, resId stays 0. A field whose tag matches neither
        // tag also gets 0.
        val resId = if (style != null) {
            when (editText.tag) {
                accountEditTextTag -> if (displayDrawable) style.inputTextColor else style.inputTextSize
                passwordEditTextTag -> if (displayDrawable) style.inputBackgroundColor else style.inputHintColor
                else -> 0
            }
        } else {
            0
        }
        // 0 means no drawable, so the start icon is cleared and the other three sides are always
        // cleared.
        editText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
    }

    /**
     * Success, failure and cancel all go through the same handler, with the current loginPageState
     * passed as the login type.
     */
    override fun onSuccess(
        isTokenRefreshed: Boolean,
        errorCode: LoginErrorCode?,
        apiAction: ApiAction?
    ) = handleLoginResult(loginPageState, isTokenRefreshed, errorCode, apiAction)

    override fun onFailure(
        isTokenRefreshed: Boolean,
        errorCode: LoginErrorCode?,
        apiAction: ApiAction?
    ) = handleLoginResult(loginPageState, isTokenRefreshed, errorCode, apiAction)

    override fun onCancel(
        isTokenRefreshed: Boolean,
        errorCode: LoginErrorCode?,
        apiAction: ApiAction?
    ) = handleLoginResult(loginPageState, isTokenRefreshed, errorCode, apiAction)

    fun handleLoginResult(
        loginType: LoginType,
        isTokenRefreshed: Boolean,
        errorCode: LoginErrorCode?,
        apiAction: ApiAction?
    ) {
        // Both events are created only when apiAction and errorCode are both non-null. Otherwise
        // neither is sent.
        val (loginFailEvent, apiErrorEvent) = if (apiAction != null && errorCode != null) {
            Pair(
                LoginFailEvent(apiAction, errorCode),
                ApiErrorEvent(apiAction, errorCode)
            )
        } else {
            Pair(null, null)
        }
        loginFailEvent?.let {
            it.send()
        }
        apiErrorEvent?.let {
            it.send()
        }
        // Called on every path through this method, whether or not any events were sent. It is
        // skipped only when a link in the activity/state/manager/listener chain is null.
        requireLoginActivity()?.loginState?.accountLoginManager?.listener?.onTokenExpired()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_login_loginlibrary, container, false)
        // 逐一取得必要的子 View，缺少時丟出例外
        var missingId = R.id.account_editText
        // missingId is set before each lookup. If a lookup returns null, `return@run` leaves the
        // block, and the code after it throws using the id of the first view that was absent.
        run {
            val accountEditText = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run
            missingId = R.id.account_show_hide_button
            val accountShowHideButton = ViewBindings.findChildViewById<ImageButton>(view, missingId) ?: return@run
            missingId = R.id.captcha_group
            val captchaGroup = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@run
            missingId = R.id.captcha_input_editText
            val captchaInputEditText = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run
            missingId = R.id.captcha_reload_imageButton
            val captchaReloadImageButton = ViewBindings.findChildViewById<ImageButton>(view, missingId) ?: return@run
            missingId = R.id.captcha_view
            val captchaView = ViewBindings.findChildViewById<CaptchaView>(view, missingId) ?: return@run
            missingId = R.id.custom_bottom_guideLine
            // Looked up only to check that it exists; the result is not kept. The
            // fb_sign_in_textView lookup below works the same way.
            ViewBindings.findChildViewById<Guideline>(view, missingId) ?: return@run
            missingId = R.id.custom_top_layout_include
            val customTopLayoutView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            // The include's root must be a ConstraintLayout, or this cast throws
            // ClassCastException instead of the missing-view exception.
            val customTopLayout = customTopLayoutView as ConstraintLayout
            val customTopImageViewId = R.id.login_customTop_imageView
            // The image view is searched inside the included layout, not the whole page. If it is
            // missing, the exception is thrown here at once instead of through missingId.
            val loginCustomTopImageView =
                ViewBindings.findChildViewById<ImageView>(customTopLayoutView, customTopImageViewId)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                            customTopLayoutView.resources.getResourceName(customTopImageViewId)
                    )
            val customTopLayoutInclude = ToolbarBinding(customTopLayout, customTopLayout, loginCustomTopImageView, 6)
            missingId = R.id.fb_sign_in_constraintLayout
            val fbSignInConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.fb_sign_in_textView
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.forgot_password_textView
            val forgotPasswordTextView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.google_sign_in_constraintLayout
            val googleSignInConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
            missingId = R.id.google_sign_in_textView
            val googleSignInTextView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.loading_include
            val loadingView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            // LoadingBinding.bind does its own child lookups and throws on its own if its layout
            // lacks them.
            val loadingInclude = LoadingBinding.bind(loadingView)
            missingId = R.id.login_account_top_guideLine
            val loginAccountTopGuideLine = ViewBindings.findChildViewById<Guideline>(view, missingId) ?: return@run
            missingId = R.id.login_button
            val loginButton = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@run
            missingId = R.id.login_left_guideLine
            val loginLeftGuideLine = ViewBindings.findChildViewById<Guideline>(view, missingId) ?: return@run
            missingId = R.id.login_method_divider_left_view
            val loginMethodDividerLeftView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = R.id.login_method_divider_right_textView
            val loginMethodDividerRightTextView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = R.id.login_method_divider_textView
            val loginMethodDividerTextView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.login_operation_area_view
            val loginOperationAreaView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            // The inflated root must be a ConstraintLayout. The same object is passed twice to the
            // binding below, once as root and once as the parent layout.
            val rootLayout = view as ConstraintLayout
            missingId = R.id.login_right_guideLine
            val loginRightGuideLine = ViewBindings.findChildViewById<Guideline>(view, missingId) ?: return@run
            missingId = R.id.page_close_imageView
            val pageCloseImageView = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.page_close_imageView_end_guideline
            val pageCloseImageViewEndGuideline = ViewBindings.findChildViewById<Guideline>(view, missingId) ?: return@run
            missingId = R.id.page_close_imageView_top_guideline
            val pageCloseImageViewTopGuideline = ViewBindings.findChildViewById<Guideline>(view, missingId) ?: return@run
            missingId = R.id.page_close_touch_view
            val pageCloseTouchView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = R.id.password_editText
            val passwordEditText = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run
            missingId = R.id.registry_textView
            val registryTextView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.remember_password_info_textView
            val rememberPasswordInfoTextView = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = R.id.remember_password_switch
            val rememberPasswordSwitch = ViewBindings.findChildViewById<SwitchCompat>(view, missingId) ?: return@run
            // Arguments are positional. The extension properties at the end of the file read these
            // views back by slot name, so the order here must match LoginFormBinding's
            // constructor.
            binding = LoginFormBinding(
                rootLayout,
                accountEditText,
                accountShowHideButton,
                captchaGroup,
                captchaInputEditText,
                captchaReloadImageButton,
                captchaView,
                customTopLayoutInclude,
                fbSignInConstraintLayout,
                forgotPasswordTextView,
                googleSignInConstraintLayout,
                googleSignInTextView,
                loadingInclude,
                loginAccountTopGuideLine,
                loginButton,
                loginLeftGuideLine,
                loginMethodDividerLeftView,
                loginMethodDividerRightTextView,
                loginMethodDividerTextView,
                loginOperationAreaView,
                rootLayout,
                loginRightGuideLine,
                pageCloseImageView,
                pageCloseImageViewEndGuideline,
                pageCloseImageViewTopGuideline,
                pageCloseTouchView,
                passwordEditText,
                registryTextView,
                rememberPasswordInfoTextView,
                rememberPasswordSwitch
            )
            // A non-local return from the inline run block. It ends onCreateView directly, so the
            // throw below runs only after an early `return@run`.
            return rootLayout
        }
        // At this point missingId holds the id of the first required view that was not found.
        // getResourceName turns it into a readable name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops it holding a destroyed view tree. showLoading and hideLoading
        // use safe calls because of this, and every `binding!!` member must not run afterwards.
        binding = null
    }

    override fun onPause() {
        // Paired with the registration in onResume. addTextChangedListener does not de-duplicate,
        // so without this removal each pause/resume cycle would add the fragment as a watcher once
        // more.
        binding!!.accountField.removeTextChangedListener(this)
        binding!!.passwordEditText.removeTextChangedListener(this)
        super.onPause()
    }

    override fun onResume() {
        // The watchers are added before the prefill below, so the setText calls there also trigger
        // afterTextChanged.
        binding!!.accountField.addTextChangedListener(this)
        binding!!.passwordEditText.addTextChangedListener(this)
        // Refreshes icons and the button explicitly, because the text may have changed while no
        // watcher was registered.
        updateTextFieldIcon(binding!!.accountField.text, binding!!.accountField)
        updateTextFieldIcon(binding!!.passwordEditText.text, binding!!.passwordEditText)
        updateLoginButtonEnabled(binding!!.accountField.text, binding!!.passwordEditText.text)

        requireLoginActivity()?.intent?.let { intent ->
            intent.getBundleExtra("register_success_bundle_key")?.let {
                val account = it.getString("register_account_key", "")
                val password = it.getString("register_password_key", "")
                binding!!.accountField.setText(viewModel.accountDecoder.decode(account).getOrNull() ?: "")
                binding!!.passwordEditText.setText(password)
                // The extra is removed so the prefill happens only once and does not overwrite the
                // user's edits on a later resume.
                intent.removeExtra("register_success_bundle_key")
            }
        }
        // Hides the loading view only when loggingIn is exactly false. A null activity or login
        // state leaves it as it is.
        if (requireLoginActivity()?.loginState?.loggingIn == false) {
            hideLoading()
        }
        super.onResume()
    }

    fun showLoading() {
        // Posted to the loading view's message queue, so the change runs later on the UI thread.
        // If the view is already gone, the safe calls make this do nothing. The same runnable
        // class is used with mode 0 in hideLoading.
        binding?.loadingInclude?.root?.post(CaptchaVisibilityRunnable(this, 1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touch listener mode 0 covers the whole page; mode 1 is used on the remember-password
        // info text.
        view.setOnTouchListener(LoginTouchListener(this, 0))
        binding!!.googleSignInConstraintLayout.setOnClickListener(clickListener)
        binding!!.fbSignInConstraintLayout.setOnClickListener(clickListener)

        // Custom styling is applied only when a style exists and showAgreement is false. Otherwise
        // the views keep their layout defaults.
        requireLoginActivity()?.loginStyleSetting?.let { style ->
            if (!style.showAgreement) {
                binding!!.loginOperationAreaView.setBackgroundResource(style.footerBackgroundResId)
                binding!!.customTopLayoutInclude.customTopLayout.setBackgroundResource(style.headerBackgroundResId)
                binding!!.customTopLayoutInclude.loginCustomTopImageView.setImageResource(style.backLogoResId)
                applyStyleToEditText(style, binding!!.accountField)
                applyStyleToEditText(style, binding!!.passwordEditText)
                applyStyleToEditText(style, binding!!.captchaInputEditText)
                // The clear icon's tint is built from style.clearIconResId as a color resource.
                binding!!.accountShowHideButton.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), style.clearIconResId)
                )
                // The checked state uses the selected thumb. The negated attribute matches every
                // state that is not checked, so it provides the normal thumb.
                val switchDrawable = StateListDrawable()
                switchDrawable.addState(
                    intArrayOf(android.R.attr.state_checked),
                    ContextCompat.getDrawable(requireContext(), style.switchThumbSelectedResId)
                )
                switchDrawable.addState(
                    intArrayOf(-android.R.attr.state_checked),
                    ContextCompat.getDrawable(requireContext(), style.switchThumbNormalResId)
                )
                binding!!.forgotPasswordTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        style.titleColor
                    )
                )
                // Inside this block requireContext() is still used; it gives the same context as
                // currentContext while the fragment is attached.
                context?.let { currentContext ->
                    binding!!.registryTextView.setTextColor(
                        ContextCompat.getColor(
                            currentContext,
                            style.buttonColor
                        )
                    )
                    binding!!.rememberPasswordInfoTextView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            style.noteColor
                        )
                    )
                    binding!!.rememberPasswordSwitch.background = switchDrawable
                    binding!!.loginButton.background =
                        DialogFactory.createButtonBackground(
                            requireContext(),
                            style.buttonStyle
                        )
                    (binding!!.loginButton as Button).setTextColor(
                        DialogFactory.createButtonTextColor(
                            requireContext(),
                            style.buttonStyle
                        )
                    )
                    (binding!!.loginParentLayout.background.mutate() as? GradientDrawable)?.setColor(
                        ContextCompat.getColor(
                            requireContext(),
                            style.dividerColor
                        )
                    )

                    // The close button and its touch area are only ever made visible here. When
                    // showLogo is false they keep the visibility set in the layout.
                    if (style.showLogo) {
                        binding!!.pageCloseImageView.visibility = View.VISIBLE
                        binding!!.pageCloseTouchView.visibility = View.VISIBLE
                        binding!!.pageCloseImageView.setImageResource(style.backButtonResId)
                    }
                    val dColor = ContextCompat.getColor(requireContext(), style.inputColor)
                    // 登入方式分隔線的顏色設定
                    binding!!.loginMethodDividerLeftView.setBackgroundColor(dColor)
                    binding!!.loginMethodDividerTextView.setTextColor(dColor)
                    binding!!.loginMethodDividerRightTextView.setBackgroundColor(dColor)
                    // When showForgotPassword is true, the Google sign-in area uses the bordered
                    // light background; otherwise it uses the plain one.
                    val footerLayoutBgId = if (style.showForgotPassword) {
                        R.drawable.login_library_selector_google_sign_in_light_background_with_boder
                    } else {
                        R.drawable.login_library_selector_google_sign_in_light_background
                    }
                    binding!!.googleSignInConstraintLayout.setBackgroundResource(footerLayoutBgId)
                }
            }
        }

        // 登入帳號
        requireLoginActivity()?.applicationContext?.let { applicationContext ->
            // Manager
            val manager = LoginPreferences.getInstance(applicationContext)

            // Both tags must be set before the first updateTextFieldIcon call, which onResume
            // makes later in the lifecycle.
            accountEditTextTag = getString(R.string.loginlibrary_login_account_editText_tag)
            passwordEditTextTag = getString(R.string.loginlibrary_login_password_editText_tag)

            // The stored account is decoded through the view model's decoder. A failed decode
            // yields "", which also makes isAccountBlank true.
            val account = viewModel.accountDecoder.decode(viewModel.accountStorage.userAccount).getOrNull() ?: ""
            isAccountBlank = account.isBlank()
            binding!!.accountField.setText(account)
            binding!!.accountEditText.tag = accountEditTextTag
            binding!!.accountEditText.setOnKeyListener(LoginKeyListener(this))
            binding!!.accountField.addTextChangedListener(NicknameTextWatcher(1, this, account))

            // A mutable boolean box that starts as true. The click listener gets this same box, so
            // a change it makes is still there on later clicks.
            val isFirstTypingInAccountEditText = Ref.BooleanRef()
            isFirstTypingInAccountEditText.element = true
            binding!!.accountShowHideButton.setOnClickListener(
                SearchClickListener(5, isFirstTypingInAccountEditText, this)
            )

            // Unlike the account, the saved password is read straight from LoginPreferences and is
            // not decoded.
            val password = manager.userPassword
            binding!!.passwordEditText.setText(password)
            binding!!.passwordEditText.tag = passwordEditTextTag
            binding!!.passwordEditText.setOnEditorActionListener(LoginEditorActionListener(this, 1))
        }

        binding!!.captchaReloadImageButton.setOnClickListener(LoginClickListener(this, 5))
        binding!!.captchaInputEditText.setOnEditorActionListener(LoginEditorActionListener(this, 0))

        // Sets the initial button state, because no text watcher is attached yet at this point.
        updateLoginButtonEnabled(binding!!.accountField.text, binding!!.passwordEditText.text)

        val rememberPasswordSwitch = binding!!.rememberPasswordSwitch
        // Without an activity the method returns here. The switch, the remaining click listeners,
        // the auto-action and both observers are then never set up.
        val applicationContext = requireLoginActivity()?.applicationContext ?: return
        // If the key was never written, the switch starts checked.
        rememberPasswordSwitch.isChecked = LoginPreferences.getInstance(applicationContext).getPreferences()
            .getBoolean("loginLibrary_isNeedRememberPasswordKey", true)
        binding!!.rememberPasswordSwitch.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 1))

        // 資訊提醒
        binding!!.rememberPasswordInfoTextView.setOnTouchListener(LoginTouchListener(this, 1))

        // Mode 1 is used for the login button; modes 2, 3, 4 and 5 go to register, forgot
        // password, close and captcha reload.
        binding!!.loginButton.setOnClickListener(LoginClickListener(this, 1))

        // 註冊帳號
        binding!!.registryTextView.setOnClickListener(LoginClickListener(this, 2))

        binding!!.forgotPasswordTextView.setOnClickListener(LoginClickListener(this, 3))

        binding!!.pageCloseTouchView.setOnClickListener(LoginClickListener(this, 4))

        // AutoAction
        when (requireLoginActivity()?.loginAction) {
            // After opening the registration page, the page state is reset to DEFAULT, so later
            // login results report that type.
            LoginAction.TO_REGISTER_CELLPHONE -> {
                requireLoginActivity()?.let { LoginLibraryMainActivity.showFragment(it, this, LoginPage.REGISTRY_CELLPHONE) }
                loginPageState = LoginType.DEFAULT
            }
            LoginAction.TO_REGISTER_EMAIL -> {
                requireLoginActivity()?.let { LoginLibraryMainActivity.showFragment(it, this, LoginPage.REGISTRY_EMAIL) }
                loginPageState = LoginType.DEFAULT
            }
            // performClick runs the shared clickListener, which only works because it was attached
            // to this layout earlier in this method.
            LoginAction.FB_NORMAL_LOGIN -> {
                // 點選 Facebook 按鈕
                binding!!.fbSignInConstraintLayout.performClick()
            }
            else -> Unit
        }

        // Collect Login
        viewModel.loginStateFlowAlias.observe(
            viewLifecycleOwner,
            FunctionalObserver(17, LoginEventHandler(this))
        )

        // Collect Error
        viewModel.errorStateFlowAlias.observe(viewLifecycleOwner, DispatchingObserver(this, 16))
    }

    fun isCaptchaMatched(): Boolean {
        val currentCaptcha = binding!!.captchaView as CaptchaView
        val inputCaptcha = binding!!.captchaInputEditText.text.toString()
        // A plain equality check between the typed text and the captcha view's text, with no
        // trimming applied.
        return inputCaptcha == currentCaptcha.text
    }

    fun hideLoading() {
        binding?.loadingInclude?.root?.post(CaptchaVisibilityRunnable(this, 0))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (viewModel.googleSignInContract as GoogleSignInManager).onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    fun updateLoginButtonEnabled(
        email: Editable,
        password: Editable
    ) {
        // Enabled only when both fields have at least one character, and spaces count. For
        // example, "a" with an empty password leaves the button disabled.
        binding!!.loginButton.isEnabled = email.isNotEmpty() && password.isNotEmpty()
    }

    override fun showError(apiAction: ApiAction, code: DialogType) {
        // launch returns at once, so the base error display below runs without waiting for the
        // captcha reset. The reset is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            resetCaptchaCoroutine()
        }
        super.showError(apiAction, code)
    }

    fun applyStyleToEditText(
        style: LoginStyleSetting,
        editText: EditText
    ) {
        (editText.background.mutate() as? GradientDrawable)?.apply {
            setColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        style.rowColor
                    )
                )
            )
            // The stroke width is a dimension resource in pixels, truncated to a whole number by
            // toInt().
            setStroke(
                resources.getDimension(style.editStrokeWidth).toInt(),
                ContextCompat.getColor(requireContext(), style.editStrokeColor)
            )
        }

        editText.setTextColor(ContextCompat.getColor(requireContext(), style.editTextColor))
        editText.setHintTextColor(ContextCompat.getColor(requireContext(), style.editHintColor))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

// The login layout's views under the slots of the shared LoginFormBinding (its second constructor).
private val LoginFormBinding.accountField get() = accountEditText as EditText
/**
 * Each getter casts its slot back to the concrete widget type. These casts only hold as long as
 * onCreateView keeps putting the matching view into each slot.
 */
private val LoginFormBinding.accountShowHideButton get() = clearAccountButton as ImageButton
private val LoginFormBinding.captchaGroup get() = passwordGroup as Group
private val LoginFormBinding.captchaInputEditText get() = passwordInput as EditText
private val LoginFormBinding.captchaReloadImageButton get() = passwordToggle as ImageButton
private val LoginFormBinding.customTopLayoutInclude get() = toolbar as ToolbarBinding
private val LoginFormBinding.fbSignInConstraintLayout get() = headerLayout
private val LoginFormBinding.forgotPasswordTextView get() = headerText
private val LoginFormBinding.googleSignInConstraintLayout get() = formLayout
private val LoginFormBinding.loadingInclude get() = loadingView as LoadingBinding
private val LoginFormBinding.loginMethodDividerLeftView get() = dividerView
private val LoginFormBinding.loginMethodDividerRightTextView get() = separatorView
private val LoginFormBinding.loginMethodDividerTextView get() = messageText
private val LoginFormBinding.loginOperationAreaView get() = overlayView
private val LoginFormBinding.loginParentLayout get() = contentLayout
private val LoginFormBinding.pageCloseImageView get() = logoView
private val LoginFormBinding.pageCloseTouchView get() = spacerView
private val LoginFormBinding.passwordEditText get() = captchaInput as EditText
private val LoginFormBinding.registryTextView get() = termsText
private val LoginFormBinding.rememberPasswordInfoTextView get() = policyText
private val LoginFormBinding.rememberPasswordSwitch get() = rememberSwitch as SwitchCompat
/**
 * The root of the include; onCreateView passed this same ConstraintLayout as both of
 * ToolbarBinding's first two arguments.
 */
private val ToolbarBinding.customTopLayout get() = root
private val ToolbarBinding.loginCustomTopImageView get() = titleView as ImageView
