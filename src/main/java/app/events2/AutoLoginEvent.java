package app.events2;

import analytics.AnalyticsEvent;

import results.CellphoneResult;

public final class AutoLoginEvent extends AnalyticsEvent {

    /**
     * Records one parameter keyed "From" that holds the origin string the caller passes in.
     */
    public AutoLoginEvent(String from) {
        super();
        addParams(new CellphoneResult("From", from));
    }

    @Override
    public String eventName() {
        return "AutoLogin";
    }
}
