/*
 * Logs the user out: it resets the stored session fields to defaults, revokes the identity,
 * cancels the incense alarm, signs out of Facebook and wipes the login and app preference files.
 */
package com.privovio.godofwealth.model.usecase

import app.login.DeviceType
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import androidx.core.content.edit
import backend.AppContext
import com.privovio.backend2.base.model.request.AccessToken
import com.privovio.godofwealth.model.ModelInit
import com.privovio.godofwealth.model.notification.incensestick.IncenseBurningBroadcastReceiver
import com.privovio.loginlibrary.module.JwtExpiryChecker
import com.privovio.loginlibrary.util.LoginPreferences
import com.privovio.loginlibrary.util.revokeIdentity
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.facebook.login.LoginManager
import app.prefs2.SeekExplainStore
import app.launcher.LauncherUtils.getAlarmManager
import app.login.session.LoginSession

/**
 * Use case for logger out.
 * Made with :
 * Token，isLightedUp，isDonated, Nick name, Head image
 */
class SessionCleaner(
    private val context: Application,
    private val preferences: SeekExplainStore,
    private val userStore: LoginSession,
    private val incenseAlarm: IncenseStickUseCase,
    private val sessionRepository: AppContext,
    private val socialSession: ModelInit,
    private val loginPreferences: LoginPreferences,
    private val loginState: JwtExpiryChecker
) {

    /**
     * execute logger out
     */
    fun clearUserData() {
        sessionRepository.setAccessToken(AccessToken(""))
        // The refresh token is cleared and revoked at the identity service, so it signs no one in again.
        GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) { revokeIdentity() }
        // revokeIdentity above runs in GlobalScope and is not awaited; UNDISPATCHED runs it inline
        // only up to its first suspension, and the cleanup below continues while it is still in
        // flight. clear runs before the setters, so the default values written below are what
        // remain.
        userStore.clear()
        // Leaves the auth type set to the FREE device type instead of empty.
        userStore.setAuthType(DeviceType.FREE.getValue())
        userStore.setHeadImage("")
        userStore.setNickname("")
        userStore.setLightedUp(false)
        userStore.setDonatedAmount(0)
        userStore.setIncenseStickTime(0)
        userStore.setFortuneName("")
        userStore.setFortuneBirthday("")
        userStore.setFortuneZodiac("")
        userStore.setFortuneSetting(false)

        val immutableFlag = PendingIntent.FLAG_IMMUTABLE
        val application = context
        // cancel only removes an alarm whose PendingIntent has the same request code, component
        // and action, so request code 100 with no action must equal what was used when the incense
        // alarm was set.
        val incenseIntent = PendingIntent.getBroadcast(
            application,
            100,
            Intent(application, IncenseBurningBroadcastReceiver::class.java),
            immutableFlag
        )
        getAlarmManager(application).cancel(incenseIntent)

        // 官方供應的登出，清除 FB 憑證
        LoginManager.getInstance().logOut()
        loginState.checking = false
        // Both preference files are cleared last, after the session store has been reset field by
        // field.
        loginPreferences.getPreferences().edit {
            clear()
        }
        preferences.prefs.edit {
            clear()
        }
    }
}
