/*
 * Tests LoginRepository's password login against the in-process BackendServer, and LoginRetryCheck
 * against the login cache database. setUp restarts the server and takes the base URL it returns.
 * It builds an AppContext whose settings point at that URL and whose JWT tokens start empty. The
 * repository's TokenRevocationService gets a Retrofit client on the same URL. Both setUp and
 * tearDown clear LoginCacheDatabase.instance, so each test's LoginCacheDatabaseProvider builds its
 * database against that test's own application.
 */
package com.privovio.loginlibrary

import android.app.Application
import app.auth.ApiActionException
import app.login.ApiAction
import app.login.DialogType
import backend.AppContext
import backend.BackendComponent
import backendserver.BackendServer
import com.google.gson.Gson
import com.privovio.backend2.base.model.setting.Platform
import com.privovio.backend2.base.model.setting.backend.BackendSetting
import com.privovio.backend2.base.model.setting.jwt.JwtSetting
import com.privovio.backend2.identityprovider.service.TokenApi
import com.privovio.backend2.identityprovider.service.TokenRevocationService
import com.privovio.loginlibrary.module.cache.LoginCacheDatabase
import com.privovio.loginlibrary.module.cache.LoginCacheDatabaseProvider
import com.privovio.loginlibrary.module.cache.LoginInfoEntity
import com.privovio.loginlibrary.module.provider.data.LoginRepository
import com.privovio.loginlibrary.module.usecase.login.checkinput.LoginRetryCheck
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The rules the login pages rest on: how a password login's failures become the dialog the user
 * sees, and when the login page asks for the captcha.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginRulesTest {
    /**
     * Rebuilt in setUp before each test, so no session or member info carries over between tests.
     */
    private lateinit var appContext: AppContext
    private lateinit var repository: LoginRepository

    @Before fun setUp() {
        BackendServer.reset()
        val baseUrl = BackendServer.start(0)
        val setting = object : BackendSetting {
            override var domainUrl = baseUrl
            override var appId = 27
            override var clientId = "test-client"
            override var platform = Platform.Android
            override val appVersionName = "1.0"
        }
        // All three tokens start empty; the assertion after the refused logins relies on the
        // access token still being "" then.
        val jwt = object : JwtSetting {
            override var accessToken = ""
            override var identityToken = ""
            override var refreshToken = ""
        }
        appContext = AppContext(BackendComponent(setting, jwt))
        // Uses the same base URL as the settings, so token revocation calls reach the same
        // BackendServer as the logins.
        val retrofit = Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        repository = LoginRepository(appContext, TokenRevocationService(appContext, retrofit.create(TokenApi::class.java), Gson()))
        LoginCacheDatabase.instance = null
    }

    @After fun tearDown() {
        BackendServer.stop()
        LoginCacheDatabase.instance = null
    }

    /**
     * Takes the exception of a failed call. If the call succeeded, exceptionOrNull gives null and
     * the cast throws, which fails the test.
     */
    private fun failure(result: Result<*>) = result.exceptionOrNull() as ApiActionException

    @Test fun passwordLoginFailuresBecomeTheDialogOfTheirCause() {
        val member = BackendServer.newMember("0912345678", "secret1")
        // A number that is no mobile number is refused before any request.
        val before = BackendServer.requests().size
        // The input is rejected as WRONG_FORMAT, the same outcome the test below has for "12345"
        // on the bind screens.
        val format = failure(runBlocking { repository.cellphoneLogin("0223456789", "secret1") })
        assertEquals(DialogType.WRONG_FORMAT, format.eventCode)
        assertEquals(ApiAction.CELLPHONE_LOGIN, format.apiAction)
        // The unchanged request count shows the format check happens on the client, before
        // anything is sent.
        assertEquals(before, BackendServer.requests().size)

        // The server refuses the password: the same dialog for a cellphone and an email account.
        val cellphone = failure(runBlocking { repository.cellphoneLogin("0912345678", "wrong1") })
        assertEquals(DialogType.WRONG_ACCOUNT_OR_PASSWORD, cellphone.eventCode)
        assertEquals(ApiAction.CELLPHONE_LOGIN, cellphone.apiAction)
        val email = failure(runBlocking { repository.emailLogin("nobody@example.com", "wrong1") })
        assertEquals(DialogType.WRONG_ACCOUNT_OR_PASSWORD, email.eventCode)
        assertEquals(ApiAction.EMAIL_LOGIN, email.apiAction)
        // Neither refused login stored a session, so the access token is still the empty one from
        // setUp.
        assertEquals("", appContext.getAccessToken())

        // No server reachable: the network dialog.
        appContext.serverConfig.domainUrl = "http://no-such-host.invalid/"
        assertEquals(DialogType.NETWORK_ERROR, failure(runBlocking { repository.cellphoneLogin("0912345678", "secret1") }).eventCode)

        // The right password (the number in its local form) signs the member in and stores the session.
        appContext.serverConfig.domainUrl = BackendServer.baseUrl()
        // "912345678" lacks the leading 0, yet it still reaches the member created as
        // "0912345678".
        val response = runBlocking { repository.cellphoneLogin("912345678", "secret1") }.getOrThrow()
        assertEquals(member.id, response.memberPk)
        assertEquals(member, BackendServer.memberForToken(appContext.getAccessToken()))
        assertEquals(member.id.toString(), appContext.getMemberInfo().getMemberId())
    }

    @Test fun theCaptchaIsAskedOnceAnAccountOrAPasswordFailedThreeTimes() {
        val failures = LoginCacheDatabaseProvider().getDatabase(RuntimeEnvironment.getApplication())!!.getRepository()
        val check = LoginRetryCheck(failures)
        val now = System.currentTimeMillis()
        runBlocking {
            // Two stored failures for one account, with two different passwords: check still
            // returns true, meaning no captcha yet.
            repeat(2) { failures.insert(LoginInfoEntity(null, "0912345678", "wrong$it", now)) }
            assertTrue(check("0912345678", "other1"))
            failures.insert(LoginInfoEntity(null, "0912345678", "wrong2", now))
            // The third failure for the same account flips check to false, meaning the captcha is
            // asked.
            assertFalse(check("0912345678", "other1"))
            // Three accounts tried with one password also ask for it, for any account.
            repeat(3) { failures.insert(LoginInfoEntity(null, "091100000$it", "same11", now)) }
            // 0922222222 has no failures of its own, yet check returns false because the password
            // alone reached three failures.
            assertFalse(check("0922222222", "same11"))
            // The same account with an untried password passes, so this count is kept per
            // password, not per account.
            assertTrue(check("0922222222", "fresh1"))
        }
    }
}
