/*
 * A Robolectric test drives LoginController against the in-process BackendServer, with real
 * Retrofit services built on the server's URL and Koin supplying the AppContext and
 * LoginPreferences. Each login runs on a worker thread while the test thread turns the main
 * looper, and results arrive through IDealLoginSuccess into a list. The first test goes from a
 * failed automatic login, through a cellphone login, to a second controller's automatic login and
 * a profile fetch. The second checks that a fetched profile reads back from storage with the same
 * fields.
 */
package com.privovio.loginlibrary

import android.app.Application
import android.content.Context
import android.os.Looper
import android.os.Parcel
import androidx.appcompat.app.AppCompatActivity
import app.auth.LoginResultInfo
import app.login.LoginType
import backend.AppContext
import backend.BackendComponent
import backendserver.BackendServer
import com.google.gson.Gson
import com.privovio.backend2.authorization.service.AuthorizationApi
import com.privovio.backend2.base.model.setting.Platform
import com.privovio.backend2.base.model.setting.backend.BackendSetting
import com.privovio.backend2.base.model.setting.jwt.JwtSetting
import com.privovio.backend2.cellphone.service.CellphoneApi
import com.privovio.backend2.cellphone.service.CellphoneRepository
import com.privovio.backend2.common.service.CommonApi
import com.privovio.backend2.common.service.CommonServiceRepository
import com.privovio.backend2.identityprovider.service.TokenApi
import com.privovio.backend2.identityprovider.service.TokenRevocationService
import com.privovio.backend2.notification.service.NotificationApi
import com.privovio.backend2.notification.service.NotificationTokenService
import com.privovio.loginlibrary.module.LoginController
import com.privovio.loginlibrary.module.FbLoginFailureAction
import com.privovio.loginlibrary.module.FbLoginSuccessAction
import com.privovio.loginlibrary.module.async.FcmTokenFetcher
import com.privovio.loginlibrary.module.autoLogin
import com.privovio.loginlibrary.module.callback.IDealLoginSuccess
import com.privovio.loginlibrary.module.manager.ProfileStateManager
import com.privovio.loginlibrary.module.provider.data.AuthorizationRepository
import com.privovio.loginlibrary.module.provider.data.DeviceIdentifier
import com.privovio.loginlibrary.module.provider.data.LoginRepository
import com.privovio.loginlibrary.module.provider.data.MemberProfileRepository
import com.privovio.loginlibrary.module.provider.data.NotificationRepository
import com.privovio.loginlibrary.module.provider.data.TokenDataSource
import com.privovio.loginlibrary.util.LoginPreferences
import com.privovio.loginlibrary.util.MemberProfileStore
import com.privovio.backend2.authorization.service.AuthorizationRepository as AuthorizationServiceImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.concurrent.thread

/**
 * LoginController's automatic login at the app's start against the backend replacement: with no
 * stored session it fails (the app goes on as a guest); once a member has signed in, the stored
 * refresh token signs the member in again, and the member's profile is fetched.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginControllerAutoLoginTest {

    /**
     * Built in setUp and shared by every controller a test creates, so tokens and member info set
     * by one login stay visible to the next.
     */
    private lateinit var appContext: AppContext
    private lateinit var baseUrl: String
    private val gson = Gson()
    /**
     * Every successful login appends here, so tests can count them with single().
     */
    private val results = mutableListOf<LoginResultInfo>()

    private val dealLoginSuccess = object : IDealLoginSuccess {
        override fun onDealLoginSuccess(context: Context, loginResultInfo: LoginResultInfo) {
            results.add(loginResultInfo)
        }
        // Parcelable members required by the interface; nothing is ever written.
        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }

    @Before
    fun setUp() {
        BackendServer.reset()
        // Port 0 lets the server take any free port, and the returned base URL feeds both the
        // backend setting and Retrofit.
        baseUrl = BackendServer.start(0)
        val setting = object : BackendSetting {
            override var domainUrl = baseUrl
            override var appId = 27
            override var clientId = "test-client"
            override var platform = Platform.Android
            override val appVersionName = "1.0"
        }
        // The tokens start empty; only a login fills them in.
        val jwt = object : JwtSetting {
            override var accessToken = ""
            override var identityToken = ""
            override var refreshToken = ""
        }
        appContext = AppContext(BackendComponent(setting, jwt))
        val app = RuntimeEnvironment.getApplication()
        // Koin serves this same appContext and these preferences to code that looks them up, so
        // they match what the controllers are built with.
        startKoin {
            androidContext(app)
            modules(module {
                single { appContext }
                single { LoginPreferences.getInstance(app) }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    /**
     * Builds the whole graph of repositories afresh on each call, which is how a second call
     * stands for a new app start; only appContext and the preferences carry over.
     */
    private fun controller(activity: AppCompatActivity): LoginController {
        val retrofit = Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(gson)).build()
        val identity = TokenRevocationService(appContext, retrofit.create(TokenApi::class.java), gson)
        val common = CommonServiceRepository(appContext, gson, retrofit.create(CommonApi::class.java))
        val preferences = LoginPreferences.getInstance(activity.applicationContext)
        // The profile store uses its own preferences file, apart from the login preferences.
        val profileStore = MemberProfileStore(
            activity.getSharedPreferences("member_profile_test", Context.MODE_PRIVATE),
            ProfileStateManager(MemberProfileRepository(common, CellphoneRepository(appContext, gson, retrofit.create(CellphoneApi::class.java))))
        )
        return LoginController(
            activity,
            null,
            DeviceIdentifier(preferences, common),
            NotificationRepository(preferences, FcmTokenFetcher(preferences), NotificationTokenService(appContext, retrofit.create(NotificationApi::class.java), gson)),
            LoginRepository(appContext, identity),
            TokenDataSource(appContext, identity),
            object : auth.FacebookLoginProvider { override fun startFacebookLogin(facebookLoginSuccessAction: FbLoginSuccessAction, facebookLoginFailureAction: FbLoginFailureAction) = Unit },
            profileStore,
            AuthorizationRepository(AuthorizationServiceImpl(appContext, gson, retrofit.create(AuthorizationApi::class.java))),
            appContext
        ).also { it.dealLoginSuccess = dealLoginSuccess }
    }

    /** Runs a login off the main thread while the main looper turns, as on a device. */
    private fun onWorker(block: suspend () -> Unit) {
        // The worker's exception is caught and kept, so it is thrown on the test thread instead of
        // being lost on the worker.
        var failure: Throwable? = null
        val worker = thread { runCatching { runBlocking { block() } }.onFailure { failure = it } }
        // Waits at most 20 seconds of real time for the worker.
        val deadline = System.currentTimeMillis() + 20_000
        while (worker.isAlive && System.currentTimeMillis() < deadline) {
            // The main looper keeps turning, so main-thread work the login waits on can run while
            // the worker blocks.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // One last turn runs whatever the worker posted as it finished.
        shadowOf(Looper.getMainLooper()).idle()
        failure?.let { throw it }
    }

    @Test
    fun autoLoginFailsWithNothingStoredThenSignsTheStoredMemberIn() {
        // The activity is built but not set up; the theme is set on it directly.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)

        // Nothing stored: the automatic login fails, so the app starts as a guest.
        var failed = false
        // The lambda runs only on failure, so the flag records that the automatic login failed.
        onWorker { controller(activity).autoLogin { failed = true } }
        assertTrue(failed)
        // A failed automatic login reports no result at all.
        assertTrue(results.isEmpty())

        // A member signs in with a cellphone and password; the tokens are stored.
        val member = BackendServer.newMember("0912345678", "secret1")
        // The nickname is set on the server's record, so the profile fetch at the end can be shown
        // to read it from the server.
        member.nickName = "Lucky"
        onWorker { controller(activity).loginWithAccount("0912345678", "secret1") }
        // single() also proves that exactly one success was reported.
        assertEquals(LoginType.CELLPHONE, results.single().loginType)
        assertEquals(member.id.toString(), appContext.getMemberInfo().getMemberId())
        // Kept to show that the automatic login gets a new token and does not reuse this one.
        val firstAccessToken = appContext.getAccessToken()

        // At the next start the stored refresh token signs the member in again.
        results.clear()
        var autoFailed = false
        val next = controller(activity)
        onWorker { next.autoLogin { autoFailed = true } }
        assertTrue(!autoFailed)
        val result = results.single()
        assertEquals(LoginType.AUTO_CELLPHONE, result.loginType)
        assertEquals(member.id, result.memberProfile.memberPk)
        // A different access token shows the refresh token was exchanged with the server.
        assertTrue(appContext.getAccessToken() != firstAccessToken)

        // The member's profile comes from the server.
        onWorker { next.getLoginUtil().handle(com.privovio.loginlibrary.util.FetchCurrentProfileCommand) }
        // "Lucky" is the nickname set on the server's record earlier, so the cache was filled by
        // the fetch.
        assertEquals("Lucky", next.getLoginUtil().manager.cache.nickName)
    }

    @Test
    fun theStoredProfileKeepsTheRegisterTimeItWasFetchedWith() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        BackendServer.newMember("0912345678", "secret1")
        val controller = controller(activity)
        onWorker { controller.loginWithAccount("0912345678", "secret1") }

        // The fetched profile is stored; read back (as at the next start) it is the same.
        val store = controller.getLoginUtil()
        onWorker { store.handle(com.privovio.loginlibrary.util.FetchCurrentProfileCommand) }
        // The cache right after the fetch, compared field by field after the reload.
        val fetched = store.manager.cache
        // The reload reads the profile back from storage, as at the next start.
        onWorker { store.handle(com.privovio.loginlibrary.util.ReloadProfileCommand) }
        assertEquals(fetched.registerTime, store.manager.cache.registerTime)
        assertEquals(fetched.cellphone, store.manager.cache.cellphone)
    }
}
