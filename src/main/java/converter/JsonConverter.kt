package converter

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

/**
 * Remote Config values that hold JSON, with the Gson that reads them.
 */
class JsonConverter(@JvmField val remoteConfig: FirebaseRemoteConfig, @JvmField val gson: Gson)
