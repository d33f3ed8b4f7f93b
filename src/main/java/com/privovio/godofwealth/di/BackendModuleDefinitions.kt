/*
 * Two Koin module bodies. The first registers backend settings, one shared Gson, one Retrofit and
 * the services built on them; the second registers the login-side objects. Every definition in
 * both is a single, so Koin builds it on the first get and reuses it afterwards. Every Api
 * interface is created from the Retrofit qualified as RetrofitQualifiers.retrofit. Each service
 * that takes Gson receives the instance qualified as ApiModule.gson, which writes nulls and parses
 * leniently. androidContext() requires the Koin application to have been started with an Android
 * context.
 */
package com.privovio.godofwealth.di

import app.network.log.CmoneyActionCallAdapterFactory
import auth.LoginAuthProvider
import backend.AppContext
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.privovio.backend2.base.model.setting.DefaultSetting
import com.privovio.backend2.base.model.setting.Setting
import com.privovio.backend2.base.model.setting.backend.BackendSetting
import com.privovio.backend2.base.model.setting.backend.BackendSettingImpl
import com.privovio.backend2.base.model.setting.backend.localdatasource.BackendSettingLocalDataSource
import com.privovio.backend2.base.model.setting.backend.localdatasource.BackendSettingLocalDataSourceImpl
import com.privovio.backend2.base.model.setting.jwt.JwtSetting
import com.privovio.backend2.base.model.setting.jwt.JwtSettingImpl
import com.privovio.backend2.base.model.setting.jwt.localdatasource.JwtSettingLocalDataSource
import com.privovio.backend2.base.model.setting.jwt.localdatasource.JwtSettingLocalDataSourceImpl
import com.privovio.backend2.authorization.service.AuthorizationApi
import com.privovio.backend2.authorization.service.AuthorizationService
import com.privovio.backend2.authorization.service.AuthorizationRepository as BackendAuthorizationRepository
import com.privovio.backend2.billing.service.BillingApi
import com.privovio.backend2.billing.service.BillingService
import com.privovio.backend2.billing.service.BillingServiceImpl
import com.privovio.backend2.cellphone.service.CellphoneApi
import com.privovio.backend2.cellphone.service.CellphoneRepository
import com.privovio.backend2.common.service.CommonApi
import com.privovio.backend2.common.service.CommonService
import com.privovio.backend2.common.service.CommonServiceRepository
import com.privovio.backend2.identityprovider.service.TokenApi
import com.privovio.backend2.identityprovider.service.TokenRevocationService
import com.privovio.backend2.notification.service.NotificationApi
import com.privovio.backend2.notification.service.NotificationTokenService
import com.privovio.data_logdatarecorder.recorder.DataLogRecorder
import com.privovio.loginlibrary.module.async.FcmTokenFetcher
import com.privovio.loginlibrary.module.provider.data.AuthorizationRepository
import com.privovio.loginlibrary.module.provider.data.NotificationRepository
import com.privovio.loginlibrary.module.provider.data.TokenDataSource
import com.privovio.loginlibrary.module.provider.data.DeviceIdentifier
import com.privovio.loginlibrary.module.provider.data.LoginRepository
import com.privovio.loginlibrary.util.LoginPreferences
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import qualifier.ApiModule
import qualifier.RetrofitQualifiers
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import storage.LoginCache
import java.util.concurrent.TimeUnit

/**
 * The backend's settings, tokens and services (Module21Config): the bodies of the backend
 * definitions the library's Koin setup held.
 */
val backendModuleDefinitions: Module.() -> Unit = {
    single<BackendSettingLocalDataSource> { BackendSettingLocalDataSourceImpl(androidContext()) }
    single<BackendSetting> { BackendSettingImpl(androidContext(), get()) }
    single<JwtSettingLocalDataSource> { JwtSettingLocalDataSourceImpl(androidContext()) }
    single<JwtSetting> { JwtSettingImpl(get()) }
    single<Setting>(ApiModule.settingQualifier) { DefaultSetting(get()) }
    single<Gson>(ApiModule.gson) { GsonBuilder().serializeNulls().setLenient().create() }
    single<Retrofit>(RetrofitQualifiers.retrofit) {
        // Built once and shared by every Api created below. connectTimeout and readTimeout are
        // each 30 seconds. The base URL comes from the cm_server_url string resource, and any call
        // with an absolute @Url overrides it. The Gson converter uses the ApiModule.gson instance,
        // so request and reply bodies follow its null and lenient settings.
        // DataLogRecorder.instance is read when Koin first builds this Retrofit.
        Retrofit.Builder()
            .baseUrl(androidContext().getString(com.privovio.WuCaiShen.R.string.cm_server_url))
            .client(OkHttpClient.Builder().connectTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).build())
            .addConverterFactory(GsonConverterFactory.create(get<Gson>(ApiModule.gson)))
            // the API-call log records the ApiAction calls (as the backend Retrofit of the merged Koin definitions did)
            .addCallAdapterFactory(CmoneyActionCallAdapterFactory(get<AppContext>(), DataLogRecorder.instance, 1))
            .build()
    }
    single<TokenApi> { get<Retrofit>(RetrofitQualifiers.retrofit).create(TokenApi::class.java) }
    single { TokenRevocationService(get<AppContext>(), get(), get(ApiModule.gson)) }
    single<CommonApi> { get<Retrofit>(RetrofitQualifiers.retrofit).create(CommonApi::class.java) }
    single<CommonService> { CommonServiceRepository(get(), get(ApiModule.gson), get()) }
    single<AuthorizationApi> { get<Retrofit>(RetrofitQualifiers.retrofit).create(AuthorizationApi::class.java) }
    single<AuthorizationService> { BackendAuthorizationRepository(get(), get(ApiModule.gson), get()) }
    // pay7: the billing service of the purchase flow (BillingPurchaseRepository).
    single<BillingApi> { get<Retrofit>(RetrofitQualifiers.retrofit).create(BillingApi::class.java) }
    single<BillingService> { BillingServiceImpl(get(), get(), get(ApiModule.gson)) }
    single<CellphoneApi> { get<Retrofit>(RetrofitQualifiers.retrofit).create(CellphoneApi::class.java) }
    single { CellphoneRepository(get(), get(ApiModule.gson), get()) }
    single<NotificationApi> { get<Retrofit>(RetrofitQualifiers.retrofit).create(NotificationApi::class.java) }
    single { NotificationTokenService(get(), get(), get(ApiModule.gson)) }
}

/**
 * The member's login (PreferenceStore): what LoginSession, LaunchActivity and the login screens
 * resolve.
 */
val loginModuleDefinitions: Module.() -> Unit = {
    single { LoginPreferences.getInstance(androidContext()) }
    single { LoginCache(get()) }
    single { DeviceIdentifier(get(), get()) }
    single<LoginAuthProvider> { LoginRepository(get(), get()) }
    single { TokenDataSource(get(), get()) }
    single { AuthorizationRepository(get()) }
    single { FcmTokenFetcher(get()) }
    single { NotificationRepository(get(), get(), get()) }
}
