/*
 * Maps an integer index to a fixed analytics event name, so one AnalyticsEvent class covers many
 * named events chosen by the index given to the constructor.
 */
package app.event2;

import analytics.AnalyticsEvent;

public final class EventNames extends AnalyticsEvent {

    /**
     * Selects which name getName returns; indices 0 to 28 each have their own name.
     */
    public final int index;

    public EventNames(final int index) {
        this.index = index;
    }

    @Override
    public final String getName() {
        // The switch picks the name by index; for example index 3 yields widget_click_fortune and
        // index 19 yields incense_start.
        switch (this.index) {
            case 0:
                return "numbers_blessing_metoo";
            case 1:
                return "numbers_blessing_numbers";
            case 2:
                return "numbers_blessing_start";
            case 3:
                return "widget_click_fortune";
            case 4:
                return "widget_add_fortune";
            case 5:
                return "worship_icon";
            case 6:
                return "worship_music";
            case 7:
                return "rolling_again";
            case 8:
                return "rolling_enter";
            case 9:
                return "rolling_exit";
            case 10:
                return "rolling_start";
            case 11:
                return "incense_again";
            case 12:
                return "incense_back";
            case 13:
                return "incense_enter";
            case 14:
                return "incense_fanaticism_close";
            case 15:
                return "incense_fanaticism_light";
            case 16:
                return "incense_fanaticism_mail";
            case 17:
                return "incense_fanaticism_score";
            case 18:
                return "incense_fanaticism_toast";
            case 19:
                return "incense_start";
            case 20:
                return "sticks_again";
            case 21:
                return "sticks_enter";
            case 22:
                return "sticks_exit";
            case 23:
                return "sticks_explain";
            case 24:
                return "sticks_start";
            case 25:
                return "sticks_share_unlock";
            case 26:
                return "sticks_share_unlock_click";
            case 27:
                return "wish_again";
            case 28:
                return "wish_click";
            // Any index outside 0 to 28, including negative values and 29 itself, falls through to
            // wish_complete_broadcast, so no index raises an error.
            default:
                return "wish_complete_broadcast";
        }
    }
}
