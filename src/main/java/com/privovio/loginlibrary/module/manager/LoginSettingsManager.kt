package com.privovio.loginlibrary.module.manager

import android.content.Context
import com.privovio.loginlibrary.module.callback.OnLoginResultListener
import com.privovio.loginlibrary.module.provider.data.TokenDataSource
import com.privovio.loginlibrary.util.LoginPreferences
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.login.LoginType
import auth.LoginAuthProvider

/**
 * 登入模式設定管理器。
 * 負責在登入狀態之間切換，並維護用戶登入資料。
 */
class LoginSettingsManager(
    internal val authProvider: LoginAuthProvider,
    internal val dataProvider: TokenDataSource,
    /** 用來執行工作的協程調度器。 */
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    /** 登入結果監聽器，用來通知外部結果。 */
    var listener: OnLoginResultListener? = null

    /** 目前的登入模式狀態，預設為 DEFAULT。 */
    var loginState = LoginType.DEFAULT

    /**
     * 清除第一次使用 App 的旗標。
     * @param context 應用程式上下文。
     */
    internal fun clearFirstUseFlag(context: Context) {
        // applicationContext can be null, and then the flag is left untouched with no error.
        val safeContext = context.applicationContext ?: return
        // A missing key reads as true, so a key that was never written is treated as first use and
        // then stored as false.
        if (LoginPreferences.getInstance(safeContext).getPreferences()
                .getBoolean("loginLibrary_isFirstUseAppKey", true)
        ) {
            LoginPreferences.getInstance(safeContext).putValue(false, "loginLibrary_isFirstUseAppKey")
        }
    }

    /**
     * 清除 Auth Token 遷移檢查的旗標。
     * @param context 應用程式上下文。
     */
    internal fun clearAuthTokenMigrationFlag(context: Context) {
        val safeContext = context.applicationContext ?: return
        // A missing key reads as false, so nothing is written unless migration was explicitly
        // flagged.
        if (LoginPreferences.getInstance(safeContext).getPreferences()
                .getBoolean("loginLibrary_isNeedAuthTokenMigration", false)
        ) {
            LoginPreferences.getInstance(safeContext).putValue(false, "loginLibrary_isNeedAuthTokenMigration")
        }
    }

    /**
     * 在調度器上清除第一次使用 App 的旗標。
     * @param context 應用程式上下文。
     */
    suspend fun clearFirstUseFlagSuspend(context: Context) = withContext(dispatcher){
        // Failures come back as a failed Result instead of being thrown to the caller.
        runCatching {
            clearFirstUseFlag(context)
        }
    }

    /**
     * 使用帳號密碼進行登入。
     * @param account 用戶帳號。
     * @param password 用戶密碼。
     * @param context 應用程式上下文。
     */
    suspend fun saveCredentials(
        account: String,
        password: String,
        context: Context
    ) = withContext(dispatcher){
        // Unlike the flag-clearing calls, an exception from login is not caught here and reaches
        // the caller.
        authProvider.cellphoneLogin(account = account, password = password)
    }

    /**
     * 清除本地快取的用戶資料。
     * @param context 應用程式上下文。
     */
    suspend fun clearCachedData(context: Context) = withContext(dispatcher){
        // Steps run in order; if one throws, the rest are skipped and the Result holds that
        // failure.
        runCatching {
            clearFirstUseFlag(context)
            clearAuthTokenMigrationFlag(context)
            dataProvider.runOnDispatcher().getOrThrow()
        }
    }

    /**
     * 使用 ID Token 進行登入。
     * @param context 應用程式上下文。
     * @param key 用戶的 ID Token。
     */
    suspend fun removeValue(
        context: Context,
        key: String
    ) = withContext(dispatcher){
        authProvider.guestRegister(key)
    }

    /**
     * 註冊個人資料。
     * @param key 個人資料的鍵名。
     * @param value 個人資料的值。
     * @param context 應用程式上下文。
     */
    suspend fun storeKeyValue(
        key: String,
        value: String,
        context: Context
    ) = withContext(dispatcher){
        authProvider.emailLogin(account = key, password = value)
    }

    /**
     * 驗證 ID Token 的有效性。
     * @param context 應用程式上下文。
     * @param key 用戶的 ID Token。
     */
    suspend fun deleteKey(
        context: Context,
        key: String
    ) = withContext(dispatcher){
        authProvider.googleLogin(key)
    }
}
