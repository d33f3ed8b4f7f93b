/*
 * Hosts the email registration screen and its alternative sign-in options, styles it from the host
 * activity's register settings, and wires every control to listeners and view-model streams.
 * onCreateView finds each required child view, failing fast if one is missing, and packs them into
 * a RegisterBinding held in a nullable field. onViewCreated then applies optional styling,
 * attaches click, touch, text and checkbox listeners, and observes four view-model streams tied to
 * the view lifecycle. onDestroyView detaches the text watcher and clears the binding, so
 * binding-dependent methods must only run between onCreateView and onDestroyView.
 * updateSubmitState turns email validity and the policy checkbox into the enabled state of the
 * next-step button.
 */
package com.privovio.loginlibrary.view.registery

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.callback.NavigationCallback
import com.privovio.godofwealth.view.almanac.FunctionalObserver
import com.privovio.godofwealth.view.almanac.search.DispatchingObserver
import com.privovio.godofwealth.view.forum.singlearticle.TouchColorListener
import com.privovio.godofwealth.view.fortune.FormTextWatcher
import com.privovio.godofwealth.view.worship.wish.votive.CheckedChangeDispatcher
import com.privovio.WuCaiShen.R
import com.privovio.loginlibrary.module.usecase.login.googlesignin.GoogleSignInManager
import com.privovio.loginlibrary.view.base.LoginLibraryMainActivity
import com.privovio.loginlibrary.view.custom.TitleTextView
import com.privovio.loginlibrary.view.registery.email.RegistryEmailViewModel
import dialog.DialogFactory
import com.privovio.loginlibrary.databinding.LoadingBinding
import databinding.RegisterBinding
import app.layoutbinding.ToolbarBinding
import app.login.ApiAction
import app.login.DialogType
import validation.ValidationResult
import app.ui2.ViewUtils

/**
 * 註冊方式與登入方式畫面
 *
 */
class RegisterFragment : Fragment(), NavigationCallback {
    companion object {
        const val UNUSED_FLAG = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView; most methods dereference it with !!,
     * so calling them outside that window throws.
     */
    var binding: RegisterBinding? = null
    /**
     * Built on first read of viewModel without synchronization, so it must only be read from one
     * thread, in practice the main thread.
     */
    val viewModelLazy: Lazy<RegistryEmailViewModel> =
        lazy(LazyThreadSafetyMode.NONE, EmailViewModelProvider(this, FragmentProvider2(this)))
    var hasPendingAction = false
    var clipBounds: Rect? = null

    /**
     * One shared listener instance serves the next-step, Google, Facebook, guest and the two terms
     * text views, while the root view and the cellphone button each get their own instance built
     * with a different integer.
     */
    val clickListener = RegisterClickListener(this, 0)

    /**
     * email輸入欄監聽器
     */
    val textWatcher = FormTextWatcher(this)
    /**
     * Lazily created on first access, like the view model.
     */
    val lazyHandler = lazy(LoadingViewHolderProvider(this))

    val viewModel: RegistryEmailViewModel
        get() {
            // The first read here creates the view model through viewModelLazy.
            return viewModelLazy.value
        }

    override fun onResult(code: DialogType, apiAction: ApiAction) {
        // Shows the dialog on the parent fragment manager rather than the child one, passing false
        // and null for the remaining factory arguments.
        DialogFactory.createDialog(code, false, apiAction, null).showDialog(parentFragmentManager)
    }

    override fun handleIntent(intent: Intent) {
        // If the fragment is detached, activity is null and the intent is silently dropped.
        activity?.startActivity(intent)
    }

    fun showLoading() {
        // Posting to the loading view defers the visibility change to the UI thread's queue, so it
        // is safe to call from a view-model callback; when the binding is already cleared nothing
        // happens.
        binding?.loadingInclude?.root?.post(VisibilityRunnable(this, 0))
    }

    /**
     * Forwards the sign-in result to the Google use case; this requires the view model's
     * googleSignInUseCase to be a GoogleSignInManager, otherwise the cast throws
     * ClassCastException.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (viewModel.googleSignInUseCase as GoogleSignInManager).onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_registry_email_loginlinbrary, container, false)

        // 找不到必要的 view 時拋出例外
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        val alreadyHasAccountTextView = requireChild<TextView>(R.id.already_has_account_textView)
        // Guidelines are looked up only to enforce their presence in the layout; the results are
        // not kept in the binding.
        requireChild<Guideline>(R.id.divideLine_top_guideline)
        requireChild<Guideline>(R.id.email_account_editText_top_guideline)
        val emailAccountErrorInfoTextView = requireChild<TextView>(R.id.email_account_error_Info_textView)
        val emailAccountInputInfoTextView = requireChild<TextView>(R.id.email_account_input_info_textView)
        val fbSignInConstraintLayout = requireChild<ConstraintLayout>(R.id.fb_sign_in_constraintLayout)
        requireChild<TextView>(R.id.fb_sign_in_textView)
        val goToCellphoneButton = requireChild<Button>(R.id.go_to_cellphone_button)
        val goToCellphoneButtonIconImageView =
            requireChild<ImageView>(R.id.goTo_cellphone_button_icon_imageView)
        val goToCellphoneButtonInfoTextView =
            requireChild<TextView>(R.id.goTo_cellphone_button_info_textView)
        val googleSignInConstraintLayout =
            requireChild<ConstraintLayout>(R.id.google_sign_in_constraintLayout)
        requireChild<TextView>(R.id.google_sign_in_textView)
        val guestButton = requireChild<Button>(R.id.guest_button)
        val guestButtonGroup = requireChild<Group>(R.id.guest_button_group)
        val guestButtonTextTextView = requireChild<TextView>(R.id.guest_button_text_textView)
        val guestIconImageView = requireChild<ImageView>(R.id.guest_icon_imageView)
        // The included loading and toolbar layouts are wrapped in their own bindings, so callers
        // reach their children through loadingInclude and toolbarInclude.
        val loadingInclude = LoadingBinding.bind(requireChild<View>(R.id.loading_include))
        requireChild<Guideline>(R.id.more_action_button_first_top_guideline)
        val nextStepButton = requireChild<Button>(R.id.next_step_button)
        val otherWayInfoTextView = requireChild<TextView>(R.id.other_way_info_textView)
        val otherWayLeftDivideLineView = requireChild<View>(R.id.other_way_left_divideLine_view)
        val otherWayRightDivideLineView = requireChild<View>(R.id.other_way_right_divideLine_view)
        val policyApproveCheckBox = requireChild<CheckBox>(R.id.policy_approve_checkBox)
        val privacyLicenseTextTextView = requireChild<TextView>(R.id.privacy_license_text_textView)
        val privacyServiceStartTextView = requireChild<TextView>(R.id.privacy_service_start_textView)
        requireChild<Guideline>(R.id.privacy_top_guideline)
        val registryEmailAccountEditText = requireChild<EditText>(R.id.registry_email_account_editText)
        // The layout root must be a ConstraintLayout; any other root type makes this cast throw.
        val root = view as ConstraintLayout
        requireChild<Guideline>(R.id.registry_full_left_guideline)
        requireChild<Guideline>(R.id.registry_full_right_guideline)
        requireChild<Guideline>(R.id.send_request_button_top_guideline)
        val serviceLicenseTextTextView = requireChild<TextView>(R.id.service_license_text_textView)
        val servicePrivacyAndTextView = requireChild<TextView>(R.id.service_privacy_and_textView)
        val suggestionWordTextView = requireChild<TextView>(R.id.suggestion_word_textView)
        requireChild<Guideline>(R.id.suggestion_word_textView_top_guideline)
        val toolbarInclude = ToolbarBinding.bind(requireChild<View>(R.id.toolbar_include))

        // The root view is passed to two constructor slots of the binding.
        binding = RegisterBinding(
            root,
            alreadyHasAccountTextView,
            emailAccountErrorInfoTextView,
            emailAccountInputInfoTextView,
            fbSignInConstraintLayout,
            goToCellphoneButton,
            goToCellphoneButtonIconImageView,
            goToCellphoneButtonInfoTextView,
            googleSignInConstraintLayout,
            guestButton,
            guestButtonGroup,
            guestButtonTextTextView,
            guestIconImageView,
            loadingInclude,
            nextStepButton,
            otherWayInfoTextView,
            otherWayLeftDivideLineView,
            otherWayRightDivideLineView,
            policyApproveCheckBox,
            privacyLicenseTextTextView,
            privacyServiceStartTextView,
            registryEmailAccountEditText,
            root,
            serviceLicenseTextTextView,
            servicePrivacyAndTextView,
            suggestionWordTextView,
            toolbarInclude
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The watcher is removed before the binding is cleared, because afterwards the edit text
        // is no longer reachable; this pairs with addTextChangedListener in onViewCreated.
        binding!!.registryEmailAccountEditText.removeTextChangedListener(textWatcher)
        DialogFactory.hideKeyboard(requireActivity())
        // Clearing the reference lets the destroyed view hierarchy be released while the fragment
        // instance itself survives.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A safe cast: hosting the fragment in any other activity skips the custom styling but
        // still wires the screen.
        val loginActivity = activity as? LoginLibraryMainActivity

        /**
         * 註冊設定
         */
        val registerSettingStyle = loginActivity?.registerStyleSetting
        // Custom styling runs only when the host activity supplies a setting and its showAgreement
        // flag is false; otherwise the layout's own colors and drawables stay in place.
        if (registerSettingStyle != null && registerSettingStyle.showAgreement.not()) {
            (binding!!.toolbarInclude.toolbarTitleTextView as TitleTextView).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    registerSettingStyle.subtitleTextSize
                )
            )
            binding!!.viewTopLine.setBackgroundResource(registerSettingStyle.titleTextSize)
            binding!!.emailAccountInputInfoTextView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    registerSettingStyle.logoResId
                )
            )
            binding!!.registryEmailAccountEditText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    registerSettingStyle.logoWidth
                )
            )
            binding!!.registryEmailAccountEditText.setHintTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    registerSettingStyle.logoHeight
                )
            )
            ViewUtils.applyInputBackground(
                binding!!.registryEmailAccountEditText,
                registerSettingStyle.inputHintColor,
                registerSettingStyle.inputTextSize,
                registerSettingStyle.inputTextColor
            )
            binding!!.emailAccountErrorInfoTextView.setTextColor(
                ContextCompat.getColor(requireContext(), registerSettingStyle.inputBorderColor)
            )
            binding!!.goToCellphoneButton.background =
                DialogFactory.createButtonBackground(requireContext(), registerSettingStyle.tertiaryButtonStyle)
            binding!!.goToCellphoneButtonInfoTextView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    registerSettingStyle.tertiaryButtonStyle.enableTextColor
                )
            )
            binding!!.goToCellphoneButtonIconImageView.setImageResource(registerSettingStyle.inputPaddingEnd)
            binding!!.guestButton.background =
                DialogFactory.createButtonBackground(requireContext(), registerSettingStyle.quaternaryButtonStyle)
            binding!!.guestButtonTextTextView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    registerSettingStyle.quaternaryButtonStyle.enableTextColor
                )
            )
            binding!!.guestIconImageView.imageTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        registerSettingStyle.inputPaddingTop
                    )
                )
            // When dividerVisible is false, the whole guest button group, button, text and icon,
            // is hidden.
            binding!!.guestButtonGroup.isGone = registerSettingStyle.dividerVisible.not()
            binding!!.otherWayInfoTextView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    registerSettingStyle.inputCornerRadius
                )
            )
            binding!!.otherWayLeftDivideLineView.setBackgroundResource(registerSettingStyle.inputBorderWidth)
            binding!!.otherWayRightDivideLineView.setBackgroundResource(registerSettingStyle.inputBorderWidth)
            // A single color, resolved once, is applied to all four terms and privacy text views.
            val linkColor = ContextCompat.getColor(
                requireContext(),
                registerSettingStyle.inputSpacing
            )
            binding!!.privacyServiceStartTextView.setTextColor(linkColor)
            binding!!.serviceLicenseTextTextView.setTextColor(linkColor)
            binding!!.servicePrivacyAndTextView.setTextColor(linkColor)
            binding!!.privacyLicenseTextTextView.setTextColor(linkColor)
            binding!!.nextStepButton.background =
                DialogFactory.createButtonBackground(requireContext(), registerSettingStyle.primaryButtonStyle)
            binding!!.nextStepButton.setTextColor(
                DialogFactory.createButtonTextColor(requireContext(), registerSettingStyle.primaryButtonStyle)
            )
            binding!!.suggestionWordTextView.setText(registerSettingStyle.dividerColor)
            binding!!.suggestionWordTextView.setTextColor(
                ContextCompat.getColor(requireContext(), registerSettingStyle.dividerHeight)
            )
            binding!!.alreadyHasAccountTextView.setTextColor(
                ContextCompat.getColor(requireContext(), registerSettingStyle.registerButtonMargin)
            )
            // showLogo chooses the bordered Google background when true and the borderless one
            // when false.
            binding!!.googleSignInConstraintLayout.setBackgroundResource(
                if (registerSettingStyle.showLogo) {
                    R.drawable.login_library_selector_google_sign_in_light_background_with_boder
                } else {
                    R.drawable.login_library_selector_google_sign_in_light_background
                }
            )
            binding!!.policyApproveCheckBox.buttonTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), registerSettingStyle.linkTextColor)
                )
        }

        // The root view gets its own click listener, separate from the shared one used by the
        // buttons.
        view.setOnClickListener(RegisterClickListener(this, 1))

        // 設定標題Title
        val titleString = getString(R.string.loginlibrary_registry_email_title)
        // The final true is passed through to the toolbar helper together with the title resource
        // text and the host activity.
        DialogFactory.setupToolbar(
            binding!!.toolbarInclude.toolbarTitleTextView as TitleTextView,
            activity as? LoginLibraryMainActivity,
            binding!!.toolbarInclude.toolbar as Toolbar,
            titleString,
            true
        )

        // 製作註冊/登入button
        binding!!.nextStepButton.setOnClickListener(clickListener)

        // 製作 google登入button 與條款文字
        binding!!.googleSignInConstraintLayout.setOnClickListener(clickListener)
        binding!!.serviceLicenseTextTextView.setOnClickListener(clickListener)
        binding!!.servicePrivacyAndTextView.setOnClickListener(clickListener)

        //製作 already has account 的 text
        val itemString = getString(R.string.login_library_click_to_login)
        val hasAccountTemplateString = getString(
            R.string.login_library_already_has_account_click_to_login_template,
            itemString
        )
        // The clickable part is located inside the formatted template; if the template does not
        // contain itemString, indexOf returns -1 and setSpan below throws. For example, a
        // 30-character template ending in a 6-character item yields charWord 24 and a span over 24
        // to 30.
        val charWord = hasAccountTemplateString.indexOf(
            string = itemString, ignoreCase = false
        )
        val spannable = SpannableString(hasAccountTemplateString)
        // The span is exclusive on both ends, so text typed next to the link would not extend it.
        val span = HasAccountSpan(this, 1)
        spannable.setSpan(
            span,
            charWord,
            charWord + itemString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding!!.alreadyHasAccountTextView.text = spannable
        // LinkMovementMethod is required for the clickable span to receive taps; without it the
        // text renders but does nothing.
        binding!!.alreadyHasAccountTextView.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops the tapped link from flashing a selection color.
        binding!!.alreadyHasAccountTextView.highlightColor = Color.TRANSPARENT

        // 製作進階至手機號碼註冊畫面
        binding!!.goToCellphoneButton.setOnTouchListener(TouchColorListener(this, 3))
        binding!!.fbSignInConstraintLayout.setOnClickListener(clickListener)
        binding!!.goToCellphoneButton.setOnClickListener(RegisterClickListener(this, 2))
        // 快速註冊
        binding!!.guestButton.setOnClickListener(clickListener)
        //製作EmailEditText
        binding!!.registryEmailAccountEditText.addTextChangedListener(textWatcher)
        // Checkbox changes go to a dispatcher built with this fragment, which is one path into
        // updateSubmitState's isCheckedBox argument.
        binding!!.policyApproveCheckBox.setOnCheckedChangeListener(
            CheckedChangeDispatcher(this, 3)
        )

        // viewModel 的 event
        viewModel.navigationEvents.observe(
            viewLifecycleOwner,
            FunctionalObserver(20, RegistryEventDispatcher(this))
        )
        // Loading updates go through a handler that presumably maps to showLoading and
        // hideLoading, both of which post their change to the loading view.
        viewModel.loading.observe(
            viewLifecycleOwner,
            FunctionalObserver(20, LoadingVisibilityHandler(this))
        )
        // Toast events use a dispatching observer, unlike the other three streams, which wrap
        // their handlers in FunctionalObserver.
        viewModel.toastEvents.observe(
            viewLifecycleOwner,
            DispatchingObserver(this, 18)
        )
        viewModel.errorEvents.observe(
            viewLifecycleOwner,
            FunctionalObserver(20, RegistryEventHandler(this))
        )
    }

    fun hideLoading() {
        // Mirrors showLoading with a different integer; after onDestroyView the null-safe chain
        // makes it a no-op.
        binding?.loadingInclude?.root?.post(VisibilityRunnable(this, 1))
    }

    /**
     * 更新下一步按鈕的可用狀態
     *
     * @param validationResult 驗證結果
     * @param isCheckedBox CheckBox狀態
     */
    fun updateSubmitState(
        validationResult: ValidationResult?,
        isCheckedBox: Boolean
    ) {
        // With no validation result, the decision depends on the button's current state: a
        // disabled button may become enabled only when the email field is not blank, while an
        // already enabled button stays eligible.
        if (validationResult == null) {
            val isCleanText = binding!!.nextStepButton.isEnabled.not()
            val canEnable = if (isCleanText) {
                binding!!.registryEmailAccountEditText.text.isNotBlank()
            } else {
                true
            }
            // Example: button disabled, text "a@b", box checked gives true and true, so it is
            // enabled; button enabled with the box unchecked gives true and false, so it becomes
            // disabled.
            binding!!.nextStepButton.isEnabled = canEnable && isCheckedBox
        } else {
            // A validation result overrides the current button state: the button is enabled only
            // when the result is valid and the box is checked, regardless of the field's text.
            binding!!.nextStepButton.isEnabled = validationResult.valid && isCheckedBox
        }
    }
}
