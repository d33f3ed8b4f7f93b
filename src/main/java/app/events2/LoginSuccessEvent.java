/*
 * Analytics event named LoginSuccess that carries the account key and two contact-info values as
 * its parameters.
 */
package app.events2;

import kotlin.collections.ArraysKt;

import credentials.AccountKey;
import credentials.ContactInfo;

import app.parameter.KeyValue;
import analytics.AnalyticsEvent;

public final class LoginSuccessEvent extends AnalyticsEvent {

    public LoginSuccessEvent(AccountKey accountKey, ContactInfo contactInfo, ContactInfo login) {
        super();
        // Replaces params outright with a list in argument order: account key, contact info, then
        // login.
        params = ArraysKt.toList(new KeyValue[]{accountKey, contactInfo, login});
    }

    @Override
    public String getName() {
        return "LoginSuccess";
    }
}
