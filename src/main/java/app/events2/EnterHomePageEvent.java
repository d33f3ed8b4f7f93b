/*
 * Analytics event with the fixed name EnterHomePage that adds no parameters of its own.
 */
package app.events2;

import analytics.AnalyticsEvent;

public final class EnterHomePageEvent extends AnalyticsEvent {

    @Override
    public String getName() {
        return "EnterHomePage";
    }
}
