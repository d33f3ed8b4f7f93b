/*
 * Dispatches clicks on the login screen to one of six actions, picked by the kind given at
 * construction: Facebook or Google sign-in (0), account and password login (1), register (2),
 * forgotten password (3), closing the activity (4) and refreshing the captcha (any other kind).
 * Every path works through the shared LoginFragment, reading its binding and view model and
 * calling its state and error methods. Password login turns the typed account into a LoginInput.
 * It then launches a coroutine in either the view's lifecycle scope or the view model's scope,
 * depending on whether the passwordGroup group is visible.
 */
package com.privovio.loginlibrary.view.login;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import app.login.LoginInput;
import com.privovio.captcha.CaptchaView;
import com.privovio.WuCaiShen.R;
import com.privovio.loginlibrary.module.LoginController;
import com.privovio.loginlibrary.module.callback.OnLoginResultListener;
import com.privovio.loginlibrary.module.manager.LoginSettingsManager;
import com.privovio.loginlibrary.view.base.LoginLibraryMainActivity;

import dialog.DialogFactory;
import app.events2.CustomEvent;
import app.layoutbinding.LoginFormBinding;
import app.login.ApiAction;
import app.login.DialogType;
import app.login.EmailLogin;
import app.login.LoginPage;
import app.login.LoginType;
import app.login.PhoneLogin;
import app.login.WrongArgumentError;
import app.login.WrongFormatError;
import app.messages.ConstantText;

import kotlinx.coroutines.BuildersKt;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

// Click handlers of the login screen; kind selects which one runs
public final class LoginClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick: 0 to 4 pick a fixed action, and every other value, negatives
     * included, refreshes the captcha.
     */
    public final int kind;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Kind 0 serves both sign-in buttons, so the view id picks the provider; a click
                // on any other view does nothing.
                int id = view.getId();
                if (id == R.id.fb_sign_in_constraintLayout) {
                    this.fragment.setLoginPageState(LoginType.FACEBOOK_LOGIN);
                    // The login type is recorded and attachToActivityState runs before the coroutine is
                    // launched.
                    this.fragment.attachToActivityState();
                    LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                    // The Facebook flow runs in the view lifecycle scope, so it is cancelled when
                    // the fragment's view is destroyed. The Google flow below runs in the view
                    // model scope, which outlives the view.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (sc, c) -> ResetLoginCoroutineKt.resetLoginCoroutine(this.fragment, (kotlin.coroutines.Continuation) c));
                } else if (id == R.id.google_sign_in_constraintLayout) {
                    this.fragment.setLoginPageState(LoginType.GOOGLE_LOGIN);
                    this.fragment.attachToActivityState();
                    LoginViewModel viewModel = this.fragment.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (sc, c) -> GoogleSignInCoroutineKt.googleSignInCoroutine(viewModel, this.fragment, (kotlin.coroutines.Continuation) c));
                }
                return;
            }
            case 1: {
                String account;
                // With the blank flag set, the typed text is the account; otherwise the account
                // stored in the view model's preferences is sent instead of the field text.
                if (this.fragment.isAccountBlank()) {
                    LoginFormBinding inputBinding = this.fragment.getBinding();
                    Intrinsics.checkNotNull(inputBinding);
                    account = ((EditText) inputBinding.accountEditText).getText().toString();
                } else {
                    account = this.fragment.getViewModel().accountStorage.getUserAccount();
                }
                LoginFormBinding binding = this.fragment.getBinding();
                Intrinsics.checkNotNull(binding);
                // The password text is read from the view bound as captchaInput.
                String password = ((EditText) binding.captchaInput).getText().toString();
                Intrinsics.checkNotNullParameter(account, "account");
                Intrinsics.checkNotNullParameter(password, "password");
                LoginInput input;
                // The empty checks come first, so an empty account with password "x" gives
                // WrongFormatError. A non-empty pair whose account passes neither isEmail nor
                // isPhone gives WrongArgumentError.
                if (account.length() == 0 || password.length() == 0) {
                    input = new WrongFormatError();
                } else if (DialogFactory.isEmail(account)) {
                    input = new EmailLogin(account, password);
                } else if (DialogFactory.isPhone(account)) {
                    input = new PhoneLogin(account, password);
                } else {
                    input = new WrongArgumentError();
                }
                // The email and phone branches have the same shape and differ only in the login
                // type they set and the coroutines they launch.
                if (input instanceof EmailLogin) {
                    this.fragment.setLoginPageState(LoginType.EMAIL);
                    this.fragment.attachToActivityState();
                    binding = this.fragment.getBinding();
                    Intrinsics.checkNotNull(binding);
                    Group group = (Group) binding.passwordGroup;
                    Intrinsics.checkNotNullExpressionValue(group, "binding.captchaGroup");
                    // A visible captcha has to be matched before logging in from the fragment
                    if (group.getVisibility() == 0) {
                        if (this.fragment.isCaptchaMatched()) {
                            EmailLogin emailLogin = (EmailLogin) input;
                            LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
                            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                            // With the captcha matched, login goes straight to
                            // accountPasswordCoroutine on the fragment in the view lifecycle
                            // scope; a failed match shows CAPTCHA_VERIFY_FAILED and launches
                            // nothing.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (sc, c) -> AccountPasswordCoroutineKt.accountPasswordCoroutine(this.fragment, emailLogin.account, emailLogin.password, (kotlin.coroutines.Continuation) c));
                        } else {
                            this.fragment.showError(ApiAction.DEFAULT, DialogType.CAPTCHA_VERIFY_FAILED);
                        }
                    } else {
                        // With the group hidden, the credentials go to the view model's
                        // checkPasswordInputCoroutine in the view model scope, instead of logging
                        // in directly from the fragment.
                        LoginViewModel viewModel = this.fragment.getViewModel();
                        EmailLogin emailLogin = (EmailLogin) input;
                        String emailAccount = emailLogin.account;
                        Intrinsics.checkNotNullParameter(emailAccount, "account");
                        String emailPassword = emailLogin.password;
                        Intrinsics.checkNotNullParameter(emailPassword, "password");
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (sc, c) -> CheckPasswordInputCoroutineKt.checkPasswordInputCoroutine(viewModel, emailAccount, emailPassword, (kotlin.coroutines.Continuation) c));
                    }
                } else if (input instanceof PhoneLogin) {
                    this.fragment.setLoginPageState(LoginType.CELLPHONE);
                    this.fragment.attachToActivityState();
                    binding = this.fragment.getBinding();
                    Intrinsics.checkNotNull(binding);
                    Group group2 = (Group) binding.passwordGroup;
                    Intrinsics.checkNotNullExpressionValue(group2, "binding.captchaGroup");
                    // 0 is View.VISIBLE, the same test as in the email branch.
                    if (group2.getVisibility() == 0) {
                        if (this.fragment.isCaptchaMatched()) {
                            PhoneLogin phoneLogin = (PhoneLogin) input;
                            LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
                            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                            // For a phone account, a matched captcha leads to
                            // passwordLoginCoroutine, and a hidden group leads to
                            // checkAccountInputCoroutine, mirroring the email branch.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (sc, c) -> PasswordLoginCoroutineKt.passwordLoginCoroutine(this.fragment, phoneLogin.account, phoneLogin.password, (kotlin.coroutines.Continuation) c));
                        } else {
                            this.fragment.showError(ApiAction.DEFAULT, DialogType.CAPTCHA_VERIFY_FAILED);
                        }
                    } else {
                        LoginViewModel viewModel = this.fragment.getViewModel();
                        PhoneLogin phoneLogin = (PhoneLogin) input;
                        String phoneAccount = phoneLogin.account;
                        Intrinsics.checkNotNullParameter(phoneAccount, "account");
                        String phonePassword = phoneLogin.password;
                        Intrinsics.checkNotNullParameter(phonePassword, "password");
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (sc, c) -> CheckAccountInputCoroutineKt.checkAccountInputCoroutine(viewModel, phoneAccount, phonePassword, (kotlin.coroutines.Continuation) c));
                    }
                } else if (input instanceof WrongArgumentError) {
                    // For both error inputs the login type is not set and attachToActivityState is not
                    // called, so only the message is shown.
                    this.fragment.showErrorOnUi(((WrongArgumentError) input).message, ApiAction.DEFAULT);
                } else if (input instanceof WrongFormatError) {
                    this.fragment.showErrorOnUi(((WrongFormatError) input).message, ApiAction.DEFAULT);
                }
                return;
            }
            case 2: {
                // Register logs two analytics events and calls onRegisterClick only if the
                // activity, controller, settings manager and listener are all non-null. It then
                // shows the cellphone registration page.
                Analytics.logEvent(new CustomEvent("ClickRegister"));
                Analytics.logEvent(new ConstantText("\u767b\u5165\u9801\u9ede\u64ca\u8a3b\u518a"));
                LoginLibraryMainActivity activity = this.fragment.getMainActivity();
                if (activity != null) {
                    LoginController controller = activity.getLoginController();
                    if (controller != null) {
                        LoginSettingsManager settingsManager = controller.getSettingsManager();
                        if (settingsManager != null) {
                            OnLoginResultListener resultListener = settingsManager.getListener();
                            if (resultListener != null) {
                                resultListener.onRegisterClick();
                            }
                        }
                    }
                }
                // The main activity is fetched again rather than reused, so the page switch
                // happens even when the listener chain broke off early.
                LoginLibraryMainActivity mainActivity = this.fragment.getMainActivity();
                if (mainActivity != null) {
                    LoginLibraryMainActivity.showPage(mainActivity, this.fragment, LoginPage.REGISTRY_CELLPHONE);
                }
                return;
            }
            case 3: {
                // Forgotten password follows the same pattern as register: two events, an optional
                // onForgetPasswordClick, then the FORGOTPASSWORD page.
                Analytics.logEvent(new CustomEvent("ClickForgetPassword"));
                Analytics.logEvent(new ConstantText("\u9ede\u64ca\u5fd8\u8a18\u5bc6\u78bc"));
                LoginLibraryMainActivity activity = this.fragment.getMainActivity();
                if (activity != null) {
                    LoginController controller = activity.getLoginController();
                    if (controller != null) {
                        LoginSettingsManager settingsManager = controller.getSettingsManager();
                        if (settingsManager != null) {
                            OnLoginResultListener resultListener = settingsManager.getListener();
                            if (resultListener != null) {
                                resultListener.onForgetPasswordClick();
                            }
                        }
                    }
                }
                LoginLibraryMainActivity mainActivity = this.fragment.getMainActivity();
                if (mainActivity != null) {
                    LoginLibraryMainActivity.showPage(mainActivity, this.fragment, LoginPage.FORGOTPASSWORD);
                }
                return;
            }
            case 4: {
                // A null main activity makes the close button do nothing.
                Activity activity = this.fragment.getMainActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            default: {
                // checkNotNull throws if the binding is null when the click arrives.
                LoginFormBinding binding = this.fragment.getBinding();
                Intrinsics.checkNotNull(binding);
                ((CaptchaView) binding.captchaView).refresh();
                return;
            }
        }
    }
}
