package com.privovio.godofwealth

import x3.AnalyticsModule
import api.ApiModule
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
import app.di.modules.ConfigModule
import coroutines.CoroutineModule
import datastore.DatastoreMutex
import logging.LoggingModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import app.settings3.DataStoreHolder
import storage.LoginStorageModule
import wish2.WishEditState

class KoinConfigurator(private val app: MainApplication) {

    /**
     * startKoin may run only once per process, and a second call throws, so this belongs in
     * MainApplication.onCreate.
     */
    operator fun invoke() {
        startKoin {
            // Registers the Context that definitions such as FortuneDatabaseDefinition resolve
            // through scope.get<Context>().
            androidContext(app.applicationContext)
            modules(listOf(
                DatabaseModule.database,
                SerializationModule.serialization,
                ServiceModule.services,
                NetworkModule.network,
                RepositoryModule.repositories,
                ApiModule.api,
                AnalyticsModule.analytics,
                UseCaseModule.useCases,
                ViewModelModule.viewModels,
                DataStoreHolder.dataStores,
                WishEditState.wishEditState,
                ConfigModule.config,
                MemberProfileConfigDefaults.module,
                LoginStorageModule.loginStorage,
                LoginConfigDefaults.module,
                AccountConfigDefaults.module,
                PasswordConfigDefaults.module,
                RegistryConfigDefaults.module,
                ThirdPartyConfigDefaults.module,
                CoroutineModule.coroutines,
                DatastoreMutex.datastoreModule,
                LoggingModule.LoggingKoinModule
            ))
        }
    }

}
