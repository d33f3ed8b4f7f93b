/*
 * Builds one shared JsonConfig at class load, passing false and JsonBuilders.DATA_STORE.
 */
package app.settings3;

import json.JsonConfig;

import serialization.JsonBuilders;

public abstract class DataStoreHolder {

    public static final JsonConfig jsonConfig = androidx.datastore.preferences.protobuf.a_2.r(false, JsonBuilders.DATA_STORE);

}
