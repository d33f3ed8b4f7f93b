/*
 * Maps an integer event type to a fixed event-name string, which getName reports in place of the
 * AnalyticsEvent base method. The type is stored unchecked at construction, so its range only
 * matters inside the switch in getName.
 */
package app.analytics;

import analytics.AnalyticsEvent;

public final class AnalyticsEventName extends AnalyticsEvent {

    /**
     * Chooses the name; values 0 to 28 each have their own case, and any other value takes the
     * default branch.
     */
    public final int type;

    public AnalyticsEventName(int type) {
        this.type = type;
    }

    @Override
    public final String getName() {
        // Each case returns at once, so order does not matter; e.g. type 7 gives "score", while
        // 29, 100 or -1 all reach the default.
        switch (this.type) {
            case 0:
                return "tab";
            case 1:
                return "buy_click";
            case 2:
                return "buy_click_window";
            case 3:
                return "buy_success";
            case 4:
                return "how_to_light_up_normal";
            case 5:
                return "login_enter";
            case 6:
                return "logout_success";
            case 7:
                return "score";
            case 8:
                return "share";
            case 9:
                return "system_message";
            case 10:
                return "system_music";
            case 11:
                return "system_set";
            case 12:
                return "system_sound";
            case 13:
                return "wallpaper_cancel";
            case 14:
                return "wallpaper_change";
            case 15:
                return "almanac_add_success";
            case 16:
                return "almanac_advanced_search_click";
            case 17:
                return "almanac_advanced_search_success";
            case 18:
                return "almanac_advanced_search_switch";
            case 19:
                return "almanac_change";
            case 20:
                return "almanac_quick_search_click";
            case 21:
                return "almanac_quick_search_success";
            case 22:
                return "almanac_search";
            case 23:
                return "almanac_switch";
            case 24:
                return "ceremony_icon";
            case 25:
                return "ceremony_incense";
            case 26:
                return "ceremony_light";
            case 27:
                return "ceremony_login";
            case 28:
                return "ceremony_login_skip";
            // The default covers every value outside 0–28 as well as 29 itself, so a new name
            // needs its own case above this branch or its number is reported as
            // "ceremony_login_success".
            default:
                return "ceremony_login_success";
        }
    }
}
