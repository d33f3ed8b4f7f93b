/*
 * Immutable request part of a logged API call: a time, header and query maps, a body and an
 * action, each nullable. equals and hashCode cover all five fields by value.
 */
package apilog;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ApiLogRequest {
    public final Long time;
    public final Map<String, String> headers;
    public final String body;
    public final Map<String, String> query;
    public final String action;

    /**
     * Parameter order is headers, query, body, while the fields are declared headers, body, query,
     * so callers pass query before body.
     */
    public ApiLogRequest(Long time, Map<String, String> headers, Map<String, String> query, String body, String action) {
        this.time = time;
        // The maps are kept by reference rather than copied.
        this.headers = headers;
        this.body = body;
        this.query = query;
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiLogRequest)) return false;
        ApiLogRequest apiLogRequest = (ApiLogRequest) other;
        if (!Intrinsics.areEqual(this.time, apiLogRequest.time)) return false;
        // Map equality compares entries, so two distinct maps holding the same entries count as
        // equal.
        if (!Intrinsics.areEqual(this.headers, apiLogRequest.headers)) return false;
        if (!Intrinsics.areEqual(this.body, apiLogRequest.body)) return false;
        if (!Intrinsics.areEqual(this.query, apiLogRequest.query)) return false;
        if (!Intrinsics.areEqual(this.action, apiLogRequest.action)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.time == null ? 0 : this.time.hashCode();
        result = result * 31 + (this.headers == null ? 0 : this.headers.hashCode());
        result = result * 31 + (this.body == null ? 0 : this.body.hashCode());
        result = result * 31 + (this.query == null ? 0 : this.query.hashCode());
        result = result * 31 + (this.action == null ? 0 : this.action.hashCode());
        return result;
    }

    public String toString() {
        return "ApiLogRequest(time=" + this.time + ", headers=" + this.headers + ", body=" + this.body + ", query=" + this.query + ", action=" + this.action + ")";
    }
}
