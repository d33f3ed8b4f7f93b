/*
 * Wraps a private SharedPreferences file so that values are read back through AES-GCM decryption
 * while keys stay readable. At construction the AES key is loaded from a sibling file, or
 * generated there. The companion's encrypt and this class's decrypt share one layout: a 12-byte
 * IV, then the cipher text with its tag, all Base64-encoded. The typed getters read the stored
 * string, decrypt it and parse it, so numbers and booleans must be stored as encrypted text.
 * Writes go through the editor that edit returns, which receives this instance.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * SharedPreferences whose keys stay plain and whose values are stored AES-GCM encrypted. The AES
 * key is made once per store and kept in its own preferences file ("<name>_key"), so clearing the
 * store leaves the key.
 */
class SecurePreferences(context: Context, name: String) : SharedPreferences {

    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Resolved once at construction; every encrypt and decrypt for this instance uses this key.
     */
    private val secretKey: SecretKey = loadKey(context.getSharedPreferences(name + "_key", Context.MODE_PRIVATE))

    private fun loadKey(keyStore: SharedPreferences): SecretKey {
        // A key already saved under KEY_ENTRY wins, so all instances opened on the same name share
        // one key.
        val stored = keyStore.getString(KEY_ENTRY, null)
        if (stored != null) {
            // The Base64 text decodes back to the raw key bytes, which is 32 bytes for a key made
            // with init(256).
            return SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES")
        }
        val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        // commit writes synchronously before the key is returned, so an instance opened later on
        // this name reads this key and does not generate another.
        keyStore.edit().putString(KEY_ENTRY, Base64.encodeToString(key.encoded, Base64.NO_WRAP)).commit()
        return key
    }

    // A value that does not decrypt (another key or plain text) reads as absent.
    private fun decrypt(value: String?): String? {
        if (value == null) return null
        return try {
            // The first IV_SIZE bytes are the IV and the rest is cipher text plus the 16-byte tag;
            // a 5-byte value is stored as 12 + 5 + 16 = 33 bytes.
            val bytes = Base64.decode(value, Base64.NO_WRAP)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, bytes, 0, IV_SIZE))
            String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
        } catch (e: Exception) {
            // Any failure, whether bad Base64, a short array or a tag mismatch, becomes null, and
            // callers then fall back to their default.
            null
        }
    }

    /**
     * String values are decrypted and may become null; set members that fail to decrypt are
     * dropped; other stored types pass through unchanged.
     */
    override fun getAll(): Map<String, *> = preferences.all.mapValues { (_, value) ->
        when (value) {
            is String -> decrypt(value)
            is Set<*> -> value.mapNotNull { decrypt(it as String?) }.toSet()
            else -> value
        }
    }

    /**
     * defValue covers both an absent key and a value that does not decrypt.
     */
    override fun getString(key: String?, defValue: String?): String? =
        decrypt(preferences.getString(key, null)) ?: defValue

    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? =
        preferences.getStringSet(key, null)?.mapNotNull { decrypt(it) }?.toMutableSet() ?: defValues

    /**
     * A stored "42" decrypts and parses to 42; text such as "4x2", or an absent key, gives
     * defValue.
     */
    override fun getInt(key: String?, defValue: Int): Int = getString(key, null)?.toIntOrNull() ?: defValue

    override fun getLong(key: String?, defValue: Long): Long = getString(key, null)?.toLongOrNull() ?: defValue

    override fun getFloat(key: String?, defValue: Float): Float = getString(key, null)?.toFloatOrNull() ?: defValue

    /**
     * Only the exact texts "true" and "false" parse; "TRUE" gives defValue.
     */
    override fun getBoolean(key: String?, defValue: Boolean): Boolean =
        getString(key, null)?.toBooleanStrictOrNull() ?: defValue

    /**
     * This checks the raw file, so a key whose value fails to decrypt still counts as present
     * while the getters return defaults.
     */
    override fun contains(key: String?): Boolean = preferences.contains(key)

    override fun edit(): SharedPreferences.Editor = EncryptedEditor(this)

    /**
     * Listeners sit on the underlying file and receive its plain keys.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) =
        preferences.registerOnSharedPreferenceChangeListener(listener)

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) =
        preferences.unregisterOnSharedPreferenceChangeListener(listener)

    companion object {
        private const val KEY_ENTRY = "secure_preferences_key"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val IV_SIZE = 12

        /** Encrypts one value with the store's key: Base64 of a random IV followed by the cipher text. */
        @JvmStatic
        fun encrypt(securePrefs: SecurePreferences, value: String?): String? {
            if (value == null) return null
            // A fresh random IV on each call means the same value encrypted twice gives different
            // stored text.
            val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, securePrefs.secretKey, GCMParameterSpec(128, iv))
            // The IV is prepended to the cipher output, which is the layout decrypt splits at
            // IV_SIZE.
            return Base64.encodeToString(iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
        }
    }
}
