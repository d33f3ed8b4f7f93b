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
 * The login library's jobs as the app opens it: the login intent the app's screens start, the real
 * pages' views, and the backend replacement.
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

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Turns the main looper while the login's IO work runs, until [done] holds (at most ten seconds). */
    private fun until(done: () -> Boolean): Boolean {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Lets the work a reply started (storing, dialogs) finish. */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20) }

    /** The app's own login intent (as its screens build it), opened. */
    private fun openLogin(): LoginLibraryMainActivity {
        val intent = LauncherUtils.createLoginIntent(RuntimeEnvironment.getApplication(), LoginSuccess())
        intent.getBundleExtra("LoginLibrary_LoginLibraryMainActivity_bundle")!!.putString("LoginLibrary_server_url", url)
        val host = Robolectric.buildActivity(LoginLibraryMainActivity::class.java, intent).setup().get()
        idle()
        return host
    }

    /** The page the user sees (pages are added over hidden ones). */
    private fun LoginLibraryMainActivity.shown(): Fragment? = supportFragmentManager.fragments.lastOrNull { it.isVisible }
    private fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)
    private fun Fragment.click(id: Int) { requireView().findViewById<View>(id).performClick(); idle() }
    private inline fun <reified T : Fragment> LoginLibraryMainActivity.awaitPage(): T {
        until { shown() is T }
        return shown() as? T ?: throw AssertionError("shown: " + shown() + " " + supportFragmentManager.fragments)
    }

    private fun LoginLibraryMainActivity.page() = supportFragmentManager.findFragmentById(R.id.fragment_container_constraintLayout)
    private fun LoginLibraryMainActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun LoginLibraryMainActivity.click(id: Int) { findViewById<View>(id).performClick(); idle() }

    @Test fun emailLoginReturnsTheMemberToTheAppAndRemembersThePassword() {
        val member = BackendServer.newMember("member@example.com", "secret1")
        val host = openLogin()
        println("PAGE " + host.page())
        host.type(R.id.account_editText, "member@example.com")
        host.type(R.id.password_editText, "secret1")
        host.click(R.id.login_button)
        assertTrue(until { host.isFinishing })
        assertEquals(111, shadowOf(host).resultCode)
        println("RESULT " + shadowOf(host).resultIntent?.extras)
        val prefs = LoginPreferences.getInstance(host)
        assertEquals("member@example.com", prefs.userAccount)
        assertEquals("secret1", prefs.userPassword)
        assertEquals(member.id.toString(), GlobalContext.get().get<AppContext>().getMemberInfo().getMemberId())
    }

    @Test fun guestLoginSignsInAnonymouslyAndTheServerMakesAGuest() {
        FirebaseAuth.supplyToken("anonymous-id-token-1")
        val host = openLogin()
        host.awaitPage<LoginFragment>().click(R.id.registry_textView)
        val registry = host.awaitPage<RegistryCellphoneFragment>()
        registry.requireView().findViewById<CheckBox>(R.id.policy_approve_checkBox).isChecked = true
        registry.click(R.id.guest_button)
        assertTrue(until { host.isFinishing })
        assertEquals(111, shadowOf(host).resultCode)
        val guest = BackendServer.members.values.single()
        assertEquals("firebase:anonymous-id-token-1", guest.guestId)
        assertEquals(guest.id.toString(), GlobalContext.get().get<AppContext>().getMemberInfo().getMemberId())
    }

    @Test fun cellphoneRegistrationVerifiesTheSmsCodeSetsThePasswordAndLogsIn() {
        val host = openLogin()
        host.awaitPage<LoginFragment>().click(R.id.registry_textView)
        val registry = host.awaitPage<RegistryCellphoneFragment>()
        registry.type(R.id.registry_cellphone_account_editText, "0912345678")
        registry.requireView().findViewById<CheckBox>(R.id.policy_approve_checkBox).isChecked = true
        registry.click(R.id.next_step_button)
        val verify = host.awaitPage<VerifyCodeFragment>()
        val code = BackendServer.lastCodeFor("0912345678")!!
        verify.type(R.id.verify_code_editText, code)
        verify.click(R.id.sendRequest_button)
        val password = host.awaitPage<RegistryPasswordFragment>()
        password.type(R.id.registry_password_editText, "newpass1")
        password.type(R.id.registry_password_again_editText, "newpass1")
        password.click(R.id.next_step_button)
        until { host.isFinishing }
        println("AFTER PASSWORD: " + host.shown() + " finishing=" + host.isFinishing)
        val member = BackendServer.findByAccount("0912345678")!!
        assertTrue(until { GlobalContext.get().get<AppContext>().getMemberInfo().getMemberId() == member.id.toString() })
    }

    @Test fun forgotPasswordResetsThePasswordByCellphoneAndLogsIn() {
        val member = BackendServer.newMember("0912345678", "oldpass1")
        member.cellphone = "0912345678"
        val host = openLogin()
        host.awaitPage<LoginFragment>().click(R.id.forgot_password_textView)
        val forgot = host.awaitPage<ForgotPasswordFragment>()
        println("FORGOT tabs shown")
        forgot.type(R.id.forgotPassword_cellphone_editText, "0912345678")
        forgot.click(R.id.sendRequest_button)
        val verify = host.awaitPage<VerifyCodeFragment>()
        verify.type(R.id.verify_code_editText, BackendServer.lastCodeFor("0912345678")!!)
        verify.click(R.id.sendRequest_button)
        val password = host.awaitPage<RegistryPasswordFragment>()
        password.type(R.id.registry_password_editText, "newpass2")
        password.type(R.id.registry_password_again_editText, "newpass2")
        password.click(R.id.next_step_button)
        assertTrue(until { member.passwordHash == "newpass2" })
        until { host.isFinishing }
        println("AFTER RESET: " + host.shown() + " finishing=" + host.isFinishing)
    }

    @Test fun threeWrongCellphonePasswordsAskForTheCaptchaBeforeTheNextLogin() {
        val member = BackendServer.newMember("0912345678", "secret1")
        val host = openLogin()
        val login = host.awaitPage<LoginFragment>()
        login.type(R.id.account_editText, "0912345678")
        login.type(R.id.password_editText, "wrong1")
        val captcha = login.requireView().findViewById<View>(R.id.captcha_group)
        repeat(3) {
            val before = BackendServer.requests().size
            login.click(R.id.login_button)
            assertTrue(until { BackendServer.requests().size > before })
            settle()
            assertEquals(View.GONE, captcha.visibility)
        }
        // The fourth try asks for the captcha first; no request goes out.
        val before = BackendServer.requests().size
        login.click(R.id.login_button)
        assertTrue(until { captcha.visibility == View.VISIBLE })
        assertEquals(before, BackendServer.requests().size)

        login.type(R.id.password_editText, "secret1")
        login.type(R.id.captcha_input_editText, login.requireView().findViewById<CaptchaView>(R.id.captcha_view).text)
        login.click(R.id.login_button)
        assertTrue(until { host.isFinishing })
        assertEquals(111, shadowOf(host).resultCode)
        assertEquals(member.id.toString(), GlobalContext.get().get<AppContext>().getMemberInfo().getMemberId())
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

    @Test fun thePrivacyAndServiceLinksOpenThePolicyPages() {
        val host = openLogin()
        host.awaitPage<LoginFragment>().click(R.id.registry_textView)
        for ((link, page) in listOf(R.id.privacy_license_text_textView to R.string.loginlibrary_privacy_policy_url,
                R.id.service_license_text_textView to R.string.loginlibrary_service_policy_url)) {
            host.awaitPage<RegistryCellphoneFragment>().click(link)
            val web = host.awaitPage<WebFragment>()
            assertEquals(host.getString(page), shadowOf(web.requireView().findViewById<WebView>(R.id.show_url_webView)).lastLoadedUrl)
            host.onBackPressed()
            idle()
        }
    }
}
