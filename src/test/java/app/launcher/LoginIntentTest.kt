/*
 * Robolectric test of LauncherUtils.createLoginIntent. setUp builds an AppContext from in-memory
 * backend and JWT settings and registers it in Koin, along with a Setting under
 * ApiModule.settingQualifier. The test stores an account in LoginPreferences, builds the intent
 * and reads its extras back. tearDown stops Koin so that each test starts with a fresh container.
 */
package app.launcher

import android.app.Application
import android.os.Bundle
import app.login.LoginAction
import backend.AppContext
import qualifier.ApiModule
import backend.BackendComponent
import com.privovio.backend2.base.model.setting.Platform
import com.privovio.backend2.base.model.setting.Setting
import com.privovio.backend2.base.model.setting.DefaultSetting
import com.privovio.backend2.base.model.setting.backend.BackendSetting
import com.privovio.backend2.base.model.setting.jwt.JwtSetting
import com.privovio.godofwealth.view.setting.baselogin.LoginSuccess
import com.privovio.loginlibrary.module.style.VerifyCodeStyleSetting
import com.privovio.loginlibrary.util.LoginPreferences
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The login intent the app's screens start: it opens the login library's main activity on the
 * TO_LOGIN action, carries the server URL, the styles and the app's paid product (its app id), and
 * hands the stored account on to the library's preferences.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginIntentTest {

    /**
     * A getter, so each use reads the current test application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // appId 27 is the value the MOBILE_PAID product array must carry at the end of the test.
        val backendSetting = object : BackendSetting {
            override var domainUrl = "http://127.0.0.1:1/"
            override var appId = 27
            override var clientId = "test-client"
            override var platform = Platform.Android
            override val appVersionName = "1.0"
        }
        val jwt = object : JwtSetting {
            override var accessToken = ""
            override var identityToken = ""
            override var refreshToken = ""
        }
        // One AppContext backs both Koin definitions; DefaultSetting(get()) resolves this same
        // instance.
        val appContext = AppContext(BackendComponent(backendSetting, jwt))
        startKoin {
            androidContext(app)
            modules(module {
                single { appContext }
                // Registered under the qualifier, so only lookups that name settingQualifier find
                // this Setting.
                single<Setting>(ApiModule.settingQualifier) { DefaultSetting(get()) }
            })
        }
    }

    @After
    fun tearDown() {
        // startKoin fails if a Koin context is already running, so the next test's setUp needs
        // this stop.
        stopKoin()
    }

    @Test
    fun loginIntentOpensTheLibraryOnToLoginWithTheAppsProduct() {
        // The account is stored before the intent is built so the final checks can confirm that
        // building the intent leaves it as it was.
        LoginPreferences.getInstance(app).setUserAccount("member@example.com")
        LoginPreferences.getInstance(app).setUserPassword("secret")

        val intent = LauncherUtils.createLoginIntent(app, LoginSuccess())

        // Compared by class name: the intent's component must target the library's main activity.
        assertEquals("com.privovio.loginlibrary.view.base.LoginLibraryMainActivity", intent.component?.className)
        val bundle = intent.getBundleExtra("LoginLibrary_LoginLibraryMainActivity_bundle")!!
        // The action travels as its int value, not as the enum.
        assertEquals(LoginAction.TO_LOGIN.value, bundle.getInt("LoginLibrary_loginAction_key"))
        // The server URL must equal the app's server_base_url string resource.
        assertEquals(app.getString(com.privovio.WuCaiShen.R.string.server_base_url), bundle.getString("LoginLibrary_server_url"))
        assertTrue(bundle.getParcelable<VerifyCodeStyleSetting>("LoginLibrary_verifyCodeStyleSetting_key") != null)
        // The LoginSuccess passed to createLoginIntent must come back out of the bundle as a
        // parcelable of that type.
        assertTrue(bundle.getParcelable<LoginSuccess>("LoginLibrary_i_deal_login_success_key") is LoginSuccess)
        // The products sit in a nested bundle; the app id 27 is widened to a long, so the expected
        // array is longArrayOf(27).
        val products: Bundle = bundle.getBundle("LoginLibrary_authorization_MOBILE_PAID")!!
        assertArrayEquals(longArrayOf(27), products.getLongArray("MOBILE_PAID"))
        // The stored account and password are handed on unchanged.
        assertEquals("member@example.com", LoginPreferences.getInstance(app).userAccount)
        assertEquals("secret", LoginPreferences.getInstance(app).userPassword)
    }
}
