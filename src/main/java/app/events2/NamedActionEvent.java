/*
 * Analytics event whose name comes from the caller and whose only parameter is the credential
 * passed in.
 */
package app.events2;

import kotlin.collections.ArraysKt;

import credentials.Credential;

import app.parameter.KeyValue;
import analytics.AnalyticsEvent;

public final class NamedActionEvent extends AnalyticsEvent {

    public final String name;

    public NamedActionEvent(String myName, Credential credential) {
        super();
        name = myName;
        // Overwrites params with a one-element list, so only the credential is reported.
        params = ArraysKt.toList(new KeyValue[]{credential});
    }

    @Override
    public String getName() {
        return name;
    }

}
