/*
 * Chooses one of a few fixed int constants from the current hour of day, read through Calendar in
 * the default time zone. Both selectors first map the hour to a period code and then map the code
 * to a constant. checkSunOrMoonTime returns the raw hour.
 */
package cat.blackcatapp.u2.v3.utils;

import java.util.Calendar;

public final class ThemeUtilsKt {
   public static final int checkMorningImage() {
      // 11 is Calendar.HOUR_OF_DAY
      int value = Calendar.getInstance().get(11);
      // Period 0 covers hours 5–15, period 1 covers 16–20, and period 2 covers 21–23 and 0–4. For
      // example, hour 22 fails the first two tests and the third, so it falls to period 2.
      byte period;
      if (5 <= value && value < 16) {
         period = 0;
      } else if (16 <= value && value < 21) {
         period = 1;
      } else if ((21 > value || value >= 25) && (0 > value || value >= 6)) {
         period = -1;
      } else {
         period = 2;
      }

      value = 2131230844;
      switch (period) {
         case 0:
            value = 2131230844;
            break;
         case 1:
            value = 2131230846;
            break;
         case 2:
            value = 2131230845;
      }

      return value;
   }

   public static final int checkSunOrMoonImage() {
      int hour = Calendar.getInstance().get(11);
      byte period;
      if (5 <= hour && hour < 16) {
         period = 0;
      } else if (16 <= hour && hour < 21) {
         period = 1;
      } else if ((21 > hour || hour >= 25) && (0 > hour || hour >= 6)) {
         period = -1;
      } else {
         period = 2;
      }

      int imageType;
      // Periods 1 and 2 share the second constant. Period 0, or any other code, takes the first.
      if (period == 1 || period == 2) {
         imageType = 2;
      } else {
         imageType = 1;
      }

      int imageRes;
      switch (imageType) {
         case 1:
         default:
            imageRes = 2131230947;
            break;
         case 2:
            imageRes = 2131230948;
      }

      return imageRes;
   }

   public static final int checkSunOrMoonTime() {
      return Calendar.getInstance().get(11);
   }
}
