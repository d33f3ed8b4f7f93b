/*
 * Runs the verification-code step of the login library: it shows the account the code went to,
 * takes the code in an edit text, and hands it to a VerifyCodeViewModel resolved from Koin,
 * optionally under a named qualifier taken from the fragment arguments. A countdown posted on a
 * main-thread handler ticks once per second, shrinking both the overall validity window and the
 * wait before the resend button unlocks, and redraws only that button. onResume wires the text
 * watcher, editor action, page style and countdown, and onPause removes them, so each visible
 * period has one countdown chain and one watcher. Result callbacks branch on the last error code
 * recorded by showError to resend, go back to login, or report a register failure.
 */
package com.privovio.loginlibrary.view.verifycode

import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.login.ApiAction
import app.login.DialogType as ErrorCode
import app.login.LoginErrorCode
import java.util.Timer
import com.privovio.godofwealth.view.almanac.FunctionalObserver
import com.privovio.WuCaiShen.R
import com.privovio.loginlibrary.module.callback.OnRegisterResultListener
import com.privovio.loginlibrary.module.style.ButtonStyleSetting
import com.privovio.loginlibrary.module.style.VerifyCodeStyleSetting
import com.privovio.loginlibrary.view.base.BaseLoginFragment
import com.privovio.loginlibrary.view.bind.cellphone.input.CellphoneInputEditorActionListener
import com.privovio.loginlibrary.view.registery.cellphone.CellphoneCallbackHolder
import com.privovio.loginlibrary.view.visitbind.base.VisitBindBaseViewModel
import app.layoutbinding.IncenseStickBinding
import app.layoutbinding.ToolbarBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.named
import dialog.DialogFactory
import java.util.concurrent.TimeUnit

/**
 * 驗證碼頁面
 */
class VerifyCodeFragment : BaseLoginFragment(), TextWatcher {
    companion object {
        /**
         * These keys are shared by setPageArguments, onSaveInstanceState and readArguments, so a
         * fresh start and a recreation read the same fields; PAGE_TITLE_KEY is written only into
         * the arguments.
         */
        private const val PAGE_TITLE_KEY = "Verify_Page_Title_Key"
        private const val ACCOUNT_KEY = "AccountKey"
        private const val QUALIFIER_KEY = "QualifierKey"
        const val TAG_UNUSED_CONST = 0
        const val MARKER = 0

        /**
         * 依樣式設定兩個按鈕的背景與文字顏色
         */
        @JvmStatic
        fun applyButtonStyles(
            fragment: VerifyCodeFragment,
            firstButton: Button,
            secondButton: Button,
            setting: VerifyCodeStyleSetting
        ) {
            // The first button gets the primary setting and the second the secondary one;
            // requireContext throws if the fragment is not attached, so call this only while it
            // is.
            val firstStyle: ButtonStyleSetting = setting.primaryButtonStyle
            firstButton.background = DialogFactory.createButtonBackground(fragment.requireContext(), firstStyle)
            firstButton.setTextColor(DialogFactory.createButtonTextColor(fragment.requireContext(), firstStyle))
            val secondStyle: ButtonStyleSetting = setting.secondaryButtonStyle
            secondButton.background = DialogFactory.createButtonBackground(fragment.requireContext(), secondStyle)
            secondButton.setTextColor(DialogFactory.createButtonTextColor(fragment.requireContext(), secondStyle))
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! use assumes it is called
     * between those two points.
     */
    @JvmField internal var binding: IncenseStickBinding? = null

    /*
     上一次發生過的錯誤是什麼
     */
    private var lastApiCode: ErrorCode? = null
    /**
     * When true, the result callbacks do nothing, and onResume and onPause leave the activity's
     * back-press handler alone.
     */
    @JvmField var isRegisterFlow = false
    /**
     * Koin qualifier name; a blank value means the unqualified VerifyCodeViewModel definition is
     * used.
     */
    @JvmField internal var qualifier = ""
    /**
     * Validity window in seconds, lowered by one per countdown tick; at zero the countdown stops,
     * the send button is disabled and a send click shows the overtime error. It is not reset in
     * onResume, so paused time is not counted: pausing with 250 left and resuming a minute later
     * still resumes from 250.
     */
    internal var remainingSeconds: Long = 300   // 總共 5 分鐘
    /**
     * Seconds until resend unlocks; it stops at 0, and updateResendButton enables the button from
     * then on, i.e. after 120 ticks.
     */
    internal var resendWaitSeconds = 120        // 2 分鐘後才能重新發送
    private var resendTimer = Timer(true)
    /**
     * Main-looper handler, so each tick runs on the UI thread and may touch the views.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Assigned in readArguments during onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VerifyCodeViewModel

    private fun startResendCountdown() {
        // Each call schedules one tick that calls this again, forming a chain that ends when
        // remainingSeconds reaches 0; from 300 the chain runs 300 ticks. Starting a second chain
        // without removing the first would count twice as fast, which is why onPause clears the
        // handler before onResume restarts it.
        if (remainingSeconds <= 0) { resendTimer.cancel(); return }
        // 每秒自減，更新按鈕 UI（只更新按鈕，不重設整個畫面，避免打斷輸入）
        handler.postDelayed(
            {
                remainingSeconds--
                if (resendWaitSeconds > 0) resendWaitSeconds--
                updateResendButton()
                startResendCountdown()
            },
            1000L
        )
    }

    /**
     * Switches off the CellphoneCallbackHolder installed by onResume, then triggers the activity's
     * back press; because of the safe cast, nothing is switched off when another handler type is
     * installed.
     */
    private fun backToLogin() {
        (loginActivity?.backPressHandler as? CellphoneCallbackHolder)?.enabled = false
        loginActivity?.onBackPressed()
    }

    private fun readArguments(bundle: Bundle?) {
        // A null bundle leaves every field untouched; onCreate calls this for both
        // savedInstanceState and arguments, and the second call's values win.
        if (bundle == null) {
            return
        }
        // Missing keys read as the empty string; Bundle.getString with a default also returns that
        // default when the stored value is null, so a null title from setPageArguments becomes an
        // empty title.
        qualifier = bundle.getString(
            QUALIFIER_KEY,
            ""
        )
        // The view model is resolved on every call, using the qualifier just read.
        viewModel = if (qualifier.isNotBlank()) {
            getViewModel<VerifyCodeViewModel>(qualifier = named(qualifier))
        } else {
            getViewModel<VerifyCodeViewModel>()
        }
        pageTitle = bundle.getString(
            PAGE_TITLE_KEY,
            ""
        )
        // The account string is stored on the view model as verifyCode, and onSaveInstanceState
        // writes it back under ACCOUNT_KEY.
        viewModel.verifyCode = bundle.getString(
            ACCOUNT_KEY,
            ""
        )
    }

    /**
     * 重新抓取並取得相關的 Style,，顯示於畫面上
     */
    internal fun applyPageStyle() {
        // Custom colours apply only when a style setting exists and useDefaultStyle is false;
        // otherwise the layout's own colours stay and only the texts, timer and countdown below
        // are reset.
        loginActivity?.verifyCodeStyleSetting?.takeIf { !it.useDefaultStyle }?.let { style ->
            binding!!.toolbarInclude.toolbarTitleTextView.setTextColor(ContextCompat.getColor(requireContext(), style.titleTextColor))
            binding!!.contentLayout.setBackgroundResource(style.backgroundRes)
            binding!!.verifyAccountTextView.setTextColor(ContextCompat.getColor(requireContext(), style.accountTextColor))
            binding!!.verifyMessageInfoTextView.setTextColor(ContextCompat.getColor(requireContext(), style.messageTextColor))
            binding!!.verifyCodeInputInfoTextView.setTextColor(ContextCompat.getColor(requireContext(), style.inputInfoTextColor))
            (binding!!.verifyCodeEditText as EditText).setTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), style.editTextColor)))
            (binding!!.verifyCodeEditText as EditText).setHintTextColor(ContextCompat.getColor(requireContext(), style.editTextHintColor))
            // mutate() gives this view its own drawable state so setColor does not recolour other
            // views sharing the same background; the fill is changed only when the background is a
            // GradientDrawable.
            val drawable = binding!!.verifyEditTextBackgroundTextView.background.mutate()
            if (drawable is GradientDrawable) {
                drawable.setColor(
                    ContextCompat.getColor(
                        requireContext(),
                        style.editTextBackgroundColor
                    )
                )
            }
            DialogFactory.applyEditTextBorder(
                resources, requireContext(),
                binding!!.verifyEditTextBackgroundTextView, style.editTextBorderWidth, style.editTextBorderColor
            )
        }

        // 重置計時器
        resendTimer.cancel()
        // A cancelled Timer cannot schedule new tasks, so a new daemon Timer replaces the old one.
        resendTimer = Timer(true)
        // 依據目前要註冊Flow來顯示不同文字
        binding!!.verifyMessageInfoTextView.text = getString(viewModel.messageResId, *viewModel.messageArgs)

        // 重新設定有效時間文字
        binding!!.verifyCodeInputInfoTextView.text = getString(
            viewModel.editInfoResId,
            TimeUnit.SECONDS.toMinutes(300L)
        )
        // Draws the button for the current wait right away, since the first countdown tick only
        // lands a second later.
        updateResendButton()
        // Set here rather than in onViewCreated, so the resend listener is reattached on every
        // resume.
        binding!!.reSendVerifyCodeButton.setOnClickListener(VerifyCodeClickListener(this, 3))
        // Called from onResume, so the countdown restarts on each resume after onPause has removed
        // the previous chain.
        startResendCountdown()
    }

    private fun updateResendButton() {
        // Two states: while waiting, the button is disabled, plain, not underlined and shows the
        // seconds left, e.g. 45 in the waiting text; at 0 it becomes bold, underlined, enabled and
        // shows the resend text.
        if (resendWaitSeconds > 0) {
            binding!!.reSendVerifyCodeButton.typeface = Typeface.DEFAULT
            // Masking with the inverted flag clears only the underline bit, leaving the other
            // paint flags as they were.
            binding!!.reSendVerifyCodeButton.paintFlags = binding!!.reSendVerifyCodeButton.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            binding!!.reSendVerifyCodeButton.text = getString(R.string.loginlibrary_reSend_waitingTime_text, resendWaitSeconds)
            // Colour comes from the style setting when one exists, else from the library default;
            // unlike applyPageStyle this does not check useDefaultStyle.
            binding!!.reSendVerifyCodeButton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    loginActivity?.verifyCodeStyleSetting?.resendWaitingTextColor ?: R.color.loginlibrary_reSend_verifyCode_waiting_textColor
                )
            )
            binding!!.reSendVerifyCodeButton.isEnabled = false
        } else {
            binding!!.reSendVerifyCodeButton.typeface = Typeface.DEFAULT_BOLD
            binding!!.reSendVerifyCodeButton.paintFlags = binding!!.reSendVerifyCodeButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding!!.reSendVerifyCodeButton.text = getString(R.string.loginlibrary_reSend_verifyCode_text)
            binding!!.reSendVerifyCodeButton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    loginActivity?.verifyCodeStyleSetting?.resendTextColor
                        ?: R.color.loginlibrary_reSend_verifyCode_textColor
                )
            )
            binding!!.reSendVerifyCodeButton.isEnabled = true
        }
    }

    /**
     * 處理註冊結果回傳給最底層
     */
    private fun handleRegisterResult(
        isSuccess: Boolean,
        code: LoginErrorCode?
    ) {
        // A null code means there is nothing to report, and a success is not forwarded; only
        // failures reach the listener.
        if (code == null) return
        // The call is skipped when the activity, login state, holder or listener is null.
        if (!isSuccess) {
            // 註冊失敗
            (loginActivity?.loginState?.listenerHolder?.listener as OnRegisterResultListener?)
                ?.onRegisterError()
        }
    }

    /**
     * 按下發送後手機號碼或驗證碼的處理流程
     */
    fun onSendCodeClick() {
        // Once the window has run out, sending is blocked and showError records OPERATION_OVERTIME
        // in lastApiCode, so a later onFailure goes back to login.
        if (remainingSeconds <= 0) {
            binding!!.sendRequestButton.isEnabled = false
            showError(ApiAction.DEFAULT, ErrorCode.OPERATION_OVERTIME)
            return
        }

        // Get verify code
        val code = binding!!.verifyCodeEditText.text.toString()
        // The edit text's content is passed as-is, without trimming.
        viewModel.submitCode(code)
    }

    fun setPageArguments(
        qualifier: String,
        account: String,
        title: String?
    ) {
        // Replaces any previous arguments; onCreate reads them, so this must run before the
        // fragment is created, and Android rejects setting arguments once the fragment's state is
        // saved.
        this.arguments = Bundle().apply {
            putString(QUALIFIER_KEY, qualifier)
            putString(ACCOUNT_KEY, account)
            putString(PAGE_TITLE_KEY, title)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // An expired window keeps send disabled even with text present; otherwise send is enabled
        // only for non-empty input.
        if (remainingSeconds <= 0) {
            binding!!.sendRequestButton.isEnabled = false
            return
        }
        binding!!.sendRequestButton.isEnabled = !s.isNullOrEmpty()
    }

    /**
     * Required by TextWatcher; only afterTextChanged reacts to edits.
     */
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is read first and arguments second, so the arguments override the qualifier
        // and account and supply the title, which saved state lacks.
        readArguments(savedInstanceState)
        readArguments(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is bound by hand: each required child is looked up in turn and missingId
        // tracks the current one, so if a lookup fails the exception names the first missing view.
        val view: View = inflater.inflate(R.layout.fragment_verify_loginlibrary, container, false)
        var missingId = R.id.back_to_login_button
        val back_to_login_button: Button? = ViewBindings.findChildViewById(view, missingId)
        if (back_to_login_button != null) {
            missingId = R.id.reSend_verifyCode_button
            val reSend_verifyCode_button: Button? = ViewBindings.findChildViewById(view, missingId)
            if (reSend_verifyCode_button != null) {
                missingId = R.id.sendRequest_button
                val sendRequest_button: Button? = ViewBindings.findChildViewById(view, missingId)
                if (sendRequest_button != null) {
                    missingId = R.id.sendRequest_button_top_guideLine
                    val sendRequest_button_top_guideLine: Guideline? = ViewBindings.findChildViewById(view, missingId)
                    if (sendRequest_button_top_guideLine != null) {
                        missingId = R.id.success_left_guideline
                        val success_left_guideline: Guideline? = ViewBindings.findChildViewById(view, missingId)
                        if (success_left_guideline != null) {
                            missingId = R.id.success_right_guideline
                            val success_right_guideline: Guideline? = ViewBindings.findChildViewById(view, missingId)
                            if (success_right_guideline != null) {
                                missingId = R.id.toolbar_include
                                val toolbar_include: View? = ViewBindings.findChildViewById(view, missingId)
                                if (toolbar_include != null) {
                                    val toolbarBinding: ToolbarBinding = ToolbarBinding.bind(toolbar_include)
                                    missingId = R.id.verify_account_textView
                                    val verify_account_textView: TextView? = ViewBindings.findChildViewById(view, missingId)
                                    if (verify_account_textView != null) {
                                        missingId = R.id.verify_code_editText
                                        val verify_code_editText: EditText? = ViewBindings.findChildViewById(view, missingId)
                                        if (verify_code_editText != null) {
                                            missingId = R.id.verify_code_editText_top_guideline
                                            val verify_code_editText_top_guideline: Guideline? = ViewBindings.findChildViewById(view, missingId)
                                            if (verify_code_editText_top_guideline != null) {
                                                missingId = R.id.verify_code_input_info_textView
                                                val viewInputInfo: TextView? = ViewBindings.findChildViewById(view, missingId)
                                                if (viewInputInfo != null) {
                                                    missingId = R.id.verify_editText_background_textView
                                                    val bg: TextView? = ViewBindings.findChildViewById(view, missingId)
                                                    if (bg != null) {
                                                        missingId = R.id.verify_input_group
                                                        val verify_input_group: Group? = ViewBindings.findChildViewById(view, missingId)
                                                        if (verify_input_group != null) {
                                                            missingId = R.id.verify_messageInfo_textView
                                                            val titleTextView: TextView? = ViewBindings.findChildViewById(view, missingId)
                                                            if (titleTextView != null) {
                                                                missingId = R.id.verify_messageInfo_top_guideline
                                                                // This guideline is checked for presence but not
                                                                // passed into the binding.
                                                                if (ViewBindings.findChildViewById<Guideline>(view, missingId) != null) {
                                                                    // The cast requires the layout root to be a
                                                                    // ConstraintLayout; it is passed both as the root
                                                                    // and as the last constructor argument.
                                                                    val rootLayout = view as ConstraintLayout
                                                                    this.binding = IncenseStickBinding(
                                                                        rootLayout,
                                                                        back_to_login_button,
                                                                        reSend_verifyCode_button,
                                                                        sendRequest_button,
                                                                        sendRequest_button_top_guideLine,
                                                                        success_left_guideline,
                                                                        success_right_guideline,
                                                                        toolbarBinding,
                                                                        verify_account_textView,
                                                                        verify_code_editText,
                                                                        verify_code_editText_top_guideline,
                                                                        viewInputInfo,
                                                                        bg,
                                                                        verify_input_group,
                                                                        titleTextView,
                                                                        rootLayout
                                                                    )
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
            }
        }
        // Reached only when some lookup returned null; e.g. if sendRequest_button is absent,
        // missingId still holds R.id.sendRequest_button and its resource name is reported.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(
            "Missing required view with ID: " + resourceName
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing drops the view references once the view is gone; onPause has already removed
        // the countdown ticks that read the binding.
        binding = null
    }

    override fun onFailure(
        isSuccess: Boolean,
        code: LoginErrorCode?,
        action: ApiAction?
    ) {
        // In the register flow all three result callbacks are ignored.
        if (!isRegisterFlow) {
            handleRegisterResult(isSuccess, code)
            // lastApiCode is the last code passed to showError, so this branches on the error
            // shown before: a too-frequent send triggers a resend, a missing user or a timeout
            // goes back to login, and other codes do nothing.
            val preError = lastApiCode

            when (preError) {
                ErrorCode.SEND_PHONE_FREQUENTLY -> {
                    viewModel.resendCode()
                }
                ErrorCode.USER_NOT_EXISTED,
                ErrorCode.OPERATION_OVERTIME -> {
                    backToLogin()
                }
                else -> {
                }
            }
        }
    }

    override fun onPause() {
        // Cancelling here pairs with the timer reset and countdown restart that applyPageStyle
        // performs in onResume.
        resendTimer.cancel()
        // The countdown's posted ticks stop with the timer; onResume starts one countdown again.
        handler.removeCallbacksAndMessages(null)
        // Removing the watcher here and adding it in onResume keeps exactly one registration while
        // the page is shown.
        binding!!.verifyCodeEditText.removeTextChangedListener(this)
        if (!isRegisterFlow) {
            // Outside the register flow the back handler is cleared, so it does not act while this
            // page is paused.
            loginActivity?.backPressHandler = null
        }
        activity?.let(DialogFactory::hideKeyboard)
        super.onPause()
    }

    override fun onResume() {
        binding!!.verifyCodeEditText.addTextChangedListener(this)
        binding!!.verifyCodeEditText.setOnEditorActionListener(
            CellphoneInputEditorActionListener(
                this,
                4
            )
        )
        // Applies styles, resets the texts and restarts the countdown; the binding already exists
        // at this point.
        applyPageStyle()

        if (!isRegisterFlow) {
            // The back handler is installed on each resume and cleared on each pause.
            loginActivity?.backPressHandler =
                CellphoneCallbackHolder(ShowVerifyCodeDialogAction(this))
        }

        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only qualifier and account are saved; the title comes back through the arguments in
        // onCreate.
        super.onSaveInstanceState(outState)
        outState.putString(
            QUALIFIER_KEY,
            qualifier
        )
        outState.putString(ACCOUNT_KEY, viewModel.verifyCode)
    }

    override fun onSuccess(
        isSuccess: Boolean,
        code: LoginErrorCode?,
        action: ApiAction?
    ) {
        // After a too-frequent send error, a success callback goes back to login; other codes only
        // get the register report.
        if (!isRegisterFlow) {
            handleRegisterResult(isSuccess, code)
            val currentError = lastApiCode
            when (currentError) {
                ErrorCode.SEND_PHONE_FREQUENTLY -> {
                    backToLogin()
                }
                else -> {
                }
            }
        }
    }

    override fun onCancel(
        isSuccess: Boolean,
        code: LoginErrorCode?,
        action: ApiAction?
    ) {
        // Cancel only forwards the result to handleRegisterResult.
        if (!isRegisterFlow) {
            handleRegisterResult(isSuccess, code)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Click listeners take this fragment and an index: 0 for the root view, 1 for send, 2 for
        // back to login; 3 is set on resend in applyPageStyle and 4 on the editor action in
        // onResume.
        view.setOnClickListener(VerifyCodeClickListener(this, 0))
        DialogFactory.setupToolbar(
            binding!!.toolbarInclude.toolbarTitleTextView,
            loginActivity, binding!!.toolbarInclude.toolbar as Toolbar,
            pageTitle, true
        )
        binding!!.sendRequestButton.setOnClickListener(VerifyCodeClickListener(this, 1))
        binding!!.backToLoginButton.setOnClickListener(VerifyCodeClickListener(this, 2))
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are added again
        // for each new view; the resources observed here belong to the activity-scoped
        // VisitBindBaseViewModel.
        visitBindViewModel.resources.value.observe(viewLifecycleOwner, VerifyCodeObserver(this, 0))

        viewModel.getToastEvent().observe(viewLifecycleOwner, VerifyCodeObserver(this, 1))
        viewModel.getNavigationEvent().observe(viewLifecycleOwner, FunctionalObserver(21, VerifyCodeEventHandler(this)))
        viewModel.loading.observe(viewLifecycleOwner, FunctionalObserver(21, VerifyCodeRequestFailedHandler(this)))
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun showError(apiAction: ApiAction, code: ErrorCode) {
        // Recording the code before showing it lets onSuccess and onFailure branch on the latest
        // error; the base call always receives ApiAction.DEFAULT.
        lastApiCode = code
        super.showError(ApiAction.DEFAULT, code)
    }

    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that
     * activity.
     */
    private val visitBindViewModel by activityViewModel<VisitBindBaseViewModel>()
    /**
     * Filled from the arguments in readArguments and used as the toolbar title in onViewCreated.
     */
    @JvmField internal var pageTitle = ""
}

// The verify page's views under the slots of the shared IncenseStickBinding (its variant 4).
internal val IncenseStickBinding.backToLoginButton get() = buttonJ as Button
/**
 * These extensions give the shared binding's generic slots this page's names; the casts throw
 * ClassCastException if a slot holds another view type.
 */
private val IncenseStickBinding.reSendVerifyCodeButton get() = buttonK as Button
internal val IncenseStickBinding.sendRequestButton get() = buttonL as Button
private val IncenseStickBinding.toolbarInclude get() = toolbarBinding as ToolbarBinding
private val IncenseStickBinding.verifyAccountTextView get() = titleTextView
private val IncenseStickBinding.verifyCodeEditText get() = viewN as EditText
private val IncenseStickBinding.verifyCodeInputInfoTextView get() = textViewD
private val IncenseStickBinding.verifyEditTextBackgroundTextView get() = textViewI
private val IncenseStickBinding.verifyMessageInfoTextView get() = viewQ as TextView
/**
 * Receives the style's background resource in applyPageStyle.
 */
private val IncenseStickBinding.contentLayout get() = layoutF
