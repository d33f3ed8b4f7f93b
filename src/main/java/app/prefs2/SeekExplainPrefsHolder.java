/*
 * Holds one SharedPreferences reference in a public final field set at construction.
 */
package app.prefs2;

import android.content.SharedPreferences;

public final class SeekExplainPrefsHolder {
    public final SharedPreferences prefs;

    public SeekExplainPrefsHolder(SharedPreferences prefs){
        this.prefs = prefs;
    }
}
