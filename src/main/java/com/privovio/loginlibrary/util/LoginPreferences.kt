/*
 * Holds login settings, saved credentials and the latest login type in one SecurePreferences
 * store, shared through a process-wide singleton. Typed getters read values with defaults, and the
 * setters and putValue write through an editor with apply. Construction first copies values out of
 * two older stores and clears them. It then passes any stored access, identity and refresh tokens
 * to the injected AppContext and removes them from this store, so those tokens reach AppContext
 * only once an instance has been built.
 */
package com.privovio.loginlibrary.util

import android.content.Context
import android.content.SharedPreferences
import app.login.LoginType
import backend.AppContext
import com.privovio.backend2.base.model.request.AccessToken
import com.privovio.backend2.base.model.request.IdentityToken
import org.koin.java.KoinJavaComponent
import prefs.EncryptedEditor
import prefs.SecurePreferences

class LoginPreferences private constructor(val context: Context) {

    /**
     * Created on first access. It is declared above init so the init block can use it. The JvmName
     * renames the JVM getter, which would otherwise clash with getPreferences() below.
     */
    @get:JvmName("preferencesLazy")
    val preferences: Lazy<SharedPreferences> = lazy {
        SecurePreferences(context, preferencesName)
    }

    fun getPreferences(): SharedPreferences = preferences.value

    val userAccount: String
        get() {
            // A missing key reads as an empty string.
            return preferences.value.getString(USER_ACCOUNT, "")!!
        }

    val userPassword: String
        get() {
            return preferences.value.getString(USER_PASSWORD, "")!!
        }

    val latestLoginType: LoginType
        get() {
            // Maps the stored int back through this fixed list. A value that matches none of the
            // listed types falls back to DEFAULT, including a type that setLatestLoginType stored
            // but that is not listed here. A missing key also falls back to DEFAULT unless a
            // listed type shares DEFAULT's value.
            val defaultValue = LoginType.DEFAULT.value
            val loginTypeValue = preferences.value.getInt(LATEST_LOGIN_TYPE, defaultValue)
            return listOf(
                LoginType.AUTO,
                LoginType.EMAIL,
                LoginType.CELLPHONE,
                LoginType.FACEBOOK_LOGIN,
                LoginType.GUEST,
                LoginType.AUTO_GUEST,
                LoginType.LOGOUT,
                LoginType.FACEBOOK_REGISTER,
                LoginType.AUTO_EMAIL,
                LoginType.AUTO_FACEBOOK,
                LoginType.AUTO_CELLPHONE,
                LoginType.TO_REGISTER_CELLPHONE,
                LoginType.TO_REGISTER_EMAIL,
                LoginType.GOOGLE_LOGIN,
                LoginType.GOOGLE_REGISTER,
                LoginType.AUTO_GOOGLE
            ).find { loginType -> loginType.value == loginTypeValue }
                ?: LoginType.DEFAULT
        }

    /**
     * This getter is nullable and has no !!, unlike the account getters, but a missing key still
     * yields an empty string.
     */
    val notificationToken: String?
        get() = preferences.value.getString(NOTIFICATION_DEVICE_TOKEN, "")

    fun setGuestLogin(boolean: Boolean) {
        putValue(boolean, IS_GUEST_LOGIN)
    }
    fun setLatestLoginType(loginType: LoginType) {
        putValue(loginType.value, LATEST_LOGIN_TYPE)
    }
    fun setNowLoginType(loginType: LoginType) {
        putValue(loginType.value, NOW_LOGIN_TYPE)
    }

    /**
     * Picks the typed put by runtime type: putValue(3, key) stores an Int, while putValue(3.0,
     * key) matches no branch and writes nothing. Each call applies its own editor.
     */
    fun putValue(value: Any, key: String) {
        when (value) {
            is Int -> {
                preferences.value.edit().putInt(key, value).apply()
            }
            is String -> {
                preferences.value.edit().putString(key, value).apply()
            }
            is Long -> {
                preferences.value.edit().putLong(key, value).apply()
            }
            is Boolean -> {
                preferences.value.edit().putBoolean(key, value).apply()
            }
            is Float -> {
                preferences.value.edit().putFloat(key, value).apply()
            }
        }
    }

    fun setShowAccountKey(value: String) {
        preferences.value.edit().putString(showAccountKey, value).apply()
    }

    fun setShowUid(value: String) {
        preferences.value.edit().putString(showUidKey, value).apply()
    }

    fun setUserAccount(value: String) {
        preferences.value.edit().putString(USER_ACCOUNT, value).apply()
    }

    fun setUserPassword(value: String) {
        preferences.value.edit().putString(USER_PASSWORD, value).apply()
    }

    companion object {
        private const val preferencesName = "login_library_sharedPreference_2"
        private const val deprecatedCryptoSharedPreferenceKey = "login_library_crypto_sharedPreference"

        private const val USER_ACCOUNT = "loginLibrary_user_account"
        private const val USER_PASSWORD = "loginLibrary_user_password"
        private const val NOTIFICATION_DEVICE_TOKEN = "loginLibrary_notificationToken"
        private const val AAID = "loginLibrary_aaid"
        private const val showAccountKey = "loginLibrary_show_account_key"
        private const val showUidKey = "loginLibrary_show_uid_key"
        private const val IS_FIRST_IN_BLANK_LOGIN_PAGE = "loginLibrary_isFirstInBlankLoginPage"
        private const val IS_FIRST_USE_APP_KEY = "loginLibrary_isFirstUseAppKey"
        private const val IS_LAST_TIME_FIRST_USE_APP_KEY = "loginLibrary_isLastTimeIsFirstUseAppKey"
        private const val LATEST_LOGIN_TYPE = "loginLibrary_latestLoginType"
        private const val NOW_LOGIN_TYPE = "loginLibrary_nowLoginType"
        private const val IS_NEED_AUTH_TOKEN_MIGRATION = "loginLibrary_isNeedAuthTokenMigration"
        private const val IS_GUEST_LOGIN = "isGuestLogin"

        private const val accessTokenKey = "access_token"
        private const val identityTokenKey = "identity_token"
        private const val refreshTokenKey = "refresh_token"

        @Volatile
        private var instance: LoginPreferences? = null

        /**
         * Uses double-checked locking over the volatile field. Only the first caller's context
         * builds the instance, and contexts passed later are ignored.
         */
        fun getInstance(context: Context): LoginPreferences {
            return instance ?: synchronized(this) {
                instance ?: LoginPreferences(context).also {
                    instance = it
                }
            }
        }
    }
    
    /**
     * Runs each time an instance is built, which getInstance limits to once, since nothing shown
     * resets instance.
     */
    init {
        val deprecatedSharedPreferenceFileName = "login_library_sharedPreference_mainKey"
        val deprecatedEncryptedSharedPreference =
            context.getSharedPreferences(deprecatedSharedPreferenceFileName, Context.MODE_PRIVATE)

        val deprecatedCryptoSharedPreference =
            SecurePreferences(context, deprecatedCryptoSharedPreferenceKey)
        //假如變數不為空＊(新的版本更新如果有新增登入相關的參數存至SharedPreferences，此if裡面也記得要無痛＃＃＊
        if (deprecatedCryptoSharedPreference.all.isNotEmpty() || deprecatedEncryptedSharedPreference.all.isNotEmpty()) {
            // The account, password and the two display keys come from the crypto store;
            // everything else comes from the plain file store.
            preferences.value.edit()
                .putString(USER_ACCOUNT, deprecatedCryptoSharedPreference.getString(USER_ACCOUNT, ""))
                .putString(USER_PASSWORD, deprecatedCryptoSharedPreference.getString(USER_PASSWORD, ""))
                .putString(NOTIFICATION_DEVICE_TOKEN, deprecatedEncryptedSharedPreference.getString(NOTIFICATION_DEVICE_TOKEN, ""))
                .putString(AAID, deprecatedEncryptedSharedPreference.getString(AAID, ""))
                .putString(showAccountKey, deprecatedCryptoSharedPreference.getString(showAccountKey, "\u672a\u77e5"))
                .putString(showUidKey, deprecatedCryptoSharedPreference.getString(showUidKey, ""))
                .putBoolean(IS_FIRST_IN_BLANK_LOGIN_PAGE, deprecatedEncryptedSharedPreference.getBoolean(IS_FIRST_IN_BLANK_LOGIN_PAGE, true))
                .putBoolean(IS_FIRST_USE_APP_KEY, deprecatedEncryptedSharedPreference.getBoolean(IS_FIRST_USE_APP_KEY, true))
                .putBoolean(IS_LAST_TIME_FIRST_USE_APP_KEY, deprecatedEncryptedSharedPreference.getBoolean(IS_LAST_TIME_FIRST_USE_APP_KEY, true))
                .putInt(LATEST_LOGIN_TYPE, deprecatedEncryptedSharedPreference.getInt(LATEST_LOGIN_TYPE, LoginType.DEFAULT.value))
                .putInt(NOW_LOGIN_TYPE, deprecatedEncryptedSharedPreference.getInt(NOW_LOGIN_TYPE, LoginType.DEFAULT.value))
                .apply()
            
            var isNeedAuthTokenMigration = false
            // The old auth token itself is not copied. Only the IS_NEED_AUTH_TOKEN_MIGRATION flag
            // records that one existed, and when the token is empty the flag is left unwritten.
            if (deprecatedCryptoSharedPreference.getString("loginLibrary_authToken", "").isNullOrEmpty().not()) {
                isNeedAuthTokenMigration = true
                preferences.value.edit()
                    .putBoolean(IS_NEED_AUTH_TOKEN_MIGRATION, isNeedAuthTokenMigration)
                    .apply()
            }

            // Both old stores are cleared after copying, so a later construction skips this block.
            // The crypto store is cleared through EncryptedEditor.
            deprecatedEncryptedSharedPreference
                .edit()
                .clear()
                .apply()

            EncryptedEditor(deprecatedCryptoSharedPreference).clear().apply()
        }

        // Tokens move only when all three keys exist. If any one is missing, none is handed over
        // and all of them stay stored.
        if (preferences.value.contains(accessTokenKey) &&
                preferences.value.contains(identityTokenKey) &&
                preferences.value.contains(refreshTokenKey)
        ) {
            val accessTokenString = preferences.value.getString(accessTokenKey, "")!!
            val identityTokenString = preferences.value.getString(identityTokenKey, "")!!
            val refreshTokenString = preferences.value.getString(refreshTokenKey, "")!!

            // AppContext comes from the Koin container, so Koin must be started before the first
            // getInstance call.
            val appContext = KoinJavaComponent.getKoin().get<AppContext>()
            appContext.setAccessToken(AccessToken(token = accessTokenString))
            appContext.setIdentityToken(IdentityToken(token = identityTokenString))
            appContext.setRefreshToken(refreshTokenString)

            // The tokens are removed after the handover, so from then on AppContext holds them,
            // not this store.
            preferences.value.edit().run {
                remove(accessTokenKey)
                remove(identityTokenKey)
                remove(refreshTokenKey)

                apply()
            }
        }
    }
}
