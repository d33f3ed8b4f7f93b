/*
 * Builds the objects the login module's dependency graph needs, from one lambda class whose
 * integer id picks the product. The companion keeps thirty shared instances, ids 0 through 29,
 * each meant to serve as a Koin definition body. When invoke is called with a Scope and a
 * ParametersHolder, the id selects a use case, repository or view model, and the scope supplies
 * its dependencies through get. Verify-code, password and flow-success view models go to three
 * helpers that switch on the same id again, and the parameters are passed along without being
 * read.
 */
package com.privovio.loginlibrary.di

import backend.AppContext
import com.privovio.backend2.authorization.service.AuthorizationService
import com.privovio.backend2.cellphone.service.CellphoneRepository as CellphoneService
import com.privovio.backend2.common.service.CommonService
import com.privovio.backend2.identityprovider.service.TokenRevocationService as IdentityProviderService
import com.privovio.backend2.notification.service.NotificationTokenService as NotificationService
import com.privovio.backend2.profile.service.ProfileService
import com.privovio.loginlibrary.module.async.FcmTokenFetcher as AsyncRunner
import com.privovio.loginlibrary.module.cache.LoginCacheDatabaseProvider
import com.privovio.loginlibrary.module.provider.data.AuthorizationRepository
import com.privovio.loginlibrary.module.provider.data.IdentityProviderRepository
import com.privovio.loginlibrary.module.provider.data.LoginRepository
import com.privovio.loginlibrary.module.provider.data.MemberProfileRepository
import com.privovio.loginlibrary.module.provider.data.NotificationRepository
import com.privovio.loginlibrary.module.provider.data.TokenDataSource
import com.privovio.loginlibrary.module.repository.forgotpassword.ForgotPasswordMarker as ForgotPasswordRepository
import com.privovio.loginlibrary.module.repository.forgotpassword.ForgotPasswordRepositoryImpl
import com.privovio.loginlibrary.module.repository.singup.SignUpRepositoryImpl
import com.privovio.loginlibrary.module.usecase.cellphone.finishsignup.FinishSignupUseCase as CellphoneFinishSignUpUseCase
import com.privovio.loginlibrary.module.usecase.cellphone.getregistrationcode.GetRegistrationCodeUseCase as CellphoneGetRegistrationCodeUseCase
import com.privovio.loginlibrary.module.usecase.cellphone.requestverifycode.RequestVerifyCodeUseCase
import com.privovio.loginlibrary.module.usecase.cellphone.requestverifycodeforgotpassword.RequestVerifyCodeForgotPasswordUseCase as CellphoneRequestVerifyCodeForgotPasswordUseCase
import com.privovio.loginlibrary.module.usecase.cellphone.resetpassword.ResetPasswordUseCase as CellphoneResetPasswordUseCase
import com.privovio.loginlibrary.module.usecase.cellphone.verifycodeforgotpassword.CellphoneVerifyCodeForgotPasswordUseCase
import com.privovio.loginlibrary.module.usecase.email.finishsignup.FinishSignUpUseCase as EmailFinishSignUpUseCase
import com.privovio.loginlibrary.module.usecase.email.getregistrationcode.GetRegistrationCodeUseCase as EmailGetRegistrationCodeUseCase
import com.privovio.loginlibrary.module.usecase.email.requestverifycode.RequestVerifyCodeUseCase as EmailRequestVerifyCodeUseCase
import com.privovio.loginlibrary.module.usecase.email.requestverifycodeforgotpassword.RequestVerifyCodeForgotPasswordUseCase
import com.privovio.loginlibrary.module.usecase.email.resetpassword.ResetPasswordUseCase
import com.privovio.loginlibrary.module.usecase.email.verifycodeforgotpassword.VerifyCodeForgotPasswordUseCase
import com.privovio.loginlibrary.module.usecase.login.checkinput.CheckInputUseCase
import com.privovio.loginlibrary.module.usecase.login.googlesignin.GoogleSignInContract
import com.privovio.loginlibrary.module.usecase.login.googlesignin.GoogleSignInManager
import com.privovio.loginlibrary.util.LoginPreferences
import com.privovio.loginlibrary.view.flowsuccess.FlowSuccessDefaultViewModel
import com.privovio.loginlibrary.view.flowsuccess.FlowSuccessViewModel
import com.privovio.loginlibrary.view.flowsuccess.cellphone.CellphoneRegistrySuccessViewModel
import com.privovio.loginlibrary.view.flowsuccess.cellphone.CellphoneResetPasswordSuccessViewModel
import com.privovio.loginlibrary.view.flowsuccess.email.EmailRegistrySuccessViewModel
import com.privovio.loginlibrary.view.flowsuccess.email.EmailResetPasswordSuccessViewModel
import com.privovio.loginlibrary.view.login.LoginViewModel
import com.privovio.loginlibrary.view.password.DefaultPasswordViewModel
import com.privovio.loginlibrary.view.password.PasswordBaseViewModel
import com.privovio.loginlibrary.view.password.cellphone.CellphoneFinishSignupViewModel
import com.privovio.loginlibrary.view.password.cellphone.CellphoneResetPasswordViewModel
import com.privovio.loginlibrary.view.password.email.EmailFinishSignupViewModel
import com.privovio.loginlibrary.view.password.email.EmailResetPasswordViewModel
import com.privovio.loginlibrary.view.registery.cellphone.RegistryCellphoneViewModel
import com.privovio.loginlibrary.view.registery.email.RegistryEmailViewModel
import com.privovio.loginlibrary.view.verifycode.EmptyVerifyCodeViewModel
import com.privovio.loginlibrary.view.verifycode.VerifyCodeViewModel
import com.privovio.loginlibrary.view.verifycode.cellphone.CellphoneVerifyCodeViewModel
import com.privovio.loginlibrary.view.verifycode.cellphone.RegistryCellphoneVerifyCodeViewModel
import com.privovio.loginlibrary.view.verifycode.email.RegistrationVerifyCodeViewModel
import com.privovio.loginlibrary.view.verifycode.email.VerifyCodeForgotPasswordViewModel
import org.koin.android.ext.koin.androidContext
import kotlin.jvm.internal.Lambda
import dialog.DialogFactory
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import dispatcher.DispatcherProvider

/**
 * Koin definition body; [id] selects which instance is built from the scope.
 */
class LoginDependencyDefinition(@JvmField val id: Int) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Each field fixes one id for as long as the class is loaded, so the same instance always
     * builds the same kind of object. The field names state the intent, but only the id decides
     * the result: renaming a field changes nothing, and reusing an id duplicates a product.
     */
    companion object {
        /**
         * Ids 0 to 2 build use cases, 3 to 10 and 19 build providers or repositories, and the rest
         * build view models, as the branches in invoke show.
         */
        @JvmField val emailRequestVerifyCodeForgotPasswordUseCase = LoginDependencyDefinition(0)
        @JvmField val emailResetPasswordUseCase = LoginDependencyDefinition(1)
        @JvmField val emailVerifyCodeForgotPassWordUseCase = LoginDependencyDefinition(2)
        @JvmField val loginDataProvider = LoginDependencyDefinition(3)
        @JvmField val notificationDataProvider = LoginDependencyDefinition(4)
        @JvmField val authDataProvider = LoginDependencyDefinition(5)
        @JvmField val loginRemoteProvider = LoginDependencyDefinition(6)
        @JvmField val cellphoneDataProvider = LoginDependencyDefinition(7)
        @JvmField val signUpProfileRepository = LoginDependencyDefinition(8)
        @JvmField val authorizationDataProvider = LoginDependencyDefinition(9)
        @JvmField val googleSignInDefinition = LoginDependencyDefinition(10)
        @JvmField val loginViewModelDefinition = LoginDependencyDefinition(11)
        @JvmField val registryCellphoneViewModelDefinition = LoginDependencyDefinition(12)
        @JvmField val cellphoneVerifyCodeViewModelDefinition = LoginDependencyDefinition(13)
        @JvmField val cellphonePasswordViewModelDefinition = LoginDependencyDefinition(14)
        @JvmField val cellphoneFlowSuccessViewModelDefinition = LoginDependencyDefinition(15)
        @JvmField val registryEmailViewModelDefinition = LoginDependencyDefinition(16)
        @JvmField val emailVerifyCodeViewModelDefinition = LoginDependencyDefinition(17)
        @JvmField val emailPasswordViewModelDefinition = LoginDependencyDefinition(18)
        @JvmField val forgotPasswordRepositoryDefinition = LoginDependencyDefinition(19)
        @JvmField val emailFlowSuccessViewModelDefinition = LoginDependencyDefinition(20)
        @JvmField val cellphoneVerifyCodeForgotPasswordViewModelDefinition = LoginDependencyDefinition(21)
        @JvmField val cellphoneResetPasswordViewModelDefinition = LoginDependencyDefinition(22)
        @JvmField val cellphoneFlowSuccessAltViewModelDefinition = LoginDependencyDefinition(23)
        @JvmField val emailVerifyCodeForgotPasswordViewModelDefinition = LoginDependencyDefinition(24)
        @JvmField val emailResetPasswordViewModelDefinition = LoginDependencyDefinition(25)
        @JvmField val emailFlowSuccessAltViewModelDefinition = LoginDependencyDefinition(26)
        @JvmField val emptyVerifyCodeViewModelDefinition = LoginDependencyDefinition(27)
        @JvmField val defaultPasswordViewModelDefinition = LoginDependencyDefinition(28)
        @JvmField val defaultFlowSuccessViewModelDefinition = LoginDependencyDefinition(29)
    }

    /**
     * Called from invoke for ids 15, 20, 23 and 26. Id 26 takes the else branch and yields
     * EmailResetPasswordSuccessViewModel, as would any other id sent here. None of these view
     * models takes dependencies, so scope and params go unused.
     */
    fun createFlowSuccessViewModel(
        scope: Scope,
        params: ParametersHolder
    ): FlowSuccessViewModel {
        return when (id) {
            // The two cellphone ids and the two email ids differ only by flow, judged by the
            // classes built: 15 and 20 are registration, 23 and 26 reset password.
            15 -> CellphoneRegistrySuccessViewModel()
            20 -> EmailRegistrySuccessViewModel()
            23 -> CellphoneResetPasswordSuccessViewModel()
            else -> EmailResetPasswordSuccessViewModel()
        }
    }

    /**
     * Reached for ids 14, 18, 22 and 25, with 25 served by the else branch. Each view model pairs
     * the AppContext with the finish-signup or reset-password use case of its channel.
     */
    fun createPasswordViewModel(
        scope: Scope,
        params: ParametersHolder
    ): PasswordBaseViewModel {
        // Id 25 and any unlisted id land in the email reset branch, so an id newly routed here
        // without its own case silently builds EmailResetPasswordViewModel.
        return when (id) {
            14 -> CellphoneFinishSignupViewModel(
                scope.get<AppContext>(),
                scope.get<CellphoneFinishSignUpUseCase>()
            )
            18 -> EmailFinishSignupViewModel(
                scope.get<AppContext>(),
                scope.get<EmailFinishSignUpUseCase>()
            )
            22 -> CellphoneResetPasswordViewModel(
                scope.get<AppContext>(),
                scope.get<CellphoneResetPasswordUseCase>()
            )
            else -> EmailResetPasswordViewModel(
                scope.get<AppContext>(),
                scope.get<ResetPasswordUseCase>()
            )
        }
    }

    /**
     * Called for ids 13, 17, 21 and 24, with 24 served by the else branch. Each view model takes
     * two use cases of the same channel and flow, resolved from the scope by their aliased or
     * plain class names; for example, id 21 pairs the two cellphone forgot-password use cases.
     */
    fun createVerifyCodeViewModel(
        scope: Scope,
        params: ParametersHolder
    ): VerifyCodeViewModel {
        return when (id) {
            13 -> RegistryCellphoneVerifyCodeViewModel(
                scope.get<CellphoneGetRegistrationCodeUseCase>(),
                scope.get<RequestVerifyCodeUseCase>()
            )
            17 -> RegistrationVerifyCodeViewModel(
                scope.get<EmailGetRegistrationCodeUseCase>(),
                scope.get<EmailRequestVerifyCodeUseCase>()
            )
            21 -> CellphoneVerifyCodeViewModel(
                scope.get<CellphoneVerifyCodeForgotPasswordUseCase>(),
                scope.get<CellphoneRequestVerifyCodeForgotPasswordUseCase>()
            )
            else -> VerifyCodeForgotPasswordViewModel(
                scope.get<VerifyCodeForgotPasswordUseCase>(),
                scope.get<RequestVerifyCodeForgotPasswordUseCase>()
            )
        }
    }

    /**
     * The casts throw ClassCastException if the receiver is not a Scope or the parameters are not
     * a ParametersHolder. Every call constructs a new object. Each scope.get needs a definition
     * for that type in the scope, or the call fails before the object is built.
     */
    override fun invoke(receiver: Any?, parameters: Any?): Any {
        val scope = receiver as Scope
        val params = parameters as ParametersHolder
        return when (id) {
            // Ids 0 to 2 build the three email forgot-password use cases around the
            // ForgotPasswordRepository from the scope, so that type must be resolvable before any
            // of them is requested.
            0 -> RequestVerifyCodeForgotPasswordUseCase(scope.get<ForgotPasswordRepository>())
            1 -> ResetPasswordUseCase(scope.get<ForgotPasswordRepository>())
            2 -> VerifyCodeForgotPasswordUseCase(scope.get<ForgotPasswordRepository>())
            // Ids 3, 5 and 6 all ask for the IdentityProviderService, so the login, identity and
            // token classes each receive whatever the scope returns for that one type.
            3 -> LoginRepository(
                scope.get<AppContext>(),
                scope.get<IdentityProviderService>()
            )
            4 -> NotificationRepository(
                scope.get<LoginPreferences>(),
                scope.get<AsyncRunner>(),
                scope.get<NotificationService>()
            )
            // Ids 5 and 6 both need the identity service but build different classes, so each
            // keeps its own id.
            5 -> IdentityProviderRepository(
                scope.get<DispatcherProvider>(),
                scope.get<IdentityProviderService>()
            )
            6 -> TokenDataSource(
                scope.get<AppContext>(),
                scope.get<IdentityProviderService>()
            )
            7 -> MemberProfileRepository(
                scope.get<CommonService>(),
                scope.get<CellphoneService>()
            )
            // Ids 8 and 19 both wrap the ProfileService from the scope, one for sign-up and one
            // for forgot-password, so both repositories work against the same service type.
            8 -> SignUpRepositoryImpl(scope.get<ProfileService>())
            9 -> AuthorizationRepository(scope.get<AuthorizationService>())
            // Id 10 needs nothing from the scope. Ids 11, 12 and 16 resolve a GoogleSignInContract
            // rather than this class, so those view models only see the contract type.
            10 -> GoogleSignInManager()
            // This is the only branch that builds a CheckInputUseCase inline instead of resolving
            // one. It opens the cache database through the Android context held by the scope. The
            // DialogFactory object is passed twice.
            11 -> LoginViewModel(
                scope.get<GoogleSignInContract>(),
                CheckInputUseCase(
                    LoginCacheDatabaseProvider().getDatabase(scope.androidContext())!!.getRepository()
                ),
                DialogFactory,
                DialogFactory,
                LoginPreferences.getInstance(scope.androidContext())
            )
            // Id 12 resolves the use case before the contract but passes the contract first and
            // the use case second.
            12 -> {
                val requestVerifyCodeUseCase = scope.get<RequestVerifyCodeUseCase>()
                val googleSignIn = scope.get<GoogleSignInContract>()
                RegistryCellphoneViewModel(googleSignIn, requestVerifyCodeUseCase)
            }
            // Ids 13 through 15, 17, 18 and 20 through 26 delegate to helpers that switch on the
            // id again, and each helper's cases must stay in step with these. If id 17 were
            // dropped from createVerifyCodeViewModel, it would fall to that helper's else and
            // build VerifyCodeForgotPasswordViewModel instead of RegistrationVerifyCodeViewModel.
            13 -> createVerifyCodeViewModel(scope, params)
            14 -> createPasswordViewModel(scope, params)
            15 -> createFlowSuccessViewModel(scope, params)
            // Id 16 mirrors id 12 for email: the same contract with the email request-code use
            // case, but built inline, with the contract resolved first.
            16 -> RegistryEmailViewModel(
                scope.get<GoogleSignInContract>(),
                scope.get<EmailRequestVerifyCodeUseCase>()
            )
            17 -> createVerifyCodeViewModel(scope, params)
            18 -> createPasswordViewModel(scope, params)
            19 -> ForgotPasswordRepositoryImpl(scope.get<ProfileService>())
            20 -> createFlowSuccessViewModel(scope, params)
            21 -> createVerifyCodeViewModel(scope, params)
            22 -> createPasswordViewModel(scope, params)
            23 -> createFlowSuccessViewModel(scope, params)
            24 -> createVerifyCodeViewModel(scope, params)
            25 -> createPasswordViewModel(scope, params)
            26 -> createFlowSuccessViewModel(scope, params)
            // Ids 27 to 29 build dependency-free defaults. The else branch catches 29 and also any
            // id outside 0 to 28, negative ones included, so an unexpected id yields a
            // FlowSuccessDefaultViewModel rather than an error.
            27 -> EmptyVerifyCodeViewModel()
            28 -> DefaultPasswordViewModel()
            else -> FlowSuccessDefaultViewModel()
        }
    }
}
