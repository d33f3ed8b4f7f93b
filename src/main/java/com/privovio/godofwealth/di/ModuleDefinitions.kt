/*
 * Builds the app's use cases, repositories and view models for Koin. Each ModuleDefinitions
 * instance is itself a (Scope, ParametersHolder) -> T function, so a module can pass one straight
 * to a definition, and Koin calls invoke whenever it needs an object. invoke picks a constructor
 * by the fixed index, resolves every constructor argument from the given Scope and casts the
 * result to T. The index-to-type pairs in the companion object must agree with the branches of
 * invoke, and the class keeps no state besides that index.
 */
package com.privovio.godofwealth.di

import qualifier.ApiModule
import com.privovio.godofwealth.model.usecase.AppDependencies
import com.privovio.godofwealth.model.usecase.CallbackAdapter
import com.privovio.godofwealth.model.usecase.DivinationBlockUseCase
import com.privovio.godofwealth.model.usecase.ForumNotificationTipUseCase
import com.privovio.godofwealth.model.usecase.GodRemoteUseCase
import com.privovio.godofwealth.model.usecase.IncenseStickUseCase
import com.privovio.godofwealth.model.usecase.LightUpUseCase
import com.privovio.godofwealth.model.usecase.NotificationReadStore
import com.privovio.godofwealth.model.usecase.NotificationScheduler
import com.privovio.godofwealth.model.usecase.PreferencesHolderB
import com.privovio.godofwealth.model.usecase.SessionCleaner
import com.privovio.godofwealth.model.usecase.ShareTextRepository
import com.privovio.godofwealth.view.billing.pay.PayInfoViewModel
import com.privovio.godofwealth.view.fortune.FortuneViewModel
import com.privovio.godofwealth.view.fortune.daily.DailyFortuneViewModel
import com.privovio.godofwealth.view.launch.LaunchViewModel
import com.privovio.godofwealth.view.lightup.LightUpViewModel
import com.privovio.godofwealth.view.lightup.edit.EditLightUpViewModel
import com.privovio.godofwealth.view.setting.system.SystemViewModel
import com.privovio.godofwealth.view.worship.WorshipViewModel
import com.privovio.godofwealth.view.worship.divinationblock.DivinationBlockViewModel
import com.privovio.godofwealth.view.worship.divinationblock.firstuse.FirstUseViewModel
import com.privovio.godofwealth.view.worship.incensestick.IncenseStickViewModel
import com.privovio.godofwealth.view.worship.seeksign.SeekSignViewModel
import com.privovio.godofwealth.view.worship.seeksign.classical.ClassicalSeekSignViewModel
import com.privovio.godofwealth.view.worship.seeksign.explain.ExplainViewModel
import com.privovio.godofwealth.view.worship.wish.WishViewModel
import com.privovio.godofwealth.view.worship.wish.edit.WishEditDialogViewModel
import com.privovio.godofwealth.view.worship.wish.votive.VotiveViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import remoteconfig.JsonConverter
import wish.ParameterSource

/**
 * Koin 的 factory 與 viewModel 定義，依 [index] 建立對應的物件。
 */
class ModuleDefinitions<T>(val index: Int) :
    Function2<Scope, ParametersHolder, T> {

    /**
     * Each value fixes one index from 0 to 29. Its type argument, not the field name, names what
     * the matching branch of invoke builds; for example, firstUseViewModelDefinition carries index
     * 23 and so yields a LaunchViewModel.
     */
    companion object {
        val notificationSettingsDefinition = ModuleDefinitions<NotificationScheduler>(0)
        val pairUseCaseDefinition = ModuleDefinitions<GodRemoteUseCase>(1)
        val pairRepositoryDefinition = ModuleDefinitions<ForumNotificationTipUseCase>(2)
        val lightUpNotificationUseCaseDefinition = ModuleDefinitions<LightUpUseCase>(3)
        val singleDependencyUseCaseDefinition = ModuleDefinitions<PreferencesHolderB>(4)
        val exchangeUseCaseDefinition = ModuleDefinitions<CallbackAdapter>(5)
        val loginAwareUseCaseDefinition = ModuleDefinitions<SessionCleaner>(6)
        val incenseStickUseCaseDefinition = ModuleDefinitions<IncenseStickUseCase>(7)
        val firebaseUseCaseDefinition = ModuleDefinitions<DivinationBlockUseCase>(8)
        val firebaseSourceDefinition = ModuleDefinitions<JsonConverter>(9)
        val cloudUseCaseDefinition = ModuleDefinitions<NotificationReadStore>(10)
        val assetUseCaseDefinition = ModuleDefinitions<ShareTextRepository>(11)
        val assetRepositoryDefinition = ModuleDefinitions<AppDependencies>(12)
        val systemSettingViewModelDefinition = ModuleDefinitions<SystemViewModel>(13)
        val lightUpViewModelDefinition = ModuleDefinitions<LightUpViewModel>(14)
        val lightUpEditViewModelDefinition = ModuleDefinitions<EditLightUpViewModel>(15)
        val worshipViewModelDefinition = ModuleDefinitions<WorshipViewModel>(16)
        val wishViewModelDefinition = ModuleDefinitions<WishViewModel>(17)
        val wishEditViewModelDefinition = ModuleDefinitions<WishEditDialogViewModel>(18)
        val votiveWishViewModelDefinition = ModuleDefinitions<VotiveViewModel>(19)
        val payViewModelDefinition = ModuleDefinitions<PayInfoViewModel>(20)
        val incenseStickViewModelDefinition = ModuleDefinitions<IncenseStickViewModel>(21)
        val divinationViewModelDefinition = ModuleDefinitions<DivinationBlockViewModel>(22)
        val firstUseViewModelDefinition = ModuleDefinitions<LaunchViewModel>(23)
        val seekSignViewModelDefinition = ModuleDefinitions<SeekSignViewModel>(24)
        val seekSignExplainViewModelDefinition = ModuleDefinitions<ExplainViewModel>(25)
        val classicalViewModelDefinition = ModuleDefinitions<ClassicalSeekSignViewModel>(26)
        val firstUseDivinationViewModelDefinition = ModuleDefinitions<FirstUseViewModel>(27)
        val fortuneViewModelDefinition = ModuleDefinitions<FortuneViewModel>(28)
        /**
         * Index 29 has no branch of its own and reaches the else arm, as would any index above 29
         * or below 0.
         */
        val dailyFortuneViewModelDefinition = ModuleDefinitions<DailyFortuneViewModel>(29)
    }

    /**
     * T is erased at runtime, so the cast at the end checks nothing here. A type argument that
     * disagrees with its index would only fail with ClassCastException where the caller uses the
     * object.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, params: ParametersHolder): T = when (index) {
        // Named arguments bind each get() to a constructor parameter by name, and Koin resolves
        // each by that parameter's declared type, so all six dependencies must be defined in a
        // loaded module.
        0 -> NotificationScheduler(
            application = scope.androidApplication(),
            preferences = scope.get(),
            settings = scope.get(),
            remoteSource = scope.get(),
            repository = scope.get(),
            votiveSetting = scope.get(),
            wishSetting = scope.get()
        )
        // Bare scope.get() calls infer the requested type from the constructor parameter at that
        // position. Reordering or retyping a constructor parameter therefore changes which
        // definition is looked up.
        1 -> GodRemoteUseCase(scope.get(), scope.get())
        2 -> ForumNotificationTipUseCase(scope.get(), scope.get())
        3 -> LightUpUseCase(scope.androidApplication(), scope.get())
        4 -> PreferencesHolderB(scope.get())
        5 -> CallbackAdapter(scope.get())
        // androidApplication() needs Koin to have been started with an Android context; the seven
        // further arguments resolve in order by type.
        6 -> SessionCleaner(
            scope.androidApplication(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
        7 -> IncenseStickUseCase(
            scope.androidApplication(),
            scope.get(),
            scope.get(),
            scope.get()
        )
        8 -> DivinationBlockUseCase(
            scope.get(),
            scope.get()
        )
        9 -> {
            // getInstance returns the Remote Config object of the default FirebaseApp, so Firebase
            // must be initialized before this definition runs.
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // The gson qualifier selects a tagged binding; an unqualified get() of the same type
            // would look up a different definition.
            JsonConverter(remoteConfig, scope.get(qualifier = SerializationModule.gsonQualifier))
        }
        10 -> NotificationReadStore(scope.get(), scope.get())
        // The assets come from the Android context registered with Koin, so the repository reads
        // the app's packaged asset files.
        11 -> {
            ShareTextRepository(
                scope.get(),
                scope.get(qualifier = SerializationModule.gsonQualifier),
                scope.androidContext().assets,
                scope.get()
            )
        }
        12 -> AppDependencies(
            scope.get(),
            scope.get(qualifier = SerializationModule.gsonQualifier),
            scope.androidContext().assets
        )
        // View model branches from here on also take every dependency from the scope, so each new
        // instance shares whatever lifetimes those dependencies were registered with.
        13 -> SystemViewModel(scope.get(), scope.get(), scope.get())
        14 -> LightUpViewModel(scope.get(), scope.get(), scope.get(), scope.get())
        15 -> EditLightUpViewModel(scope.get(), scope.get(), scope.get(), scope.get())
        16 -> WorshipViewModel(
            scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get()
        )
        17 -> WishViewModel(scope.get(), scope.get(), scope.get())
        // params.component1 takes the first value the caller passes at injection time, e.g.
        // parametersOf(source). It must be a ParameterSource, or resolution fails.
        18 -> WishEditDialogViewModel(
            scope.get(), scope.get(), params.component1<ParameterSource>(), scope.get(), scope.get()
        )
        // Same rule as the branch above: the caller must supply a ParameterSource as the first
        // injection parameter.
        19 -> VotiveViewModel(
            scope.get(), scope.get(), params.component1<ParameterSource>()
        )
        20 -> PayInfoViewModel(scope.get())
        // The explicit type argument names the dependency directly instead of leaving it to
        // constructor inference.
        21 -> IncenseStickViewModel(scope.get<IncenseStickUseCase>())
        22 -> DivinationBlockViewModel(
            scope.get<DivinationBlockUseCase>()
        )
        // Only the second argument is qualified with ApiModule.settingQualifier; the other six
        // resolve by their parameter types alone.
        23 -> LaunchViewModel(
            scope.get(),
            scope.get(qualifier = ApiModule.settingQualifier),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
        24 -> SeekSignViewModel(scope.get(), scope.get())
        25 -> ExplainViewModel(scope.get(), scope.get())
        26 -> ClassicalSeekSignViewModel(
            scope.androidApplication(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
        27 -> FirstUseViewModel(scope.get())
        28 -> FortuneViewModel(scope.get(), scope.get(), scope.get())
        else -> DailyFortuneViewModel(scope.get(), scope.get(), scope.get())
    } as T
}
