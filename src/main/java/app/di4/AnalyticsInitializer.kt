/*
 * Bundles thirty small callbacks into one Function1 class whose constructor index picks the
 * behaviour, and the companion holds one shared instance per index. Most indices are Koin module
 * bodies: invoke casts its argument to a Module, and defineModule adds that index's bindings, with
 * index 24 falling through to the view-model list. The other indices set fields on a
 * RecorderBuilder, or send a Throwable to ErrorHandler or Crashlytics through the typed invoke
 * overload. Others turn a map of names to lists into City objects in three steps whose types
 * chain, or turn a delete-wish Retrofit Response into a Result. Every branch casts its argument,
 * so a null or wrongly typed argument for an index throws.
 */
package app.di4

import api.ApiClientProvider
import api.FortuneApiDataSource
import api.GodApiService
import backend.AppContext
import badge.BadgeApi
import badge.BadgeApiHelper
import chat.ChatApi
import chat.ChatApiHelper
import com.privovio.backend2.notification.service.NotificationApi
import com.privovio.backend2.notification.service.NotificationTokenService
import com.privovio.backend2.profile.service.ProfileApi
import com.privovio.backend2.profile.service.ProfileService
import com.privovio.data_logdatarecorder.recorder.RecorderBuilder
import com.privovio.godofwealth.di.FortuneDatabaseDefinition
import com.privovio.godofwealth.di.LoginModuleDefinition
import com.privovio.godofwealth.di.ModuleDefinitions
import com.privovio.godofwealth.di.NetworkModule
import com.privovio.godofwealth.di.SerializationModule
import com.privovio.godofwealth.di.KoinDefinitionFactory
import com.privovio.godofwealth.di.*
import com.privovio.godofwealth.model.AlmanacRepository
import com.privovio.godofwealth.model.BirthdayUtils
import com.privovio.godofwealth.model.ModelInit
import com.privovio.godofwealth.model.animation.AnimationLifecycleEventObserver
import com.privovio.godofwealth.model.billing.BillingManager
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
import com.privovio.godofwealth.model.repository.LuckyNumberStore as LuckyNumberRepository
import com.privovio.godofwealth.model.repository.SessionRepository
import com.privovio.godofwealth.model.repository.WishCountReference
import com.privovio.godofwealth.model.usecase.AppDependencies
import com.privovio.godofwealth.model.usecase.CallbackAdapter
import com.privovio.godofwealth.model.usecase.DivinationBlockUseCase
import com.privovio.godofwealth.model.usecase.ForumNotificationTipUseCase
import com.privovio.godofwealth.model.usecase.GodRemoteUseCase
import com.privovio.godofwealth.model.usecase.IncenseStickUseCase
import com.privovio.godofwealth.model.usecase.IoUseCase
import com.privovio.godofwealth.model.usecase.LightUpUseCase
import com.privovio.godofwealth.model.usecase.LuckyNumberStore
import com.privovio.godofwealth.model.usecase.NotificationReadStore
import com.privovio.godofwealth.model.usecase.NotificationScheduler
import com.privovio.godofwealth.model.usecase.PreferencesHolder
import com.privovio.godofwealth.model.usecase.SessionCleaner
import com.privovio.godofwealth.model.usecase.SettingUseCase
import com.privovio.godofwealth.model.usecase.ShareTextRepository
import com.privovio.godofwealth.model.usecase.PreferencesHolderB as UserPreferencesHolder
import com.privovio.godofwealth.model.usecase.WidgetTutorialUseCase
import com.privovio.godofwealth.model.userlog.BackendEventLogger
import com.privovio.godofwealth.model.userlog.FirebaseEventLogger
import com.privovio.godofwealth.repository.god.remote.api.deletemywish.DeleteMyWishResponseBody
import com.privovio.godofwealth.repository.god.remote.exception.EmptyBodyException
import com.privovio.godofwealth.repository.god.remote.exception.TodoException
import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource
import com.privovio.godofwealth.view.almanac.AlmanacViewModel
import com.privovio.godofwealth.view.almanac.search.AlmanacSearchViewModel
import com.privovio.godofwealth.view.almanac.search.SearchModeViewModel
import com.privovio.godofwealth.view.almanac.tutorial.AlmanacTutorialViewModel
import com.privovio.godofwealth.view.billing.pay.PayInfoViewModel
import com.privovio.godofwealth.view.billing.pay.PayViewModel
import com.privovio.godofwealth.view.blessingceremony.BlessingCeremonyViewModel
import com.privovio.godofwealth.view.blessingceremony.wish.WishViewModel as BlessingWishViewModel
import com.privovio.godofwealth.view.fortune.FortuneViewModel
import com.privovio.godofwealth.view.fortune.daily.DailyFortuneViewModel
import com.privovio.godofwealth.view.fortune.daily.adapter.FortuneUnlockViewModel
import com.privovio.godofwealth.view.fortune.tutorial.FortuneTutorialViewModel
import com.privovio.godofwealth.view.forum.PostViewModel
import com.privovio.godofwealth.view.forum.editarticle.EditArticleViewModel
import com.privovio.godofwealth.view.forum.singlearticle.SingleArticleViewModel
import com.privovio.godofwealth.view.launch.LaunchViewModel
import com.privovio.godofwealth.view.lightup.LightUpViewModel
import com.privovio.godofwealth.view.lightup.edit.EditLightUpViewModel
import com.privovio.godofwealth.view.login.LoginViewModel
import com.privovio.godofwealth.view.main.MainViewModel
import com.privovio.godofwealth.view.notification.NotificationViewModel
import com.privovio.godofwealth.view.register.normal.email.EmailViewModel
import com.privovio.godofwealth.view.register.normal.phone.PhoneViewModel
import com.privovio.godofwealth.view.register.verifycode.VerifyCodeViewModel
import com.privovio.godofwealth.view.setting.account.AccountViewModel
import com.privovio.godofwealth.view.setting.haslogin.HasLoginViewModel
import com.privovio.godofwealth.view.setting.root.RootViewModel
import com.privovio.godofwealth.view.setting.system.SystemViewModel
import com.privovio.godofwealth.view.worship.WorshipViewModel
import com.privovio.godofwealth.view.worship.divinationblock.DivinationBlockViewModel
import com.privovio.godofwealth.view.worship.divinationblock.firstuse.FirstUseViewModel
import com.privovio.godofwealth.view.worship.incensestick.IncenseStickViewModel
import com.privovio.godofwealth.view.worship.lottery.LotteryViewModel
import com.privovio.godofwealth.view.worship.lottery.blessingresult.BlessingResultViewModel
import com.privovio.godofwealth.view.worship.lottery.modification.ModificationViewModel
import com.privovio.godofwealth.view.worship.lottery.numberselection.NumberSelectionViewModel
import com.privovio.godofwealth.view.worship.seeksign.SeekSignViewModel
import com.privovio.godofwealth.view.worship.seeksign.classical.ClassicalSeekSignViewModel
import com.privovio.godofwealth.view.worship.seeksign.explain.ExplainViewModel
import com.privovio.godofwealth.view.worship.wish.WishViewModel
import com.privovio.godofwealth.view.worship.wish.edit.OthersWishEditViewModel
import com.privovio.godofwealth.view.worship.wish.edit.WishEditDialogViewModel
import com.privovio.godofwealth.view.worship.wish.votive.VotiveViewModel
import com.privovio.loginlibrary.module.JwtExpiryChecker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import remoteconfig.JsonConverter
import app.cookie.CookieStore
import almanac.AlmanacDao
import almanac.FortuneDao
import app.di.*
import app.di.modules.ServiceDefinitions as ModuleServiceDefinitions
import errors.ErrorHandler
import event.EventApi
import event.EventApiHelper
import kotlin.jvm.internal.Lambda
import like.LikeApi
import like.LikeApiHelper
import app.location.model.Area
import app.location.model.City
import media.MediaApi
import media.MediaApiHelper
import member.MemberApi
import member.MemberApiHelper
import message.MessageApi
import message.MessageApiHelper
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.module.dsl.onClose
import org.koin.core.module.dsl.withOptions
import logsettings.PlatformInfo
import app.prefs2.PrefsHolder
import app.prefs2.SeekExplainPrefsHolder
import app.prefs2.SeekExplainStore
import referrer.SchemeParser
import referrer.SchemeValidator
import retrofit2.HttpException
import retrofit2.Response
import reward.RewardApi
import reward.RewardApiHelper
import app.coroutine.SearchApiHelper
import app.coroutine.SearchApi
import app.login.session.LoginSession
import app.login.session.SessionPreferences
import com.apollographql.apollo3.ApolloClient
import share.ShareApi
import share.ShareApiHelper
import source.AlmanacRemoteSource
import source.GodRemoteSource
import source.ProfileRepository
import source.RepositoryFacade
import source.SessionRemoteSource
import status.StatusApi
import status.StatusApiHelper
import store.SessionStore
import tag.TagApi
import tag.TagApiHelper
import app.usecase.UseCaseViewModel
import vote.VoteApi
import vote.VoteApiHelper

/**
 * Koin module bodies and a few small callbacks sharing one function type;
 * [index] selects which one an instance runs.
 */
class AnalyticsInitializer(@JvmField val index: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Adds this instance's bindings to the given module without creating anything: Koin runs a
     * definition only when its type is requested, so the order of lines inside a branch does not
     * limit resolution. single gives one shared instance per container, and factory gives a new
     * one on every lookup.
     */
    fun defineModule(module: Module) {
        // index is fixed at construction, so a given instance always adds the same bindings. Any
        // index without its own branch goes to defineViewModels; through invoke, that is only 24.
        when (index) {
            // Indices 0 to 14 each register one API type and one helper or service type as
            // singletons; for 0 through 9 both definitions come from ModuleServiceDefinitions.
            0 -> {
                module.single<TagApi>(definition = ModuleServiceDefinitions.tagApiDefinition)
                module.single<TagApiHelper>(definition = ModuleServiceDefinitions.tagRepositoryDefinition)
            }
            1 -> {
                module.single<NotificationApi>(definition = ModuleServiceDefinitions.notificationApiDefinition)
                module.single<NotificationTokenService>(definition = ModuleServiceDefinitions.notificationRepositoryDefinition)
            }
            2 -> {
                module.single<StatusApi>(definition = ModuleServiceDefinitions.statusApiDefinition)
                module.single<StatusApiHelper>(definition = ModuleServiceDefinitions.statusRepositoryDefinition)
            }
            3 -> {
                module.single<BadgeApi>(definition = ModuleServiceDefinitions.badgeApiDefinition)
                module.single<BadgeApiHelper>(definition = ModuleServiceDefinitions.badgeRepositoryDefinition)
            }
            4 -> {
                module.single<LikeApi>(definition = ModuleServiceDefinitions.likeApiDefinition)
                module.single<LikeApiHelper>(definition = ModuleServiceDefinitions.likeRepositoryDefinition)
            }
            5 -> {
                module.single<ShareApi>(definition = ModuleServiceDefinitions.shareApiDefinition)
                module.single<ShareApiHelper>(definition = ModuleServiceDefinitions.shareRepositoryDefinition)
            }
            6 -> {
                module.single<VoteApi>(definition = ModuleServiceDefinitions.voteApiDefinition)
                module.single<VoteApiHelper>(definition = ModuleServiceDefinitions.voteRepositoryDefinition)
            }
            7 -> {
                module.single<ProfileApi>(definition = ModuleServiceDefinitions.profileApiDefinition)
                module.single<ProfileService>(definition = ModuleServiceDefinitions.profileRepositoryDefinition)
            }
            8 -> {
                module.single<RewardApi>(definition = ModuleServiceDefinitions.rewardApiDefinition)
                module.single<RewardApiHelper>(definition = ModuleServiceDefinitions.rewardRepositoryDefinition)
            }
            9 -> {
                module.single<SearchApi>(definition = ModuleServiceDefinitions.searchApiDefinition)
                module.single<SearchApiHelper>(definition = ModuleServiceDefinitions.searchRepositoryDefinition)
            }
            10 -> {
                // From here through index 15 the definitions are unqualified names that resolve
                // through the wildcard imports rather than through ModuleServiceDefinitions.
                module.single<MemberApi>(definition = memberApiDefinition)
                module.single<MemberApiHelper>(definition = memberApiHelperDefinition)
            }
            11 -> {
                module.single<EventApi>(definition = eventApiDefinition)
                module.single<EventApiHelper>(definition = eventApiHelperDefinition)
            }
            12 -> {
                module.single<MessageApi>(definition = messageApiDefinition)
                module.single<MessageApiHelper>(definition = messageApiHelperDefinition)
            }
            13 -> {
                module.single<ChatApi>(definition = chatApiDefinition)
                module.single<ChatApiHelper>(definition = chatApiHelperDefinition)
            }
            14 -> {
                module.single<MediaApi>(definition = mediaApiDefinition)
                module.single<MediaApiHelper>(definition = mediaApiHelperDefinition)
            }
            15 -> {
                // Index 15 registers the scheme parser and validator as singletons, so one
                // container shares one of each.
                module.single<SchemeParser>(definition = schemeParserDefinition)
                module.single<SchemeValidator>(definition = schemeValidatorDefinition)
            }
            // Indices 16 and 17 have no branch here because invoke never passes them to this
            // method: 16 sets up a recorder builder, and 17 handles a Throwable.
            18 -> {
                module.single<FirebaseEventLogger>(definition = firebaseEventLoggerDefinition)
                module.single<BackendEventLogger>(definition = backendEventLoggerDefinition)
            }
            19 -> {
                // Index 19 is the largest list. Types bound with single, such as the preference
                // holders, the session and the database pieces, live as long as the container.
                // Those bound with factory, such as the notification settings and most
                // repositories, are built new on every request.
                module.single<SeekExplainStore>(definition = seekExplainStoreDefinition)
                module.single<SessionPreferences>(definition = jwtPreferencesDefinition)
                module.single<PrefsHolder>(definition = blessingPreferencesDefinition)
                module.single<SeekExplainPrefsHolder>(definition = blessingCeremonyDefinition)
                module.single<LoginSession>(definition = sessionDefinition)
                module.factory<ModelInit>(definition = modelDefinition)
                // This Gson is bound under gsonQualifier, and index 22 binds another under
                // godWebGsonQualifier; a lookup must name the matching qualifier to get either
                // one, and an unqualified Gson request matches neither.
                module.single<Gson>(SerializationModule.gsonQualifier, definition = gsonDefinition)
                module.factory<AlmanacRepository>(definition = assetsDefinition)
                module.factory<BillingManager>(definition = billingDefinition)
                module.single<NotificationHelper>(definition = notificationHelperDefinition)
                module.single<DynamicLinkConfig>(definition = dynamicLinkConfigDefinition)
                module.factory<IncenseStickSetting>(definition = incenseStickSettingDefinition)
                module.factory<VotiveNotificationSetting>(definition = votiveNotificationSettingDefinition)
                module.factory<WishNotificationSetting>(definition = wishNotificationSettingDefinition)
                module.factory<LightUpNotificationSetting>(definition = lightUpNotificationSettingDefinition)
                module.factory<AnimationLifecycleEventObserver>(
                    definition = animationLifecycleEventObserverDefinition
                )
                module.factory<BirthdayUtils>(definition = birthdayUtilsDefinition)
                // The cache is a singleton, so all lookups in one container see the same object,
                // while the repositories registered around it with factory are new objects each
                // time.
                module.single<ConcurrentCache>(definition = concurrentCacheDefinition)
                module.factory<CalneNorRepository>(definition = calneNorRepositoryDefinition)
                module.factory<SessionRepository>(definition = sessionRepositoryDefinition)
                module.factory<CalendarRepository>(definition = calendarRepositoryDefinition)
                // LuckyNumberRepository is the import alias for the repository-package
                // LuckyNumberStore. The use-case LuckyNumberStore bound in index 23 is a separate
                // type with the same simple name, and the alias lets both be bound.
                module.factory<LuckyNumberRepository>(definition = luckyNumberStoreDefinition)
                module.factory<WishCountReference>(definition = wishCountReferenceDefinition)
                // The database and both DAOs are singletons, so every consumer in one container
                // shares the same database object and the same DAO instances.
                module.single<FortuneDatabase>(definition = FortuneDatabaseDefinition)
                module.single<FortuneDao>(definition = databaseDefinition)
                module.single<AlmanacDao>(definition = almanacDaoDefinition)
            }
            20 -> {
                // Index 20 binds only AppContext, using LoginModuleDefinition imported from the di
                // package.
                module.single<AppContext>(definition = LoginModuleDefinition)
            }
            21 -> {
                // Index 21 binds one JwtExpiryChecker per container. The onClose hook receives a
                // nullable instance, hence the ?. operator, and sets its checking flag to false.
                module.single<JwtExpiryChecker>(definition = loginModuleDefinition)
                    // The check loop runs in GlobalScope: it ends once the container that made its checker closes.
                    .withOptions { onClose { it?.checking = false } }
            }
            22 -> {
                // Index 22 binds two OkHttpClient singletons under different qualifiers,
                // godWebOkhttpQualifier and fortuneOkhttpQualifier, plus a second qualified Gson;
                // code that needs one of these must ask with its qualifier.
                module.single<OkHttpClient>(
                    NetworkModule.godWebOkhttpQualifier,
                    definition = okHttpClientDefinition
                )
                module.single<Gson>(NetworkModule.godWebGsonQualifier, definition = secondaryGsonDefinition)
                module.single<OkHttpClient>(
                    NetworkModule.fortuneOkhttpQualifier,
                    definition = alternateOkHttpClientDefinition
                )
                // The rest of index 22 are unqualified singletons, one per type, covering the API
                // services, data sources, the Apollo GraphQL client, the cookie store and the
                // remote sources.
                module.single<GodApiService>(definition = fortuneApiDefinition)
                module.single<FortuneApiDataSource>(definition = wutsaiApiDefinition)
                module.single<SessionStore>(definition = reportStoreDefinition)
                module.single<ApiClientProvider>(definition = remoteRepositoryDefinition)
                module.single<GodRemoteDataSource>(definition = godRemoteDefinition)
                module.single<RepositoryFacade>(definition = repositoryFacadeDefinition)
                module.single<ApolloClient>(definition = apolloClientDefinition)
                module.single<CookieStore>(definition = contextStoreDefinition)
                module.single<ProfileRepository>(definition = repositoryDefinition)
                module.single<AlmanacRemoteSource>(definition = remoteSourceDefinition)
                module.single<SessionRemoteSource>(definition = cacheRepositoryDefinition)
                module.single<GodRemoteSource>(definition = sourceDefinition)
            }
            23 -> {
                // Index 23 binds every use case with factory, so each injection gets a new
                // instance. UserPreferencesHolder is the alias for PreferencesHolderB and is a
                // separate binding from the PreferencesHolder further down.
                module.factory<UserPreferencesHolder>(definition = ModuleDefinitions.singleDependencyUseCaseDefinition)
                module.factory<CallbackAdapter>(definition = ModuleDefinitions.exchangeUseCaseDefinition)
                module.factory<SessionCleaner>(definition = ModuleDefinitions.loginAwareUseCaseDefinition)
                // The only inline definition here. Both constructor arguments are resolved from
                // the container by their parameter types each time a SettingUseCase is created, so
                // both types must be bound in a loaded module or creation fails with a Koin
                // definition error.
                module.factory<SettingUseCase>(definition = { SettingUseCase(get(), get()) })
                module.factory<IncenseStickUseCase>(definition = ModuleDefinitions.incenseStickUseCaseDefinition)
                module.factory<DivinationBlockUseCase>(definition = ModuleDefinitions.firebaseUseCaseDefinition)
                module.factory<JsonConverter>(definition = ModuleDefinitions.firebaseSourceDefinition)
                module.factory<NotificationReadStore>(definition = ModuleDefinitions.cloudUseCaseDefinition)
                module.factory<ShareTextRepository>(definition = ModuleDefinitions.assetUseCaseDefinition)
                module.factory<AppDependencies>(definition = ModuleDefinitions.assetRepositoryDefinition)
                // Unqualified definition names in this branch resolve through the wildcard
                // imports; the rest come from ModuleDefinitions.
                module.factory<IoUseCase>(definition = defaultUseCaseDefinition)
                module.factory<WidgetTutorialUseCase>(definition = loginUseCaseDefinition)
                module.factory<PreferencesHolder>(definition = tokenUseCaseDefinition)
                module.factory<LuckyNumberStore>(definition = useCaseDefinition)
                module.factory<NotificationScheduler>(definition = ModuleDefinitions.notificationSettingsDefinition)
                module.factory<GodRemoteUseCase>(definition = ModuleDefinitions.pairUseCaseDefinition)
                module.factory<ForumNotificationTipUseCase>(definition = ModuleDefinitions.pairRepositoryDefinition)
                module.factory<LightUpUseCase>(definition = ModuleDefinitions.lightUpNotificationUseCaseDefinition)
            }
            else -> defineViewModels(module)
        }
    }

    /**
     * Function1 entry point. It picks a branch by index, casts p1 to the type that branch expects
     * and returns either Unit or the branch's value. Any index not listed here, which among the
     * companion fields is only 29, takes the response-mapping branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (index) {
            in 0..15, in 18..24 -> {
                defineModule(p1 as Module)
                // Returning Unit gives Function1 callers a value, since defineModule itself
                // returns nothing.
                return Unit
            }
            // Index 16 sets three fields on the builder it receives and returns Unit; it builds
            // nothing itself, so the caller keeps the builder and decides when to use it.
            16 -> {
                val builder = p1 as RecorderBuilder
                builder.enabled = false
                builder.state = 27
                builder.platform = PlatformInfo.ANDROID
                return Unit
            }
            // Indices 17 and 28 share this branch. The cast gives the argument the static type
            // Throwable, so the call binds to the invoke(Throwable) overload instead of recursing
            // into this method.
            17, 28 -> {
                invoke(p1 as Throwable)
                return Unit
            }
            // Indices 25, 26 and 27 fit together by type: 25 turns a Map into its set of entries,
            // 26 passes a Set through, and 27 turns one entry into a City. Here 25 returns the
            // map's own entries property; this line makes no copy.
            25 -> return (p1 as Map<*, *>).entries
            // Only the type is checked; the same Set object comes back.
            26 -> return p1 as Set<*>
            // Index 27 expects an entry whose key is the city name and whose value is a list of
            // area names.
            27 -> {
                // The unchecked cast on the next line checks nothing up front. A non-String area
                // is only rejected, with ClassCastException, when map passes it to Area.
                val entry = p1 as Map.Entry<*, *>
                // A null value fails at the cast below. The key is cast before any Area is made,
                // because Kotlin evaluates the City arguments left to right, so a null or
                // non-String key throws without mapping the areas. ArrayList copies the mapped
                // areas, so the City gets its own mutable list.
                @Suppress("UNCHECKED_CAST")
                val cities = entry.value as Iterable<String>
                // The map key becomes the city name and each string in the value becomes one Area,
                // in order. For example, "A" to ["x", "y"] gives City("A", [Area("x"),
                // Area("y")]), and an empty list gives a city with no areas.
                return City(entry.key as String, ArrayList(cities.map { Area(it) }))
            }
            else -> {
                // Maps the delete-wish response to a Result; a 400 carries the error body.
                @Suppress("UNCHECKED_CAST")
                val response = p1 as Response<DeleteMyWishResponseBody>
                // isSuccessful covers codes 200 to 299, and only then is the body read. For
                // example, a 200 whose data is "ok" gives success("ok"), and a 200 whose data is
                // null gives success with an empty string.
                return if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        Result.success(body.data ?: "")
                    } else {
                        // Retrofit gives a null body for 204 and 205 responses, so those arrive
                        // here as an EmptyBodyException failure rather than a success.
                        Result.failure(EmptyBodyException())
                    }
                } else if (response.code() == 400) {
                    Result.failure(TodoException(response.errorBody()))
                } else {
                    // HttpException takes the code and message from the response, so for a 503 the
                    // failure reports 503.
                    Result.failure(HttpException(response))
                }
            }
        }
    }

    /**
     * Handles a Throwable for the two callback indices: 17 passes it unchanged to ErrorHandler,
     * and any other index, which from invoke means 28, records it with Crashlytics.
     */
    fun invoke(throwable: Throwable) {
        // The Crashlytics branch wraps the error in a new Throwable whose message holds the
        // original's toString. The recorded stack trace is therefore the one captured here, and
        // the original is not attached as the cause.
        when (index) {
            17 -> ErrorHandler.handle(throwable)
            else -> FirebaseCrashlytics.getInstance()
                .recordException(Throwable("GetCalneNorCacheOrRemote failed with $throwable"))
        }
    }

    /**
     * One shared instance per index, 0 through 29, each usable wherever a Function1 is expected.
     * An instance holds only its immutable index, so sharing one carries no mutable state.
     */
    companion object {
        @JvmField val tagModule = AnalyticsInitializer(0)
        @JvmField val notificationModule = AnalyticsInitializer(1)
        @JvmField val statusModule = AnalyticsInitializer(2)
        @JvmField val badgeModule = AnalyticsInitializer(3)
        @JvmField val likeModule = AnalyticsInitializer(4)
        @JvmField val shareModule = AnalyticsInitializer(5)
        @JvmField val voteModule = AnalyticsInitializer(6)
        @JvmField val profileModule = AnalyticsInitializer(7)
        @JvmField val rewardModule = AnalyticsInitializer(8)
        @JvmField val searchModule = AnalyticsInitializer(9)
        @JvmField val memberModule = AnalyticsInitializer(10)
        @JvmField val eventModule = AnalyticsInitializer(11)
        @JvmField val messageModule = AnalyticsInitializer(12)
        @JvmField val chatModule = AnalyticsInitializer(13)
        @JvmField val mediaModule = AnalyticsInitializer(14)
        @JvmField val referrerModule = AnalyticsInitializer(15)
        /**
         * recorderInitialization and errorHandler are callbacks rather than module bodies, as are
         * the five fields after viewModelModule.
         */
        @JvmField val recorderInitialization = AnalyticsInitializer(16)
        @JvmField val errorHandler = AnalyticsInitializer(17)
        @JvmField val userLogModule = AnalyticsInitializer(18)
        @JvmField val appModule = AnalyticsInitializer(19)
        @JvmField val appContextModule = AnalyticsInitializer(20)
        @JvmField val loginModule = AnalyticsInitializer(21)
        @JvmField val remoteModule = AnalyticsInitializer(22)
        @JvmField val useCaseModule = AnalyticsInitializer(23)
        /**
         * viewModelModule has no branch of its own in defineModule and registers the view models
         * through that method's else branch.
         */
        @JvmField val viewModelModule = AnalyticsInitializer(24)
        @JvmField val mapToEntries = AnalyticsInitializer(25)
        @JvmField val setToIterable = AnalyticsInitializer(26)
        @JvmField val entryToArea = AnalyticsInitializer(27)
        @JvmField val calneNorFailureLogger = AnalyticsInitializer(28)
        /**
         * 29 is the only companion index that invoke does not name, so only this field reaches the
         * response mapper.
         */
        @JvmField val deleteWishResponseMapper = AnalyticsInitializer(29)

        /**
         * Every view model is bound with factory, so each lookup builds a new one and its lifetime
         * is left to whoever requests it. Only defineModule calls this, from its else branch.
         */
        private fun defineViewModels(module: Module) {
            module.factory<LaunchViewModel>(definition = ModuleDefinitions.firstUseViewModelDefinition)
            module.factory<MainViewModel>(definition = KoinDefinitionFactory.mainViewModel)
            module.factory<AlmanacViewModel>(definition = KoinDefinitionFactory.almanacViewModel)
            module.factory<RootViewModel>(definition = KoinDefinitionFactory.settingRootViewModel)
            module.factory<UseCaseViewModel>(definition = KoinDefinitionFactory.wrapperViewModel)
            module.factory<HasLoginViewModel>(definition = KoinDefinitionFactory.hasLoginSettingViewModel)
            module.factory<EmailViewModel>(definition = KoinDefinitionFactory.emailRegisterViewModel)
            module.factory<PhoneViewModel>(definition = KoinDefinitionFactory.phoneRegisterViewModel)
            module.factory<VerifyCodeViewModel>(definition = KoinDefinitionFactory.verifyCodeViewModel)
            module.factory<SystemViewModel>(definition = ModuleDefinitions.systemSettingViewModelDefinition)
            module.factory<LightUpViewModel>(definition = ModuleDefinitions.lightUpViewModelDefinition)
            module.factory<EditLightUpViewModel>(definition = ModuleDefinitions.lightUpEditViewModelDefinition)
            module.factory<WorshipViewModel>(definition = ModuleDefinitions.worshipViewModelDefinition)
            module.factory<WishViewModel>(definition = ModuleDefinitions.wishViewModelDefinition)
            module.factory<WishEditDialogViewModel>(definition = ModuleDefinitions.wishEditViewModelDefinition)
            module.factory<VotiveViewModel>(definition = ModuleDefinitions.votiveWishViewModelDefinition)
            module.factory<PayInfoViewModel>(definition = ModuleDefinitions.payViewModelDefinition)
            module.factory<IncenseStickViewModel>(definition = ModuleDefinitions.incenseStickViewModelDefinition)
            module.factory<DivinationBlockViewModel>(definition = ModuleDefinitions.divinationViewModelDefinition)
            module.factory<SeekSignViewModel>(definition = ModuleDefinitions.seekSignViewModelDefinition)
            module.factory<ExplainViewModel>(definition = ModuleDefinitions.seekSignExplainViewModelDefinition)
            module.factory<ClassicalSeekSignViewModel>(definition = ModuleDefinitions.classicalViewModelDefinition)
            module.factory<FirstUseViewModel>(definition = ModuleDefinitions.firstUseDivinationViewModelDefinition)
            module.factory<FortuneViewModel>(definition = ModuleDefinitions.fortuneViewModelDefinition)
            module.factory<DailyFortuneViewModel>(definition = ModuleDefinitions.dailyFortuneViewModelDefinition)
            module.factory<FortuneUnlockViewModel>(definition = KoinDefinitionFactory.fortuneDailyViewModel)
            module.factory<AccountViewModel>(definition = KoinDefinitionFactory.accountSettingViewModel)
            module.factory<AlmanacSearchViewModel>(definition = KoinDefinitionFactory.almanacSearchViewModel)
            module.factory<SearchModeViewModel>(definition = KoinDefinitionFactory.almanacSearchStateViewModel)
            module.factory<AlmanacTutorialViewModel>(definition = KoinDefinitionFactory.almanacTutorialViewModel)
            module.factory<LotteryViewModel>(definition = KoinDefinitionFactory.lotteryViewModel)
            module.factory<NumberSelectionViewModel>(definition = KoinDefinitionFactory.lotteryNumberSelectionViewModel)
            module.factory<ModificationViewModel>(definition = KoinDefinitionFactory.lotteryModificationViewModel)
            module.factory<BlessingResultViewModel>(definition = KoinDefinitionFactory.blessingResultViewModel)
            module.factory<PostViewModel>(definition = KoinDefinitionFactory.forumViewModel)
            module.factory<SingleArticleViewModel>(definition = KoinDefinitionFactory.forumSingleArticleViewModel)
            module.factory<NotificationViewModel>(definition = KoinDefinitionFactory.notificationViewModel)
            module.factory<FortuneTutorialViewModel>(definition = KoinDefinitionFactory.fortuneTutorialViewModel)
            module.factory<EditArticleViewModel>(definition = KoinDefinitionFactory.editArticleViewModel)
            module.factory<BlessingCeremonyViewModel>(definition = KoinDefinitionFactory.blessingCeremonyViewModel)
            // BlessingWishViewModel is the alias for the blessing-ceremony WishViewModel. The
            // worship WishViewModel bound above is a different class, and the alias lets both be
            // bound.
            module.factory<BlessingWishViewModel>(definition = KoinDefinitionFactory.blessingWishViewModel)
            module.factory<PayViewModel>(definition = KoinDefinitionFactory.paymentViewModel)
            module.factory<LoginViewModel>(definition = KoinDefinitionFactory.loginViewModel)
            module.factory<OthersWishEditViewModel>(definition = KoinDefinitionFactory.wishEditViewModel)
        }
    }
}
