/*
 * Converts between date strings and CalneNor.Birthday values using SimpleDateFormat with the
 * default locale, plus Calendar. Months are 1-based in Birthday and 0-based in Calendar, so each
 * direction shifts the month by one.
 */
package com.privovio.godofwealth.model.data;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * 出生日期工具类
 */
public final class BirthdayUtils {

   /**
    * Expects yyyy-MM-dd, for example "1990-05-17" gives (1990, 5, 17); a ParseException is printed
    * and yields (-1, -1, -1) instead of propagating.
    */
   public static CalneNor.Birthday parseBirthday(String dateString) {
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

      try {
         Date value = dateFormat.parse(dateString);
         if (value != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(value);
            int year = calendar.get(Calendar.YEAR);
            // Calendar months run 0 to 11, so May (4) becomes 5.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            return new CalneNor.Birthday(year, month, day);
         }
      } catch (ParseException e) {
         e.printStackTrace();
      }
      return new CalneNor.Birthday(-1, -1, -1);
   }

   public static String formatBirthday(CalneNor.Birthday birthday, String divider) {
      Intrinsics.checkNotNullParameter(birthday, "birthday");
      Intrinsics.checkNotNullParameter(divider, "divider");
      // The divider is placed between the fields, for example "/" builds the pattern yyyy/MM/dd
      // and gives output such as 1990/05/17.
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy" + divider + "MM" + divider + "dd", Locale.getDefault());
      Calendar calendar = Calendar.getInstance();
      // The month goes back to 0-based; time-of-day fields keep the current time, which the
      // date-only pattern does not print.
      calendar.set(birthday.getYear(), birthday.getMonth() - 1, birthday.getDay());
      String format = dateFormat.format(calendar.getTime());
      Intrinsics.checkNotNullExpressionValue(format, "dateFormat.format(calendar.time)");
      return format;

   }
}
