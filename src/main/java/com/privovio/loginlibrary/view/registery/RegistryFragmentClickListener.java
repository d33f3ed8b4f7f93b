/*
 * Handles clicks on the cellphone registration screen, with one listener class serving several
 * views. The action type chosen at construction selects back navigation, the service-policy page,
 * switching to email registration, or a shared handler that branches on the clicked view's id.
 * That handler opens the privacy page, validates the phone number and requests a verification
 * code, starts Facebook or Google registration, or signs in as a guest. The Facebook, Google and
 * guest paths first require the policy checkbox to be ticked. The Facebook and Google paths also
 * record the chosen account type on the login controller's listener holder before their coroutine
 * runs. Work is launched either in the registry view model's scope or in the fragment view's
 * lifecycle scope.
 */
package com.privovio.loginlibrary.view.registery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import analytics.Analytics;

import com.privovio.godofwealth.utils.TaskCompleteHandler;
import com.privovio.WuCaiShen.R;
import com.privovio.loginlibrary.module.LoginController;
import com.privovio.loginlibrary.module.style.RegisterStyleSetting;
import com.privovio.loginlibrary.util.LoginPreferences;
import com.privovio.loginlibrary.view.base.LoginLibraryMainActivity;
import com.privovio.loginlibrary.view.registery.cellphone.CellphoneGoogleSignInContinuation;
import com.privovio.loginlibrary.view.registery.cellphone.CellphoneRequestVerifyCodeContinuation;
import com.privovio.loginlibrary.view.registery.cellphone.RegistryCellphoneViewModel;
import com.google.firebase.auth.FirebaseAuth;

import databinding.RegistryCellphoneBinding;

import dialog.DialogFactory;

import app.messages.ConstantText;

import app.events2.CustomEvent;

import com.privovio.loginlibrary.module.RegisterListenerHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import app.login.AccountType;
import app.login.ApiAction;
import app.login.DialogType;
import app.login.LoginPage;
import app.login.LoginType;


/**
 * Each instance is bound to one fragment and one action type; neither changes after construction.
 */
public final class RegistryFragmentClickListener implements View.OnClickListener {
    public final RegistryCellphoneFragment fragment;
    public final int actionType;

    public RegistryFragmentClickListener(RegistryCellphoneFragment fragment, int type) {
        this.actionType = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RegistryCellphoneFragment fragment = this.fragment;
        // 0 is back, 1 the service policy and 2 email registration; any other value, not only 3,
        // falls through to the id-based handler.
        switch (this.actionType) {
            case 0:
                RegistryFragmentClickListener.onBackClick(fragment, view);
                return;
            case 1:
                RegistryFragmentClickListener.onServicePolicyClick(fragment, view);
                return;
            case 2:
                RegistryFragmentClickListener.onEmailRegisterClick(fragment, view);
                return;
            default:
                RegistryFragmentClickListener.onViewClick(fragment, view);
        }
    }

    /**
     * Does nothing when getLoginActivity returns null; otherwise loads the policy URL and page
     * title from string resources and asks the activity to show or add a web fragment under the
     * tag WebFragment.
     */
    private static void onServicePolicyClick(RegistryCellphoneFragment this$0, View it) {
        int noOpFlag = RegistryCellphoneFragment.NO_OP_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LoginLibraryMainActivity mainActivity = this$0.getLoginActivity();
        if (mainActivity != null) {
            String url = this$0.getString(R.string.loginlibrary_service_policy_url);
            Intrinsics.checkNotNullExpressionValue(url, "getString(R.string.login…brary_service_policy_url)");
            String title = this$0.getString(R.string.loginlibrary_service_web_page_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.login…y_service_web_page_title)");
            LoginLibraryMainActivity.Companion.showOrAddFragment(mainActivity, this$0, DialogFactory.createWebFragment(url, title), "WebFragment");
        }
    }

    private static void onBackClick(RegistryCellphoneFragment this$0, View v) {
        int noOpFlag = RegistryCellphoneFragment.NO_OP_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity requireActivity = this$0.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // requireActivity throws IllegalStateException if the fragment is detached, so navigation
        // only happens while attached.
        DialogFactory.navigateBack(requireActivity);
    }

    private static void onEmailRegisterClick(RegistryCellphoneFragment this$0, View it) {
        int noOpFlag = RegistryCellphoneFragment.NO_OP_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Both analytics events are sent before navigating, even when no login activity is
        // available to replace the page.
        Analytics.track(new CustomEvent("ClickEmailRegister"));
        Analytics.track(new ConstantText("註冊頁點擊信箱註冊"));
        // Read before replacePage changes anything: zero back-stack entries gives false, one or
        // more gives true, and that flag goes to replacePage.
        final boolean hasBackStack = this$0.getParentFragmentManager().getBackStackEntryCount() != 0;
        LoginLibraryMainActivity mainActivity = this$0.getLoginActivity();
        if(mainActivity != null) {
            mainActivity.replacePage(LoginPage.REGISTRY_EMAIL, hasBackStack);
        }
    }

    /**
     * Branches on the clicked view's id; an id matching none of the five branches does nothing.
     */
    private static void onViewClick(RegistryCellphoneFragment this$0, View it) {
        int noOpFlag = RegistryCellphoneFragment.NO_OP_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Privacy link: the same web-fragment flow as the service policy, with the privacy URL and
        // title, skipped when no login activity is found.
        if (it.getId() == R.id.privacy_license_text_textView) {
            LoginLibraryMainActivity loginLibraryMainActivity = this$0.getLoginActivity();
            if (loginLibraryMainActivity != null) {
                String url = this$0.getString(R.string.loginlibrary_privacy_policy_url);
                Intrinsics.checkNotNullExpressionValue(url, "getString(R.string.login…brary_privacy_policy_url)");
                String title = this$0.getString(R.string.loginlibrary_privacy_web_page_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.login…y_privacy_web_page_title)");
                LoginLibraryMainActivity.Companion.showOrAddFragment(loginLibraryMainActivity, this$0, DialogFactory.createWebFragment(url, title), "WebFragment");
                return;
            }
            return;
        } else if (it.getId() == R.id.next_step_button) {
            // Hides any earlier error message first, so a now-valid number does not keep the old
            // message visible.
            this$0.getBinding().cellphoneAccountErrorInfoTextView.setVisibility(View.GONE);
            RegistryCellphoneBinding binding = this$0.getBinding();
            Context requireContext = this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // Rebuilds the normal input background tinted with the style's inputHintColor, or
            // white without a style setting, which clears the error stroke a previous failed
            // attempt set.
            int normalBackgroundRes = R.drawable.shape_edittext_normal_background;
            LoginLibraryMainActivity styleActivity = this$0.getLoginActivity();
            RegisterStyleSetting registerStyleSetting = styleActivity != null ? styleActivity.getRegisterStyleSetting() : null;
            int backgroundColorRes = android.R.color.white;
            if (registerStyleSetting != null) {
                backgroundColorRes = registerStyleSetting.inputHintColor;
            }
            GradientDrawable normalBackground = DialogFactory.tintedDrawable(requireContext, normalBackgroundRes, backgroundColorRes);
            binding.cellphoneAccountEditTextBackgroundTextView.setBackground(normalBackground);
            TextView outlinedEditText = this$0.getBinding().cellphoneAccountEditTextBackgroundTextView;
            Intrinsics.checkNotNullExpressionValue(outlinedEditText, "binding.cellphoneAccountEditTextBackgroundTextView");
            // applyTextStyle is given the outlined field before validation, so it runs on every
            // next-step click whatever the outcome.
            this$0.applyTextStyle(outlinedEditText);
            // Validation uses the raw text including any separators; stripping to digits happens
            // only after it passes.
            boolean phoneNumberValid = DialogFactory.isValidCellphone(this$0.getBinding().registryCellphoneAccountEditText.getText().toString());
            if (!phoneNumberValid) {
                RegistryCellphoneBinding errorBinding = this$0.getBinding();
                errorBinding.cellphoneAccountErrorInfoTextView.setVisibility(View.VISIBLE);
                // mutate gives this view its own drawable state, so changing its colour and stroke
                // does not alter other drawables sharing the same resource; a background that is
                // not a GradientDrawable is left unchanged.
                Drawable background = errorBinding.cellphoneAccountEditTextBackgroundTextView.getBackground();
                Drawable mutatedBackground = background != null ? background.mutate() : null;
                GradientDrawable backgroundDrawable = mutatedBackground instanceof GradientDrawable ? (GradientDrawable) mutatedBackground : null;
                if (backgroundDrawable != null) {
                    LoginLibraryMainActivity colorActivity = this$0.getLoginActivity();
                    RegisterStyleSetting colorStyleSetting = colorActivity != null ? colorActivity.getRegisterStyleSetting() : null;
                    int color = ContextCompat.getColor(this$0.requireContext(), colorStyleSetting != null ? colorStyleSetting.inputHintColor : android.R.color.white);
                    backgroundDrawable.setColor(color);
                    // getDimension returns pixels as a float, truncated to int, e.g. 2.75 becomes
                    // 2.
                    int borderWidth = (int) this$0.getResources().getDimension(R.dimen.loginlibrary_editText_error_border_width);
                    LoginLibraryMainActivity strokeActivity = this$0.getLoginActivity();
                    RegisterStyleSetting strokeStyleSetting = strokeActivity != null ? strokeActivity.getRegisterStyleSetting() : null;
                    // The border uses the style's inputBackgroundColor when a style setting
                    // exists, otherwise the error colour resource.
                    int strokeColor = ContextCompat.getColor(this$0.requireContext(), strokeStyleSetting != null ? strokeStyleSetting.inputBackgroundColor : R.color.loginlibrary_editText_error_color);
                    backgroundDrawable.setStroke(borderWidth, strokeColor);
                }
            }
            // With a valid entry such as 0912-345 678 the regex removes the dash and space,
            // leaving 0912345678 for the verification-code request.
            if (phoneNumberValid) {
                // Keep only the digits of the entered number
                String phoneNumber = new kotlin.text.Regex("\\D+").replace(this$0.getBinding().registryCellphoneAccountEditText.getText().toString(), "");
                // The provider is keyed to the fragment, so repeated clicks reuse the same view
                // model instance.
                RegistryCellphoneViewModel registryCellphoneViewModel = (RegistryCellphoneViewModel) new androidx.lifecycle.ViewModelProvider(this$0).get(RegistryCellphoneViewModel.class);
                registryCellphoneViewModel.getClass();
                // Launched in the view model's scope rather than the view's, so the request keeps
                // running after the view is destroyed and ends only when the view model is
                // cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(registryCellphoneViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new CellphoneRequestVerifyCodeContinuation(registryCellphoneViewModel, phoneNumber));
            }
        } else if (it.getId() == R.id.fb_sign_in_constraintLayout) {
            // The policy checkbox must be ticked; otherwise PRIVACY_NOT_CONFIRM is reported
            // through onResult with the default action, and nothing is tracked or launched.
            boolean privacyChecked = this$0.getBinding().policyApproveCheckBox.isChecked();
            ApiAction defaultAction = ApiAction.DEFAULT;
            if (!privacyChecked) {
                this$0.onResult(DialogType.PRIVACY_NOT_CONFIRM, defaultAction);
                return;
            }
            Analytics.track(new CustomEvent("ClickFacebookRegister"));
            Analytics.track(new ConstantText("註冊頁點擊FB註冊"));
            DialogFactory.hideKeyboard(this$0.requireActivity());
            final LoginLibraryMainActivity loginActivity = this$0.getLoginActivity();
            final LoginController loginState = loginActivity != null ? loginActivity.getLoginState() : null;
            final RegisterListenerHolder listenerHolder = loginState != null ? loginState.listenerHolder : null;
            // FACEBOOK is stored on the login controller's listener holder; if the activity,
            // controller or holder is null the assignment is skipped and the flow still continues.
            if (listenerHolder != null) {
                listenerHolder.accountType = AccountType.FACEBOOK;
            }
            // The page state is switched to FACEBOOK_REGISTER before the coroutine starts, so it
            // is already set when that coroutine runs.
            this$0.setLoginPageState(LoginType.FACEBOOK_REGISTER);
            final LifecycleOwner viewLifecycleOwner = this$0.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            // Tied to the fragment view's lifecycle scope, so the logout coroutine is cancelled
            // when the view is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (sc, c) -> new LogoutCoroutine(this$0).run((kotlin.coroutines.Continuation) c));
        } else if (it.getId() == R.id.google_sign_in_constraintLayout) {
            // Same checkbox gate as the Facebook path.
            boolean privacyChecked = this$0.getBinding().policyApproveCheckBox.isChecked();
            ApiAction defaultAction = ApiAction.DEFAULT;
            if (!privacyChecked) {
                this$0.onResult(DialogType.PRIVACY_NOT_CONFIRM, defaultAction);
                return;
            }
            // Only one analytics event here, unlike the Facebook path, which also sends a text
            // event.
            Analytics.track(new CustomEvent("ClickGoogleRegister"));
            DialogFactory.hideKeyboard(this$0.requireActivity());
            LoginLibraryMainActivity googleActivity = this$0.getLoginActivity();
            LoginController googleLoginState = googleActivity != null ? googleActivity.getLoginState() : null;
            RegisterListenerHolder googleListenerHolder = googleLoginState != null ? googleLoginState.listenerHolder : null;
            if (googleListenerHolder != null) {
                // Records GOOGLE as the account type, skipped when any link from activity to
                // holder is null.
                googleListenerHolder.accountType = AccountType.GOOGLE;
            }
            this$0.setLoginPageState(LoginType.GOOGLE_REGISTER);
            RegistryCellphoneViewModel registryCellphoneViewModel = (RegistryCellphoneViewModel) new androidx.lifecycle.ViewModelProvider(this$0).get(RegistryCellphoneViewModel.class);
            registryCellphoneViewModel.getClass();
            // The continuation gets both the view model and the fragment and runs in the view
            // model's scope, so it outlives the fragment view.
            final CellphoneGoogleSignInContinuation cellphoneGoogleSignInContinuation = new CellphoneGoogleSignInContinuation(registryCellphoneViewModel, this$0);
            BuildersKt.launch(ViewModelKt.getViewModelScope(registryCellphoneViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, cellphoneGoogleSignInContinuation);
        } else {
            if (it.getId() == R.id.guest_button) {
                // Guest entry is gated on the policy checkbox like the other sign-in paths.
                boolean privacyChecked = this$0.getBinding().policyApproveCheckBox.isChecked();
                ApiAction defaultAction = ApiAction.DEFAULT;
                if (!privacyChecked) {
                    this$0.onResult(DialogType.PRIVACY_NOT_CONFIRM, defaultAction);
                    return;
                }
                Analytics.track(new CustomEvent("REG_VisitorEntrance_click"));
                DialogFactory.hideKeyboard(this$0.requireActivity());
                Context requireContext = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                LoginPreferences loginPreferences = LoginPreferences.Companion.getInstance(requireContext);
                // Stored guest credentials default to empty strings when the keys are absent.
                String guestAccount = loginPreferences.getPreferences().getString("loginLibrary_guest_account", "");
                Intrinsics.checkNotNull(guestAccount);
                String guestPassword = loginPreferences.getPreferences().getString("loginLibrary_guest_password", "");
                Intrinsics.checkNotNull(guestPassword);
                // Without stored guest credentials, sign in anonymously first
                if (kotlin.text.StringsKt.isBlank(guestAccount) && kotlin.text.StringsKt.isBlank(guestPassword)) {
                    // Both values must be blank, meaning empty or whitespace only, to take this
                    // path; a single stored value sends the pair straight to LoginCoroutine. The
                    // loading view is shown before the asynchronous anonymous sign-in, whose
                    // result goes to TaskCompleteHandler with the fragment, auth instance and
                    // preferences.
                    this$0.showLoading();
                    FirebaseAuth auth = FirebaseAuth.getInstance();
                    Intrinsics.checkNotNullExpressionValue(auth, "getInstance()");
                    auth.signInAnonymously().addOnCompleteListener(new TaskCompleteHandler(this$0, auth, loginPreferences, 1));
                    // Returns so the stored-credential login below is not also started.
                    return;
                }
                LifecycleOwner viewLifecycleOwner2 = this$0.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
                // Logs in with the stored guest pair in the view lifecycle scope, so it is
                // cancelled if the view is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (sc, c) -> new LoginCoroutine(this$0, guestAccount, guestPassword).run((kotlin.coroutines.Continuation) c));
            }
        }
    }
}
