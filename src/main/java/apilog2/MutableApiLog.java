/*
 * Holds one API log entry as six public mutable fields, with value-style equality, hashing and a
 * readable string. Domain and path start as empty strings, while the user id and the request,
 * response and error objects start null, and any caller may reassign them directly. Equality and
 * hashing read the current field values. An instance changed after being stored in a hash-based
 * collection can therefore no longer be found there.
 */
package apilog2;

import apilog.ApiLogError;
import apilog.ApiLogRequest;
import apilog.ApiLogResponse;

import kotlin.jvm.internal.Intrinsics;

public final class MutableApiLog {
    public String domain;
    public String path;
    public String userId;
    public ApiLogRequest apiLogRequest;
    public ApiLogResponse apiLogResponse;
    public ApiLogError apiLogError;

    public MutableApiLog() {
        this.domain = "";
        this.path = "";
        this.userId = null;
        this.apiLogRequest = null;
        this.apiLogResponse = null;
        this.apiLogError = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutableApiLog)) {
            return false;
        }
        MutableApiLog other = (MutableApiLog) obj;
        // Each field is compared with null-safe equality in declaration order, and the first
        // mismatch returns false.
        if (!Intrinsics.areEqual(this.domain, other.domain)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, other.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apiLogRequest, other.apiLogRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apiLogResponse, other.apiLogResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.apiLogError, other.apiLogError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int prime = 31;
        // Domain and path are hashed without a null check, so this throws if either has been set
        // to null, while the other four fields count as 0 when null. Each step multiplies the
        // running total by 31 before adding the next field. With the default state every term is
        // 0, so the result is 0.
        int result = this.domain.hashCode() * 31;
        result = (result + this.path.hashCode()) * prime;
        String userId = this.userId;
        int withUserId = (result + (((userId) == null) ? 0 : userId.hashCode())) * prime;
        ApiLogRequest apiLogRequest = this.apiLogRequest;
        result = withUserId + (((apiLogRequest) == null) ? 0 : apiLogRequest.hashCode());
        result = result * prime;
        ApiLogResponse apiLogResponse = this.apiLogResponse;
        result = result + (((apiLogResponse) == null) ? 0 : apiLogResponse.hashCode());
        result = result * prime;
        ApiLogError apiLogError = this.apiLogError;
        int partial = result;
        result = partial + (((apiLogError) == null) ? 0 : apiLogError.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        String s_domain = this.domain;
        String s_path = this.path;
        String s_userId = this.userId;
        ApiLogRequest apiLogRequest = this.apiLogRequest;
        ApiLogResponse apiLogResponse = this.apiLogResponse;
        ApiLogError apiLogError = this.apiLogError;

        // Null fields print as the text null through string concatenation, so a fresh instance
        // prints domain= and path= followed by userId=null and three more nulls.
        return
                "MutableApiLog(domain=" + s_domain
                        + ", path=" + s_path
                        + ", userId=" + s_userId
                        + ", apiLogRequest=" + apiLogRequest
                        + ", apiLogResponse=" + apiLogResponse
                        + ", apiLogError=" + apiLogError
                        + ")";
    }
}
