package app.login;

/**
 * The login-library API call a result or an error belongs to; apiName is the name logged for it.
 */
public enum ApiAction {
    DEFAULT("Default"),
    AUTO_LOGIN("AutoLogin"),
    CELLPHONE_LOGIN("CellphoneLogin"),
    EMAIL_LOGIN("EmailLogin"),
    FACEBOOK_LOGIN("FacebookLogin"),
    FACEBOOK_SDK_LOGIN("FacebookSdkLogin"),
    GOOGLE_LOGIN("GoogleLogin"),
    GOOGLE_SDK_LOGIN("GoogleSdkLogin"),
    GUEST_REGISTER("GuestRegister"),
    FORGOT_PASSWORD_CELLPHONE("ForgotPasswordCellphone"),
    FORGOT_PASSWORD_EMAIL("ForgotPasswordEmail"),
    GET_ACCOUNT_INFO("GetAccountInfo"),
    GET_AUTH("GetAuth"),
    GET_MEMBER_PROFILE("GetMemberProfile");

    private final String apiName;

    ApiAction(String apiName) {
        this.apiName = apiName;
    }

    public final String getApiName() {
        return this.apiName;
    }
}
