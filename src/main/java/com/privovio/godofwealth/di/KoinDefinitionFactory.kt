/*
 * Builds one of thirty object types from an integer index, so that a single Function2 class can
 * stand in for many Koin definition lambdas. Each companion value fixes an index and a result
 * type. When Koin calls it with a scope and parameters, invoke picks a constructor lambda by index
 * and runs it against that scope, resolving dependencies with get(). Indices 0 to 28 each build
 * one type, and every other index falls through to the else branch. The cast to T is unchecked, so
 * each companion value's type argument must match what its index builds.
 */
package com.privovio.godofwealth.di

import android.content.SharedPreferences
import com.privovio.backend2.cellphone.service.CellphoneRepository
import com.privovio.backend2.common.service.CommonService
import com.privovio.godofwealth.model.repository.CalendarRepository
import com.privovio.godofwealth.model.usecase.ForumNotificationTipUseCase
import com.privovio.godofwealth.model.usecase.GodRemoteUseCase
import com.privovio.godofwealth.model.usecase.LightUpUseCase
import com.privovio.godofwealth.model.usecase.LuckyNumberStore
import com.privovio.godofwealth.model.usecase.NotificationReadStore
import com.privovio.godofwealth.model.usecase.NotificationScheduler
import com.privovio.godofwealth.model.usecase.PreferencesHolder
import com.privovio.godofwealth.model.usecase.PreferencesHolderB as SecondaryPreferencesHolder
import com.privovio.godofwealth.model.usecase.WidgetTutorialUseCase
import com.privovio.godofwealth.view.almanac.AlmanacViewModel
import com.privovio.godofwealth.view.almanac.search.AlmanacSearchViewModel
import com.privovio.godofwealth.view.almanac.search.SearchModeViewModel
import com.privovio.godofwealth.view.almanac.tutorial.AlmanacTutorialViewModel
import com.privovio.godofwealth.view.billing.pay.PayViewModel
import com.privovio.godofwealth.view.blessingceremony.BlessingCeremonyViewModel
import com.privovio.godofwealth.view.blessingceremony.wish.WishViewModel
import com.privovio.godofwealth.view.fortune.daily.adapter.FortuneUnlockViewModel
import com.privovio.godofwealth.view.fortune.tutorial.FortuneTutorialViewModel
import com.privovio.godofwealth.view.forum.PostViewModel
import com.privovio.godofwealth.view.forum.editarticle.EditArticleViewModel
import com.privovio.godofwealth.view.forum.singlearticle.SingleArticleViewModel
import com.privovio.godofwealth.view.login.LoginViewModel
import com.privovio.godofwealth.view.main.MainViewModel
import com.privovio.godofwealth.view.notification.NotificationViewModel
import com.privovio.godofwealth.view.register.normal.email.EmailViewModel
import com.privovio.godofwealth.view.register.normal.phone.PhoneViewModel
import com.privovio.godofwealth.view.register.verifycode.VerifyCodeViewModel
import com.privovio.godofwealth.view.setting.account.AccountViewModel
import com.privovio.godofwealth.view.setting.haslogin.HasLoginViewModel
import com.privovio.godofwealth.view.setting.root.RootViewModel
import com.privovio.godofwealth.view.worship.lottery.LotteryViewModel
import com.privovio.godofwealth.view.worship.lottery.blessingresult.BlessingResultViewModel
import com.privovio.godofwealth.view.worship.lottery.modification.ModificationViewModel
import com.privovio.godofwealth.view.worship.lottery.numberselection.NumberSelectionViewModel
import com.privovio.godofwealth.view.worship.wish.edit.OthersWishEditViewModel
import com.privovio.loginlibrary.di.MemberProfileConfigDefaults
import com.privovio.loginlibrary.module.provider.data.MemberProfileRepository
import com.privovio.purchase.usecase.BillingPurchaseRepository
import com.privovio.loginlibrary.module.manager.ProfileStateManager
import com.privovio.loginlibrary.util.MemberProfileStore
import com.privovio.loginlibrary.module.LoginLibraryModule
import com.privovio.loginlibrary.module.repository.forgotpassword.ForgotPasswordMarker
import com.privovio.loginlibrary.module.usecase.cellphone.resetpassword.ResetPasswordUseCase
import com.privovio.loginlibrary.module.usecase.cellphone.verifycodeforgotpassword.CellphoneVerifyCodeForgotPasswordUseCase
import almanac.filter.FilterOptionsProvider
import app.login.session.LoginSession
import app.prefs2.PrefsHolder
import app.prefs2.SeekExplainPrefsHolder
import app.prefs2.SeekExplainStore
import app.usecase.UseCaseViewModel
import api.ApiClientProvider
import wish.WishTargetId
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import remoteconfig.JsonConverter

/**
 * 依 index 建立對應 Koin definition 的實例。
 */
class KoinDefinitionFactory<T>(val index: Int) :
    Function2<Scope, ParametersHolder, T> {

    /**
     * Koin resolves and calls this object as a definition of the form Scope.(ParametersHolder) ->
     * T. p1 is the scope to resolve dependencies from, and p2 holds the parameters given at
     * injection time. Each call builds a new object. Whether it is reused afterwards depends on
     * how the definition is registered.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Scope, p2: ParametersHolder): T {
        // The branch only chooses a lambda with Scope as receiver. Nothing is resolved until the return
        // statement runs it against p1, so every get() reads from the caller's scope, not from a scope
        // captured here.
        val m: Scope.() -> Any? = when (index) {
            // Each get<X>() resolves by type from the caller's scope and throws if X has no
            // definition there, so the constructor never runs with a missing dependency. The
            // companion value fortuneDailyViewModel pairs index 0 with this type, so renumbering a
            // branch means changing its companion value too.
            0 -> { { FortuneUnlockViewModel(get<WidgetTutorialUseCase>()) } }
            1 -> { { AccountViewModel(get<LoginSession>(), get<ApiClientProvider>()) } }
            // A new FilterOptionsProvider is made on every call, not resolved from Koin.
            // androidApplication() needs Koin to have been started with an Android context. The
            // untyped get() takes its type from the constructor's second parameter. The literal 1
            // differs from the 0 passed at index 15.
            2 -> { { AlmanacSearchViewModel(FilterOptionsProvider(androidApplication(), 1), get()) } }
            // This branch has no dependencies, so the receiver scope goes unused.
            3 -> { { SearchModeViewModel() } }
            // Arguments are resolved left to right in declaration order. If any one of the seven
            // is missing, resolution fails before MainViewModel is constructed.
            4 -> { { MainViewModel(get<LoginSession>(), get<ForumNotificationTipUseCase>(), get<WidgetTutorialUseCase>(), get<GodRemoteUseCase>(), get<SeekExplainStore>(), get<PrefsHolder>(), get<JsonConverter>()) } }
            5 -> { { AlmanacTutorialViewModel(get<PreferencesHolder>()) } }
            // Indices 6 to 9 all depend on LuckyNumberStore. Whether they share one instance
            // depends only on how LuckyNumberStore is registered, not on anything here.
            6 -> { { LotteryViewModel(get<LuckyNumberStore>()) } }
            7 -> { { NumberSelectionViewModel(get<LuckyNumberStore>()) } }
            8 -> { { ModificationViewModel(get<LuckyNumberStore>()) } }
            9 -> { { BlessingResultViewModel(get<LuckyNumberStore>()) } }
            // Indices 10 and 11 take the same three dependencies in the same order.
            10 -> { { PostViewModel(get<LoginSession>(), get<GodRemoteUseCase>(), get<JsonConverter>()) } }
            11 -> { { SingleArticleViewModel(get<LoginSession>(), get<GodRemoteUseCase>(), get<JsonConverter>()) } }
            12 -> { { NotificationViewModel(get<LoginSession>(), get<ForumNotificationTipUseCase>(), get<NotificationReadStore>()) } }
            13 -> { { FortuneTutorialViewModel(get<WidgetTutorialUseCase>()) } }
            14 -> { { EditArticleViewModel(get<LoginSession>()) } }
            // This is the same provider type as index 2, but it is built with 0 instead of 1 and
            // placed as the second argument rather than the first.
            15 -> { { AlmanacViewModel(get<SeekExplainStore>(), FilterOptionsProvider(androidApplication(), 0), get<CalendarRepository>()) } }
            16 -> { { BlessingCeremonyViewModel(get<LoginSession>(), get<PrefsHolder>(), get<LightUpUseCase>()) } }
            17 -> { { WishViewModel(get<ApiClientProvider>(), get<NotificationScheduler>(), get<SeekExplainPrefsHolder>(), get<GodRemoteUseCase>(), get<LoginSession>()) } }
            18 -> { { PayViewModel(get<LoginSession>(), get<ApiClientProvider>(), get<BillingPurchaseRepository>(), get<LightUpUseCase>()) } }
            19 -> { { LoginViewModel(get<LoginSession>(), get<ApiClientProvider>(), get<LightUpUseCase>(), get<LoginLibraryModule>()) } }
            // This is the only branch that reads the injection parameters. component1 takes the
            // first value passed by the caller as a WishTargetId, so callers must supply one when
            // requesting wishEditViewModel, or Koin reports a parameter error.
            20 -> { { val wishTargetId = p2.component1<WishTargetId>(); OthersWishEditViewModel(get<LoginSession>(), wishTargetId, get<GodRemoteUseCase>(), get<NotificationScheduler>()) } }
            21 -> { { RootViewModel(get<LoginSession>()) } }
            // SecondaryPreferencesHolder is the import alias of PreferencesHolderB, so this
            // resolves a different definition from the PreferencesHolder used at index 5.
            22 -> { { UseCaseViewModel(get<SecondaryPreferencesHolder>()) } }
            23 -> { { HasLoginViewModel(get<LoginSession>()) } }
            24 -> { { EmailViewModel(get<ApiClientProvider>()) } }
            25 -> { { PhoneViewModel(get<ApiClientProvider>()) } }
            26 -> { { VerifyCodeViewModel(get<ApiClientProvider>()) } }
            // The qualifier MemberProfileConfigDefaults.memberProfileKey selects which
            // SharedPreferences definition is injected. The ProfileStateManager and
            // MemberProfileRepository chain is constructed inline, so every call builds a fresh
            // chain around the resolved CommonService and CellphoneRepository.
            27 -> { { MemberProfileStore(get<SharedPreferences>(MemberProfileConfigDefaults.memberProfileKey), ProfileStateManager(MemberProfileRepository(get<CommonService>(), get<CellphoneRepository>()))) } }
            // Index 28 and the else branch both depend on ForgotPasswordMarker but build different
            // use cases.
            28 -> { { ResetPasswordUseCase(get<ForgotPasswordMarker>()) } }
            else -> { { CellphoneVerifyCodeForgotPasswordUseCase(get<ForgotPasswordMarker>()) } }
        }
        // Because of type erasure, the cast to T is not checked here. A companion value whose type
        // argument disagrees with its index would only fail where the caller uses the result.
        return p1.m() as T
    }

    /**
     * Each value below is a stateless function object that holds only its index. One instance can
     * therefore be registered once and called by Koin any number of times. Each index from 0 to 29
     * appears exactly once.
     */
    companion object {
        val fortuneDailyViewModel = KoinDefinitionFactory<FortuneUnlockViewModel>(0)
        val accountSettingViewModel = KoinDefinitionFactory<AccountViewModel>(1)
        val almanacSearchViewModel = KoinDefinitionFactory<AlmanacSearchViewModel>(2)
        val almanacSearchStateViewModel = KoinDefinitionFactory<SearchModeViewModel>(3)
        val mainViewModel = KoinDefinitionFactory<MainViewModel>(4)
        val almanacTutorialViewModel = KoinDefinitionFactory<AlmanacTutorialViewModel>(5)
        val lotteryViewModel = KoinDefinitionFactory<LotteryViewModel>(6)
        val lotteryNumberSelectionViewModel = KoinDefinitionFactory<NumberSelectionViewModel>(7)
        val lotteryModificationViewModel = KoinDefinitionFactory<ModificationViewModel>(8)
        val blessingResultViewModel = KoinDefinitionFactory<BlessingResultViewModel>(9)
        val forumViewModel = KoinDefinitionFactory<PostViewModel>(10)
        val forumSingleArticleViewModel = KoinDefinitionFactory<SingleArticleViewModel>(11)
        val notificationViewModel = KoinDefinitionFactory<NotificationViewModel>(12)
        val fortuneTutorialViewModel = KoinDefinitionFactory<FortuneTutorialViewModel>(13)
        val editArticleViewModel = KoinDefinitionFactory<EditArticleViewModel>(14)
        val almanacViewModel = KoinDefinitionFactory<AlmanacViewModel>(15)
        val blessingCeremonyViewModel = KoinDefinitionFactory<BlessingCeremonyViewModel>(16)
        val blessingWishViewModel = KoinDefinitionFactory<WishViewModel>(17)
        val paymentViewModel = KoinDefinitionFactory<PayViewModel>(18)
        val loginViewModel = KoinDefinitionFactory<LoginViewModel>(19)
        val wishEditViewModel = KoinDefinitionFactory<OthersWishEditViewModel>(20)
        val settingRootViewModel = KoinDefinitionFactory<RootViewModel>(21)
        val wrapperViewModel = KoinDefinitionFactory<UseCaseViewModel>(22)
        val hasLoginSettingViewModel = KoinDefinitionFactory<HasLoginViewModel>(23)
        val emailRegisterViewModel = KoinDefinitionFactory<EmailViewModel>(24)
        val phoneRegisterViewModel = KoinDefinitionFactory<PhoneViewModel>(25)
        val verifyCodeViewModel = KoinDefinitionFactory<VerifyCodeViewModel>(26)
        /**
         * Despite the name, invoke builds a new MemberProfileStore on every call. Whether a single
         * instance is kept depends on how this factory is registered.
         */
        val loginUtilSingleton = KoinDefinitionFactory<MemberProfileStore>(27)
        /**
         * Unlike the other values, this one is internal, so it is visible only inside its own
         * module.
         */
        internal val resetPasswordFactory = KoinDefinitionFactory<ResetPasswordUseCase>(28)
        /**
         * Index 29 has no explicit branch and reaches the else branch. Any index outside 0 to 28
         * would build this same use case.
         */
        val verifyCodeForgotPasswordFactory = KoinDefinitionFactory<CellphoneVerifyCodeForgotPasswordUseCase>(29)
    }

}
