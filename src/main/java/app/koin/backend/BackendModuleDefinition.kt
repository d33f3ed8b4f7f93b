/*
 * Supplies the bodies of Koin modules. Each instance holds an index, and when it is invoked on a
 * Koin Module it registers one fixed group of definitions into that module. Most indices bind a
 * pair of types through single definitions, which Koin builds once and then shares. Index 4 also
 * registers factory definitions, which build a new object on every lookup. Index 21 declares
 * nothing itself and instead pulls many other modules into the one it is given, while any index
 * outside 0 to 28 falls to the branch that binds MessageApi and MessageRepository.
 */
package app.koin.backend

import app.account.AccountApi
import app.account.AccountService
import app.api.ApiModule
import app.api.RetrofitQualifiers
import app.auth.AuthModule
import app.bookmark.BookmarkApi
import app.bookmark.BookmarkRepository
import app.catalog.CatalogApi
import app.catalog.CatalogService
import app.channel.ChannelApi
import app.channel.LoginRepository
import app.di.account.accountModule
import app.di.authorization.authorizationModule
import app.di.billing.billingModule
import app.di.bookmark.bookmarkModule
import app.di.catalog.catalogModule
import app.di.cellphone.cellphoneModule
import app.di.channel.channelModule
import app.di.common.commonModule
import app.di.dialog.dialogModule
import app.di.eighth.eighthExtraModule
import app.di.eleventh.eleventhExtraModule
import app.di.feed.feedModule
import app.di.fifteenth.fifteenthExtraModule
import app.di.fifth.fifthExtraModule
import app.di.first.firstExtraModule
import app.di.fourteenth.fourteenthExtraModule
import app.di.fourth.fourthExtraModule
import app.di.hex.hexModule
import app.di.injection.injectionModule
import app.di.menu.menuModule
import app.di.message.messageModule
import app.di.modules.ServiceDefinitions
import app.di.modules.identityProviderModule
import app.di.navigation.navigationModule
import app.di.ninth.ninthExtraModule
import app.di.notification.notificationModule
import app.di.purchase.purchaseModule
import app.di.report.reportModule
import app.di.search.searchModule
import app.di.second.secondExtraModule
import app.di.seventh.seventhExtraModule
import app.di.sixteenth.sixteenthExtraModule
import app.di.sixth.sixthExtraModule
import app.di.tag.appTagModule
import app.di.tenth.tenthExtraModule
import app.di.third.thirdExtraModule
import app.di.thirteenth.thirteenthExtraModule
import app.di.twelfth.twelfthExtraModule
import app.di.user.userModule
import app.di.viewmodel.viewModelModule
import app.di.wallet.walletModule
import app.dialog.AlertDialogBuilder
import app.dialog.DialogBuilderFactory
import app.feed.FeedApi
import app.feed.ListUtils
import app.injection.ApplicationInjector
import app.injection.ServiceLocator
import app.login.LoginDataSource
import app.login.LoginDataSourceImpl
import app.loginstate.LoginState
import app.loginstate.LoginStateStore
import app.menu.MenuHandler
import app.menu.MenuProvider
import app.message.MessageApi
import app.message.MessageRepository
import app.navigation.ActivityLauncher
import app.navigation.NavigationRouter
import app.net.NetSettings
import app.net.NetUtils
import app.purchase.PurchaseApi
import app.purchase.PurchaseRepository
import app.report.ReportRepository
import app.report.ReportRepositoryImpl
import app.search.SearchApi
import app.search.SearchRepository
import app.tag.AppTagApi
import app.tag.AppTagService
import app.user.UserApi
import app.user.UserService
import app.util2.HexCodec
import app.util2.HexUtils
import app.viewmodel.ViewModelApi
import app.viewmodel.ViewModelRepository
import app.wallet.WalletApi
import app.wallet.WalletService
import backend.AppContext
import com.apollographql.apollo3.api.y
import com.privovio.backend2.authorization.service.AuthorizationApi
import com.privovio.backend2.authorization.service.AuthorizationService
import com.privovio.backend2.base.model.setting.Setting
import com.privovio.backend2.base.model.setting.backend.BackendSetting
import com.privovio.backend2.base.model.setting.backend.localdatasource.BackendSettingLocalDataSource
import com.privovio.backend2.base.model.setting.jwt.JwtSetting
import com.privovio.backend2.base.model.setting.jwt.localdatasource.JwtSettingLocalDataSource
import com.privovio.backend2.billing.service.BillingApi
import com.privovio.backend2.billing.service.BillingService
import com.privovio.backend2.cellphone.service.CellphoneApi
import com.privovio.backend2.cellphone.service.CellphoneRepository
import com.privovio.backend2.common.service.CommonApi
import com.privovio.backend2.common.service.CommonService
import com.privovio.backend2.identityprovider.service.TokenApi
import com.privovio.backend2.identityprovider.service.TokenRevocationService
import com.google.gson.n_2
import notification.NotificationHelper2
import notification.ReportApi
import okhttp3.f0_2
import org.koin.core.module.Module
import retrofit2.v0_2
import settings.SettingKey
import settings.loginStateModule

class BackendModuleDefinition(@JvmField val index: Int) : (Module) -> Unit {

    /**
     * Calling the instance as a function is the same as calling configure. Applying it twice to
     * the same Module declares the same keys twice, and Koin's override setting then decides
     * whether that is accepted.
     */
    override fun invoke(module: Module) {
        configure(module)
    }

    /**
     * Registers the definitions of the module selected by [index].
     */
    fun configure(module: Module) {
        // The index is not checked first. 0 to 28 each select an explicit group, and every other
        // value, for example 29, 30 or -1, reaches the else branch.
        when (index) {
            0 -> {
                // A single definition is built on first request, or at start if the module is
                // created eagerly, and that one instance is then returned to every later lookup
                // within the same Koin container.
                module.single<NetSettings>(definition = y.c)

                module.single<NetUtils>(definition = y.d)
            }

            1 -> {
                // Registered without a qualifier, so it is a key of its own, separate from the two
                // qualified LoginDataSourceImpl entries below.
                module.single<LoginDataSource>(definition = y.e)

                // The same type is declared twice, told apart only by qualifier. A lookup must
                // pass AuthModule.QUALIFIER_1 or QUALIFIER_2, and an unqualified request for
                // LoginDataSourceImpl matches neither of these entries.
                module.single<LoginDataSourceImpl>(qualifier = AuthModule.QUALIFIER_1, definition = y.f)

                module.single<LoginDataSourceImpl>(qualifier = AuthModule.QUALIFIER_2, definition = y.v)
            }

            2 -> {
                // The API and the service are separate singletons. Any link between them is made
                // inside their definition lambdas, not by this registration.
                module.single<AuthorizationApi>(definition = y.w)

                module.single<AuthorizationService>(definition = y.x_2)
            }

            3 -> {
                // Every definition in this group carries an ApiModule qualifier. The type and
                // qualifier together form the key, which lets n_2 and v0_2 each appear twice here
                // without clashing.
                module.single<Setting>(qualifier = ApiModule.QUALIFIER_1, definition = y.y)

                module.single<f0_2>(qualifier = ApiModule.QUALIFIER_2, definition = y.z)

                module.single<n_2>(qualifier = ApiModule.QUALIFIER_3, definition = y.I)

                module.single<n_2>(qualifier = ApiModule.QUALIFIER_4, definition = y.J)

                module.single<v0_2>(qualifier = ApiModule.QUALIFIER_5, definition = y.K)

                module.single<v0_2>(qualifier = ApiModule.QUALIFIER_6, definition = y.L)
            }

            4 -> {
                // A factory caches nothing. Each request for BackendSettingLocalDataSource runs
                // the definition again and returns a new object, and the same holds for the next
                // three entries.
                module.factory<BackendSettingLocalDataSource>(definition = y.M)

                module.factory<BackendSetting>(definition = y.N)

                module.factory<JwtSettingLocalDataSource>(definition = y.O)

                module.factory<JwtSetting>(definition = y.P)

                // Unlike the four factories above, AppContext is a single, so all consumers share
                // one instance.
                module.single<AppContext>(definition = y.Q)

                // These are keyed with RetrofitQualifiers rather than the ApiModule qualifiers
                // used by index 3. They coexist with index 3's f0_2 and v0_2 only as long as the
                // two qualifier sets hold different values.
                module.single<f0_2>(qualifier = RetrofitQualifiers.QUALIFIER_1, definition = y.R)

                module.single<v0_2>(qualifier = RetrofitQualifiers.QUALIFIER_2, definition = y.S)

                module.single<v0_2>(qualifier = RetrofitQualifiers.QUALIFIER_3, definition = y.T)
            }

            5 -> {
                module.single<BillingApi>(definition = y.U)

                module.single<BillingService>(definition = y.V)
            }

            6 -> {
                module.single<ApplicationInjector>(definition = y.W)

                module.single<ServiceLocator>(definition = y.X)
            }

            7 -> {
                // The interface type and the implementation type are distinct keys. Each single
                // gets its own instance unless one definition lambda fetches the other.
                module.single<ReportRepository>(definition = y.Y)

                module.single<ReportRepositoryImpl>(definition = y.Z)
            }

            8 -> {
                module.single<CellphoneApi>(definition = y.a0)

                module.single<CellphoneRepository>(definition = y.b0)
            }

            9 -> {
                // From here through index 24, the definition lambdas come from SettingKey
                // constants. Each case registers exactly two unqualified singletons.
                module.single<LoginStateStore>(definition = SettingKey.SETTING_KEY_1)

                module.single<LoginState>(definition = SettingKey.SETTING_KEY_2)
            }

            10 -> {
                module.single<AccountApi>(definition = SettingKey.SETTING_KEY_3)

                module.single<AccountService>(definition = SettingKey.SETTING_KEY_4)
            }

            11 -> {
                module.single<PurchaseApi>(definition = SettingKey.SETTING_KEY_5)

                module.single<PurchaseRepository>(definition = SettingKey.SETTING_KEY_6)
            }

            12 -> {
                module.single<NavigationRouter>(definition = SettingKey.SETTING_KEY_7)

                module.single<ActivityLauncher>(definition = SettingKey.SETTING_KEY_8)
            }

            13 -> {
                module.single<MenuProvider>(definition = SettingKey.SETTING_KEY_9)

                module.single<MenuHandler>(definition = SettingKey.SETTING_KEY_10)
            }

            14 -> {
                module.single<CommonApi>(definition = SettingKey.SETTING_KEY_11)

                module.single<CommonService>(definition = SettingKey.SETTING_KEY_12)
            }

            15 -> {
                module.single<AppTagApi>(definition = SettingKey.SETTING_KEY_13)

                module.single<AppTagService>(definition = SettingKey.SETTING_KEY_14)
            }

            16 -> {
                module.single<WalletApi>(definition = SettingKey.SETTING_KEY_15)

                module.single<WalletService>(definition = SettingKey.SETTING_KEY_16)
            }

            17 -> {
                module.single<UserApi>(definition = SettingKey.SETTING_KEY_17)

                module.single<UserService>(definition = SettingKey.SETTING_KEY_18)
            }

            18 -> {
                module.single<CatalogApi>(definition = SettingKey.SETTING_KEY_19)

                module.single<CatalogService>(definition = SettingKey.SETTING_KEY_20)
            }

            19 -> {
                module.single<HexCodec>(definition = SettingKey.SETTING_KEY_21)

                module.single<HexUtils>(definition = SettingKey.SETTING_KEY_22)
            }

            20 -> {
                module.single<DialogBuilderFactory>(definition = SettingKey.SETTING_KEY_23)

                module.single<AlertDialogBuilder>(definition = SettingKey.SETTING_KEY_24)
            }

            21 -> {
                // Backend module made of all the service modules.
                module.includes(
                    ApiModule.module,
                    RetrofitQualifiers.module,
                    netModule,
                    AuthModule.module,
                    authorizationModule,
                    billingModule,
                    injectionModule,
                    reportModule,
                    cellphoneModule,
                    loginStateModule,
                    accountModule,
                    purchaseModule,
                    navigationModule,
                    menuModule,
                    commonModule,
                    appTagModule,
                    walletModule,
                    userModule,
                    catalogModule,
                    hexModule,
                    dialogModule,
                    searchModule,
                    viewModelModule,
                    bookmarkModule,
                    identityProviderModule,
                    notificationModule,
                    channelModule,
                    feedModule,
                    messageModule,
                    firstExtraModule,
                    secondExtraModule,
                    thirdExtraModule,
                    fourthExtraModule,
                    fifthExtraModule,
                    sixthExtraModule,
                    seventhExtraModule,
                    eighthExtraModule,
                    ninthExtraModule,
                    tenthExtraModule,
                    eleventhExtraModule,
                    twelfthExtraModule,
                    thirteenthExtraModule,
                    fourteenthExtraModule,
                    fifteenthExtraModule,
                    sixteenthExtraModule,
                )
            }

            22 -> {
                module.single<SearchApi>(definition = SettingKey.SETTING_KEY_25)

                module.single<SearchRepository>(definition = SettingKey.SETTING_KEY_26)
            }

            23 -> {
                module.single<ViewModelApi>(definition = SettingKey.SETTING_KEY_27)

                module.single<ViewModelRepository>(definition = SettingKey.SETTING_KEY_28)
            }

            24 -> {
                module.single<BookmarkApi>(definition = SettingKey.SETTING_KEY_29)

                module.single<BookmarkRepository>(definition = SettingKey.SETTING_KEY_30)
            }

            25 -> {
                // From index 25 on, the definitions come from ServiceDefinitions, with the bound
                // type given explicitly in each call.
                module.single<TokenApi>(definition = ServiceDefinitions.identityProviderApiDefinition)

                module.single<TokenRevocationService>(definition = ServiceDefinitions.identityProviderRepositoryDefinition)
            }

            26 -> {
                // The bound types are taken from the type arguments here, not from the names of
                // the ServiceDefinitions members, and the same applies to indices 27 and 28.
                module.single<ReportApi>(definition = ServiceDefinitions.identityProviderEndpointRegistration)

                module.single<NotificationHelper2>(definition = ServiceDefinitions.identityProviderEndpointCheck)
            }

            27 -> {
                module.single<ChannelApi>(definition = ServiceDefinitions.reportApiDefinition)

                module.single<LoginRepository>(definition = ServiceDefinitions.reportApiCheck)
            }

            28 -> {
                // FeedApi and ListUtils are two unrelated keys, each filled by its own
                // ServiceDefinitions lambda.
                module.single<FeedApi>(definition = ServiceDefinitions.channelApiDefinition)

                module.single<ListUtils>(definition = ServiceDefinitions.channelApiCheck)
            }

            else -> {
                // Reached by index 29 and by any number outside 0 to 28. An out-of-range index
                // therefore registers these two bindings rather than raising an error.
                module.single<MessageApi>(definition = ServiceDefinitions.feedApiDefinition)

                module.single<MessageRepository>(definition = ServiceDefinitions.feedApiCheck)
            }
        }
    }

    companion object {
        /**
         * Registers NetSettings and NetUtils as singletons.
         */
        @JvmField val MODULE_0 = BackendModuleDefinition(0)
        @JvmField val MODULE_1 = BackendModuleDefinition(1)
        @JvmField val MODULE_2 = BackendModuleDefinition(2)
        @JvmField val MODULE_3 = BackendModuleDefinition(3)
        @JvmField val MODULE_4 = BackendModuleDefinition(4)
        @JvmField val MODULE_5 = BackendModuleDefinition(5)
        @JvmField val MODULE_6 = BackendModuleDefinition(6)
        @JvmField val MODULE_7 = BackendModuleDefinition(7)
        @JvmField val MODULE_8 = BackendModuleDefinition(8)
        @JvmField val MODULE_9 = BackendModuleDefinition(9)
        @JvmField val MODULE_10 = BackendModuleDefinition(10)
        @JvmField val MODULE_11 = BackendModuleDefinition(11)
        @JvmField val MODULE_12 = BackendModuleDefinition(12)
        @JvmField val MODULE_13 = BackendModuleDefinition(13)
        @JvmField val MODULE_14 = BackendModuleDefinition(14)
        @JvmField val MODULE_15 = BackendModuleDefinition(15)
        @JvmField val MODULE_16 = BackendModuleDefinition(16)
        @JvmField val MODULE_17 = BackendModuleDefinition(17)
        @JvmField val MODULE_18 = BackendModuleDefinition(18)
        @JvmField val MODULE_19 = BackendModuleDefinition(19)
        @JvmField val MODULE_20 = BackendModuleDefinition(20)
        /**
         * The aggregate that includes the other modules rather than declaring types.
         */
        @JvmField val MODULE_21 = BackendModuleDefinition(21)
        @JvmField val MODULE_22 = BackendModuleDefinition(22)
        @JvmField val MODULE_23 = BackendModuleDefinition(23)
        @JvmField val MODULE_24 = BackendModuleDefinition(24)
        @JvmField val MODULE_25 = BackendModuleDefinition(25)
        @JvmField val MODULE_26 = BackendModuleDefinition(26)
        @JvmField val MODULE_27 = BackendModuleDefinition(27)
        @JvmField val MODULE_28 = BackendModuleDefinition(28)
        /**
         * 29 has no case of its own and takes the else branch, binding MessageApi and
         * MessageRepository.
         */
        @JvmField val MODULE_29 = BackendModuleDefinition(29)
    }
}
