/*
 * Immutable value holding seven pairs of a score and a text: overall fortune, wealth, career,
 * love, relationships, health and study, all kept as strings. The constructor rejects any null
 * argument, so equals, hashCode and toString use the fields directly. All three walk the fields in
 * the same declared order, which keeps equal objects hashing alike.
 */
package fortune;

import kotlin.jvm.internal.Intrinsics;

public final class OverallFortune {
    /**
     * Scores are held as text, and nothing here parses or range-checks them, so any string is
     * accepted.
     */
    public final String overallFortuneScore;
    public final String overallFortune;
    public final String wealthScore;
    public final String wealth;
    public final String careerScore;
    public final String career;
    public final String loveScore;
    public final String love;
    public final String peopleRelationshipScore;
    public final String peopleRelationship;
    public final String healthScore;
    public final String health;
    public final String studyScore;
    public final String study;

    public OverallFortune(String overallFortuneScore, String overallFortune, 
                        String wealthScore, String wealth, 
                        String careerScore, String career, 
                        String loveScore, String love, 
                        String peopleRelationshipScore, String peopleRelationship, 
                        String healthScore, String health, 
                        String studyScore, String study) {
        // Each check throws on a null argument before any field is assigned, so no partly built
        // instance escapes; empty strings still pass.
        Intrinsics.checkNotNullParameter(overallFortuneScore, "overallFortuneScore");
        Intrinsics.checkNotNullParameter(overallFortune, "overallFortune");
        Intrinsics.checkNotNullParameter(wealthScore, "wealthScore");
        Intrinsics.checkNotNullParameter(wealth, "wealth");
        Intrinsics.checkNotNullParameter(careerScore, "careerScore");
        Intrinsics.checkNotNullParameter(career, "career");
        Intrinsics.checkNotNullParameter(loveScore, "loveScore");
        Intrinsics.checkNotNullParameter(love, "love");
        Intrinsics.checkNotNullParameter(peopleRelationshipScore, "peopleRelationshipScore");
        Intrinsics.checkNotNullParameter(peopleRelationship, "peopleRelationship");
        Intrinsics.checkNotNullParameter(healthScore, "healthScore");
        Intrinsics.checkNotNullParameter(health, "health");
        Intrinsics.checkNotNullParameter(studyScore, "studyScore");
        Intrinsics.checkNotNullParameter(study, "study");
        
        // Fields are assigned once here and are final, so an instance never changes after
        // construction.
        this.overallFortuneScore = overallFortuneScore;
        this.overallFortune = overallFortune;
        this.wealthScore = wealthScore;
        this.wealth = wealth;
        this.careerScore = careerScore;
        this.career = career;
        this.loveScore = loveScore;
        this.love = love;
        this.peopleRelationshipScore = peopleRelationshipScore;
        this.peopleRelationship = peopleRelationship;
        this.healthScore = healthScore;
        this.health = health;
        this.studyScore = studyScore;
        this.study = study;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference skips the fourteen field comparisons.
        if (this == obj) {
            return true;
        }
        // Also rejects null, since null is never an instance; the class is final, so no subclass
        // takes part.
        if (!(obj instanceof OverallFortune)) {
            return false;
        }
        OverallFortune other = (OverallFortune) obj;
        // Compares all fourteen fields in declaration order and stops at the first mismatch, so
        // objects differing only in study match on thirteen fields first.
        return Intrinsics.areEqual(overallFortuneScore, other.overallFortuneScore) &&
               Intrinsics.areEqual(overallFortune, other.overallFortune) &&
               Intrinsics.areEqual(wealthScore, other.wealthScore) &&
               Intrinsics.areEqual(wealth, other.wealth) &&
               Intrinsics.areEqual(careerScore, other.careerScore) &&
               Intrinsics.areEqual(career, other.career) &&
               Intrinsics.areEqual(loveScore, other.loveScore) &&
               Intrinsics.areEqual(love, other.love) &&
               Intrinsics.areEqual(peopleRelationshipScore, other.peopleRelationshipScore) &&
               Intrinsics.areEqual(peopleRelationship, other.peopleRelationship) &&
               Intrinsics.areEqual(healthScore, other.healthScore) &&
               Intrinsics.areEqual(health, other.health) &&
               Intrinsics.areEqual(studyScore, other.studyScore) &&
               Intrinsics.areEqual(study, other.study);
    }

    @Override
    public final int hashCode() {
        // No null guards are needed because the constructor refuses nulls.
        int result = overallFortuneScore.hashCode();
        // Each step multiplies by 31 and adds the next field's hash, so with first two hashes 1
        // and 2 the running value is 31*1+2 = 33. Overflow wraps silently, and swapping two
        // fields' values usually changes the result.
        result = 31 * result + overallFortune.hashCode();
        result = 31 * result + wealthScore.hashCode();
        result = 31 * result + wealth.hashCode();
        result = 31 * result + careerScore.hashCode();
        result = 31 * result + career.hashCode();
        result = 31 * result + loveScore.hashCode();
        result = 31 * result + love.hashCode();
        result = 31 * result + peopleRelationshipScore.hashCode();
        result = 31 * result + peopleRelationship.hashCode();
        result = 31 * result + healthScore.hashCode();
        result = 31 * result + health.hashCode();
        result = 31 * result + studyScore.hashCode();
        result = 31 * result + study.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order with no quoting, for example
        // OverallFortune(overallFortuneScore=80, overallFortune=..., ...).
        return "OverallFortune(" +
               "overallFortuneScore=" + overallFortuneScore +
               ", overallFortune=" + overallFortune +
               ", wealthScore=" + wealthScore +
               ", wealth=" + wealth +
               ", careerScore=" + careerScore +
               ", career=" + career +
               ", loveScore=" + loveScore +
               ", love=" + love +
               ", peopleRelationshipScore=" + peopleRelationshipScore +
               ", peopleRelationship=" + peopleRelationship +
               ", healthScore=" + healthScore +
               ", health=" + health +
               ", studyScore=" + studyScore +
               ", study=" + study +
               ")";
    }
}
