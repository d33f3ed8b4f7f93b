/*
 * Analytics event named ResetPasswordSuccess whose parameters are an account key and two
 * contact-info values.
 */
package app.events2;

import kotlin.collections.ArraysKt;

import credentials.AccountKey;
import credentials.ContactInfo;

import app.parameter.KeyValue;
import analytics.AnalyticsEvent;

public final class ResetPasswordSuccessEvent extends AnalyticsEvent {

    public ResetPasswordSuccessEvent(AccountKey accountKey, ContactInfo contactInfo, ContactInfo login) {
        super();
        // The list keeps argument order, and any earlier params content is discarded by this
        // assignment.
        params = ArraysKt.toList(new KeyValue[]{accountKey, contactInfo, login});
    }

    @Override
    public String getName() {
        return "ResetPasswordSuccess";
    }
}
