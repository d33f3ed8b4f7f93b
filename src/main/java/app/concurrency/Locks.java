/*
 * Holds one static JsonConfig, built once when the class initializes, from the default setup.
 */
package app.concurrency;

import config.Configurators;

import json.JsonConfig;

public abstract class Locks {
    public static final JsonConfig lock = androidx.datastore.preferences.protobuf.a_2.r(false, Configurators.DEFAULT_SETUP);
}
