/*
 * Exposes one static JsonConfig, obtained once at class load from a_2.r with
 * ConfigBlocks.DATASTORE.
 */
package datastore;

import blocks.ConfigBlocks;
import config.JsonConfig;

public abstract class DatastoreMutex {

	public static final JsonConfig mutex = androidx.datastore.preferences.protobuf.a_2.r(false, ConfigBlocks.DATASTORE);

}
