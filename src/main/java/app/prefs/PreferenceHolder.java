/*
 * Holds one shared JsonConfig, created once when the class loads, from JsonSetup.configure.
 */
package app.prefs;

import config.JsonSetup;

import jsonformat.JsonConfig;

public abstract class PreferenceHolder {
    public static final JsonConfig store = androidx.datastore.preferences.protobuf.a_2.r(false, JsonSetup.configure);
}
