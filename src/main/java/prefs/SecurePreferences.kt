package prefs

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager

/**
 * Shared preferences whose values are stored encrypted (Tink AEAD, keyset kept beside the file and
 * wrapped by an Android Keystore key where the device has one); keys stay plain. Every value is
 * stored as the encrypted text of its string form, which is how EncryptedEditor writes them.
 */
class SecurePreferences(context: Context, name: String) : SharedPreferences {

    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    private val aead: Aead = AeadConfig.register().let {
        AndroidKeysetManager.Builder()
            .withSharedPref(context, "${name}_keyset", "${name}_keyset_preferences")
            .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
            .withMasterKeyUri("android-keystore://${name}_master_key")
            .build()
            .keysetHandle
            .getPrimitive(Aead::class.java)
    }

    private fun decrypt(value: String?): String? {
        if (value == null) return null
        return try {
            String(aead.decrypt(Base64.decode(value, Base64.NO_WRAP), ByteArray(0)), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }

    override fun getAll(): Map<String, *> = preferences.all.mapValues { (_, value) ->
        when (value) {
            is String -> decrypt(value)
            is Set<*> -> value.mapNotNull { decrypt(it as? String) }.toSet()
            else -> value
        }
    }

    override fun getString(key: String, defValue: String?): String? =
        decrypt(preferences.getString(key, null)) ?: defValue

    override fun getStringSet(key: String, defValues: Set<String>?): Set<String>? =
        preferences.getStringSet(key, null)?.mapNotNull { decrypt(it) }?.toSet() ?: defValues

    override fun getInt(key: String, defValue: Int): Int =
        getString(key, null)?.toIntOrNull() ?: defValue

    override fun getLong(key: String, defValue: Long): Long =
        getString(key, null)?.toLongOrNull() ?: defValue

    override fun getFloat(key: String, defValue: Float): Float =
        getString(key, null)?.toFloatOrNull() ?: defValue

    override fun getBoolean(key: String, defValue: Boolean): Boolean =
        getString(key, null)?.toBooleanStrictOrNull() ?: defValue

    override fun contains(key: String): Boolean = preferences.contains(key)

    override fun edit(): SharedPreferences.Editor = EncryptedEditor(this)

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        preferences.registerOnSharedPreferenceChangeListener(listener)

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        preferences.unregisterOnSharedPreferenceChangeListener(listener)

    companion object {
        /**
         * The encrypted text (Base64) of a value, or null for a null value.
         */
        @JvmStatic
        fun encrypt(securePrefs: SecurePreferences, value: String?): String? {
            if (value == null) return null
            return Base64.encodeToString(securePrefs.aead.encrypt(value.toByteArray(Charsets.UTF_8), ByteArray(0)), Base64.NO_WRAP)
        }
    }
}
