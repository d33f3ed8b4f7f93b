/*
 * Tracking text for a failed API call. It records the API name and the error's enum name as
 * parameters through addParams, and getText always returns the same fixed text.
 */
package app.messages;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import app.login.ApiAction;
import app.login.LoginErrorCode;

public final class ApiErrorEvent extends TextSource {

    public ApiErrorEvent(ApiAction apiAction, LoginErrorCode loginErrorCode) {

        super();

        Intrinsics.checkNotNullParameter(apiAction, "apiAction");
        Intrinsics.checkNotNullParameter(loginErrorCode, "error");

        // Both arguments are null-checked first, so a null action or error fails before any
        // parameter is added.
        addParams(new Pair[] {
            new Pair("API", apiAction.getApiName()),
            new Pair("Error", loginErrorCode.name())
        });
    }

    @Override
    public final String getText() {
        return "登入失敗";
    }

}
