/*
 * Identifies an access token by its token string and application id so it can serve as a map key;
 * equals and hashCode both use the two fields. When serialized, writeReplace puts an
 * AccessTokenSerialized in its place, whose readResolve calls this constructor again. A key read
 * back from a stream therefore passes the same application-id check and empty-token handling as a
 * new one.
 */
package app.events;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AccessTokenKey implements Serializable {

    private static final long serialVersionUID = 1;
    private final String accessTokenString;
    private final String applicationId;

    public AccessTokenKey(String accessTokenString, String applicationId) {
        Intrinsics.checkNotNullParameter(applicationId, "applicationId");
        this.applicationId = applicationId;
        // an empty token is stored as null
        this.accessTokenString = com.facebook.internal.Utility.isNullOrEmpty(accessTokenString) ? null : accessTokenString;
    }

    /**
     * Called by Java serialization instead of writing this object, so the stream never holds an
     * AccessTokenKey itself.
     */
    private final Object writeReplace() {
        return new AccessTokenSerialized(this.accessTokenString, this.applicationId);
    }

    public final String getAccessTokenString() {
        return this.accessTokenString;
    }

    public final String getApplicationId() {
        return this.applicationId;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof AccessTokenKey)) {
            return false;
        }
        AccessTokenKey accessTokenKey = (AccessTokenKey) other;
        return com.facebook.internal.Utility.areObjectsEqual(accessTokenKey.accessTokenString, this.accessTokenString) && com.facebook.internal.Utility.areObjectsEqual(accessTokenKey.applicationId, this.applicationId);
    }

    @Override
    public final int hashCode() {
        String token = this.accessTokenString;
        // A null token counts as 0; e.g. with a null token and application id "x" the hash is 0 ^
        // 120 = 120.
        return (token == null ? 0 : token.hashCode()) ^ this.applicationId.hashCode();
    }
}
