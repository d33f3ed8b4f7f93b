/*
 * One click handler shared by the registration screen's controls, with behaviour chosen by type.
 * Type 0 dispatches on the clicked view's id: the email next-step button, the service and privacy
 * policy links, and the Facebook, Google and guest sign-in buttons. Type 1 hides the keyboard, and
 * any other type switches to the cellphone registration page. The Facebook, Google and guest paths
 * go ahead only when the policy checkbox is checked, and otherwise report PRIVACY_NOT_CONFIRM
 * through the fragment. Before a sign-in starts, the activity's login controller gets this
 * fragment as its view, and the work then runs in a coroutine scoped to the view model or to the
 * fragment's view lifecycle.
 */
package com.privovio.loginlibrary.view.registery;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.privovio.WuCaiShen.R;
import com.privovio.loginlibrary.module.manager.LoginSettingsManager;
import com.privovio.loginlibrary.module.style.RegisterStyleSetting;
import com.privovio.loginlibrary.util.LoginPreferences;
import com.privovio.loginlibrary.view.base.LoginLibraryMainActivity;
import com.privovio.loginlibrary.view.registery.email.EmailGoogleSignInContinuation;
import com.privovio.loginlibrary.view.registery.email.EmailRequestVerifyCodeContinuation;
import com.privovio.loginlibrary.view.registery.email.RegistryEmailViewModel;
import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

import kotlinx.coroutines.BuildersKt;

import databinding.RegisterBinding;
import app.events2.CustomEvent;
import dialog.DialogFactory;
import com.privovio.loginlibrary.module.RegisterListenerHolder;
import app.login.AccountType;
import app.login.ApiAction;
import app.login.DialogType;
import app.login.LoginPage;
import app.login.LoginType;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.ViewUtils;
import app.messages.ConstantText;
import analytics.Analytics;

public final class RegisterClickListener implements View.OnClickListener {
    /**
     * 0 dispatches on the view id, 1 hides the keyboard, and any other value opens the cellphone
     * registration page.
     */
    public final int type;
    public final RegisterFragment fragment;

    public RegisterClickListener(RegisterFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Read only by the default branch, which sets it from the parent fragment manager's back
        // stack.
        boolean hasBackStack = false;
        switch (this.type) {
            case 0:
                RegisterFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int viewId = v.getId();
                // Shared by several id branches; it stays null when the host activity is not a
                // LoginLibraryMainActivity.
                LoginLibraryMainActivity loginLibraryMainActivity = null;
                if (viewId == R.id.next_step_button) {
                    FragmentActivity activity = fragment.getActivity();
                    LoginLibraryMainActivity loginLibraryMainActivity2 = activity instanceof LoginLibraryMainActivity ? (LoginLibraryMainActivity) activity : null;
                    if (loginLibraryMainActivity2 != null) {
                        // The error text is hidden and the input restyled only when both the
                        // activity and its register style setting exist; otherwise the code goes
                        // straight to the request.
                        RegisterStyleSetting registerStyleSetting = loginLibraryMainActivity2.getRegisterStyleSetting();
                        if (registerStyleSetting != null) {
                            RegisterBinding registerBinding = fragment.getBinding();
                            Intrinsics.checkNotNull(registerBinding);
                            View errorInfoView = registerBinding.emailAccountErrorInfoTextView;
                            Intrinsics.checkNotNullExpressionValue(errorInfoView, "binding.emailAccountErrorInfoTextView");
                            // 8 is View.GONE, so the hidden error text takes no layout space.
                            errorInfoView.setVisibility(8);
                            RegisterBinding registerBinding2 = fragment.getBinding();
                            Intrinsics.checkNotNull(registerBinding2);
                            EditText editText = registerBinding2.registryEmailAccountEditText;
                            Intrinsics.checkNotNullExpressionValue(editText, "binding.registryEmailAccountEditText");
                            int inputTextColor = registerStyleSetting.inputTextColor;
                            // Applies the style setting's hint colour, text size and text colour
                            // to the email input.
                            ViewUtils.applyInputBackground(editText, registerStyleSetting.inputHintColor, registerStyleSetting.getInputTextSize(), inputTextColor);
                        }
                    }
                    RegisterBinding registerBinding3 = fragment.getBinding();
                    Intrinsics.checkNotNull(registerBinding3);
                    // The email is passed exactly as typed: no trimming or validation happens
                    // here, so an empty field sends "".
                    String email = registerBinding3.registryEmailAccountEditText.getText().toString();
                    RegistryEmailViewModel emailViewModel = fragment.getViewModel();
                    Objects.requireNonNull(emailViewModel);
                    Intrinsics.checkNotNullParameter(email, "email");
                    // Launched in the view model's scope, so the request is tied to the view
                    // model's lifetime rather than the fragment view's.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(emailViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmailRequestVerifyCodeContinuation(emailViewModel, email));
                    return;
                } else if (viewId == R.id.service_license_text_textView) {
                    FragmentActivity activity2 = fragment.getActivity();
                    if (activity2 instanceof LoginLibraryMainActivity) {
                        loginLibraryMainActivity = (LoginLibraryMainActivity) activity2;
                    }
                    if (loginLibraryMainActivity != null) {
                        String string = fragment.getString(R.string.loginlibrary_service_policy_url);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.login…brary_service_policy_url)");
                        String string2 = fragment.getString(R.string.loginlibrary_service_web_page_title);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.login…y_service_web_page_title)");
                        // Shows a web page fragment with the service policy URL and title, tagged
                        // "WebFragment".
                        LoginLibraryMainActivity.Companion.showOrAddFragment(loginLibraryMainActivity, fragment, DialogFactory.createWebFragment(string, string2), "WebFragment");
                        return;
                    }
                    return;
                } else if (viewId == R.id.privacy_license_text_textView) {
                    FragmentActivity activity3 = fragment.getActivity();
                    if (activity3 instanceof LoginLibraryMainActivity) {
                        loginLibraryMainActivity = (LoginLibraryMainActivity) activity3;
                    }
                    if (loginLibraryMainActivity != null) {
                        String string3 = fragment.getString(R.string.loginlibrary_privacy_policy_url);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.login…brary_privacy_policy_url)");
                        String string4 = fragment.getString(R.string.loginlibrary_privacy_web_page_title);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.login…y_privacy_web_page_title)");
                        // Same as the service link, but with the privacy policy URL and title.
                        LoginLibraryMainActivity.Companion.showOrAddFragment(loginLibraryMainActivity, fragment, DialogFactory.createWebFragment(string3, string4), "WebFragment");
                        return;
                    }
                    return;
                } else if (viewId == R.id.fb_sign_in_constraintLayout) {
                    RegisterBinding registerBinding4 = fragment.getBinding();
                    Intrinsics.checkNotNull(registerBinding4);
                    // Facebook registration goes ahead only after the policy checkbox is approved.
                    if (registerBinding4.policyApproveCheckBox.isChecked()) {
                        Analytics.log(new CustomEvent("ClickFacebookRegister"));
                        Analytics.log(new ConstantText("\u8a3b\u518a\u9801\u9ede\u64caFB\u8a3b\u518a"));
                        FragmentActivity activity4 = fragment.getActivity();
                        LoginLibraryMainActivity loginLibraryMainActivity3 = activity4 instanceof LoginLibraryMainActivity ? (LoginLibraryMainActivity) activity4 : null;
                        if (loginLibraryMainActivity3 != null) {
                            // Pointing the controller's view at this fragment makes its later
                            // callbacks report to this screen.
                            loginLibraryMainActivity3.getLoginController().view = fragment;
                            RegisterListenerHolder listenerHolder = loginLibraryMainActivity3.getLoginController().listenerHolder;
                            AccountType accountType = AccountType.FACEBOOK;
                            Objects.requireNonNull(listenerHolder);
                            // The account type and login state are recorded before the flow
                            // starts, so later handlers can tell that this is a Facebook
                            // registration.
                            listenerHolder.accountType = accountType;
                            LoginSettingsManager loginSettingsManager = loginLibraryMainActivity3.getLoginController().getSettingsManager();
                            LoginType loginType = LoginType.FACEBOOK_REGISTER;
                            Objects.requireNonNull(loginSettingsManager);
                            loginSettingsManager.setLoginState(loginType);
                        }
                        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                        // Runs in the fragment view's lifecycle scope; with no
                        // LoginLibraryMainActivity the coroutine just returns Unit and nothing is
                        // started.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (sc, c) -> loginLibraryMainActivity3 == null ? kotlin.Unit.INSTANCE : loginLibraryMainActivity3.getLoginController().loginWithSavedSession((kotlin.coroutines.Continuation) c));
                        return;
                    }
                    fragment.onResult(DialogType.PRIVACY_NOT_CONFIRM, ApiAction.DEFAULT);
                    return;
                } else if (viewId == R.id.google_sign_in_constraintLayout) {
                    RegisterBinding registerBinding5 = fragment.getBinding();
                    Intrinsics.checkNotNull(registerBinding5);
                    // Google registration uses the same checkbox gate and controller setup, then
                    // runs EmailGoogleSignInContinuation in the view model's scope.
                    if (registerBinding5.policyApproveCheckBox.isChecked()) {
                        Analytics.log(new CustomEvent("ClickGoogleRegister"));
                        FragmentActivity activity5 = fragment.getActivity();
                        LoginLibraryMainActivity loginLibraryMainActivity4 = activity5 instanceof LoginLibraryMainActivity ? (LoginLibraryMainActivity) activity5 : null;
                        if (loginLibraryMainActivity4 != null) {
                            loginLibraryMainActivity4.getLoginController().view = fragment;
                            RegisterListenerHolder listenerHolder2 = loginLibraryMainActivity4.getLoginController().listenerHolder;
                            AccountType accountType2 = AccountType.GOOGLE;
                            Objects.requireNonNull(listenerHolder2);
                            listenerHolder2.accountType = accountType2;
                            LoginSettingsManager loginSettingsManager2 = loginLibraryMainActivity4.getLoginController().getSettingsManager();
                            LoginType loginType2 = LoginType.GOOGLE_REGISTER;
                            Objects.requireNonNull(loginSettingsManager2);
                            loginSettingsManager2.setLoginState(loginType2);
                        }
                        RegistryEmailViewModel emailViewModel2 = fragment.getViewModel();
                        Objects.requireNonNull(emailViewModel2);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(emailViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmailGoogleSignInContinuation(emailViewModel2, fragment));
                        return;
                    }
                    fragment.onResult(DialogType.PRIVACY_NOT_CONFIRM, ApiAction.DEFAULT);
                    return;
                } else if (viewId == R.id.guest_button) {
                    RegisterBinding registerBinding6 = fragment.getBinding();
                    Intrinsics.checkNotNull(registerBinding6);
                    // Guest entry also requires the policy checkbox.
                    if (registerBinding6.policyApproveCheckBox.isChecked()) {
                        Analytics.log(new CustomEvent("REG_VisitorEntrance_click"));
                        FragmentActivity activity6 = fragment.getActivity();
                        if (activity6 instanceof LoginLibraryMainActivity) {
                            loginLibraryMainActivity = (LoginLibraryMainActivity) activity6;
                        }
                        if (loginLibraryMainActivity != null) {
                            // Only the controller's view is set here; unlike the social paths, no
                            // account type or login state is recorded.
                            loginLibraryMainActivity.getLoginController().view = fragment;
                        }
                        LoginPreferences.Companion preferencesFactory = LoginPreferences.Companion;
                        Context context2 = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                        LoginPreferences loginPreferences = preferencesFactory.getInstance(context2);
                        // Stored guest credentials default to "", so these reads never yield null;
                        // a blank value means none was saved.
                        String guestAccount = loginPreferences.getPreferences().getString("loginLibrary_guest_account", "");
                        Intrinsics.checkNotNull(guestAccount);
                        String guestPassword = loginPreferences.getPreferences().getString("loginLibrary_guest_password", "");
                        Intrinsics.checkNotNull(guestPassword);
                        // Without stored guest credentials, a new anonymous account is created
                        if (kotlin.text.StringsKt.isBlank(guestAccount) && kotlin.text.StringsKt.isBlank(guestPassword)) {
                            // Both values must be blank to take this path. For example, an account
                            // "x" with password "" goes to loginWithAccountCoroutine below
                            // instead.
                            fragment.showLoading();
                            FirebaseAuth auth = FirebaseAuth.getInstance();
                            Intrinsics.checkNotNullExpressionValue(auth, "getInstance()");
                            // Loading is shown first; GuestSignInListener hides it again if the
                            // sign-in or the token step fails.
                            auth.signInAnonymously().addOnCompleteListener(new GuestSignInListener(auth, loginPreferences, fragment, loginLibraryMainActivity));
                            return;
                        }
                        LifecycleOwner viewLifecycleOwner2 = fragment.getViewLifecycleOwner();
                        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
                        // An effectively final copy for the lambda; it may be null and is passed
                        // on as is.
                        final LoginLibraryMainActivity guestActivity = loginLibraryMainActivity;
                        // Logs in with the saved guest credentials in the fragment view's
                        // lifecycle scope, so the call is cancelled when the view is destroyed.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (sc, c) -> LoginWithAccountCoroutineKt.loginWithAccountCoroutine(guestActivity, guestAccount, guestPassword, (kotlin.coroutines.Continuation) c));
                        return;
                    }
                    fragment.onResult(DialogType.PRIVACY_NOT_CONFIRM, ApiAction.DEFAULT);
                    return;
                } else {
                    // Clicks on any other view id are ignored.
                    return;
                }
            case 1:
                RegisterFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // requireActivity() throws IllegalStateException if the fragment is not attached.
                FragmentActivity requireActivity = fragment2.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                DialogFactory.hideKeyboard(requireActivity);
                return;
            default:
                RegisterFragment fragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                Analytics.log(new CustomEvent("ClickCellphoneRegister"));
                Analytics.log(new ConstantText("\u8a3b\u518a\u9801\u9ede\u64ca\u624b\u6a5f\u8a3b\u518a"));
                // hasBackStack is true when the parent fragment manager holds at least one entry.
                // For example, a count of 0 leaves it false, while 2 makes it true; it is then
                // passed to replacePage.
                if (fragment3.getParentFragmentManager().getBackStackEntryCount() != 0) {
                    hasBackStack = true;
                }
                FragmentActivity activity7 = fragment3.getActivity();
                LoginLibraryMainActivity loginLibraryMainActivity5 = activity7 instanceof LoginLibraryMainActivity ? (LoginLibraryMainActivity) activity7 : null;
                if (loginLibraryMainActivity5 != null) {
                    // Nothing happens if the host is not a LoginLibraryMainActivity, though both
                    // analytics events have already been logged.
                    loginLibraryMainActivity5.replacePage(LoginPage.REGISTRY_CELLPHONE, hasBackStack);
                    return;
                }
                return;
        }
    }
}
