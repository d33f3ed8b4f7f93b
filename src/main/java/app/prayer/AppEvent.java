/*
 * Analytics event whose name is looked up from an integer index fixed at construction; indices 0
 * to 28 map to distinct names in the order listed in getName.
 */
package app.prayer;

import analytics.AnalyticsEvent;

public final class AppEvent extends AnalyticsEvent {
   /**
    * Checks the index against each value in turn until one matches; e.g. new AppEvent(5).getName()
    * returns "fortune_change" and new AppEvent(28) returns "numbers_blessing_enter".
    */
   @Override
   public final String getName() {
      if (eventIndex == 0) return "ceremony_start";
      if (eventIndex == 1) return "ceremony_sticks";
      if (eventIndex == 2) return "ceremony_wish";
      if (eventIndex == 3) return "donate_click";
      if (eventIndex == 4) return "donate_enter";
      if (eventIndex == 5) return "fortune_change";
      if (eventIndex == 6) return "fortune_daily";
      if (eventIndex == 7) return "fortune_lock";
      if (eventIndex == 8) return "fortune_more";
      if (eventIndex == 9) return "fortune_new";
      if (eventIndex == 10) return "fortune_share_unlock";
      if (eventIndex == 11) return "fortune_share_unlock_click";
      if (eventIndex == 12) return "forum_comment_like";
      if (eventIndex == 13) return "forum_wish_comment_click";
      if (eventIndex == 14) return "forum_wish_comment_success";
      if (eventIndex == 15) return "forum_wish_dynamiclinks";
      if (eventIndex == 16) return "forum_wish_like";
      if (eventIndex == 17) return "forum_wish_post_click";
      if (eventIndex == 18) return "forum_wish_post_success";
      if (eventIndex == 19) return "forum_wish_set_click";
      if (eventIndex == 20) return "forum_wish_set_success";
      if (eventIndex == 21) return "forum_wish_share_click";
      if (eventIndex == 22) return "forum_wish_share_success";
      if (eventIndex == 23) return "forum_wish_sort_switch";
      if (eventIndex == 24) return "forum_wish_switch";
      if (eventIndex == 25) return "light_click";
      if (eventIndex == 26) return "light_edit";
      if (eventIndex == 27) return "register_success";
      if (eventIndex == 28) return "numbers_blessing_enter";
      // Fallback for every unmatched index, including 29, negatives and anything larger, so no
      // index makes getName throw.
      return "numbers_blessing_incense";
   }

   /**
    * Not range-checked at construction; an out-of-range value only shows up as the fallback name.
    */
   public final int eventIndex;

   public AppEvent(int eventIndex) {
      super();
      this.eventIndex = eventIndex;
   }
}
