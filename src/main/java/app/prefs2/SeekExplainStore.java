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
}
