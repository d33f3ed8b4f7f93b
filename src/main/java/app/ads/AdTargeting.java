/*
 * Targeting values an ad request exposes: birthday, gender, keywords, family and testing flags,
 * and an int child-directed tag.
 */
package app.ads;

import java.util.Date;
import java.util.Set;

public interface AdTargeting {
    Date getBirthday();

    int getGender();

    Set getKeywords();

    boolean isDesignedForFamilies();

    boolean isTesting();

    int taggedForChildDirectedTreatment();
}
