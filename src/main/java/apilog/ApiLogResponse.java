/*
 * Immutable response part of a logged API call: a time and a status code, both nullable, compared
 * and printed by value.
 */
package apilog;

import kotlin.jvm.internal.Intrinsics;

public final class ApiLogResponse {
    public final Long time;
    public final Integer statusCode;

    public ApiLogResponse(Long time, Integer statusCode) {
        this.time = time;
        this.statusCode = statusCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiLogResponse)) return false;
        ApiLogResponse apiLogResponse = (ApiLogResponse) other;
        if (!Intrinsics.areEqual(this.time, apiLogResponse.time)) return false;
        if (!Intrinsics.areEqual(this.statusCode, apiLogResponse.statusCode)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With time null and statusCode 200, the result is 0*31 + 200 = 200, because
        // Integer.hashCode is the value itself.
        int result = this.time == null ? 0 : this.time.hashCode();
        result = result * 31 + (this.statusCode == null ? 0 : this.statusCode.hashCode());
        return result;
    }

    public String toString() {
        return "ApiLogResponse(time=" + this.time + ", statusCode=" + this.statusCode + ")";
    }
}
