/*
 * Analytics event with a caller-supplied name, reported with one credential parameter.
 */
package app.events2;

import kotlin.collections.ArraysKt;

import credentials.Credential;

import app.parameter.KeyValue;
import analytics.AnalyticsEvent;

public final class NamedEvent extends AnalyticsEvent {

    public final String name;

    public NamedEvent(String name, Credential credential) {
        super();
        this.name = name;
        // The parameter list is replaced, not appended to, and holds just this credential.
        params = ArraysKt.toList(new KeyValue[]{credential});
    }

    @Override
    public String getName() {
        return name;
    }


}
