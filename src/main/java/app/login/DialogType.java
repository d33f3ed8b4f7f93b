/*
 * Each constant ties a LoginErrorCode to a message string resource and a cancel flag, and
 * createDialog turns these into an alert through the builder it is given. getId reports the
 * numeric value of the linked code. Several constants share a code: OK and TEMP both use
 * NON_ERROR, CAPTCHA_VERIFY_FAILED shares VERIFY_CODE_WRONG, PRIVACY_NOT_CONFIRM shares
 * NOT_ACTION, and the three GIVE_UP constants share LOGIN_CANCEL with LOGIN_CANCEL itself. So an
 * id alone does not tell which dialog was shown. Only the GIVE_UP constants set cancelable, so
 * only they get a second button.
 */
package app.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.privovio.loginlibrary.R$string;

/**
 * The login library's alert dialogs: the error code each one reports back (its id is that code's
 * number), its message, and whether it offers a cancel button.
 */
public enum DialogType {
    OK(LoginErrorCode.NON_ERROR, R$string.loginlibrary_flow_success_default, false),
    TEMP(LoginErrorCode.NON_ERROR, R$string.loginlibrary_empty_string, false),
    LOGIN_FAILED(LoginErrorCode.LOGIN_FAILED, R$string.loginlibrary_login_unexception_error_message, false),
    LOGIN_CANCEL(LoginErrorCode.LOGIN_CANCEL, R$string.loginlibrary_login_cancel_title, false),
    WRONG_ACCOUNT_OR_PASSWORD(LoginErrorCode.WRONG_ACCOUNT_OR_PASSWORD, R$string.loginlibrary_login_account_or_password_error_message, false),
    NETWORK_ERROR(LoginErrorCode.NETWORK_ERROR, R$string.loginlibrary_network_error, false),
    SERVER_ERROR(LoginErrorCode.SERVER_ERROR, R$string.loginlibrary_server_error, false),
    APPLICATION_CLOSE(LoginErrorCode.APPLICATION_CLOSE, R$string.loginlibrary_application_close_title, false),
    WRONG_FORMAT(LoginErrorCode.WRONG_FORMAT, R$string.loginlibrary_wrong_format_title, false),
    DEFAULT_ERROR(LoginErrorCode.DEFAULT_ERROR, R$string.loginlibrary_default_error, false),
    ALREADY_REGISTRY_MOBILE(LoginErrorCode.ALREADY_REGISTRY_MOBILE, R$string.loginlibrary_already_registry_mobile, false),
    OPERATION_OVERTIME(LoginErrorCode.OPERATION_OVERTIME, R$string.loginlibrary_operation_is_overtime_message, false),
    VERIFY_CODE_WRONG(LoginErrorCode.VERIFY_CODE_WRONG, R$string.loginlibrary_verify_code_wrong_message, false),
    GET_AUTH_FAILED(LoginErrorCode.GET_AUTH_FAILED, R$string.loginlibrary_get_auth_failed_text, false),
    GET_MEMBERPROFILE_FAILED(LoginErrorCode.GET_MEMBERPROFILE_FAILED, R$string.loginlibrary_get_member_profile_failed_text, false),
    NOT_ACTION(LoginErrorCode.NOT_ACTION, R$string.loginlibrary_default_exception_text, false),
    GET_VERIFYCODE_FAILED(LoginErrorCode.GET_VERIFYCODE_FAILED, R$string.loginlibrary_registry_get_verifyCode_failed_text, false),
    SEND_LETTER_FAILED(LoginErrorCode.SEND_LETTER_FAILED, R$string.loginlibrary_send_letter_failed_text, false),
    /**
     * The constant's name and its code's name differ here, so getId returns SMS_SEND_FAILED's
     * number, and for USER_NOT_EXISTED below it returns ACCOUNT_IS_NOT_EXISTED's.
     */
    SEND_PHONE_FREQUENTLY(LoginErrorCode.SMS_SEND_FAILED, R$string.loginlibrary_sms_send_failed, false),
    USER_NOT_EXISTED(LoginErrorCode.ACCOUNT_IS_NOT_EXISTED, R$string.loginlibrary_account_is_not_existed, false),
    GET_ACCOUNT_INFO_FAILED(LoginErrorCode.GET_ACCOUNT_INFO_FAILED, R$string.loginlibrary_get_member_data_failed, false),
    ANONYMOUS_REGISTER_FAILED(LoginErrorCode.ANONYMOUS_REGISTER_FAILED, R$string.loginlibrary_anonymous_login_fail, false),
    CAPTCHA_VERIFY_FAILED(LoginErrorCode.VERIFY_CODE_WRONG, R$string.login_library_captcha_verify_failed, false),
    PRIVACY_NOT_CONFIRM(LoginErrorCode.NOT_ACTION, R$string.login_library_privacy_not_confirm, false),
    /**
     * The true flag is what makes createDialog add the cancel button. getId still gives
     * LOGIN_CANCEL's number, whichever button is pressed.
     */
    GIVE_UP_VERIFY(LoginErrorCode.LOGIN_CANCEL, R$string.loginlibrary_give_up_verify_message, true),
    GIVE_UP_REGISTRY_VERIFY(LoginErrorCode.LOGIN_CANCEL, R$string.loginlibrary_give_up_registry_verify_message, true),
    GIVE_UP_REGISTRY_PASSWORD(LoginErrorCode.LOGIN_CANCEL, R$string.loginlibrary_give_up_registry_password_message, true);

    private final LoginErrorCode code;
    private final int messageRes;
    private final boolean cancelable;

    DialogType(LoginErrorCode code, int messageRes, boolean cancelable) {
        this.code = code;
        this.messageRes = messageRes;
        this.cancelable = cancelable;
    }

    public final LoginErrorCode getCode() {
        return this.code;
    }

    /**
     * The number is read from the linked LoginErrorCode on each call, so any two constants sharing
     * a code return the same id.
     */
    public final int getId() {
        return this.code.getCode();
    }

    /**
     * positive is attached to every dialog, while negative is used only by the cancelable
     * constants, so for the others it is ignored and may be null.
     */
    public final Dialog createDialog(AlertDialog.Builder builder, DialogInterface.OnClickListener positive, DialogInterface.OnClickListener negative) {
        // messageRes is a string resource id, which the builder resolves through its own context.
        builder.setMessage(this.messageRes);
        builder.setPositiveButton(R$string.login_library_dialog_confirm, positive);
        // Pass a fresh builder for each dialog: this method never clears a negative button that
        // was set on the builder earlier.
        if (this.cancelable) {
            builder.setNegativeButton(R$string.login_library_dialog_cancel, negative);
        }
        return builder.create();
    }
}
