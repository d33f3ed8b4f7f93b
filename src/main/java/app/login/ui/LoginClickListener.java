/*
 * Handles clicks on the login host's buttons, with the action code given at construction choosing
 * the behaviour. Action 0 logs register analytics, tells the library's result listener that
 * register was clicked and shows the cellphone registration page. Action 1 logs login analytics,
 * signals login start and opens the login page. Any other code finishes the host's main activity.
 * Each callback walks a chain of possibly null objects, from the main activity through its
 * LoginController and settings manager to the listener, and skips the call when any link is
 * missing.
 */
package app.login.ui;

import android.app.Activity;
import android.view.View;

import analytics.Analytics;
import kotlin.jvm.internal.Intrinsics;
import com.privovio.loginlibrary.module.LoginController;
import com.privovio.loginlibrary.module.callback.OnLoginResultListener;
import com.privovio.loginlibrary.module.manager.LoginSettingsManager;
import com.privovio.loginlibrary.view.base.BaseLoginFragment;
import com.privovio.loginlibrary.view.base.LoginLibraryMainActivity;
import app.events2.CustomEvent;
import app.login.LoginPage;
import app.messages.ConstantText;

public final class LoginClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 for register, 1 for login, anything else for close.
     */
    public final int action;

    /**
     * Fragment whose main activity is used for callbacks and navigation on every click.
     */
    public final LoginHost host;

    public LoginClickListener(LoginHost host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // The host is held as a BaseLoginFragment here and cast back to LoginHost inside each
        // branch.
        BaseLoginFragment fragment = this.host;
        switch (action) {
            case 0: {
                LoginHost this$0 = (LoginHost) fragment;
                int stability = LoginHost.STABILITY;
                // Throws with the name this$0 if host is null, before any event is logged.
                Intrinsics.checkNotNull(this$0, "this$0");

                Analytics.log(new CustomEvent("HomePage_ClickRegister"));
                Analytics.log(new ConstantText("APP首頁點擊註冊"));

                // The listener is notified first and the page changes afterwards; the main
                // activity is looked up again for the second step.
                LoginLibraryMainActivity mainActivity = this$0.getMainActivity();
                if (mainActivity != null) {
                    LoginController controller = mainActivity.getLoginController();
                    if (controller != null) {
                        LoginSettingsManager settingsManager = controller.accountLoginManager;
                        if (settingsManager != null) {
                            OnLoginResultListener listener = settingsManager.listener;
                            if (listener != null) {
                                listener.onRegisterClick();
                            }
                        }
                    }
                }

                LoginLibraryMainActivity activity = this$0.getMainActivity();
                if (activity != null) {
                    // Unlike the login branch, which calls navigateTo, registration goes through
                    // the static showFragment, with this fragment passed as the origin.
                    LoginLibraryMainActivity.showFragment(activity, this$0, LoginPage.REGISTRY_CELLPHONE);
                }
                return;
            }
            case 1: {
                LoginHost this$02 = (LoginHost) fragment;
                int stability = LoginHost.STABILITY;
                Intrinsics.checkNotNull(this$02, "this$0");

                Analytics.log(new CustomEvent("ClickLogin"));
                Analytics.log(new ConstantText("APP首頁前往登入頁"));

                // Same null-guarded chain as the register branch, but the listener receives
                // onLoginStart.
                LoginLibraryMainActivity mainActivity = this$02.getMainActivity();
                if (mainActivity != null) {
                    LoginController controller = mainActivity.getLoginController();
                    if (controller != null) {
                        LoginSettingsManager settingsManager = controller.accountLoginManager;
                        if (settingsManager != null) {
                            OnLoginResultListener listener = settingsManager.listener;
                            if (listener != null) {
                                listener.onLoginStart();
                            }
                        }
                    }
                }

                LoginLibraryMainActivity activity = this$02.getMainActivity();
                if (activity != null) {
                    activity.navigateTo(LoginPage.LOGIN);
                }
                return;
            }
            default:
                LoginHost this$03 = (LoginHost) fragment;
                int stability = LoginHost.STABILITY;
                Intrinsics.checkNotNull(this$03, "this$0");
                // Closes the whole activity; this branch logs nothing and calls no listener.
                Activity activity2 = this$03.getMainActivity();
                if (activity2 != null) {
                    activity2.finish();
                    return;
                }
                return;
        }
    }
}
