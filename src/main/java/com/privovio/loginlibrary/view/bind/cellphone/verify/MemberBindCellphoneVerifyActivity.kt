/*
 * Runs the SMS code check for binding a cellphone number. onCreate builds the page's views into a
 * shared WishBinding, reads the number from the launching intent, and wires the toolbar, code
 * field and both buttons to shared listeners. The view model gets that number, and
 * CellphoneVerifyObserver shows its countdown, verify and send states; observing starts last. An
 * SMS consent receiver is held from onCreate to onDestroy. Consent results come back through
 * activityLauncher and SetSmsCodeLambda into the code field.
 */
package com.privovio.loginlibrary.view.bind.cellphone.verify

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import app.callback.ActivityHost
import app.layoutbinding.ToolbarBinding
import app.layoutbinding.WishBinding
import com.privovio.godofwealth.view.fortune.FormTextWatcher
import com.privovio.WuCaiShen.R
import com.privovio.loginlibrary.module.sms.SmsMessageConsentReceiver
import com.privovio.loginlibrary.view.bind.cellphone.input.CellphoneInputEditorActionListener
import com.privovio.loginlibrary.view.bind.cellphone.verify.usecase.CellphoneVerifyUseCase
import com.privovio.loginlibrary.view.bind.custom.CMoneyEditText
import com.privovio.loginlibrary.view.bind.custom.CellphoneTextView
import com.privovio.loginlibrary.view.bind.custom.EditTextBackgroundView
import com.privovio.loginlibrary.view.bind.custom.InfoTextView
import com.privovio.loginlibrary.view.bind.custom.NextStepButton
import com.privovio.loginlibrary.view.bind.custom.ResendButton
import com.privovio.godofwealth.view.billing.pay.BillingPayHelper
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MemberBindCellphoneVerifyActivity: AppCompatActivity(), ActivityHost {
    companion object {
        const val DEFAULT_VALUE = 0
        const val MARKER = 0
    }

    /**
     * Set in onCreate. SetSmsCodeLambda and the extension getters below read it, so touching it
     * before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: WishBinding
    /**
     * Null until onCreate registers it; onDestroy unregisters it only when it is set.
     */
    var smsConsentReceiver: SmsMessageConsentReceiver? = null
    @JvmField var alertDialog: AlertDialog? = null

    var cellphoneNumber = ""

    /**
     * The lazy delegate reads cellphoneNumber on first access. onCreate must set the number before
     * anything touches viewModel, or the view model is built with an empty string.
     */
    val viewModel: CellphoneVerifyViewModel by viewModel {
        parametersOf(
            cellphoneNumber
        )
    }

    // sorted text attributes and the index of each of them
    private val textAttrs = intArrayOf(android.R.attr.textColor, android.R.attr.textStyle).sorted().toIntArray()
    private val textColorIndex = textAttrs.indexOf(android.R.attr.textColor)
    private val textStyleIndex = textAttrs.indexOf(android.R.attr.textStyle)

    /**
     * use this activityLauncher to start intent; the sms code from its result is filled in
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            BillingPayHelper.handleSmsConsentResult(result, SetSmsCodeLambda(this))
        }

    /**
     * Results from intents started here go to the activityLauncher callback, which can write the
     * SMS code into binding.
     */
    override fun startIntent(intent: Intent) {
        activityLauncher.launch(intent)
    }

    override fun getActivity(): AppCompatActivity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates with no parent, so the layout's root becomes the content view itself.
        val view = layoutInflater.inflate(
            R.layout.activity_member_bind_cellphone_verify_loginlibrary,
            null, false
        )

        // every child view is required; a missing one fails with its resource name
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup throws at once if the layout lacks the ID; two views are only checked, not
        // kept.
        val reSendVerifyCodeButton = requireChild<ResendButton>(R.id.reSend_verifyCode_button)
        val sendRequestButton = requireChild<NextStepButton>(R.id.sendRequest_button)
        requireChild<Guideline>(R.id.sendRequest_button_top_guideLine)
        val successLeftGuideline = requireChild<Guideline>(R.id.success_left_guideline)
        val successRightGuideline = requireChild<Guideline>(R.id.success_right_guideline)
        val toolbarInclude = ToolbarBinding.bindTitleToolbar(requireChild<View>(R.id.toolbar_include))
        val verifyAccountTextView = requireChild<CellphoneTextView>(R.id.verify_account_textView)
        val verifyCodeEditText = requireChild<CMoneyEditText>(R.id.verify_code_editText)
        val verifyCodeEditTextTopGuideline = requireChild<Guideline>(R.id.verify_code_editText_top_guideline)
        val verifyCodeInputInfoTextView = requireChild<InfoTextView>(R.id.verify_code_input_info_textView)
        requireChild<EditTextBackgroundView>(R.id.verify_editText_background_view)
        val verifyMessageInfoTextView = requireChild<InfoTextView>(R.id.verify_messageInfo_textView)
        val verifyMessageInfoTopGuideline = requireChild<Guideline>(R.id.verify_messageInfo_top_guideline)

        // The cast assumes the layout's root is a ConstraintLayout; any other root throws
        // ClassCastException here.
        val rootLayout = view as ConstraintLayout
        // The local binding shadows the property; also assigns the same instance to it, so later
        // code that uses the property sees these views.
        val binding = WishBinding(
            rootLayout,
            reSendVerifyCodeButton,
            sendRequestButton,
            successLeftGuideline,
            successRightGuideline,
            toolbarInclude,
            verifyAccountTextView,
            verifyCodeEditText,
            verifyCodeEditTextTopGuideline,
            verifyCodeInputInfoTextView,
            verifyMessageInfoTextView,
            verifyMessageInfoTopGuideline,
        ).also { this.binding = it }
        setContentView(rootLayout)

        // An absent extra or a null intent leaves the number empty. This must run before viewModel
        // is first used below.
        cellphoneNumber = intent?.getStringExtra("EXTRA_CELLPHONE") ?: ""

        // The returned receiver is kept so onDestroy can unregister the same instance.
        this.smsConsentReceiver = BillingPayHelper.registerSmsConsentReceiver(this@MemberBindCellphoneVerifyActivity)
        BillingPayHelper.startSmsListening(this@MemberBindCellphoneVerifyActivity)

        binding.run {
            setSupportActionBar(this.toolbarInclude.toolbar as Toolbar)

            //顯示返回上一頁的icon
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            //顯示返回icon的點擊事件
            (this.toolbarInclude.toolbar as Toolbar).setNavigationOnClickListener {
                // The toolbar, resend and confirm handlers share one listener class, told apart
                // only by its integer argument.
                CellphoneVerifyClickListener(this@MemberBindCellphoneVerifyActivity, 0).onClick(it)
            }

            this.verifyAccountTextView.text = cellphoneNumber

            val limitTime = CellphoneVerifyUseCase.verificationTimeoutMillis
            // toMinutes truncates: 300000 ms shows as 5, but 90000 ms shows as 1.
            this.verifyMessageInfoTextView.text =
                getString(
                    R.string.loginlibrary_verify_code_editInfo_textView,
                    TimeUnit.MILLISECONDS.toMinutes(limitTime)
                )

            this.verifyCodeEditText.addTextChangedListener(FormTextWatcher(this@MemberBindCellphoneVerifyActivity, 4))
            this.verifyCodeEditText.setOnEditorActionListener(
                CellphoneInputEditorActionListener(
                    this@MemberBindCellphoneVerifyActivity,
                    1
                )
            )
            //重送簡訊驗證碼確認點擊事件
            this.reSendVerifyCodeButton.setOnClickListener {
                CellphoneVerifyClickListener(this@MemberBindCellphoneVerifyActivity, 1).onClick(it)
            }
            //簡訊驗證碼確認點擊事件
            this.sendRequestButton.setOnClickListener {
                CellphoneVerifyClickListener(this@MemberBindCellphoneVerifyActivity, 2).onClick(it)
            }
        }
        // The observers are bound to this activity's lifecycle, so they stop on destroy. The index
        // picks which state each one handles.
        viewModel.countdown.observe(this, CellphoneVerifyObserver(this, 0))
        viewModel.verifyState.observe(this, CellphoneVerifyObserver(this, 1))
        viewModel.sendState.observe(this, CellphoneVerifyObserver(this, 2))

        // Runs after all three observers are registered.
        viewModel.startObserving()
    }

    override fun onDestroy() {
        // Skipped when registration never stored a receiver.
        smsConsentReceiver?.let {
            BillingPayHelper.unregisterSmsConsentReceiver(it, this@MemberBindCellphoneVerifyActivity)
        }
        super.onDestroy()
    }
}

// The verify page's views under the slots of the shared WishBinding (its variant 2).
internal val WishBinding.reSendVerifyCodeButton get() = fifthView as ResendButton
/**
 * Each getter casts a generic binding slot to this page's view type. A binding filled for another
 * page throws ClassCastException.
 */
internal val WishBinding.sendRequestButton get() = firstView as NextStepButton
internal val WishBinding.toolbarInclude get() = extraView as ToolbarBinding
internal val WishBinding.verifyAccountTextView get() = secondView as CellphoneTextView
internal val WishBinding.verifyCodeEditText get() = thirdView as CMoneyEditText
/**
 * No cast is needed here because the slot is already the info view.
 */
internal val WishBinding.verifyMessageInfoTextView get() = titleTextView
