/*
 * Trial state carrying a remaining count, compared and hashed by that count alone.
 */
package app.trial;


public final class FreeTrial extends SearchResultAdapter {
    public final int remainCount;

    public FreeTrial(int remainCount) {
        this.remainCount = remainCount;
    }

    /**
     * Matches only another FreeTrial, so a Donate with the same count is not equal.
     */
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof FreeTrial) && this.remainCount == ((FreeTrial) obj).remainCount);
    }

    /**
     * Example: FreeTrial(2) hashes to 2.
     */
    public final int hashCode() {
        return this.remainCount;
    }

    public final String toString() {
        return new StringBuilder("FreeTrial(remainCount=").append(this.remainCount).append(")").toString();
    }
}
