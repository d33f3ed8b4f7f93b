/*
 * Mutable holder for a user's name, birthday, zodiac and isFortuneSetting flag. Equality, hashing
 * and text output follow data-class rules over all four fields.
 */
package fortune.model;

import kotlin.jvm.internal.Intrinsics;

public final class FortuneUserData {
    public String birthday;
    public boolean isFortuneSetting;
    public String name;
    public String zodiac;

    /**
     * The three strings must be non-null at construction. isFortuneSetting is a primitive and
     * needs no check.
     */
    public FortuneUserData(String name, String birthday, String zodiac, boolean isFortuneSetting) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        Intrinsics.checkNotNullParameter(zodiac, "zodiac");
        this.name = name;
        this.birthday = birthday;
        this.zodiac = zodiac;
        this.isFortuneSetting = isFortuneSetting;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FortuneUserData)) {
            return false;
        }
        FortuneUserData fortuneUserData = (FortuneUserData) other;
        // All four fields take part. Because the fields are public and mutable, changing one
        // changes both equals and hashCode for an instance already held in a hash-based
        // collection.
        if (!Intrinsics.areEqual(this.name, fortuneUserData.name) || !Intrinsics.areEqual(this.birthday, fortuneUserData.birthday) || !Intrinsics.areEqual(this.zodiac, fortuneUserData.zodiac) || this.isFortuneSetting != fortuneUserData.isFortuneSetting) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The three string hashes are folded with 31 first, then the boolean adds 1 when true and
        // 0 when false. For example, two instances differing only in the flag have hashes that
        // differ by exactly 1.
        int result = (((((this.name.hashCode() * 31) + this.birthday.hashCode()) * 31) + this.zodiac.hashCode()) * 31) + (this.isFortuneSetting ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        String name = this.name;
        String birthday = this.birthday;
        String zodiac = this.zodiac;
        boolean isFortuneSetting = this.isFortuneSetting;
        StringBuilder builder = new StringBuilder("FortuneUserData(name=").append(name).append(", birthday=").append(birthday).append(", zodiac=");
        builder.append(zodiac);
        builder.append(", isFortuneSetting=");
        builder.append(isFortuneSetting);
        builder.append(")");
        return builder.toString();
    }
}
