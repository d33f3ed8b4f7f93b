/*
 * Wraps one SharedPreferences instance in a public final field.
 */
package app.prefs2;

import android.content.SharedPreferences;

public final class PrefsHolder {
    public final SharedPreferences prefs;

    public PrefsHolder(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
