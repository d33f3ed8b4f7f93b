/*
 * Immutable value holder that pairs today's and tomorrow's FortuneEntity records with today's and
 * tomorrow's DailyQuotations. All four are required to be non-null. equals, hashCode and toString
 * follow data-class rules over exactly those four fields, so two instances are interchangeable
 * whenever all four components are equal.
 */
package fortune.model;

import com.privovio.godofwealth.model.persistence.FortuneEntity;
import com.privovio.godofwealth.repository.god.remote.api.fortune.DailyQuotations;

import kotlin.jvm.internal.Intrinsics;

public final class FortuneData {
    public final DailyQuotations todayDailyQuotations;
    public final FortuneEntity todayFortuneEntity;
    public final DailyQuotations tomorrowDailyQuotations;
    public final FortuneEntity tomorrowFortuneEntity;

    /**
     * Every argument is checked before any field is assigned. A null therefore throws at once,
     * with the parameter's name in the exception, and no partly filled object is ever created.
     */
    public FortuneData(FortuneEntity todayFortuneEntity, FortuneEntity tomorrowFortuneEntity, DailyQuotations todayDailyQuotations, DailyQuotations tomorrowDailyQuotations) {
        Intrinsics.checkNotNullParameter(todayFortuneEntity, "todayFortuneEntity");
        Intrinsics.checkNotNullParameter(tomorrowFortuneEntity, "tomorrowFortuneEntity");
        Intrinsics.checkNotNullParameter(todayDailyQuotations, "todayDailyQuotations");
        Intrinsics.checkNotNullParameter(tomorrowDailyQuotations, "tomorrowDailyQuotations");
        this.todayFortuneEntity = todayFortuneEntity;
        this.tomorrowFortuneEntity = tomorrowFortuneEntity;
        this.todayDailyQuotations = todayDailyQuotations;
        this.tomorrowDailyQuotations = tomorrowDailyQuotations;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FortuneData)) {
            return false;
        }
        FortuneData fortuneData = (FortuneData) other;
        // Fields are compared with null-safe equality in this order: today entity, tomorrow
        // entity, today quotations, tomorrow quotations. The first difference returns false.
        if (!Intrinsics.areEqual(this.todayFortuneEntity, fortuneData.todayFortuneEntity) || !Intrinsics.areEqual(this.tomorrowFortuneEntity, fortuneData.tomorrowFortuneEntity) || !Intrinsics.areEqual(this.todayDailyQuotations, fortuneData.todayDailyQuotations) || !Intrinsics.areEqual(this.tomorrowDailyQuotations, fortuneData.tomorrowDailyQuotations)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four hashes as ((a*31 + b)*31 + c)*31 + d, and int overflow simply wraps. No
        // null check is needed because the constructor rejects nulls and the fields are final.
        int hashCode = ((this.todayFortuneEntity.hashCode() * 31) + this.tomorrowFortuneEntity.hashCode()) * 31;
        int hashCode2 = (hashCode + this.todayDailyQuotations.hashCode()) * 31;
        return hashCode2 + this.tomorrowDailyQuotations.hashCode();
    }

    @Override
    public String toString() {
        // Lists the fields in constructor order and relies on each component's own toString for
        // the contents.
        return "FortuneData(todayFortuneEntity=" + this.todayFortuneEntity + ", tomorrowFortuneEntity=" + this.tomorrowFortuneEntity + ", todayDailyQuotations=" + this.todayDailyQuotations + ", tomorrowDailyQuotations=" + this.tomorrowDailyQuotations + ")";
    }
}
