package app.messages;

import rk.h_2;

import kotlin.jvm.internal.Intrinsics;

import app.login.ApiAction;
import app.login.LoginErrorCode;

public final class ApiErrorEvent extends TextSource {

    public ApiErrorEvent(ApiAction apiAction, LoginErrorCode loginErrorCode) {

        super();

        Intrinsics.checkNotNullParameter(apiAction, "apiAction");
        Intrinsics.checkNotNullParameter(loginErrorCode, "error");

        // Records the API name and the error enum's name under "API" and "Error". Both arguments
        // are null-checked before this.
        addParams(new h_2[] {
            new h_2("API", apiAction.getApiName()),
            new h_2("Error", loginErrorCode.name())
        });
    }

    @Override
    public final String getText() {
        return "登入失敗";
    }

}
