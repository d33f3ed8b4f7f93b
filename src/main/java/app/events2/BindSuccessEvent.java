/*
 * Analytics event named BindSuccess whose parameter list holds no caller data.
 */
package app.events2;

import kotlin.collections.ArraysKt;

import credentials.EmptyCredential;

import app.parameter.KeyValue;
import analytics.AnalyticsEvent;

public final class BindSuccessEvent extends AnalyticsEvent {

    public BindSuccessEvent() {
        super();
        EmptyCredential credential = EmptyCredential.INSTANCE;
        // Replaces params with a one-element list holding the shared EmptyCredential instance.
        params = ArraysKt.toList(new KeyValue[]{credential});
    }

    @Override
    public String getName() {
        return "BindSuccess";
    }
}
