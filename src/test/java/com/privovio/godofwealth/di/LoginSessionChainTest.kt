/*
 * Starts Koin with Module21Config.config, PreferenceStore.CONFIG and a small module adding
 * AppContext, SessionPreferences and LoginSession, then resolves LoginSession and the login types
 * around it. Any get that finds no definition throws and fails the test. The last asserts tie the
 * session's setting to AppContext's identity token and to the Setting registered under
 * ApiModule.settingQualifier.
 */
package com.privovio.godofwealth.di

import android.content.Context
import app.login.session.LoginSession
import app.login.session.SessionPreferences
import auth.LoginAuthProvider
import backend.AppContext
import com.privovio.backend2.base.model.setting.Setting
import com.privovio.backend2.cellphone.service.CellphoneRepository
import com.privovio.loginlibrary.module.provider.data.AuthorizationRepository
import com.privovio.loginlibrary.module.provider.data.DeviceIdentifier
import com.privovio.loginlibrary.module.provider.data.NotificationRepository
import com.privovio.loginlibrary.module.provider.data.TokenDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import prinefen.Module21Config
import qualifier.ApiModule
import settings.PreferenceStore
import storage.LoginCache

/**
 * Koin started with the backend and login module bodies resolves the member's login session
 * chain; a missing definition fails the resolution.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginSessionChainTest {
    /**
     * Koin is stopped after each test because startKoin fails while a context is already started.
     */
    @After fun tearDown() { stopKoin() }

    @Test fun loginSessionChainResolves() {
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(listOf(
                Module21Config.config,
                PreferenceStore.CONFIG,
                module {
                    // AppContext is built by LoginModuleDefinition, passed in as the definition.
                    single<AppContext>(definition = LoginModuleDefinition)
                    // As ServiceDefinitions registers them (not built until the app module compiles).
                    single { SessionPreferences(androidContext().getSharedPreferences("jwt_user_sp", Context.MODE_PRIVATE)) }
                    // Of LoginSession's four arguments, the second is the Setting under
                    // ApiModule.settingQualifier; the other three are resolved by type.
                    single { LoginSession(get(), get(ApiModule.settingQualifier), get(), get()) }
                }
            ))
        }
        val koin = GlobalContext.get()
        val session = koin.get<LoginSession>()
        // These gets only check that each type resolves; their results are not used.
        koin.get<LoginCache>()
        koin.get<DeviceIdentifier>()
        koin.get<LoginAuthProvider>()
        // What LaunchActivity resolves to start the automatic login.
        koin.get<TokenDataSource>()
        koin.get<AuthorizationRepository>()
        koin.get<NotificationRepository>()
        koin.get<CellphoneRepository>()
        // The session's setting is the member's tokens as AppContext holds them.
        val appContext = koin.get<AppContext>()
        assertEquals(appContext.identityToken.originContent, session.setting.identityToken.originContent)
        // The Setting registered under the qualifier equals the one the session holds.
        assertEquals(session.setting, koin.get<Setting>(ApiModule.settingQualifier))
    }
}
