/*
 * DateRange whose value is the fixed text "-7 days", with equality, hashing and printing based on
 * its number and sign.
 */
package app.daterange;


import kotlin.jvm.internal.Intrinsics;

public final class Days implements DateRange {
    public final String label = "-7 days";
    public final int number = 7;
    public final String sign = "-";

    /**
     * Compares only number and sign. Both are fixed initializers, so every Days instance equals
     * every other.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Days)) {
                return false;
            }
            Days days = (Days) obj;
            if (this.number != days.number || !Intrinsics.areEqual(this.sign, days.sign)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String getValue() {
        return this.label;
    }

    /**
     * Example: "-" hashes to 45 and 7 * 31 is 217, so every instance hashes to 262.
     */
    public final int hashCode() {
        return this.sign.hashCode() + (this.number * 31);
    }

    public final String toString() {
        return new StringBuilder("Days(number=").append(this.number).append(", sign=").append(this.sign).append(")").toString();
    }
}
