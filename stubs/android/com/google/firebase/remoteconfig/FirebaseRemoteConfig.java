// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served): values
// come from the defaults resource the project ships (res/xml/remote_config_defaults.xml, entries
// of key and value); a test may set its own with setDefaultsAsync(Map). fetch() has no server, so
// activate() keeps the defaults.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.LinkedHashMap;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, String> values = new LinkedHashMap<>();
    private FirebaseRemoteConfigSettings settings;

    /**
     * On first use this stub loads the remote_config_defaults resource by itself; the library
     * loads no defaults until setDefaultsAsync is called.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
            Context context = currentApplication();
            if (context != null) {
                int id = context.getResources().getIdentifier("remote_config_defaults", "xml", context.getPackageName());
                if (id != 0) instance.setDefaultsAsync(id, context);
            }
        }
        return instance;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private void setDefaultsAsync(int resourceId, Context context) {
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) { key = null; value = null; }
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) values.put(key, value == null ? "" : value);
                    tag = null;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read remote config defaults", e);
        }
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        Context context = currentApplication();
        if (context != null) setDefaultsAsync(resourceId, context);
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        // Entries are added to those already held, so earlier keys stay; the library replaces its
        // whole set of defaults.
        for (Map.Entry<String, Object> e : defaults.entrySet()) values.put(e.getKey(), String.valueOf(e.getValue()));
        return Tasks.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are kept but never read, so the fetch interval has no effect here.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) { return Tasks.forResult(null); }

    public Task<Boolean> activate() { return Tasks.forResult(false); }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }
}
