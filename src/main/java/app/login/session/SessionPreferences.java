/*
 * Thin holder that gives LoginSession the SharedPreferences it reads and writes.
 */
package app.login.session;

import android.content.SharedPreferences;

public final class SessionPreferences {
    public final SharedPreferences prefs;

    public SessionPreferences(SharedPreferences prefs) {

        this.prefs = prefs;
    }
}
