/*
 * Reads fixed-position date strings of the form yyyy-MM-dd. One method splits the string into
 * year, month and day with per-part validation; the other maps month and day to a fixed sign key.
 * The methods share no state, and both read characters 0–3, 5–6 and 8–9 by position, ignoring what
 * separates them.
 */
package com.privovio.godofwealth.model;

import com.privovio.godofwealth.model.data.CalneNor;

import kotlin.ranges.IntRange;

import java.util.Calendar;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class BirthdayUtils {

    // Expects "yyyy-MM-dd"; each invalid part becomes -1.
    public static CalneNor.Birthday parseBirthday(String birthday) {
        Intrinsics.checkNotNullParameter(birthday, "birthday");

        CalneNor.Birthday result;
        try {
            Calendar calendar = Calendar.getInstance();
            // Keeps a month change from rolling over into the next month.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            // slice takes an inclusive range, so 0..3 is the first four characters; a string too
            // short for any slice makes it throw, and the catch turns that into all -1.
            Integer parsedYear = StringsKt.toIntOrNull(StringsKt.slice(birthday, new IntRange(0, 3)));
            int year;
            if (parsedYear != null) {
                year = parsedYear;
            } else {
                year = -1;
            }

            // Years outside 1900–2100 become -1 and leave the calendar on the current year, which
            // then decides the day limit.
            if (1900 <= year && year < 2101) {
                calendar.set(Calendar.YEAR, year);
            } else {
                year = -1;
            }

            Integer parsedMonth = StringsKt.toIntOrNull(StringsKt.slice(birthday, new IntRange(5, 6)));
            int month;
            if (parsedMonth != null) {
                month = parsedMonth;
            } else {
                month = -1;
            }

            if (1 <= month && month < 13) {
                calendar.set(Calendar.MONTH, month - 1);
            } else {
                month = -1;
            }

            Integer parsedDay = StringsKt.toIntOrNull(StringsKt.slice(birthday, new IntRange(8, 9)));
            int day;
            if (parsedDay != null) {
                day = parsedDay;
            } else {
                day = -1;
            }

            // The day limit comes from the year and month kept in the calendar. "2001-02-29" keeps
            // 2001 and February, whose maximum is 28, giving Birthday(2001, 2, -1), while
            // "2000-02-29" keeps day 29.
            if (!(1 <= day && day <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH))) {
                day = -1;
            }

            result = new CalneNor.Birthday(year, month, day);
        } catch (Throwable e) {
            result = new CalneNor.Birthday(-1, -1, -1);
        }
        return result;
    }

    /**
     * Reads month and day as parseBirthday does, but without range checks or a catch, so an
     * unparsable part returns "" and a string too short to slice throws.
     */
    public static String zodiacSign(String birthday) {
        Intrinsics.checkNotNullParameter(birthday, "birthday");
        Integer month = StringsKt.toIntOrNull(StringsKt.slice(birthday, new IntRange(5, 6)));
        Integer day = StringsKt.toIntOrNull(StringsKt.slice(birthday, new IntRange(8, 9)));
        if (month != null && day != null) {
            // Each case splits its month at a cutoff day: "1990-03-25" has day 25 > 20 in March
            // and returns "baiyang", while a month outside 1–12 falls to default and returns "".
            switch (month) {
                case 1:
                    return day <= 20 ? "mojie" : "shuiping";
                case 2:
                    return day <= 19 ? "shuiping" : "shuangyu";
                case 3:
                    return day <= 20 ? "shuangyu" : "baiyang";
                case 4:
                    return day <= 20 ? "baiyang" : "jinniu";
                case 5:
                    return day <= 21 ? "jinniu" : "shuangzi";
                case 6:
                    return day <= 21 ? "shuangzi" : "juxie";
                case 7:
                    return day <= 22 ? "juxie" : "shizi";
                case 8:
                    return day <= 22 ? "shizi" : "chunv";
                case 9:
                    return day > 22 ? "tiancheng" : "chunv";
                case 10:
                    return day > 23 ? "tianxie" : "tiancheng";
                case 11:
                    return day > 22 ? "sheshou" : "tianxie";
                case 12:
                    return day > 21 ? "mojie" : "sheshou";
                default:
                    return "";
            }
        }

        return "";
    }
}
