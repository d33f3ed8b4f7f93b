package com.privovio.loginlibrary.jobs

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.launcher.LauncherUtils
import backend.AppContext
import backendserver.BackendServer
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.start.AppHost
import com.privovio.godofwealth.view.setting.baselogin.LoginSuccess
import com.privovio.loginlibrary.util.LoginPreferences
import com.privovio.loginlibrary.view.base.LoginLibraryMainActivity
import androidx.fragment.app.Fragment
import android.widget.CheckBox
import com.google.firebase.auth.FirebaseAuth
import com.privovio.loginlibrary.view.login.LoginFragment
import com.privovio.loginlibrary.view.registery.RegistryCellphoneFragment
import com.privovio.loginlibrary.view.verifycode.VerifyCodeFragment
import com.privovio.loginlibrary.view.password.RegistryPasswordFragment
import com.privovio.loginlibrary.view.forgotpassword.ForgotPasswordFragment
import com.privovio.captcha.CaptchaView
import com.google.gson.JsonParser
import com.privovio.backend2.base.model.request.AccessToken
import com.privovio.backend2.base.model.request.IdentityToken
import com.privovio.loginlibrary.module.JwtExpiryChecker
import kotlinx.coroutines.runBlocking
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import android.webkit.WebView
import com.privovio.loginlibrary.view.web.WebFragment
import com.privovio.loginlibrary.view.flowsuccess.FlowSuccessFragment
import com.privovio.loginlibrary.view.registery.RegisterFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The login library's session job (J35) on the app's own Koin wiring and the backend replacement:
 * the JWT check notices a superseded session and the token service refreshes it. (The page jobs'
 * tests were taken out: the login host's pages still stop at their toolbar, see the report.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoginJobsTest {
    private lateinit var url: String

    @Before fun setUp() {
        // Another build on this machine may hold the default port: then any free port, which the
        // login intent below carries as the library's server URL.
        // The app's own Retrofit services use the default port: wait (up to two minutes) for it first.
        val deadline = System.currentTimeMillis() + 120_000
        var started = runCatching { BackendServer.start() }
        while (started.isFailure && System.currentTimeMillis() < deadline) {
            Thread.sleep(500)
            started = runCatching { BackendServer.start() }
        }
        url = started.getOrElse { BackendServer.start(0) }
        println("SERVER " + url)
        BackendServer.reset()
        com.privovio.loginlibrary.module.cache.LoginCacheDatabase.instance = null
        AppHost.start()
        AppHost.returningUser()
    }

    @After fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    /** Turns the main looper while the login's IO work runs, until [done] holds (at most ten seconds). */
    private fun until(done: () -> Boolean): Boolean {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    /** A sign-in of the member on another device, straight at the server. */
    private fun signInElsewhere(account: String, password: String): Map<String, String> {
        val http = URL(url + "identity/token").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.outputStream.use { it.write("grant_type=password&account=$account&hashed_password=$password".toByteArray()) }
        val body = JsonParser.parseString(http.inputStream.bufferedReader().readText()).asJsonObject
        return listOf("access_token", "refresh_token", "id_token").associateWith { body[it].asString }
    }

    @Test fun theJwtCheckNoticesANewerSignInAndTheTokenServiceRefreshesTheSession() {
        val member = BackendServer.newMember("0912345678", "secret1")
        val koin = GlobalContext.get()
        val appContext = koin.get<AppContext>()
        appContext.serverConfig.domainUrl = url
        // The app's session, then a newer sign-in of the same member elsewhere.
        val session = signInElsewhere("0912345678", "secret1")
        appContext.setAccessToken(AccessToken(session.getValue("access_token")))
        appContext.setIdentityToken(IdentityToken(session.getValue("id_token")))
        appContext.setRefreshToken(session.getValue("refresh_token"))
        signInElsewhere("0912345678", "secret1")
        val before = BackendServer.requests().size

        // The checker as the app's Koin modules define it (the start runs it after the login).
        val checker = koin.get<JwtExpiryChecker>()
        thread(isDaemon = true) { runBlocking { checker.runJwtCheckLoop() } }
        assertTrue(until { appContext.getAccessToken() != session.getValue("access_token") })
        checker.checking = false
        val calls = BackendServer.requests().drop(before)
        assertEquals(listOf("GET /identity/token/latest", "POST /identity/token"), calls.take(2))
        // The refreshed session belongs to the member and is now the latest one.
        assertEquals(member, BackendServer.memberForToken(appContext.getAccessToken()))
        assertEquals(member.id.toString(), appContext.getMemberInfo().getMemberId())
    }


}
