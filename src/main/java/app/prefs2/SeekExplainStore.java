package app.prefs2;

import android.content.SharedPreferences;

public final class SeekExplainStore {
    public final SharedPreferences prefs;

    public SeekExplainStore(SharedPreferences prefs){
        this.prefs = prefs;
    }

    /**
     * Keys never written read as false and 0, the defaults passed here.
     */
    public final boolean hasSeekSignLastResultExplain(){
        return prefs.getBoolean("has_seek_sign_last_result_explain", false);
    }

    public final int getTodayOpenSeekExplainCount() {
        return prefs.getInt("today_open_seek_explain_count", 0);
    }

    /** Wish reminders are on unless the member turned them off. */
    public final boolean isEnableWish() {
        return prefs.getBoolean("is_open_wish_notification", true);
    }

    /** The wish reminder interval in milliseconds, read back by WishNotificationSetting. */
    public final void setWishInterval(long interval) {
        prefs.edit().putLong("wish_hint_interval", interval).apply();
    }

    /** When the member's wish was last fetched, in epoch milliseconds; 0 if never. */
    public final long getFetchWishTime() {
        return prefs.getLong("fetch_wish_time", 0L);
    }

    /** True until the incense stick's first-use guide has been shown. */
    public final boolean showedFirst() {
        return prefs.getBoolean("is_first_incense_stick", true);
    }

    public final void markFirstIncense() {
        prefs.edit().putBoolean("is_first_incense_stick", false).apply();
    }

    /** Burns counted since the rating or light-up dialog last showed. */
    public final int count() {
        return prefs.getInt("incense_dialog_count", 0);
    }

    public final void resetCount() {
        prefs.edit().putInt("incense_dialog_count", 0).apply();
    }

    public final void increaseIncense() {
        prefs.edit().putInt("incense_dialog_count", count() + 1).apply();
    }
}
