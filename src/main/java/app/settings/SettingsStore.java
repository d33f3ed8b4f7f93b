/*
 * Exposes one static JsonConfig, which is created once, when the class is first loaded.
 */
package app.settings;

import androidx.datastore.preferences.protobuf.a_2;
import app.koin.backend.BackendModuleDefinition;
import config.JsonConfig;

public abstract class SettingsStore {

	public static final JsonConfig store = a_2.r(false, BackendModuleDefinition.MODULE_24);
}
