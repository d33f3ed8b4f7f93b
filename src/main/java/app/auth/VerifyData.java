/*
 * Immutable pair of integer settings for a verification code, its duration and its resend
 * interval, with equality, hashing and a string form over both.
 */
package app.auth;

public final class VerifyData {
    public final int verifyCodeDuration;
    public final int verifyCodeResendInterval;

    public VerifyData(int verifyCodeDuration, int verifyCodeResendInterval) {
        this.verifyCodeDuration = verifyCodeDuration;
        this.verifyCodeResendInterval = verifyCodeResendInterval;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VerifyData)) return false;
        VerifyData that = (VerifyData) o;
        if (this.verifyCodeDuration != that.verifyCodeDuration) return false;
        if (this.verifyCodeResendInterval != that.verifyCodeResendInterval) return false;
        return true;
    }

    public final int hashCode() {
        // Example: a duration of 300 and an interval of 60 hash to 300*31 + 60 = 9360.
        return this.verifyCodeResendInterval + (this.verifyCodeDuration * 31);
    }

    public final String toString() {
        return "VerifyData(verifyCodeDuration=" + this.verifyCodeDuration + ", verifyCodeResendInterval=" + this.verifyCodeResendInterval + ")";
    }
}
