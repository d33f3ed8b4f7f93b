/*
 * Reads a saved cookie string from private shared preferences named cookie_sp.
 */
package app.cookie;

import android.content.Context;
import android.content.SharedPreferences;

public final class CookieStore {
    public final SharedPreferences preferences;

    public CookieStore(Context context){
        // Uses the application context so that the preferences do not hold on to a short-lived
        // context.
        preferences = context.getApplicationContext().getSharedPreferences("cookie_sp", Context.MODE_PRIVATE);
    }

    public final String getCookie() {
        // Returns an empty string when no "cookie" key has been saved.
        return preferences.getString("cookie", "");
    }
}
