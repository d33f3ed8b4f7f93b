/*
 * Immutable record of one logged API call: a domain and path, an optional user id, and optional
 * request, response and error parts held as ApiLogRequest, ApiLogResponse and ApiLogError.
 * Equality, hashing and text form are value-based over all six fields, so two logs with the same
 * contents compare equal and hash alike.
 */
package apilog;

import kotlin.jvm.internal.Intrinsics;

public final class ApiLog {
    public final String domain;
    public final String path;
    public final String userId;
    public final ApiLogRequest request;
    public final ApiLogResponse response;
    public final ApiLogError error;

    public ApiLog(String domain, String path, String userId, ApiLogRequest request, ApiLogResponse response, ApiLogError error) {
        // Only domain and path are checked, and a null for either throws here; the other four may
        // be null.
        Intrinsics.checkNotNullParameter(domain, "domain");
        Intrinsics.checkNotNullParameter(path, "path");
        this.domain = domain;
        this.path = path;
        this.userId = userId;
        this.request = request;
        this.response = response;
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiLog)) return false;
        ApiLog apiLog = (ApiLog) other;
        if (!Intrinsics.areEqual(this.domain, apiLog.domain)) return false;
        if (!Intrinsics.areEqual(this.path, apiLog.path)) return false;
        if (!Intrinsics.areEqual(this.userId, apiLog.userId)) return false;
        if (!Intrinsics.areEqual(this.request, apiLog.request)) return false;
        if (!Intrinsics.areEqual(this.response, apiLog.response)) return false;
        if (!Intrinsics.areEqual(this.error, apiLog.error)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // domain and path need no null guard because the constructor rejected null for both; each
        // nullable field adds 0 when null.
        int result = this.domain.hashCode();
        result = result * 31 + this.path.hashCode();
        result = result * 31 + (this.userId == null ? 0 : this.userId.hashCode());
        result = result * 31 + (this.request == null ? 0 : this.request.hashCode());
        result = result * 31 + (this.response == null ? 0 : this.response.hashCode());
        result = result * 31 + (this.error == null ? 0 : this.error.hashCode());
        return result;
    }

    public String toString() {
        // The nested parts are labelled apiLogRequest, apiLogResponse and apiLogError rather than
        // by their field names.
        return "ApiLog(domain=" + this.domain + ", path=" + this.path + ", userId=" + this.userId + ", apiLogRequest=" + this.request + ", apiLogResponse=" + this.response + ", apiLogError=" + this.error + ")";
    }
}
