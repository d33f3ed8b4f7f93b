/*
 * Analytics event named AutoLogin that records a single From parameter holding the origin string
 * passed by the caller.
 */
package app.events2;

import analytics.AnalyticsEvent;

import kotlin.Pair;

public final class AutoLoginEvent extends AnalyticsEvent {

    public AutoLoginEvent(String from) {
        super();
        addParams(new Pair("From", from));
    }

    @Override
    public String getName() {
        return "AutoLogin";
    }
}
