/*
 * Runs a phone verification-code page: it takes the phone number, country code, timings and title
 * from arguments or saved state, shows them, and sends the typed code or asks for a new one
 * through the view model. A one-second tick posted on the main looper counts down both the code's
 * validity and the resend wait. Each tick updates the resend button, and when validity reaches
 * zero the tick raises an overtime error. showError stores the dialog type, and the later
 * onSuccess and onFailure callbacks route on that stored type unless isCallbackBlocked is set.
 * onResume attaches listeners and restarts the countdown, and onPause stops it.
 */
package com.privovio.loginlibrary.view.visitbind.verify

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
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import analytics.send
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.callback.StyleSettingProvider
import app.callback.VisitBindBackHost
import androidx.appcompat.widget.Toolbar
import com.privovio.WuCaiShen.R
import com.privovio.loginlibrary.view.base.BaseLoginFragment
import com.privovio.loginlibrary.view.bind.cellphone.input.CellphoneInputEditorActionListener
import com.privovio.loginlibrary.view.visitbind.base.VisitBindActivity
import com.privovio.loginlibrary.view.visitbind.base.VisitBindBaseViewModel
import com.privovio.loginlibrary.view.visitbind.registery.ActionCallbackHandler
import databinding.VisitBindFragmentVerifyBinding
import app.events2.CustomEvent
import app.login.ApiAction
import app.login.DialogType
import app.login.LoginErrorCode
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui2.ViewUtils
import com.privovio.loginlibrary.module.style.VerifyCodeStyleSetting
import dialog.DialogFactory
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The fragment is its own TextWatcher. onResume adds it to the code field and onPause removes it,
 * so afterTextChanged only gates the send button while the page is resumed.
 */
class VerifyCodeFragment : BaseLoginFragment(), TextWatcher {

    private val verifyViewModel: VerifyViewModel by lazy(VisitBindViewModelLambda(this, FragmentOwnerLambda(this), ViewModelParamsLambda(this)))

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments of the same
     * activity can post to its result LiveData, which onViewCreated observes.
     */
    private val baseViewModel: VisitBindBaseViewModel by sharedViewModel()

    /**
     * Every write in this class, including the default, stores 1. The value is still saved and
     * restored with the other arguments.
     */
    private var verifyType: Int = 1

    /**
     * 驗證碼時間總長度(秒為單位)
     *
     * 例如: 180 -> "總共3分鐘"
     */
    private var durationSeconds: Int = -1

    /**
     * 驗證碼有效時長(秒)
     */
    internal var verifyCodeDuration: Int = -1

    /**
     * 驗證碼重新發送間隔
     */
    internal var resendIntervalSeconds: Int = -1

    /**
     * 調用 api succeed or fail 得回傳值
     */
    private var apiCode: DialogType? = null

    /**
     * 是否要阻斷 api succeed or fail callback.
     *
     * True: 阻斷回調
     * False: 生效回調
     */
    internal var isCallbackBlocked: Boolean = false

    /**
     * Each posted tick captures the instance current at posting time and only acts while that
     * instance reads true. Setting it to false stops a chain. refreshView replaces the object, so
     * an old chain stays dead while a new one starts on the fresh flag.
     */
    private var countDownTimer: AtomicBoolean =
        AtomicBoolean(true)

    /**
     * 手機號碼
     */
    internal var cellphone: String = ""

    /**
     * 國碼
     */
    internal var countryCode: String = ""

    /**
     * 臨時密碼
     */
    internal var password: String = ""

    /**
     * 標題
     */
    internal var pageTitle: String = ""

    /**
     * 主執行緒
     */
    private val mainHandler = Handler(
        Looper.getMainLooper(),
    )

    companion object {
        const val ZERO_VALUE = 0
    }

    private var _binding: VisitBindFragmentVerifyBinding? = null

    /**
     * This throws outside the span from onCreateView to onDestroyView, because _binding is null
     * before the view exists and is cleared when it is destroyed.
     */
    internal val binding get() = _binding!!

    override fun showError(apiAction: ApiAction, code: DialogType) {
        // The type is recorded before the dialog is shown, so the onSuccess or onFailure that
        // follows routes on it. The caller's action is dropped, and ApiAction.DEFAULT is always
        // passed up.
        this.apiCode = code
        super.showError(ApiAction.DEFAULT, code)
    }

    override fun onSuccess(isAccountActionTriggered: Boolean, code: LoginErrorCode?, apiAction: ApiAction?) {
        // When callbacks are blocked, the stored code is ignored and nothing happens.
        if (!this.isCallbackBlocked) {
            // Routing depends on the last code passed to showError: OK resends the code, TEMP
            // and OPERATION_OVERTIME go back, and any other type does nothing.
            when (this.apiCode) {
                DialogType.OK -> {
                    resendVerifyCode()
                }

                DialogType.TEMP -> {
                    navigateBack()
                }

                DialogType.OPERATION_OVERTIME -> {
                    navigateBack()
                }

                else -> {
                }
            }
        }
    }

    override fun onFailure(isAccountActionTriggered: Boolean, code: LoginErrorCode?, apiAction: ApiAction?) {
        if (!this.isCallbackBlocked) {
            // Only OK leads anywhere on failure: it goes back instead of resending.
            when (this.apiCode) {
                DialogType.OK -> {
                    this.navigateBack()
                }

                else -> {
                }
            }
        }
    }

    override fun onCancel(
        isAccountActionTriggered: Boolean,
        code: LoginErrorCode?,
        apiAction: ApiAction?,
    ) {
    }

    /**
     * 返回上一頁
     */
    internal fun navigateBack() {
        ((this.activity as? VisitBindBackHost)?.backPressHandler as? ActionCallbackHandler)?.apply {
            // Only an ActionCallbackHandler is disabled. A host that is not a VisitBindBackHost,
            // or a handler of another type, is left untouched before the back press is issued.
            enabled = false
        }
        this.activity?.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments come first, so a fresh instance created through setVerifyArguments gets its
        // values even with no saved state.
        readArguments(arguments)
        // The saved state is read after arguments, so any key present in both takes its value
        // from the saved state.
        readArguments(savedInstanceState)
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        // A null bundle leaves every field as it is. An absent key resets its field to the
        // default: 1 for the type, -1 for the timings, an empty string for the texts.
        if (savedInstanceState == null) return
        verifyType =
            savedInstanceState.getInt(
                "VerifyTypeKey",
                1,
            )
        verifyCodeDuration =
            savedInstanceState.getInt(
                "verify_code_duration_key",
                -1,
            )
        durationSeconds =
            savedInstanceState.getInt(
                "verify_code_duration_num_key",
                -1,
            )
        resendIntervalSeconds =
            savedInstanceState.getInt(
                "verify_code_resend_interval_key",
                -1,
            )
        countryCode =
            savedInstanceState.getString("country_code_key", "")
        // getString with a default also returns the default for a stored null. A null password put
        // in by setVerifyArguments comes back as "".
        cellphone =
            savedInstanceState.getString("cellphone_key", "")
        password =
            savedInstanceState.getString("password_key", "")
        pageTitle =
            savedInstanceState.getString("verify_page_title_key", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        VisitBindFragmentVerifyBinding.inflate(
            inflater,
            container,
            false,
        ).also {
            // The binding is kept so the rest of the class can reach the views through binding
            // until onDestroyView clears it.
            this._binding = it
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        this._binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listeners are given different ints, and VerifyClickListener and VerifyObserver tell
        // the three click sources and the three observed streams apart by them.
        view.setOnClickListener(
            VerifyClickListener(
                this,
                0,
            ),
        )

        (activity as? AppCompatActivity)?.run {
            // pageTitle here is whatever onCreate read from arguments or saved state.
            DialogFactory.setupToolbar(
                binding.toolbarInclude.toolbarTitleTextView,
                this,
                binding.toolbarInclude.toolbar as Toolbar,
                pageTitle,
                true,
            )
        }

        this.binding.sendRequestButton.setOnClickListener(
            VerifyClickListener(
                this,
                1,
            ),
        )

        // Observing with viewLifecycleOwner detaches all three observers when the view is
        // destroyed, so none of them touches a cleared binding.
        verifyViewModel.visitorCheckVerifyCodeLiveData.observe(
            viewLifecycleOwner,
            VerifyObserver(
                this,
                0,
            ),
        )
        verifyViewModel.apiResultLiveData
            .observe(
                viewLifecycleOwner,
                Observer(
                    VerifyResultLambda(
                        this,
                    ),
                ),
            )

        verifyViewModel.visitorSendCellphoneCodeLiveData.observe(
            viewLifecycleOwner,
            VerifyObserver(
                this,
                1,
            ),
        )

        baseViewModel.apiResultLiveData.observe(
            viewLifecycleOwner,
            VerifyObserver(
                this,
                2,
            ),
        )
    }

    override fun onPause() {
        // Stopping the flag makes any tick still queued on mainHandler do nothing when it runs.
        this.countDownTimer.set(false)
        binding.verifyCodeEditText.removeTextChangedListener(this)
        // The handler is cleared only when callbacks are not blocked, the same condition onResume
        // uses to install one.
        if (!this.isCallbackBlocked) {
            (this.activity as? VisitBindBackHost)?.backPressHandler = null
        }
        this.activity?.let {
            DialogFactory.hideKeyboard(it)
        }
        super.onPause()
    }

    override fun onResume() {
        binding.verifyCodeEditText.addTextChangedListener(this)
        binding.verifyCodeEditText.setOnEditorActionListener(CellphoneInputEditorActionListener(this, 7))
        // The countdown resumes from the remaining values, not from the original ones. If the page
        // paused with verifyCodeDuration at 120, it continues from 120, and the time spent paused
        // is not subtracted.
        refreshView()
        if (!this.isCallbackBlocked) {
            (this.activity as? VisitBindBackHost)?.backPressHandler =
                ActionCallbackHandler(GiveUpLambda(this))
        }
        super.onResume()
    }

    private fun refreshView() {
        (this.activity as? StyleSettingProvider)?.run {
            (this as VisitBindActivity).getVerifyCodeStyle().run {
                // return@run leaves only the styling block. The countdown setup from the line that
                // stops the flag onward still runs under the default style.
                if (this.useDefaultStyle) return@run
                binding.toolbarInclude.toolbarTitleTextView.setTextColor(ContextCompat.getColor(requireContext(), headerTitleTextColor))
                binding.verifyRootLayout.setBackgroundResource(headerBackgroundRes)
                binding.verifyMessageInfoTextView.setTextColor(ContextCompat.getColor(requireContext(), headerDescriptionTextColor))

                binding.verifyAccountTextView.setTextColor(ContextCompat.getColor(requireContext(), verifyAccountTextColor))
                binding.verifyCodeInputInfoTextView.setTextColor(ContextCompat.getColor(requireContext(), verifyMessageTextColor))
                binding.verifyCodeEditText.setTextColor(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            editTextTextColor,
                        ),
                    ),
                )
                binding.verifyCodeEditText.setHintTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        hintTextColor,
                    ),
                )

                // mutate gives this view its own drawable state, so recoloring it does not change
                // other views built from the same resource. The fill is set only for a
                // GradientDrawable, but the stroke is applied either way.
                binding.verifyEditTextBackgroundTextView.background.mutate().apply {
                    if (this is GradientDrawable) {
                        this.setColor(
                            ContextCompat.getColor(
                                requireContext(),
                                editTextBackGroundColor,
                            ),
                        )
                    }
                }.run {
                    // 設定edit text的筆畫
                    ViewUtils.setTextViewStroke(
                        requireContext(),
                        binding.verifyEditTextBackgroundTextView,
                        editTextStrokeColor,
                        editTextStrokeSize,
                    )
                }

                binding.sendRequestButton.background = ViewUtils.createButtonBackground(requireContext(), sendRequestButtonStyle)
                binding.sendRequestButton.setTextColor(ViewUtils.createButtonTextColors(requireContext(), sendRequestButtonStyle))
            }
        }

        // The old chain is stopped before a new flag replaces it, so a tick already posted cannot
        // run alongside the chain started below.
        this.countDownTimer.set(false)
        this.countDownTimer = AtomicBoolean(true)
        // Leading zeros are dropped for display only. "0912345678" is shown as "912345678", while
        // the untrimmed value is what gets sent.
        this.binding.verifyAccountTextView.text =
            this.getString(
                R.string.visit_bind_verify_cellphone_text,
                countryCode,
                cellphone.trimStart('0'),
            )
        // Integer division gives whole minutes: 180 shows 3, 90 shows 1, and the unset -1 shows 0.
        this.binding.verifyCodeInputInfoTextView.text =
            this.getString(
                R.string.visit_bind_verify_code_editInfo_textView,
                this.durationSeconds / 60,
            )
        this.updateResendButton()
        this.binding.reSendVerifyCodeButton.setOnClickListener(
            VerifyClickListener(
                this,
                2,
            ),
        )
        // 剩餘秒數重新開始倒數
        this.startResendTimer()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The keys match readArguments, so onCreate restores every field after recreation.
        outState.putInt(
            "VerifyTypeKey",
            verifyType,
        )
        outState.putInt(
            "verify_code_duration_num_key",
            durationSeconds,
        )
        outState.putInt(
            "verify_code_duration_key",
            verifyCodeDuration,
        )
        outState.putInt(
            "verify_code_resend_interval_key",
            resendIntervalSeconds,
        )
        outState.putString(
            "country_code_key",
            countryCode,
        )
        outState.putString(
            "cellphone_key",
            cellphone,
        )
        outState.putString(
            "password_key",
            password,
        )
        outState.putString(
            "verify_page_title_key",
            pageTitle,
        )
    }

    /**
     * 送出驗證碼
     */
    fun submitVerifyCode() {
        // The click is recorded even when the code has already expired.
        CustomEvent("REG_VisitorPhoneCertificate_click").send()
        // 判斷剩餘時間是否已歸零
        if (this.verifyCodeDuration <= 0) {
            // Once validity has run out, sending stays disabled. afterTextChanged also keeps it
            // off while verifyCodeDuration is at or below zero.
            this.binding.sendRequestButton.isEnabled = false
            showError(
                ApiAction.DEFAULT,
                DialogType.OPERATION_OVERTIME,
            )
            return
        }

        val code = binding.verifyCodeEditText.text.toString()
        // The check strips a leading "+", so "+44" is sent as "44". resendVerifyCode passes the
        // country code unchanged.
        verifyViewModel.checkVerifyCode(
            countryCode.removePrefix("+"),
            cellphone,
            code,
        )
    }

    internal fun resendVerifyCode() {
        // This is reached from onSuccess when the stored dialog type is OK.
        verifyViewModel.sendCellphoneCode(
            countryCode,
            cellphone,
        )
    }

    /**
     * 調用前設定 non-null 參數
     *
     * @param duration 驗證碼時間總長度(秒)
     * @param verifyCodeDuration 驗證碼有效時長(秒)
     * @param resendInterval 驗證碼重新發送間隔(秒)
     * @param countryCode 國碼
     * @param cellphone 手機號碼
     * @param password 密碼
     * @param pageTitle 標題
     */
    fun setVerifyArguments(
        duration: Int,
        verifyCodeDuration: Int,
        resendInterval: Int,
        countryCode: String,
        cellphone: String,
        password: String?,
        pageTitle: String?,
    ) {
        // The same keys as onSaveInstanceState are written, so a recreated fragment restores these
        // values through readArguments.
        Bundle().apply {
            putInt(
                "VerifyTypeKey",
                1,
            )
            putInt(
                "verify_code_duration_num_key",
                duration,
            )
            putInt(
                "verify_code_duration_key",
                verifyCodeDuration,
            )
            putInt(
                "verify_code_resend_interval_key",
                resendInterval,
            )
            putString(
                "country_code_key",
                countryCode,
            )
            putString(
                "cellphone_key",
                cellphone,
            )
            putString(
                "password_key",
                password,
            )
            putString(
                "verify_page_title_key",
                pageTitle,
            )
        }.also {
            this.arguments = it
        }

        verifyType = 1
        durationSeconds = duration
        this.verifyCodeDuration = verifyCodeDuration
        resendIntervalSeconds = resendInterval
        this.countryCode = countryCode
        this.cellphone = cellphone
        // Null password and title become empty strings, matching what readArguments would yield.
        this.password = password.orEmpty()
        this.pageTitle = pageTitle.orEmpty()
        // When the fragment is not attached, activity is null and no refresh happens. The next
        // onResume runs refreshView anyway.
        this.activity?.runOnUiThread(
            this::refreshView,
        )
    }

    /**
     * 一秒後開始倒數
     */
    internal fun startResendTimer() {
        // With no validity left, the flag is stopped and nothing is posted, which ends the chain.
        if (verifyCodeDuration <= 0) {
            countDownTimer.set(false)
        } else {
            // The flag is captured now, so a tick posted from an old chain checks the old instance
            // even after refreshView has swapped in a new one.
            val timer = countDownTimer
            mainHandler.postDelayed(
                // The one-second tick (branch 19 of the R8-merged androidx.browser.trusted.d,
                // which does not compile).
                Runnable {
                    // With verifyCodeDuration 3 and resendIntervalSeconds 1, the first tick leaves
                    // 2 and 0 and enables resend. The second leaves 1 and -1. The third reaches 0,
                    // disables sending, raises overtime, and posts no further tick.
                    if (timer.get()) {
                        verifyCodeDuration--
                        resendIntervalSeconds--
                        if (verifyCodeDuration <= 0) {
                            binding.sendRequestButton.isEnabled = false
                            showError(ApiAction.DEFAULT, DialogType.OPERATION_OVERTIME)
                        } else {
                            updateResendButton()
                            startResendTimer()
                        }
                    }
                },
                1000L,
            )
        }
    }

    /**
     * 更新重新發送按鈕 UI
     */
    internal fun updateResendButton() {
        // The resend wait keeps decreasing past zero, so any value at or below zero counts as
        // ready.
        if (resendIntervalSeconds > 0) {
            this.binding.reSendVerifyCodeButton.typeface = Typeface.DEFAULT
            // 移除劃線
            this.binding.reSendVerifyCodeButton.paintFlags = this.binding.reSendVerifyCodeButton.paintFlags and
                // Only the underline bit is cleared, and the other paint flags keep their values.
                Paint.UNDERLINE_TEXT_FLAG.inv()
            // 重新發送等待秒數
            this.binding.reSendVerifyCodeButton.text =
                this@VerifyCodeFragment.getString(
                    R.string.visit_bind_reSend_waitingTime_text,
                    resendIntervalSeconds,
                )
            // 設定按鈕色彩
            this.binding.reSendVerifyCodeButton.setTextColor(
                ContextCompat.getColor(
                    this@VerifyCodeFragment.requireContext(),
                    (this@VerifyCodeFragment.activity as? StyleSettingProvider)?.run {
                        (this as VisitBindActivity).getVerifyCodeStyle().reSendWaitingTextColor
                    } ?: R.color.visit_bind_reSend_verifyCode_waiting_textColor,
                ),
            )
            // 停用按鈕
            this.binding.reSendVerifyCodeButton.isEnabled = false
        } else {
            // The ready state is bold, underlined and clickable.
            this.binding.reSendVerifyCodeButton.typeface = Typeface.DEFAULT_BOLD
            // 添加劃線
            this.binding.reSendVerifyCodeButton.paintFlags = this.binding.reSendVerifyCodeButton.paintFlags or
                Paint.UNDERLINE_TEXT_FLAG
            // 重新發送驗證碼
            this.binding.reSendVerifyCodeButton.text =
                this@VerifyCodeFragment.getString(
                    R.string.visit_bind_reSend_verifyCode_text,
                )
            // 設定按鈕色彩
            this.binding.reSendVerifyCodeButton.setTextColor(
                ContextCompat.getColor(
                    this@VerifyCodeFragment.requireContext(),
                    (this@VerifyCodeFragment.activity as? StyleSettingProvider)?.run {
                        (this as VisitBindActivity).getVerifyCodeStyle().reSendTextColor
                    } ?: R.color.visit_bind_reSend_verifyCode_textColor,
                ),
            )
            // 開啟按鈕
            this.binding.reSendVerifyCodeButton.isEnabled = true
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // An expired code keeps sending off whatever is typed. Otherwise any non-empty text
        // enables it and an empty field disables it.
        if (verifyCodeDuration <= 0) {
            this.binding.sendRequestButton.isEnabled = false
        } else {
            this.binding.sendRequestButton.isEnabled = !s.isNullOrEmpty()
        }
    }
}

// The verify style under the names this page reads.
private val VerifyCodeStyleSetting.headerTitleTextColor get() = titleTextColor
private val VerifyCodeStyleSetting.headerBackgroundRes get() = backgroundRes
private val VerifyCodeStyleSetting.headerDescriptionTextColor get() = messageTextColor
private val VerifyCodeStyleSetting.verifyAccountTextColor get() = accountTextColor
private val VerifyCodeStyleSetting.verifyMessageTextColor get() = inputInfoTextColor
private val VerifyCodeStyleSetting.editTextTextColor get() = editTextColor
private val VerifyCodeStyleSetting.hintTextColor get() = editTextHintColor
private val VerifyCodeStyleSetting.editTextBackGroundColor get() = editTextBackgroundColor
private val VerifyCodeStyleSetting.editTextStrokeColor get() = editTextBorderColor
private val VerifyCodeStyleSetting.editTextStrokeSize get() = editTextBorderWidth
/**
 * The whole button style object is handed to ViewUtils, which builds both the background and the
 * text colors from it.
 */
private val VerifyCodeStyleSetting.sendRequestButtonStyle get() = primaryButtonStyle
private val VerifyCodeStyleSetting.reSendWaitingTextColor get() = resendWaitingTextColor
private val VerifyCodeStyleSetting.reSendTextColor get() = resendTextColor

// The view model's states under the names this page observes: the check result, the sent code's
// timing, and the error dialog type.
private val VerifyViewModel.visitorCheckVerifyCodeLiveData get() = secondStateLazy.value
private val VerifyViewModel.apiResultLiveData get() = thirdStateLazy.value
private val VerifyViewModel.visitorSendCellphoneCodeLiveData get() = firstState
/**
 * This is the activity-shared view model's stream, separate from the page view model's
 * apiResultLiveData above.
 */
private val VisitBindBaseViewModel.apiResultLiveData get() = resources.value

// The view model's calls, each run in its scope.
private fun VerifyViewModel.checkVerifyCode(countryCode: String, cellphone: String, verifyCode: String) =
    viewModelScope.launch { CheckVerifyCodeSuspend(this@checkVerifyCode, countryCode, cellphone, verifyCode)() }

/**
 * Both calls run in viewModelScope. A request started here is not tied to the fragment's view and
 * is cancelled only when the view model is cleared.
 */
private fun VerifyViewModel.sendCellphoneCode(countryCode: String, cellphone: String) =
    viewModelScope.launch { SendCellphoneCodeSuspend(this@sendCellphoneCode, countryCode, cellphone)() }
