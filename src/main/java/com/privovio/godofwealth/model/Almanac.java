/*
 * Immutable record of six text fields for one calendar day, all required to be non-null. It
 * provides value equality, hashing and a toString that names every field. Equality compares the
 * fields in declaration order and returns at the first mismatch.
 */
package com.privovio.godofwealth.model;

import kotlin.jvm.internal.Intrinsics;

public final class Almanac {

    public final String solarDate;
    public final String lunarDateInChinese;
    public final String ganZhi;
    public final String appropriateOfEvents;
    public final String avoidOfEvents;
    public final String badForZodiacWithAge;

    /**
     * Each parameter is checked in turn, and the first null one throws before any field is set, so
     * a constructed Almanac never holds null.
     */
    public Almanac(String solarDate, String lunarDateInChinese, String ganZhi, String appropriateOfEvents, String avoidOfEvents, String badForZodiacWithAge) {
        Intrinsics.checkNotNullParameter(solarDate, "solarDate");
        Intrinsics.checkNotNullParameter(lunarDateInChinese, "lunarDateInChinese");
        Intrinsics.checkNotNullParameter(ganZhi, "ganZhi");
        Intrinsics.checkNotNullParameter(appropriateOfEvents, "appropriateOfEvents");
        Intrinsics.checkNotNullParameter(avoidOfEvents, "avoidOfEvents");
        Intrinsics.checkNotNullParameter(badForZodiacWithAge, "badForZodiacWithAge");
        this.solarDate = solarDate;
        this.lunarDateInChinese = lunarDateInChinese;
        this.ganZhi = ganZhi;
        this.appropriateOfEvents = appropriateOfEvents;
        this.avoidOfEvents = avoidOfEvents;
        this.badForZodiacWithAge = badForZodiacWithAge;
    }

    /**
     * Equivalent to the usual 31-multiplier chain over the six fields in declaration order, with
     * the last field added outside the product. If every field hashed to 1, the steps would be 32,
     * 993, 30784 and 954305, and the result 954305 * 31 + 1 = 29583456. Reordering the fields
     * changes the hash.
     */
    public int hashCode() {
        return this.badForZodiacWithAge.hashCode() + ((((this.solarDate.hashCode() * 31 + this.lunarDateInChinese.hashCode()) * 31 + this.ganZhi.hashCode()) * 31 + this.appropriateOfEvents.hashCode()) * 31 + this.avoidOfEvents.hashCode()) * 31;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Almanac(solarDate=");
        builder.append(this.solarDate);
        builder.append(", lunarDateInChinese=");
        builder.append(this.lunarDateInChinese);
        builder.append(", ganZhi=");
        builder.append(this.ganZhi);
        builder.append(", appropriateOfEvents=");
        builder.append(this.appropriateOfEvents);
        builder.append(", avoidOfEvents=");
        builder.append(this.avoidOfEvents);
        builder.append(", badForZodiacWithAge=");
        return builder.append(this.badForZodiacWithAge).append(")").toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Almanac)) {
            return false;
        } else {
            // Because no field can be null, areEqual here reduces to String.equals, so the
            // comparison is case- and whitespace-sensitive.
            Almanac that = (Almanac) other;
            if (!Intrinsics.areEqual(this.solarDate, that.solarDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lunarDateInChinese, that.lunarDateInChinese)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ganZhi, that.ganZhi)) {
                return false;
            } else if (!Intrinsics.areEqual(this.appropriateOfEvents, that.appropriateOfEvents)) {
                return false;
            } else if (!Intrinsics.areEqual(this.avoidOfEvents, that.avoidOfEvents)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.badForZodiacWithAge, that.badForZodiacWithAge);
            }
        }
    }
}
