/*
 * Analytics event named LoginFail that records which API call failed and which error it hit, as
 * the API and Error parameters.
 */
package app.events2;

import kotlin.jvm.internal.Intrinsics;

import app.login.ApiAction;
import app.login.LoginErrorCode;
import kotlin.Pair;
import analytics.AnalyticsEvent;

public final class LoginFailEvent extends AnalyticsEvent {

    public LoginFailEvent(ApiAction apiAction, LoginErrorCode error) {
        super();
        // Both arguments are dereferenced below, so a null fails here with an exception naming the
        // parameter.
        Intrinsics.checkNotNullParameter(apiAction, "apiAction");
        Intrinsics.checkNotNullParameter(error, "error");
        addParams(new Pair("API", apiAction.getApiName()),
                new Pair("Error", error.name()));
    }

    @Override
    public String getName() {
        return "LoginFail";
    }
}
