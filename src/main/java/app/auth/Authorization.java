/*
 * Value holder for an expiry flag. expireTime is fixed at 0 on every instance, so equality,
 * hashing and the string form vary only with isExpired.
 */
package app.auth;

public final class Authorization {
    public final boolean isExpired;
    public final long expireTime = 0;

    public Authorization(boolean isExpired) {
        this.isExpired = isExpired;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Authorization)) return false;
        Authorization other = (Authorization) o;
        return isExpired == other.isExpired && expireTime == other.expireTime;
    }

    public final int hashCode() {
        // Example: isExpired true gives 1*31 plus Long.hashCode(0), which is 0, for 31 in total;
        // isExpired false gives 0.
        return ((isExpired ? 1 : 0) * 31) + ((Long) expireTime).hashCode();
    }

    public final String toString() {
        return "Authorization(isExpired=" + isExpired + ", expireTime=" + expireTime + ")";
    }
}
