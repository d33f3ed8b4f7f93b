/*
 * Analytics event whose name is chosen at construction and returned unchanged by getName; it sets
 * no parameters itself.
 */
package app.events2;

import analytics.AnalyticsEvent;

public final class CustomEvent extends AnalyticsEvent {

    public final String name;

    public CustomEvent(String name) {
        super();
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
