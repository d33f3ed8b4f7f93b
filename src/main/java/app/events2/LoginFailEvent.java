package app.events2;

import checks.Checks;

import app.login.ApiAction;
import app.login.LoginErrorCode;
import results.CellphoneResult;
import analytics.AnalyticsEvent;

public final class LoginFailEvent extends AnalyticsEvent {

    public LoginFailEvent(ApiAction apiAction, LoginErrorCode error) {
        super();
        // Both checks run before apiAction or error is dereferenced below, so a null argument
        // fails here and names the parameter.
        Checks.checkParameter(apiAction, "apiAction");
        Checks.checkParameter(error, "error");
        addParams(new CellphoneResult("API", apiAction.actionName()),
                new CellphoneResult("Error", error.name()));
    }

    @Override
    public String eventName() {
        return "LoginFail";
    }
}
