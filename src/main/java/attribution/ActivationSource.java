/*
 * Each constant turns its lowercase label into a tracking parameter, the pair of key "from" and
 * that label.
 */
package attribution;

import kotlin.Pair;

import tracking.TrackingParam;

public enum ActivationSource implements TrackingParam {
    INCENSE("incense"),
    ACCOUNT("account");

    private final String from;

    ActivationSource(String from) {
        this.from = from;
    }

    @Override
    public final Pair asParam() {
        String str = this.from;
        return new Pair("from", str);
    }
}
