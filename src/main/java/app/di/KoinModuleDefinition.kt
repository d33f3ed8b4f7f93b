/*
 * Builds Koin definition lambdas, each a value of type Scope.(ParametersHolder) -> T that resolves
 * its inputs from the current scope with get() and returns one object. Nothing runs until a module
 * binds a lambda and that type is resolved; Koin then resolves each get() lazily and throws if a
 * requested type or qualifier has no binding. Network interfaces come from one of two qualified
 * Retrofit instances. The SerializationModule Gson and a SharedPreferences-backed SeekExplainStore
 * feed the notification settings. FortuneDatabase supplies the AlmanacDao that CalendarRepository
 * reads.
 */
package app.di

import android.content.Context
import com.airbnb.lottie.LottieAnimationView
import com.privovio.godofwealth.di.SerializationModule
import com.privovio.godofwealth.model.animation.AnimationLifecycleEventObserver
import com.privovio.godofwealth.model.animation.SoundAsset
import com.privovio.godofwealth.model.BirthdayUtils
import com.privovio.godofwealth.model.dynamiclink.DynamicLinkConfig
import com.privovio.godofwealth.model.notification.NotificationHelper
import com.privovio.godofwealth.model.notification.incensestick.IncenseStickSetting
import com.privovio.godofwealth.model.notification.lightup.LightUpNotificationSetting
import com.privovio.godofwealth.model.notification.wish.VotiveNotificationSetting
import com.privovio.godofwealth.model.notification.wish.WishNotificationSetting
import com.privovio.godofwealth.model.persistence.FortuneDatabase
import com.privovio.godofwealth.model.repository.CalendarRepository
import com.privovio.godofwealth.model.repository.ConcurrentCache
import com.privovio.godofwealth.model.repository.CalneNorRepository
import com.privovio.godofwealth.model.repository.LuckyNumberStore
import com.privovio.godofwealth.model.repository.SessionRepository
import com.privovio.godofwealth.model.repository.WishCountReference
import com.privovio.godofwealth.model.usecase.IoUseCase
import com.privovio.godofwealth.model.userlog.BackendEventLogger
import com.privovio.godofwealth.model.userlog.FirebaseEventLogger
import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import app.events.LoggerHolder
import app.prefs2.SeekExplainPrefsHolder
import app.prefs2.SeekExplainStore
import qualifier.ApiModule
import qualifier.RetrofitQualifiers
import message.MessageApi
import message.MessageApiHelper
import referrer.SchemeParser
import referrer.SchemeValidator
import member.MemberApi
import member.MemberApiHelper
import media.MediaApi
import media.MediaApiHelper
import chat.ChatApi
import chat.ChatApiHelper
import event.EventApi
import event.EventApiHelper
import api.ApiClientProvider
import backend.AppContext as SharedApiDependency
import almanac.AlmanacDao

/**
 * Retrofit creates the interface proxy here; each run of this definition yields a new proxy.
 */
val eventApiDefinition: Scope.(ParametersHolder) -> EventApi = {
    get<Retrofit>(RetrofitQualifiers.retrofit).create(EventApi::class.java)
}

// Resolves the dependencies but builds no instance; always fails.
val eventApiHelperDefinition: Scope.(ParametersHolder) -> EventApiHelper = {
    get<SharedApiDependency>()
    get<EventApi>()
    throw NullPointerException()
}

/**
 * Built on the alternate Retrofit, like MediaApi and SchemeParser; EventApi, MemberApi and
 * ChatApi use the default one, so moving an API changes the base setup its calls go
 * through.
 */
val messageApiDefinition: Scope.(ParametersHolder) -> MessageApi = {
    get<Retrofit>(RetrofitQualifiers.alternateRetrofit).create(MessageApi::class.java)
}

// Resolves the dependencies but builds no instance; always fails.
val messageApiHelperDefinition: Scope.(ParametersHolder) -> MessageApiHelper = {
    get<SharedApiDependency>()
    get<Gson>(ApiModule.gson)
    get<MessageApi>()
    throw NullPointerException()
}

/**
 * Uses the default-qualified Retrofit, and memberApiHelperDefinition obtains this interface
 * through get<MemberApi>(), so MemberApi must be bound wherever that helper is resolved.
 */
val memberApiDefinition: Scope.(ParametersHolder) -> MemberApi = {
    get<Retrofit>(RetrofitQualifiers.retrofit).create(MemberApi::class.java)
}

// Resolves the dependencies but builds no instance; always fails.
val memberApiHelperDefinition: Scope.(ParametersHolder) -> MemberApiHelper = {
    get<SharedApiDependency>()
    get<MemberApi>()
    throw NullPointerException()
}

/**
 * Default-qualified Retrofit as well; of the helpers, only the chat and message ones also pull the
 * ApiModule.gson instance.
 */
val chatApiDefinition: Scope.(ParametersHolder) -> ChatApi = {
    get<Retrofit>(RetrofitQualifiers.retrofit).create(ChatApi::class.java)
}

// Resolves the dependencies but builds no instance; always fails.
val chatApiHelperDefinition: Scope.(ParametersHolder) -> ChatApiHelper = {
    get<SharedApiDependency>()
    get<Gson>(ApiModule.gson)
    get<ChatApi>()
    throw NullPointerException()
}

/**
 * Alternate Retrofit, so media calls share MessageApi's base setup rather than EventApi's.
 */
val mediaApiDefinition: Scope.(ParametersHolder) -> MediaApi = {
    get<Retrofit>(RetrofitQualifiers.alternateRetrofit).create(MediaApi::class.java)
}

// Resolves the dependencies but builds no instance; always fails.
val mediaApiHelperDefinition: Scope.(ParametersHolder) -> MediaApiHelper = {
    get<SharedApiDependency>()
    get<MediaApi>()
    throw NullPointerException()
}

/**
 * Although it sits in the referrer package, SchemeParser is a Retrofit interface proxy like the
 * APIs above, built from the alternate Retrofit.
 */
val schemeParserDefinition: Scope.(ParametersHolder) -> SchemeParser = {
    get<Retrofit>(RetrofitQualifiers.alternateRetrofit).create(SchemeParser::class.java)
}

// Resolves the dependencies but builds no instance; always fails.
val schemeValidatorDefinition: Scope.(ParametersHolder) -> SchemeValidator = {
    get<SharedApiDependency>()
    get<SchemeParser>()
    throw NullPointerException()
}

/**
 * androidContext() works only if an Android context was given when Koin started; otherwise
 * resolving this logger throws before FirebaseAnalytics is reached.
 */
val firebaseEventLoggerDefinition: Scope.(ParametersHolder) -> FirebaseEventLogger = {
    FirebaseEventLogger(FirebaseAnalytics.getInstance(androidContext()))
}

/**
 * Each run wraps a new LoggerHolder around the application context.
 */
val backendEventLoggerDefinition: Scope.(ParametersHolder) -> BackendEventLogger = {
    BackendEventLogger(LoggerHolder(androidContext()))
}

/**
 * These settings definitions take the Gson under SerializationModule.gsonQualifier, not the
 * ApiModule.gson one used by the API definitions, so stored JSON and network JSON can differ in
 * format.
 */
val notificationHelperDefinition: Scope.(ParametersHolder) -> NotificationHelper = {
    NotificationHelper(androidContext(), get<Gson>(SerializationModule.gsonQualifier))
}

/**
 * Pairs the default FirebaseDynamicLinks instance with the storage-side Gson.
 */
val dynamicLinkConfigDefinition: Scope.(ParametersHolder) -> DynamicLinkConfig = {
    DynamicLinkConfig(FirebaseDynamicLinks.getInstance(), get<Gson>(SerializationModule.gsonQualifier))
}

/**
 * Reads and writes through SeekExplainStore, which wraps the "local_sp" private preferences file.
 */
val incenseStickSettingDefinition: Scope.(ParametersHolder) -> IncenseStickSetting = {
    IncenseStickSetting(get<Gson>(SerializationModule.gsonQualifier), get<SeekExplainStore>())
}

/**
 * Unlike the incense, wish and light-up settings, this one takes SeekExplainPrefsHolder instead of
 * SeekExplainStore, so changing one store type does not affect it.
 */
val votiveNotificationSettingDefinition: Scope.(ParametersHolder) -> VotiveNotificationSetting = {
    VotiveNotificationSetting(get<Gson>(SerializationModule.gsonQualifier), get<SeekExplainPrefsHolder>())
}

/**
 * Same Gson and store pairing as IncenseStickSetting.
 */
val wishNotificationSettingDefinition: Scope.(ParametersHolder) -> WishNotificationSetting = {
    WishNotificationSetting(get<Gson>(SerializationModule.gsonQualifier), get<SeekExplainStore>())
}

/**
 * Same Gson and store pairing as IncenseStickSetting.
 */
val lightUpNotificationSettingDefinition: Scope.(ParametersHolder) -> LightUpNotificationSetting = {
    LightUpNotificationSetting(get<Gson>(SerializationModule.gsonQualifier), get<SeekExplainStore>())
}

/**
 * The parameters are destructured by position, so callers must pass parametersOf(view, soundAsset)
 * in that order; a missing or swapped value fails when the observer is resolved. Assets come from
 * the application context, not from the view's context.
 */
val animationLifecycleEventObserverDefinition: Scope.(ParametersHolder) -> AnimationLifecycleEventObserver = { (view: LottieAnimationView, soundAsset: SoundAsset) ->
    AnimationLifecycleEventObserver(view, androidContext().assets, get<IoUseCase>(), soundAsset)
}

/**
 * Needs nothing from the container; whether callers share one instance depends on how this definition is
 * registered.
 */
val birthdayUtilsDefinition: Scope.(ParametersHolder) -> BirthdayUtils = {
    BirthdayUtils()
}

/**
 * Builds a new cache each time it runs; CalneNorRepository receives it through
 * get<ConcurrentCache>(), so whether repositories share one cache depends on how this is
 * registered.
 */
val concurrentCacheDefinition: Scope.(ParametersHolder) -> ConcurrentCache = {
    ConcurrentCache()
}

/**
 * Combines the shared API client with the cache above.
 */
val calneNorRepositoryDefinition: Scope.(ParametersHolder) -> CalneNorRepository = {
    CalneNorRepository(get<ApiClientProvider>(), get<ConcurrentCache>())
}

/**
 * Android returns the same SharedPreferences object for the same name within a process, so every
 * SeekExplainStore built here shares the data in "local_sp" even when several instances exist.
 */
val seekExplainStoreDefinition: Scope.(ParametersHolder) -> SeekExplainStore = {
    SeekExplainStore(androidContext().getSharedPreferences("local_sp", Context.MODE_PRIVATE))
}

/**
 * Uses the storage-side Gson, not ApiModule.gson, although it also takes the network client and
 * GodRemoteDataSource.
 */
val sessionRepositoryDefinition: Scope.(ParametersHolder) -> SessionRepository = {
    SessionRepository(get<ApiClientProvider>(), get<GodRemoteDataSource>(), get<Gson>(SerializationModule.gsonQualifier))
}

/**
 * The AlmanacDao comes from almanacDaoDefinition below, so FortuneDatabase must also be bound.
 */
val calendarRepositoryDefinition: Scope.(ParametersHolder) -> CalendarRepository = {
    CalendarRepository(get<ApiClientProvider>(), get<AlmanacDao>())
}

/**
 * No container inputs; each run yields a new LuckyNumberStore.
 */
val luckyNumberStoreDefinition: Scope.(ParametersHolder) -> LuckyNumberStore = {
    LuckyNumberStore()
}

/**
 * No container inputs; each run yields a new WishCountReference.
 */
val wishCountReferenceDefinition: Scope.(ParametersHolder) -> WishCountReference = {
    WishCountReference()
}

/**
 * Obtains AlmanacDao from FortuneDatabase's getSettingDao(), so this lookup fails if no
 * FortuneDatabase is bound.
 */
val almanacDaoDefinition: Scope.(ParametersHolder) -> AlmanacDao = {
    get<FortuneDatabase>().getSettingDao()
}
