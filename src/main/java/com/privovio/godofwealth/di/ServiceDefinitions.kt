/*
 * Holds Koin definition lambdas. Most are a Scope.(ParametersHolder) -> T that builds one object
 * and resolves its dependencies from the same scope with get(), by type or by qualifier, and none
 * of them reads its parameters. The crash report lambda instead logs a Crashlytics exception for a
 * failed token refresh. Preference holders wrap named private SharedPreferences files. Qualified
 * OkHttpClient and Gson instances feed the Retrofit services and the Apollo client, which in turn
 * feed the remote data sources. A get() fails at resolution time if no definition for that type or
 * qualifier is registered.
 */
package com.privovio.godofwealth.di

import android.content.Context
import api.FortuneApiDataSource
import api.GodApiService
import com.apollographql.apollo3.ApolloClient
import com.privovio.WuCaiShen.R
import com.apollographql.apollo3.network.http.DefaultHttpEngine
import com.apollographql.apollo3.network.ws.DefaultWebSocketEngine
import com.privovio.godofwealth.model.AlmanacRepository
import com.privovio.godofwealth.model.ModelInit
import com.privovio.godofwealth.model.billing.BillingManager
import almanac.FortuneDao
import com.privovio.godofwealth.model.persistence.FortuneDatabase
import com.privovio.godofwealth.model.usecase.IoUseCase
import com.privovio.godofwealth.model.usecase.LuckyNumberStore as LotteryUseCase
import com.privovio.godofwealth.model.usecase.PreferencesHolder
import com.privovio.godofwealth.model.usecase.WidgetTutorialUseCase
import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource
import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource2
import com.privovio.loginlibrary.module.JwtExpiryChecker as LoginModule
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import app.cookie.CookieStore
import app.login.ApiAction
import app.login.DialogType
import java.util.concurrent.TimeUnit
import source.SessionRemoteSource
import source.GodRemoteSource
import source.ProfileRepository
import source.AlmanacRemoteSource
import source.RepositoryFacade
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.prefs2.PrefsHolder
import app.prefs2.SeekExplainPrefsHolder
import store.SessionStore
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import app.login.session.LoginSession
import app.login.session.SessionPreferences
import qualifier.ApiModule.settingQualifier as TAG_LOGIN_SERVICE

/**
 * Resolves the FortuneDatabase from the scope and hands out its DAO, so the DAO is tied to that
 * database instance.
 */
internal val databaseDefinition: Scope.(ParametersHolder) -> FortuneDao = {
    get<FortuneDatabase>().getFortuneDao()
}

/**
 * Login session data lives in its own private SharedPreferences file, separate from the blessing
 * ceremony file.
 */
internal val jwtPreferencesDefinition: Scope.(ParametersHolder) -> SessionPreferences = {
    SessionPreferences(
        androidContext().getSharedPreferences("jwt_user_sp", Context.MODE_PRIVATE)
    )
}

/**
 * This holder and SeekExplainPrefsHolder below open the same blessing_ceremony_sp file, so
 * renaming the file in only one place splits their stored data.
 */
internal val blessingPreferencesDefinition: Scope.(ParametersHolder) -> PrefsHolder = {
    PrefsHolder(androidContext().getSharedPreferences("blessing_ceremony_sp", Context.MODE_PRIVATE))
}

internal val blessingCeremonyDefinition: Scope.(ParametersHolder) -> SeekExplainPrefsHolder = {
    SeekExplainPrefsHolder(androidContext().getSharedPreferences("blessing_ceremony_sp", Context.MODE_PRIVATE))
}

/**
 * The second argument is resolved under the setting qualifier imported as TAG_LOGIN_SERVICE; the
 * other three are resolved by type alone.
 */
internal val sessionDefinition: Scope.(ParametersHolder) -> LoginSession = {
    LoginSession(
        get(),
        get(TAG_LOGIN_SERVICE),
        get(),
        get()
    )
}

internal val modelDefinition: Scope.(ParametersHolder) -> ModelInit = {
    ModelInit()
}

/**
 * Complex map keys are written as arrays of key and value pairs, NaN and Infinity are written
 * instead of throwing, and null fields are kept in the JSON output.
 */
internal val gsonDefinition: Scope.(ParametersHolder) -> Gson = {
    GsonBuilder()
        .enableComplexMapKeySerialization()
        .serializeSpecialFloatingPointValues()
        .serializeNulls()
        .create()
}

/**
 * Resolved by the SerializationModule.gsonQualifier qualifier, not the unqualified Gson.
 */
internal val assetsDefinition: Scope.(ParametersHolder) -> AlmanacRepository = {
    AlmanacRepository(
        get(SerializationModule.gsonQualifier),
        androidContext().assets
    )
}
/**
 * Billing needs only the application context.
 */
internal val billingDefinition: Scope.(ParametersHolder) -> BillingManager = {
    BillingManager(context = androidContext())
}

/**
 * crash report
 */
internal val crashReportDefinition: (DialogType, ApiAction) -> Unit = { eventCode: DialogType, apiAction: ApiAction ->
    FirebaseCrashlytics
        .getInstance()
        .recordException(Exception("TokenRefreshing failed with EventCode = $eventCode,and apiAction = $apiAction."))
}

/**
 * Login
 */
internal val loginModuleDefinition: Scope.(ParametersHolder) -> LoginModule = {
    LoginModule(
        androidContext(),
        get(),
        get(),
        LoginInitializer(this)
    )
}

internal val reportStoreDefinition: Scope.(ParametersHolder) -> SessionStore = {
    SessionStore()
}

internal val contextStoreDefinition: Scope.(ParametersHolder) -> CookieStore = {
    CookieStore(androidContext())
}

/**
 * Repositories
 */

internal val repositoryDefinition: Scope.(ParametersHolder) -> ProfileRepository = {
    ProfileRepository(
        apiClient = get()
    )
}

/**
 * Uses the same type-resolved apiClient as ProfileRepository above.
 */
internal val remoteSourceDefinition: Scope.(ParametersHolder) -> AlmanacRemoteSource = {
    AlmanacRemoteSource(apiClient = get())
}

/**
 * Depends on the LoginSession built by sessionDefinition, and this source is added to the OkHttp
 * client below as an interceptor.
 */
internal val cacheRepositoryDefinition: Scope.(ParametersHolder) -> SessionRemoteSource = {
    SessionRemoteSource(loginSession = get())
}

/**
 * Built with a fixed constructor argument and no dependencies from the scope.
 */
internal val sourceDefinition: Scope.(ParametersHolder) -> GodRemoteSource = {
    GodRemoteSource(0)
}

/**
 * Network Module
 */

internal val okHttpClientDefinition: Scope.(ParametersHolder) -> OkHttpClient = {
    val fortuneRepository = get<ProfileRepository>()
    val remoteSource = get<AlmanacRemoteSource>()
    val cacheRepository = get<SessionRemoteSource>()

    OkHttpClient.Builder().apply {
        // Both timeouts are 30 seconds; a connect or read that takes longer fails the call with an
        // exception.
        connectTimeout(30, TimeUnit.SECONDS)
        readTimeout(30, TimeUnit.SECONDS)
        // addInterceptor takes okhttp3.Interceptor, so these three sources act as application
        // interceptors. OkHttp runs them in the order they are added, ProfileRepository first and
        // SessionRemoteSource last, so reordering these lines changes which one sees the request
        // first.
        addInterceptor(fortuneRepository)
        addInterceptor(remoteSource)
        addInterceptor(cacheRepository)
    }.build()
}

/**
 * Same settings as gsonDefinition but a separate instance, so changing one configuration does not
 * change the other.
 */
internal val secondaryGsonDefinition: Scope.(ParametersHolder) -> Gson = {
    GsonBuilder()
        .enableComplexMapKeySerialization()
        .serializeSpecialFloatingPointValues()
        .serializeNulls()
        .create()
}

/**
 * Network Module
 */
internal val alternateOkHttpClientDefinition: Scope.(ParametersHolder) -> OkHttpClient = {
    OkHttpClient.Builder().apply {
        // Unlike okHttpClientDefinition, this client has no interceptors, only the two 30 second
        // timeouts.
        connectTimeout(30, TimeUnit.SECONDS)
        readTimeout(30, TimeUnit.SECONDS)
    }.build()
}

/**
 * Takes the client and Gson registered under the god web qualifiers. The RxJava2 adapter lets
 * GodApiService methods return RxJava 2 types. The base URL ends in "v3/" because Retrofit
 * requires a trailing slash and resolves relative paths against it.
 */
internal val fortuneApiDefinition: Scope.(ParametersHolder) -> GodApiService = {
    val okHttpClient = get<OkHttpClient>(NetworkModule.godWebOkhttpQualifier)
    val gson = get<Gson>(NetworkModule.godWebGsonQualifier)
    Retrofit.Builder()
        .baseUrl(androidContext().getString(R.string.server_base_url) + "v3/")
        .callFactory(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(GodApiService::class.java)
}

/**
 * Fortune API間的 API 區域
 */
internal val wutsaiApiDefinition: Scope.(ParametersHolder) -> FortuneApiDataSource = {
    val okHttpClient = get<OkHttpClient>(NetworkModule.fortuneOkhttpQualifier)
    val gson = get<Gson>(NetworkModule.godWebGsonQualifier)
    Retrofit.Builder()
        .baseUrl(androidContext().getString(R.string.fortune_web_url))
        .callFactory(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(FortuneApiDataSource::class.java)
}

/**
 * GraphQL
 */
internal val apolloClientDefinition: Scope.(ParametersHolder) -> ApolloClient = {
    val okHttpClient = get<OkHttpClient>(NetworkModule.godWebOkhttpQualifier)

    ApolloClient.Builder().apply {
        // The GraphQL endpoint is the server base URL with social/graphql appended, so it follows
        // the server_base_url resource.
        serverUrl(androidContext().getString(R.string.server_base_url) + "social/graphql")
        httpEngine(
            DefaultHttpEngine(okHttpClient)
        )
        // HTTP and WebSocket traffic share one OkHttpClient, so its settings apply to both.
        webSocketEngine(DefaultWebSocketEngine(okHttpClient))
    }.build()
}

/**
 * GodRemoteDataSource
 */
internal val remoteRepositoryDefinition: Scope.(ParametersHolder) -> GodRemoteDataSource2 = {
    GodRemoteDataSource2(
        assets = androidContext().assets,
        api = get(),
        gson = get(NetworkModule.godWebGsonQualifier),
        apolloClient = get()
    )
}

/**
 * God Remote
 */
internal val godRemoteDefinition: Scope.(ParametersHolder) -> GodRemoteDataSource = {
    GodRemoteDataSource(
        assets = androidContext().assets,
        api = get(),
        gson = get(NetworkModule.godWebGsonQualifier),
        apolloClient = get()
    )
}

/**
 * RepositoryFacade
 */
internal val repositoryFacadeDefinition: Scope.(ParametersHolder) -> RepositoryFacade = {
    RepositoryFacade(
        reportStore = get(), sessionId = get()
    )
}

/**
 * Use Cases
 */
internal val useCaseDefinition: Scope.(ParametersHolder) -> LotteryUseCase = {
    LotteryUseCase(
        get(),
        get()
    )
}

/**
 * All four constructor arguments are resolved by type, so each of those types needs an unqualified
 * definition in the scope.
 */
internal val loginUseCaseDefinition: Scope.(ParametersHolder) -> WidgetTutorialUseCase = {
    WidgetTutorialUseCase(
        loginSession = get(),
        preferences = get(),
        accountRepository = get(),
        tutorialRepository = get()
    )
}

/**
 * Like IoUseCase below, it takes one dependency resolved by type from the scope.
 */
internal val tokenUseCaseDefinition: Scope.(ParametersHolder) -> PreferencesHolder = {
    PreferencesHolder(
        get()
    )
}

internal val defaultUseCaseDefinition: Scope.(ParametersHolder) -> IoUseCase = {
    IoUseCase(
        get()
    )
}
