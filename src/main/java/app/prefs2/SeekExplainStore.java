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
}
