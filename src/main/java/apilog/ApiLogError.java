/*
 * Immutable error part of a logged API call: a time, message, error code, status code and
 * errorPoint, each nullable. equals compares every field with null-aware equality, and hashCode
 * folds them with the multiplier 31, so equal errors hash alike.
 */
package apilog;

import kotlin.jvm.internal.Intrinsics;

public final class ApiLogError {
    public final Long time;
    public final String errorMsg;
    public final Integer errorCode;
    public final Integer statusCode;
    public final Integer errorPoint;

    /**
     * Nothing is checked, so any or all fields may be null.
     */
    public ApiLogError(Long time, String errorMsg, Integer errorCode, Integer statusCode, Integer errorPoint) {
        this.time = time;
        this.errorMsg = errorMsg;
        this.errorCode = errorCode;
        this.statusCode = statusCode;
        this.errorPoint = errorPoint;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApiLogError)) return false;
        ApiLogError apiLogError = (ApiLogError) other;
        if (!Intrinsics.areEqual(this.time, apiLogError.time)) return false;
        if (!Intrinsics.areEqual(this.errorMsg, apiLogError.errorMsg)) return false;
        if (!Intrinsics.areEqual(this.errorCode, apiLogError.errorCode)) return false;
        if (!Intrinsics.areEqual(this.statusCode, apiLogError.statusCode)) return false;
        if (!Intrinsics.areEqual(this.errorPoint, apiLogError.errorPoint)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each null field adds 0, so with every field null the result stays 0 at each step, since
        // 0*31+0 is 0.
        int result = this.time == null ? 0 : this.time.hashCode();
        result = result * 31 + (this.errorMsg == null ? 0 : this.errorMsg.hashCode());
        result = result * 31 + (this.errorCode == null ? 0 : this.errorCode.hashCode());
        result = result * 31 + (this.statusCode == null ? 0 : this.statusCode.hashCode());
        result = result * 31 + (this.errorPoint == null ? 0 : this.errorPoint.hashCode());
        return result;
    }

    public String toString() {
        return "ApiLogError(time=" + this.time + ", errorMsg=" + this.errorMsg + ", errorCode=" + this.errorCode + ", statusCode=" + this.statusCode + ", errorPoint=" + this.errorPoint + ")";
    }
}
