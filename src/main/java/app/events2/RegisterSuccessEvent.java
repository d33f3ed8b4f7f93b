/*
 * Analytics event named RegisterSuccess that reports an account key and two contact-info values as
 * parameters.
 */
package app.events2;

import kotlin.collections.ArraysKt;

import credentials.AccountKey;
import credentials.ContactInfo;

import app.parameter.KeyValue;
import analytics.AnalyticsEvent;

public final class RegisterSuccessEvent extends AnalyticsEvent {

    public RegisterSuccessEvent(AccountKey accountKey, ContactInfo contactInfo, ContactInfo login) {
        super();
        // Sets params to exactly these three values, keeping the order account key, contact info,
        // login.
        params = ArraysKt.toList(new KeyValue[]{accountKey, contactInfo, login});
    }

    @Override
    public String getName() {
        return "RegisterSuccess";
    }

}
