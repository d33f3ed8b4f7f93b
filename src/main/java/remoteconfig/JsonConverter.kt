package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

/**
 * Remote Config values are JSON strings: callers read a key from remoteConfig and parse it with
 * jsonParser.
 */
class JsonConverter(
    @JvmField val remoteConfig: FirebaseRemoteConfig,
    @JvmField val jsonParser: Gson
)
