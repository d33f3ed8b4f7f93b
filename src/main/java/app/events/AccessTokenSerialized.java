/*
 * Serialized form of AccessTokenKey that holds its two strings; readResolve turns it back into a
 * key.
 */
package app.events;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AccessTokenSerialized implements Serializable {

    private static final long serialVersionUID = -2488473066578201069L;
    private final String accessTokenString;
    private final String appId;


    public AccessTokenSerialized(String accessTokenString, String appId) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        this.accessTokenString = accessTokenString;
        this.appId = appId;
    }

    /**
     * Runs after the stream is read, so callers receive an AccessTokenKey and never this proxy.
     */
    private final Object readResolve() {
        return new AccessTokenKey(this.accessTokenString, this.appId);
    }

}
