/*
 * Analytics event named VerifyCodeSuccess that exposes the account key and credential both as
 * public fields and as its parameter list.
 */
package app.events2;

import kotlin.collections.ArraysKt;

import credentials.AccountKey;
import credentials.Credential;

import app.parameter.KeyValue;
import analytics.AnalyticsEvent;

public final class VerifyCodeSuccessEvent extends AnalyticsEvent  {

    /**
     * These fields hold the same references placed in params, so both views return the same
     * objects.
     */
    public final AccountKey accountKey;
    public final Credential credential;

    public VerifyCodeSuccessEvent(AccountKey accountKey, Credential credential) {
        super();
        this.accountKey = accountKey;
        this.credential = credential;
        params = ArraysKt.toList(new KeyValue[]{accountKey, credential});
    }

    @Override
    public String getName() {
        return "VerifyCodeSuccess";
    }
}
