package com.privovio.loginlibrary.jobs

import android.app.Activity
import android.app.PendingIntent
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.ColorUtils
import app.login.session.LoginSession
import backend.AppContext
import backendserver.BackendServer
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.login.LoginClient
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonParser
import com.privovio.WuCaiShen.R
import com.privovio.backend2.base.model.request.AccessToken
import com.privovio.backend2.base.model.request.IdentityToken
import com.privovio.captcha.CaptchaView
import com.privovio.godofwealth.view.forum.ForumHost
import com.privovio.godofwealth.view.main.MainActivity
import com.privovio.godofwealth.view.worship.WorshipScreens
import com.privovio.loginlibrary.module.JwtExpiryChecker
import com.privovio.loginlibrary.module.cache.LoginCacheDatabase
import com.privovio.loginlibrary.module.cache.LoginCacheDatabaseProvider
import com.privovio.loginlibrary.util.LoginPreferences
import com.privovio.loginlibrary.view.base.LoginLibraryMainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * Google's sign-in service (Play services' one-tap sheet) can't be had here: this stand-in answers
 * the sign-in client the app asks Identity for. Its sheet is an activity the app starts; the
 * credential it returns carries the id token the test put into the sheet's result ("id_token"), and
 * a result without one is a cancelled sheet.
 */
@Implements(Identity::class)
class SignInStandIn {
    companion object {
        @JvmStatic @Implementation
        fun getSignInClient(activity: Activity): SignInClient =
            Proxy.newProxyInstance(SignInClient::class.java.classLoader, arrayOf(SignInClient::class.java)) { _, method, args ->
                when (method.name) {
                    "beginSignIn" -> Tasks.forResult(BeginSignInResult(
                        PendingIntent.getActivity(activity, 0, Intent("google.sign-in"), PendingIntent.FLAG_IMMUTABLE)))
                    "getSignInCredentialFromIntent" -> {
                        val token = (args[0] as Intent?)?.getStringExtra("id_token")
                            ?: throw ApiException(Status(CommonStatusCodes.CANCELED))
                        SignInCredential::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            String::class.java, String::class.java, Uri::class.java, String::class.java, String::class.java,
                            String::class.java, PublicKeyCredential::class.java).apply { isAccessible = true }
                            .newInstance("member@gmail.example", null, null, null, null, null, token, null, null)
                    }
                    else -> throw UnsupportedOperationException(method.name)
                }
            } as SignInClient
    }
}

/**
 * The login library's sign-ins from the app's own navigation: a guest on the Forum tab
 * taps a post, taps 登入 on the prompt, and signs in on the library's login page; the backend
 * replacement sees the sign-in and the sync after it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [SignInStandIn::class],
    instrumentedPackages = ["com.google.android.gms.auth.api.identity"])
class LoginJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun setUp() = ForumHost.start()

    @After fun tearDown() {
        stopKoin()
        BackendServer.stop()
        // The library's singletons hold this test's application: its failed logins, and the time of
        // its last session check, which would make the next test's check (within a second) skip.
        // The next test makes its own.
        LoginCacheDatabase.instance = null
        LoginPreferences::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    private class Opened(val forum: MainActivity, val intent: Intent, val login: LoginLibraryMainActivity)

    /** A guest on the Forum tab taps a post and 登入 on the prompt: the login page the forum opens. */
    private fun openLogin(): Opened {
        ForumHost.post(ForumHost.token("0911000001"), "求財順利")
        val forum = ForumHost.openForum()
        ForumHost.row(forum, "求財順利").binding.contentLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(forum).nextStartedActivityForResult.intent
        return Opened(forum, intent, loginPage(intent))
    }

    private fun loginPage(intent: Intent): LoginLibraryMainActivity =
        Robolectric.buildActivity(LoginLibraryMainActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    private fun LoginLibraryMainActivity.type(account: String, password: String) {
        findViewById<EditText>(R.id.account_editText).setText(account)
        findViewById<EditText>(R.id.password_editText).setText(password)
    }

    /**
     * Taps the login button as a user would (it must be on) and waits until [done] (the page closes
     * or a dialog opens); the calls it made.
     */
    private fun LoginLibraryMainActivity.tapLogin(
        done: LoginLibraryMainActivity.() -> Boolean = { isFinishing || ShadowDialog.getLatestDialog()?.isShowing == true }
    ): List<String> {
        val button = findViewById<View>(R.id.login_button)
        assertTrue(button.isEnabled && button.isShown)
        val before = BackendServer.requests().size
        button.performClick()
        WorshipScreens.until("the login") { done() }
        return BackendServer.requests().drop(before)
    }

    private fun LoginLibraryMainActivity.captcha() = findViewById<CaptchaView>(R.id.captcha_view)

    private fun shownMessage(): String {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        return dialog.findViewById<TextView>(android.R.id.message).text.toString().also { dialog.dismiss() }
    }

    private val signedIn get() = BackendServer.memberForToken(GlobalContext.get().get<AppContext>().getAccessToken())

    private val sync = listOf("GET /common/member/profile", "GET /common/account/info", "GET /authorization/hasauth",
        "POST /common/device/identification", "POST /NotificationService/DeviceToken/member")

    @Test fun aGuestSignsInByEmailFromTheForumAndTheAppSyncsTheMember() {
        val member = BackendServer.newMember("lucky@example.com", "secret2")
        // The push token FCM gave the app, as the library stores it.
        LoginPreferences.getInstance(app).putValue("fcm-token-1", "loginLibrary_notificationToken")
        val opened = openLogin()
        opened.login.type("lucky@example.com", "secret2")
        val calls = opened.login.tapLogin()

        assertEquals("POST /identity/token", calls.first())
        WorshipScreens.until("the sync") { BackendServer.requests().containsAll(sync) }
        assertTrue(opened.login.isFinishing)
        assertEquals(111, shadowOf(opened.login).resultCode)
        assertEquals(member, signedIn)
        assertEquals("fcm-token-1", BackendServer.pushEvents().last()["body"].let { it as Map<*, *> }["DeviceToken"])
        assertEquals(member.id, BackendServer.pushEvents().last()["memberId"])

        // Back on the forum the app fetches the member and starts checking the session.
        shadowOf(opened.forum).receiveResult(opened.intent, 111, shadowOf(opened.login).resultIntent)
        WorshipScreens.until("the member") { GlobalContext.get().get<LoginSession>().isLoggedIn() }
        WorshipScreens.until("the session check") { BackendServer.requests().contains("GET /identity/token/latest") }
        assertTrue(BackendServer.requests().contains("POST /v3/Login"))
    }

    @Test fun aMemberSignsInByCellphone() {
        val member = BackendServer.newMember("0912345678", "secret1")
        val opened = openLogin()
        // The page's button and fields say what they are for.
        assertEquals("登入", opened.login.findViewById<TextView>(R.id.login_button).text.toString())
        for (id in listOf(R.id.account_editText, R.id.password_editText))
            assertFalse(opened.login.findViewById<EditText>(id).run { !isShown || hint.isNullOrBlank() })
        opened.login.type("0912345678", "secret1")

        assertEquals("POST /identity/token", opened.login.tapLogin().first())
        assertEquals(111, shadowOf(opened.login).resultCode)
        assertEquals(member, signedIn)
        assertEquals("0912345678", LoginPreferences.getInstance(app).userAccount)
    }

    @Test fun aSignInWhoseAccountInfoCannotBeFetchedSaysSo() {
        BackendServer.newMember("0912345678", "secret1")
        // The sync after the sign-in finds the account service down.
        BackendServer.route("GET", "common/account/info") { BackendServer.error(500, 500, "down") }
        try {
            val login = openLogin().login
            login.type("0912345678", "secret1")
            login.tapLogin()
            assertEquals(app.getString(R.string.loginlibrary_default_error), shownMessage())
        } finally {
            backendserver.IdentityRoutes.register(BackendServer)
        }
    }

    @Test fun wrongPasswordsShowTheirDialogAndAfterThreeTheCaptchaIsAsked() {
        BackendServer.newMember("lucky@example.com", "secret2")
        val login = openLogin().login
        // An empty password leaves the login button off.
        login.type("lucky@example.com", "")
        assertFalse(login.findViewById<View>(R.id.login_button).isEnabled)
        assertFalse(login.captcha().isShown)

        // Each wrong password: the server refuses it, the dialog says so, the failure is stored.
        val failures = LoginCacheDatabaseProvider().getDatabase(app)!!.getRepository()
        for (i in 1..3) {
            login.type("lucky@example.com", "wrong$i")
            assertEquals(listOf("POST /identity/token"), login.tapLogin())
            assertEquals(app.getString(R.string.loginlibrary_login_account_or_password_error_message), shownMessage())
            assertEquals(i, runBlocking { failures.countByAccount("lucky@example.com") })
        }
        // The fourth try asks for the captcha first and sends nothing.
        login.type("lucky@example.com", "secret2")
        assertEquals(emptyList<String>(), login.tapLogin { captcha().isShown })
        // Its digits read on the page's fill they are drawn on.
        val fill = ((login.captcha().parent as View).background as GradientDrawable).color!!.defaultColor
        assertTrue(ColorUtils.calculateContrast(login.captcha().textColor, fill) >= 4.5)
        // A wrong captcha: its dialog, nothing sent.
        login.findViewById<EditText>(R.id.captcha_input_editText).setText("x")
        assertEquals(emptyList<String>(), login.tapLogin())
        assertEquals(app.getString(R.string.login_library_captcha_verify_failed), shownMessage())
        // The captcha as shown, with the right password, signs the member in.
        login.findViewById<EditText>(R.id.captcha_input_editText).setText(login.captcha().text)
        assertEquals("POST /identity/token", login.tapLogin().first())
        assertEquals(111, shadowOf(login).resultCode)
    }

    /** The Facebook button's SDK login; the SDK's answer (Facebook's token) handed to its callback. */
    private fun facebook(login: LoginLibraryMainActivity, token: String?) {
        login.findViewById<View>(R.id.fb_sign_in_constraintLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sdk = shadowOf(login).nextStartedActivityForResult
        assertEquals(FacebookActivity::class.java.name, sdk.intent.component!!.className)
        val request = sdk.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<LoginClient.Request>("request")!!
        val result = if (token == null) LoginClient.Result.createCancelResult(request, "cancelled")
        else LoginClient.Result.createTokenResult(request, com.facebook.AccessToken(token, request.applicationId, "user-$token",
            request.permissions, null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null))
        shadowOf(login).receiveResult(sdk.intent, if (token == null) Activity.RESULT_CANCELED else Activity.RESULT_OK,
            Intent().putExtra("com.facebook.LoginFragment:Result", result))
        WorshipScreens.until("the Facebook sign-in") { login.isFinishing || ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    /**
     * A member who signed up with [provider] before, then a new one, sign in through its button: [signIn]
     * answered with the provider's tokens [token]1 and [token]2.
     */
    private fun signsInWith(provider: String, token: String, signIn: (LoginLibraryMainActivity, String) -> Unit) {
        val returning = BackendServer.newMember(null, null).apply { guestId = "$provider:${token}1"; isNew = false }
        val opened = openLogin()
        signIn(opened.login, "${token}1")
        assertEquals(111, shadowOf(opened.login).resultCode)
        assertEquals(returning, signedIn)

        val again = loginPage(opened.intent)
        signIn(again, "${token}2")
        assertEquals(111, shadowOf(again).resultCode)
        assertEquals("$provider:${token}2", signedIn!!.guestId)
    }

    @Test fun theFacebookButtonSignsInWithTheTokenOfTheSdksLogin() {
        signsInWith("facebook", "fb-token-", ::facebook)
        WorshipScreens.until("the sync") { BackendServer.requests().containsAll(sync.take(4)) }
    }

    /** The Google button's sign-in sheet, answered with [idToken] (null: the user closed it). */
    private fun google(login: LoginLibraryMainActivity, idToken: String?) {
        login.findViewById<View>(R.id.google_sign_in_constraintLayout).performClick()
        WorshipScreens.until("the sign-in sheet") { shadowOf(login).lastIntentSenderRequest != null }
        val sheet = shadowOf(login).lastIntentSenderRequest
        shadowOf(login).callOnActivityResult(sheet.requestCode, Activity.RESULT_OK, Intent().apply { idToken?.let { putExtra("id_token", it) } })
        WorshipScreens.until("the Google sign-in") { login.isFinishing || ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    @Test fun theGoogleButtonSignsInWithTheIdTokenOfTheSignInSheet() = signsInWith("google", "google-id-", ::google)

    @Test fun aCancelledFacebookOrGoogleSignInShowsTheCancelDialogAndSendsNothing() {
        val login = openLogin().login
        val before = BackendServer.requests().size
        facebook(login, null)
        assertEquals(app.getString(R.string.loginlibrary_login_cancel_title), shownMessage())
        google(login, null)
        assertEquals(app.getString(R.string.loginlibrary_login_cancel_title), shownMessage())
        assertFalse(login.isFinishing)
        assertEquals(emptyList<String>(), BackendServer.requests().drop(before))
    }

    /** A sign-in of the member on another device, straight at the server. */
    private fun signInElsewhere(account: String, password: String): Map<String, String> {
        val http = URL(BackendServer.baseUrl() + "identity/token").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.outputStream.use { it.write("grant_type=password&account=$account&hashed_password=$password".toByteArray()) }
        val body = JsonParser.parseString(http.inputStream.bufferedReader().readText()).asJsonObject
        return listOf("access_token", "refresh_token", "id_token").associateWith { body[it].asString }
    }

    @Test fun theJwtCheckNoticesANewerSignInAndTheTokenServiceRefreshesTheSession() {
        val member = BackendServer.newMember("0912345678", "secret1")
        val appContext = GlobalContext.get().get<AppContext>()
        fun use(session: Map<String, String>) {
            appContext.setAccessToken(AccessToken(session.getValue("access_token")))
            appContext.setIdentityToken(IdentityToken(session.getValue("id_token")))
            appContext.setRefreshToken(session.getValue("refresh_token"))
        }
        // The app's session, then a newer sign-in of the same member elsewhere.
        val session = signInElsewhere("0912345678", "secret1")
        use(session)
        signInElsewhere("0912345678", "secret1")
        val before = BackendServer.requests().size

        // The checker as the app's Koin modules define it (the start runs it after the login).
        val checker = GlobalContext.get().get<JwtExpiryChecker>()
        thread(isDaemon = true) { runBlocking { checker.runJwtCheckLoop() } }
        // The refresh stores its refresh token last, off the main thread: once that is stored, no write of it is left to follow.
        WorshipScreens.until("the refresh") { appContext.getAccessToken() != session.getValue("access_token") && appContext.getRefreshToken() != session.getValue("refresh_token") }
        checker.checking = false
        assertEquals(listOf("GET /identity/token/latest", "POST /identity/token"), BackendServer.requests().drop(before).take(2))
        // The refreshed session belongs to the member and is now the latest one.
        assertEquals(member, BackendServer.memberForToken(appContext.getAccessToken()))
        assertEquals(member.id.toString(), appContext.getMemberInfo().getMemberId())

        // A refresh the server refuses (its refresh token revoked) is reported, and the session stays.
        val superseded = signInElsewhere("0912345678", "secret1")
        use(superseded + ("refresh_token" to "revoked"))
        signInElsewhere("0912345678", "secret1")
        val reports = FirebaseCrashlytics.getInstance().recorded.size
        val again = GlobalContext.get().get<JwtExpiryChecker>()
        LoginPreferences.getInstance(app).getPreferences().edit().remove("jwt_check_last_time").commit()
        thread(isDaemon = true) { runBlocking { again.runJwtCheckLoop() } }
        WorshipScreens.until("the report") { FirebaseCrashlytics.getInstance().recorded.size > reports }
        again.checking = false
        assertTrue(FirebaseCrashlytics.getInstance().recorded.last().message!!.contains("NOT_ACTION"))
        assertEquals(superseded.getValue("access_token"), appContext.getAccessToken())
    }
}
