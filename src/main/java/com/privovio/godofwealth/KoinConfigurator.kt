/*
 * Starts Koin for the application, binding the Android context and registering all dependency
 * modules as one list. The first list holds the app's own modules and those from the login and
 * other libraries. The second list holds the AnalyticsInitializer modules, each passed through
 * AppUtils.buildConfig with false before being appended. Definitions in these modules look up
 * their dependencies from the same container, so every module they need has to appear somewhere in
 * this list.
 */
package com.privovio.godofwealth

import analytics.AnalyticsConfig
import prinefen.Module21Config
import com.privovio.godofwealth.di.DatabaseModule
import com.privovio.godofwealth.di.NetworkModule
import com.privovio.godofwealth.di.RepositoryModule
import com.privovio.godofwealth.di.SerializationModule
import com.privovio.godofwealth.di.ServiceModule
import com.privovio.godofwealth.di.UseCaseModule
import com.privovio.godofwealth.di.ViewModelModule
import com.privovio.loginlibrary.di.AccountConfigDefaults
import com.privovio.loginlibrary.di.LoginConfigDefaults
import com.privovio.loginlibrary.di.MemberProfileConfigDefaults
import com.privovio.loginlibrary.di.PasswordConfigDefaults
import com.privovio.loginlibrary.di.RegistryConfigDefaults
import com.privovio.loginlibrary.di.ThirdPartyConfigDefaults
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import settings.PreferenceStore
import app.di4.AnalyticsInitializer
import app.util.AppUtils
import wish2.WishEditState

/**
 * Keeps the application only to reach its context; Koin throws if startKoin runs while a global
 * context already exists, so invoke this once per process.
 */
class KoinConfigurator(private val app: MainApplication) {

    operator fun invoke() {
        startKoin {
            // Registers the application context, which definitions such as
            // FortuneDatabaseDefinition fetch from the scope with get<Context>().
            androidContext(app.applicationContext)
            // Each AnalyticsInitializer module becomes AppUtils.buildConfig(false, module), and
            // the mapped list is concatenated after the first, so modules() gets a single flat
            // list.
            modules(listOf(
                DatabaseModule.module,
                SerializationModule.module,
                ServiceModule.module,
                NetworkModule.module,
                RepositoryModule.module,
                Module21Config.config,
                AnalyticsConfig.config,
                UseCaseModule.module,
                ViewModelModule.module,
                WishEditState.CONFIG,
                MemberProfileConfigDefaults.profileOptions,
                PreferenceStore.CONFIG,
                LoginConfigDefaults.defaultOptions,
                AccountConfigDefaults.defaultOptions,
                PasswordConfigDefaults.defaultOptions,
                RegistryConfigDefaults.defaultOptions,
                ThirdPartyConfigDefaults.defaultOptions
            ) + listOf(
                // The backend services' APIs (tag, notification, status, badge, like, share, vote,
                // profile, reward, search, member, event, message, chat, media).
                AnalyticsInitializer.tagModule, AnalyticsInitializer.notificationModule, AnalyticsInitializer.statusModule,
                AnalyticsInitializer.badgeModule, AnalyticsInitializer.likeModule, AnalyticsInitializer.shareModule,
                AnalyticsInitializer.voteModule, AnalyticsInitializer.profileModule, AnalyticsInitializer.rewardModule,
                AnalyticsInitializer.searchModule, AnalyticsInitializer.memberModule, AnalyticsInitializer.eventModule,
                AnalyticsInitializer.messageModule, AnalyticsInitializer.chatModule, AnalyticsInitializer.mediaModule
            ).map { AppUtils.buildConfig(false, it) })
        }
    }

}
