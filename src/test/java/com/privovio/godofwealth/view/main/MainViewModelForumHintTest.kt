/*
 * Builds a MainViewModel by hand over real stores and clients, with a stored time at which the
 * forum was last opened, and reads its forumHint and currentPage. Koin is started first with the
 * AppContext and the event logger, and Remote Config gets the notify times 0900 and 1800 as its
 * default. Each test writes the open time into a cleared shared-preferences file that the store,
 * the session and the view model all read. It then idles the main looper so that the work the view
 * model starts on creation has run.
 */
package com.privovio.godofwealth.view.main

import android.app.Application
import android.content.Context
import android.os.Looper
import api.ApiClientProvider
import api.GodApiService
import app.login.session.LoginSession
import app.login.session.SessionPreferences
import app.prefs2.PrefsHolder
import app.prefs2.SeekExplainStore
import backend.AppContext
import backend.BackendComponent
import com.apollographql.apollo3.ApolloClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.privovio.backend2.base.model.request.AccessToken
import com.privovio.backend2.base.model.request.IdentityToken
import com.privovio.backend2.base.model.setting.Platform
import com.privovio.backend2.base.model.setting.Setting
import com.privovio.backend2.base.model.setting.backend.BackendSetting
import com.privovio.backend2.base.model.setting.jwt.JwtSetting
import com.privovio.godofwealth.model.repository.SessionRepository
import com.privovio.godofwealth.model.usecase.ForumNotificationTipUseCase
import com.privovio.godofwealth.model.usecase.GodRemoteUseCase
import com.privovio.godofwealth.model.usecase.WidgetTutorialUseCase
import com.privovio.godofwealth.model.userlog.FirebaseEventLogger
import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource
import com.privovio.godofwealth.view.main.data.Page
import com.privovio.loginlibrary.util.LoginPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import p7.ForumNotifyHintKey
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storage.LoginCache
import java.util.Calendar

/**
 * The main screen's forum hint: it stays on unless the forum was last opened after one of the
 * notify times of the day (Remote Config), and the screen always opens on the Worship page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainViewModelForumHintTest {

    private lateinit var app: Application
    private lateinit var appContext: AppContext

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        val backendSetting = object : BackendSetting {
            // The tests start no server; the address only has to be well formed for the clients
            // built from it.
            override var domainUrl = "http://127.0.0.1:8765/"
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
        // The JWT fields start empty, and this AppContext is the object Koin hands out and the
        // LoginCache below wraps.
        appContext = AppContext(BackendComponent(backendSetting, jwt))
        startKoin {
            androidContext(app)
            modules(module {
                single { appContext }
                // Only these two definitions are registered, so anything else asked of Koin fails
                // to resolve.
                single { FirebaseEventLogger(FirebaseAnalytics.getInstance(app)) }
            })
        }
        // Set as a default, so the value reads back without a fetch; the key takes a JSON array of
        // HHmm strings.
        FirebaseRemoteConfig.getInstance()
            .setDefaultsAsync(mapOf<String, Any>(ForumNotifyHintKey.instance.key to """["0900","1800"]"""))
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun viewModelAfterForumOpenedAt(hour: Int, minute: Int): MainViewModel {
        val prefs = app.getSharedPreferences("main_view_model_test", Context.MODE_PRIVATE)
        // Only the hour and minute are set: the date, seconds and milliseconds stay those of now,
        // so the result is today at the given clock time.
        val openTime = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
        }.timeInMillis
        // clear drops anything an earlier test left and commit writes at once, so the view model
        // reads only this open time; the same file backs the store, the session and PrefsHolder.
        prefs.edit().clear().putLong("open_forum_time", openTime).commit()
        val store = SeekExplainStore(prefs)
        // A guest: the access token is the empty "{}" and no forum messages are asked for.
        val setting = object : Setting {
            override val accessToken = AccessToken()
            override val identityToken = IdentityToken()
        }
        val session = LoginSession(LoginPreferences.getInstance(app), setting, LoginCache(appContext), SessionPreferences(prefs))
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:8765/v3/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(GodApiService::class.java)
        val remote = GodRemoteDataSource(app.assets, api, Gson(), ApolloClient.Builder().serverUrl("http://127.0.0.1:8765/graphql").build())
        // The ApiClientProvider overrides nothing, and the same SessionRepository fills both of
        // WidgetTutorialUseCase's repository arguments.
        val sessions = SessionRepository(object : ApiClientProvider {}, remote, Gson())
        // The main looper is idled before returning, so forumHint and currentPage hold what the
        // view model's start-up set.
        return MainViewModel(
            session,
            ForumNotificationTipUseCase(store, remote),
            WidgetTutorialUseCase(session, store, sessions, sessions),
            GodRemoteUseCase(store, remote),
            store,
            PrefsHolder(prefs),
            remoteconfig.JsonConverter(FirebaseRemoteConfig.getInstance(), Gson())
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun forumOpenedBetweenTwoNotifyTimesHidesTheHint() {
        // 14:30 falls after 0900 and before 1800, so the forum was opened after today's first
        // notify time and the hint is off.
        val viewModel = viewModelAfterForumOpenedAt(14, 30)

        assertEquals(false, viewModel.forumHint.value)
        assertEquals(Page.Worship, viewModel.currentPage.value)
    }

    @Test
    fun forumOpenedBeforeTheFirstNotifyTimeKeepsTheHint() {
        // 08:00 is before both 0900 and 1800, so no notify time has passed since the opening and
        // the hint stays on.
        val viewModel = viewModelAfterForumOpenedAt(8, 0)

        assertEquals(true, viewModel.forumHint.value)
        // The configured times are also saved under check_forum_notify_time as a set, so their
        // order is not checked.
        assertEquals(setOf("0900", "1800"),
            app.getSharedPreferences("main_view_model_test", Context.MODE_PRIVATE).getStringSet("check_forum_notify_time", null))
    }
}
