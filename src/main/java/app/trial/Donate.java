/*
 * Trial state carrying a remaining count, compared and hashed by that count alone.
 */
package app.trial;


public final class Donate extends SearchResultAdapter {
    public final int remainCount;

    public Donate(int remainCount) {
        this.remainCount = remainCount;
    }

    /**
     * Matches only another Donate, so a FreeTrial with the same count is not equal.
     */
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Donate) && this.remainCount == ((Donate) obj).remainCount);
    }

    /**
     * Example: Donate(3) hashes to 3.
     */
    public final int hashCode() {
        return this.remainCount;
    }

    public final String toString() {
        return new StringBuilder("Donate(remainCount=").append(this.remainCount).append(")").toString();
    }
}
