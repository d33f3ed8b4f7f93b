package app.login;

import androidx.fragment.app.Fragment;

import com.privovio.loginlibrary.view.forgotpassword.ForgotPasswordFragment;
import com.privovio.loginlibrary.view.login.LoginFragment;
import com.privovio.loginlibrary.view.registery.RegisterFragment;
import com.privovio.loginlibrary.view.registery.RegistryCellphoneFragment;

/**
 * The pages LoginLibraryMainActivity shows in its fragment container, each under its own tag.
 * First use offers the cellphone registration, with its ways to log in or go on as a guest.
 */
public enum LoginPage {
    FIRST_USE("LoginLibrary_first_use_page") {
        @Override
        public Fragment createFragment() {
            return new RegistryCellphoneFragment();
        }
    },
    LOGIN("LoginLibrary_login_page") {
        @Override
        public Fragment createFragment() {
            return new LoginFragment();
        }
    },
    REGISTRY_CELLPHONE("LoginLibrary_registry_cellphone_page") {
        @Override
        public Fragment createFragment() {
            return new RegistryCellphoneFragment();
        }
    },
    REGISTRY_EMAIL("LoginLibrary_registry_email_page") {
        @Override
        public Fragment createFragment() {
            return new RegisterFragment();
        }
    },
    FORGOTPASSWORD("LoginLibrary_forgot_password_page") {
        @Override
        public Fragment createFragment() {
            return new ForgotPasswordFragment();
        }
    };

    private final String tag;

    LoginPage(String tag) {
        this.tag = tag;
    }

    public final String getTag() {
        return tag;
    }

    public abstract Fragment createFragment();
}
