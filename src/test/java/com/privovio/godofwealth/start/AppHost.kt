package com.privovio.godofwealth.start

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.os.Looper
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.privovio.godofwealth.view.blessingceremony.BlessingStep
import com.privovio.godofwealth.view.blessingceremony.BlessingStepKind
import org.robolectric.shadows.ShadowMediaPlayer
import backendserver.BackendServer
import com.google.gson.JsonParser
import com.privovio.backend2.base.model.setting.jwt.JwtSetting
import java.net.HttpURLConnection
import java.net.URL
import org.koin.core.context.GlobalContext

/**
 * The device's part that Robolectric leaves out: Android creates the content providers the manifest
 * declares (the Facebook SDK's init provider among them) when the process starts, and its media
 * player plays any clip it is handed (Robolectric's asks for each one's length).
 */
object AppHost {
    fun start() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        val app = RuntimeEnvironment.getApplication()
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers ?: return
        for (info in providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider::class.java)).create(info)
        }
    }

    /**
     * A user who has been through the new-year blessing ceremony (or left it) before: its saved step
     * is IDLE, so the start goes on to MainActivity. A first start opens the ceremony.
     */
    fun returningUser() {
        RuntimeEnvironment.getApplication().getSharedPreferences("blessing_ceremony_sp", 0).edit()
            .putInt("current_step_in_blessing_ceremony", BlessingStep.toStepIndex(BlessingStepKind.IDLE)).commit()
    }

    /** The member's earlier sign-in, as the login library stores it: the identity service's tokens in JwtSetting. */
    fun storeSignIn(account: String, password: String) {
        val http = URL(BackendServer.baseUrl() + "identity/token").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.outputStream.use { it.write("grant_type=password&account=$account&hashed_password=$password".toByteArray()) }
        val tokens = JsonParser.parseString(http.inputStream.bufferedReader().readText()).asJsonObject
        GlobalContext.get().get<JwtSetting>().apply {
            accessToken = tokens["access_token"].asString
            refreshToken = tokens["refresh_token"].asString
            identityToken = tokens["id_token"].asString
        }
    }

    /** Runs the main looper (and its delayed posts, up to ten seconds) until the activity starts another. */
    fun started(activity: Activity, tries: Int = 100): Intent? {
        repeat(tries) { i ->
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            // As in WorshipScreens.until: later turns give a loaded machine's background work more real time.
            Thread.sleep(if (i >= 30) 80 else 20)
            shadowOf(activity).nextStartedActivity?.let { return it }
        }
        return null
    }
}
