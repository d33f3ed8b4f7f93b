/*
 * Packs many unrelated one-argument callbacks into one function class, and the constructor index
 * of each companion field decides what invoke does with its argument. The dialog callbacks either
 * do nothing or log that the wish text hit its limit. The two alert-builder instances add a
 * positive button whose click runs one of those logging instances. Two instances unwrap a
 * kotlin.Result into a String or a List, and the module instances fill a Koin Module with single
 * and factory definitions for login, sign-up, password reset, preferences, async helpers,
 * visit-bind screens and billing; the last instance returns a new empty ConcurrentHashMap on each
 * call. The file-level suppression and opt-in let the registration code call Koin's internal
 * module API directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package com.privovio.godofwealth.view.worship.wish.edit

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import android.content.SharedPreferences
import com.privovio.WuCaiShen.R
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Lambda
import logging.AppLogger
import app.member.MemberDataProvider
import auth.LoginAuthProvider
import com.privovio.godofwealth.di.KoinDefinitionFactory
import com.privovio.loginlibrary.di.ForgotPasswordKeys
import com.privovio.loginlibrary.di.LoginDependencyDefinition
import com.privovio.loginlibrary.di.MemberProfileConfigDefaults
import com.privovio.loginlibrary.di.ModuleDefinitionLambda
import com.privovio.loginlibrary.di.RegistryKeys
import com.privovio.loginlibrary.module.async.FcmTokenFetcher
import com.privovio.loginlibrary.module.async.ModuleContext
import com.privovio.loginlibrary.module.provider.data.AuthorizationRepository
import com.privovio.loginlibrary.module.provider.data.IdentityProviderRepository
import com.privovio.loginlibrary.module.provider.data.NotificationRepository
import com.privovio.loginlibrary.module.provider.data.TokenDataSource
import com.privovio.loginlibrary.module.repository.ProfileRepository
import com.privovio.loginlibrary.module.repository.forgotpassword.ForgotPasswordMarker
import com.privovio.loginlibrary.module.repository.singup.SignUpMarker
import com.privovio.loginlibrary.module.usecase.cellphone.finishsignup.FinishSignupUseCase
import com.privovio.loginlibrary.module.usecase.cellphone.getregistrationcode.GetRegistrationCodeUseCase
import com.privovio.loginlibrary.module.usecase.cellphone.requestverifycode.RequestVerifyCodeUseCase
import com.privovio.loginlibrary.module.usecase.cellphone.requestverifycodeforgotpassword.RequestVerifyCodeForgotPasswordUseCase as CellphoneRequestVerifyCodeForgotPasswordUseCase
import com.privovio.loginlibrary.module.usecase.cellphone.resetpassword.ResetPasswordUseCase
import com.privovio.loginlibrary.module.usecase.cellphone.verifycodeforgotpassword.CellphoneVerifyCodeForgotPasswordUseCase
import com.privovio.loginlibrary.module.usecase.email.finishsignup.FinishSignUpUseCase as EmailFinishSignUpUseCase
import com.privovio.loginlibrary.module.usecase.email.getregistrationcode.GetRegistrationCodeUseCase as EmailGetRegistrationCodeUseCase
import com.privovio.loginlibrary.module.usecase.email.requestverifycode.RequestVerifyCodeUseCase as EmailRequestVerifyUseCase
import com.privovio.loginlibrary.module.usecase.email.requestverifycodeforgotpassword.RequestVerifyCodeForgotPasswordUseCase
import com.privovio.loginlibrary.module.usecase.email.resetpassword.ResetPasswordUseCase as EmailResetPasswordUseCase
import com.privovio.loginlibrary.module.usecase.email.verifycodeforgotpassword.VerifyCodeForgotPasswordUseCase
import com.privovio.loginlibrary.module.usecase.login.googlesignin.GoogleSignInContract
import com.privovio.loginlibrary.util.LoginPreferences
import com.privovio.loginlibrary.util.MemberProfileStore
import com.privovio.loginlibrary.view.bind.cellphone.input.CellphoneInputViewModel
import com.privovio.loginlibrary.view.bind.cellphone.verify.CellphoneVerifyViewModel
import com.privovio.loginlibrary.view.flowsuccess.FlowSuccessViewModel
import com.privovio.loginlibrary.view.forgotpassword.ForgotPasswordViewModel
import com.privovio.loginlibrary.view.login.LoginViewModel
import com.privovio.loginlibrary.view.password.PasswordBaseViewModel
import com.privovio.loginlibrary.view.registery.cellphone.RegistryCellphoneViewModel
import com.privovio.loginlibrary.view.registery.email.RegistryEmailViewModel
import com.privovio.loginlibrary.view.verifycode.VerifyCodeViewModel
import com.privovio.loginlibrary.view.visitbind.base.VisitBindBaseViewModel
import com.privovio.loginlibrary.view.visitbind.registery.RegistryDataViewModel
import com.privovio.loginlibrary.view.visitbind.registery.RegistryViewModel
import com.privovio.loginlibrary.view.visitbind.verify.VerifyViewModel
import com.privovio.purchase.usecase.BillingPurchaseRepository
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

// Single-argument function objects; [index] selects which behaviour invoke runs.
class EditWishMapper(val index: Int) : Lambda<Any?>(1), (Any?) -> Any? {
	/**
	 * Runs the dialog callbacks that invoke routes here, which are indices 0, 1, 2, 4, 5 and 6.
	 * The DialogInterface is never read or changed, so the only visible effect is a debug log line
	 * for indices 2 and 6.
	 */
	fun onDialogButton(di: DialogInterface) {
		when(index) {
			// These four indices do nothing. invoke still casts the argument before calling here,
			// so passing something other than a DialogInterface throws even though it is never
			// used.
			0, 1, 4, 5 -> {
			return
			}
			// Index 2 is the instance that the positive button added by wordLimitCallback calls on
			// click.
			2 -> {
			AppLogger.d("Words of wish already reach upper limit.")
			return
			}
			else -> {
			// invoke reaches this branch only for index 6. It logs the same text as index 2, so
			// the log cannot show which of the two alerts was confirmed.
			AppLogger.d("Words of wish already reach upper limit.")
			return
			}
		}
	}
	/**
	 * Only adds a positive button labelled R.string.already_read_message. It does not create or
	 * show the dialog, so the caller must still do that. The click listener passes the clicked
	 * DialogInterface to another companion instance, so a click ends in onDialogButton and writes
	 * a log line.
	 */
	fun showAlert(b: AlertDialog.Builder) {
		when(index) {
			// Example: wordLimitCallback (index 3) wires logWordLimitAction (index 2).
			// wordLimitAlertOther (index 7) falls to the next line and wires
			// logWordLimitActionOther (index 6). The button's which argument is dropped, and the
			// Unit returned by invoke is discarded.
			3 -> b.setPositiveButton(R.string.already_read_message) { d, _ -> EditWishMapper.logWordLimitAction(d) }
			else -> b.setPositiveButton(R.string.already_read_message) { d, _ -> EditWishMapper.logWordLimitActionOther(d) }
		}
	}
	/**
	 * Adds Koin definitions to the given module according to index. Nothing is built here: each
	 * definition only records the lambda that creates the instance when it is resolved. Every
	 * entry is placed in the root scope and indexed only under its primary type and qualifier, so
	 * it must be requested by that exact class and qualifier. The entries are written into the
	 * module's own mappings and reach the container when the module is loaded.
	 */
	fun registerModule(module: Module) {
		// Through invoke, only indices 10 to 16 arrive here, and index 16 is handled by the else
		// branch.
		when(index) {
			10 -> {
			// A single: within one container, Koin builds MemberProfileStore once through this
			// lambda and returns that same instance for every later lookup.
			val loginUtil = KoinDefinitionFactory.loginUtilSingleton
			// The root-scope qualifier makes the definition resolvable by plain get and inject
			// calls, with no custom scope needed.
			val rootScope = ScopeRegistry.rootScopeQualifier
			// Singles are also prepared for creation at start when the module is created at
			// start. Factories never are. Keep that pairing
			// when moving a definition from one form to the other.
			val loginUtilFactory = SingleInstanceFactory(BeanDefinition(rootScope, MemberProfileStore::class, null, loginUtil, Kind.Singleton))
			    // The start preparation comes before indexPrimaryType, matching every other single
			    // registration in this method.
			    if (module._createdAtStart) {
			      module.prepareForCreationAtStart(loginUtilFactory)
			    }
			    // indexPrimaryType files the factory under a key built from MemberProfileStore,
			    // the null qualifier and the root scope. Another definition in this module with
			    // the same type and qualifier would target the same key.
			    module.indexPrimaryType(loginUtilFactory)

			return
			}
			// Every definition in this block is a factory and is never created at start,
			// regardless of the module.
			11 -> {
			// Each entry here is a FactoryInstanceFactory, so every resolution runs its lambda
			// again. A use case or view model resolved twice therefore gives two distinct objects.
			val signUpRepository = LoginDependencyDefinition.signUpProfileRepository
			val rootScope = ScopeRegistry.rootScopeQualifier
			val signUpRepositoryFactory = FactoryInstanceFactory(BeanDefinition(rootScope, SignUpMarker::class, null, signUpRepository, Kind.Factory))
			    module.indexPrimaryType(signUpRepositoryFactory)

			    val forgotPasswordRepository = LoginDependencyDefinition.forgotPasswordRepositoryDefinition
			    val forgotPasswordRepositoryFactory = FactoryInstanceFactory(BeanDefinition(rootScope, ForgotPasswordMarker::class, null, forgotPasswordRepository, Kind.Factory))
			    module.indexPrimaryType(forgotPasswordRepositoryFactory)

			    // The lambdas come from three holders: LoginDependencyDefinition,
			    // ModuleDefinitionLambda and KoinDefinitionFactory. The registration steps are the
			    // same whichever holder supplies the lambda.
			    val cellphoneRequestVerifyCode = ModuleDefinitionLambda.CELLPHONE_REQUEST_VERIFY_CODE_FACTORY
			    val cellphoneRequestVerifyCodeFactory = FactoryInstanceFactory(BeanDefinition(rootScope, RequestVerifyCodeUseCase::class, null, cellphoneRequestVerifyCode, Kind.Factory))
			    module.indexPrimaryType(cellphoneRequestVerifyCodeFactory)

			    val cellphoneGetRegistrationCode = ModuleDefinitionLambda.CELLPHONE_GET_REGISTRATION_CODE_FACTORY
			    val cellphoneGetRegistrationCodeFactory = FactoryInstanceFactory(BeanDefinition(rootScope, GetRegistrationCodeUseCase::class, null, cellphoneGetRegistrationCode, Kind.Factory))
			    module.indexPrimaryType(cellphoneGetRegistrationCodeFactory)

			    val cellphoneFinishSignUp = ModuleDefinitionLambda.CELLPHONE_FINISH_SIGN_UP_FACTORY
			    val cellphoneFinishSignUpFactory = FactoryInstanceFactory(BeanDefinition(rootScope, FinishSignupUseCase::class, null, cellphoneFinishSignUp, Kind.Factory))
			    module.indexPrimaryType(cellphoneFinishSignUpFactory)

			    val emailRequestVerifyCode = ModuleDefinitionLambda.EMAIL_REQUEST_VERIFY_CODE_FACTORY
			    val emailRequestVerifyCodeFactory = FactoryInstanceFactory(BeanDefinition(rootScope, EmailRequestVerifyUseCase::class, null, emailRequestVerifyCode, Kind.Factory))
			    module.indexPrimaryType(emailRequestVerifyCodeFactory)

			    val emailGetRegistrationCode = ModuleDefinitionLambda.EMAIL_GET_REGISTRATION_CODE_FACTORY
			    val emailGetRegistrationCodeFactory = FactoryInstanceFactory(BeanDefinition(rootScope, EmailGetRegistrationCodeUseCase::class, null, emailGetRegistrationCode, Kind.Factory))
			    module.indexPrimaryType(emailGetRegistrationCodeFactory)

			    val emailFinishSignUp = ModuleDefinitionLambda.EMAIL_FINISH_SIGN_UP_FACTORY
			    val emailFinishSignUpFactory = FactoryInstanceFactory(BeanDefinition(rootScope, EmailFinishSignUpUseCase::class, null, emailFinishSignUp, Kind.Factory))
			    module.indexPrimaryType(emailFinishSignUpFactory)

			    // The cellphone and email flows use separate use-case classes, imported under
			    // aliases where the simple names clash. Their types already differ, so these
			    // entries need no qualifier to stay apart.
			    val cellphoneRequestVerifyCodeForgotPassword = ModuleDefinitionLambda.CELLPHONE_FORGOT_PASSWORD_FACTORY
			    val cellphoneRequestVerifyCodeForgotPasswordFactory = FactoryInstanceFactory(BeanDefinition(rootScope, CellphoneRequestVerifyCodeForgotPasswordUseCase::class, null, cellphoneRequestVerifyCodeForgotPassword, Kind.Factory))
			    module.indexPrimaryType(cellphoneRequestVerifyCodeForgotPasswordFactory)

			    val cellphoneResetPassword = KoinDefinitionFactory.resetPasswordFactory
			    val cellphoneResetPasswordFactory = FactoryInstanceFactory(BeanDefinition(rootScope, ResetPasswordUseCase::class, null, cellphoneResetPassword, Kind.Factory))
			    module.indexPrimaryType(cellphoneResetPasswordFactory)

			    val cellphoneVerifyCodeForgotPassword = KoinDefinitionFactory.verifyCodeForgotPasswordFactory
			    val cellphoneVerifyCodeForgotPasswordFactory = FactoryInstanceFactory(BeanDefinition(rootScope, CellphoneVerifyCodeForgotPasswordUseCase::class, null, cellphoneVerifyCodeForgotPassword, Kind.Factory))
			    module.indexPrimaryType(cellphoneVerifyCodeForgotPasswordFactory)

			    val emailRequestVerifyCodeForgotPassword = LoginDependencyDefinition.emailRequestVerifyCodeForgotPasswordUseCase
			    val emailRequestVerifyCodeForgotPasswordFactory = FactoryInstanceFactory(BeanDefinition(rootScope, RequestVerifyCodeForgotPasswordUseCase::class, null, emailRequestVerifyCodeForgotPassword, Kind.Factory))
			    module.indexPrimaryType(emailRequestVerifyCodeForgotPasswordFactory)

			    val emailResetPassword = LoginDependencyDefinition.emailResetPasswordUseCase
			    val emailResetPasswordFactory = FactoryInstanceFactory(BeanDefinition(rootScope, EmailResetPasswordUseCase::class, null, emailResetPassword, Kind.Factory))
			    module.indexPrimaryType(emailResetPasswordFactory)

			    val emailVerifyCodeForgotPassword = LoginDependencyDefinition.emailVerifyCodeForgotPassWordUseCase
			    val emailVerifyCodeForgotPasswordFactory = FactoryInstanceFactory(BeanDefinition(rootScope, VerifyCodeForgotPasswordUseCase::class, null, emailVerifyCodeForgotPassword, Kind.Factory))
			    module.indexPrimaryType(emailVerifyCodeForgotPasswordFactory)

			    // Callers must request the type named in each BeanDefinition, such as
			    // LoginAuthProvider or NotificationRepository. The concrete class that the lambda
			    // builds is not indexed on its own.
			    val dataProvider = LoginDependencyDefinition.loginDataProvider
			    val dataProviderFactory = FactoryInstanceFactory(BeanDefinition(rootScope, LoginAuthProvider::class, null, dataProvider, Kind.Factory))
			    module.indexPrimaryType(dataProviderFactory)

			    val dataSource = LoginDependencyDefinition.notificationDataProvider
			    val dataSourceFactory = FactoryInstanceFactory(BeanDefinition(rootScope, NotificationRepository::class, null, dataSource, Kind.Factory))
			    module.indexPrimaryType(dataSourceFactory)

			    val serviceProvider = LoginDependencyDefinition.authDataProvider
			    val serviceProviderFactory = FactoryInstanceFactory(BeanDefinition(rootScope, IdentityProviderRepository::class, null, serviceProvider, Kind.Factory))
			    module.indexPrimaryType(serviceProviderFactory)

			    val dataRepository = LoginDependencyDefinition.loginRemoteProvider
			    val dataRepositoryFactory = FactoryInstanceFactory(BeanDefinition(rootScope, TokenDataSource::class, null, dataRepository, Kind.Factory))
			    module.indexPrimaryType(dataRepositoryFactory)

			    val clientProvider = LoginDependencyDefinition.cellphoneDataProvider
			    val clientProviderFactory = FactoryInstanceFactory(BeanDefinition(rootScope, MemberDataProvider::class, null, clientProvider, Kind.Factory))
			    module.indexPrimaryType(clientProviderFactory)

			    val dataService = LoginDependencyDefinition.authorizationDataProvider
			    val dataServiceFactory = FactoryInstanceFactory(BeanDefinition(rootScope, AuthorizationRepository::class, null, dataService, Kind.Factory))
			    module.indexPrimaryType(dataServiceFactory)

			    val googleSignIn = LoginDependencyDefinition.googleSignInDefinition
			    val googleSignInFactory = FactoryInstanceFactory(BeanDefinition(rootScope, GoogleSignInContract::class, null, googleSignIn, Kind.Factory))
			    module.indexPrimaryType(googleSignInFactory)

			    val login = LoginDependencyDefinition.loginViewModelDefinition
			    val loginFactory = FactoryInstanceFactory(BeanDefinition(rootScope, LoginViewModel::class, null, login, Kind.Factory))
			    module.indexPrimaryType(loginFactory)

			    val cellphoneRegister = LoginDependencyDefinition.registryCellphoneViewModelDefinition
			    val cellphoneRegisterFactory = FactoryInstanceFactory(BeanDefinition(rootScope, RegistryCellphoneViewModel::class, null, cellphoneRegister, Kind.Factory))
			    module.indexPrimaryType(cellphoneRegisterFactory)

			    // From here on, VerifyCodeViewModel, PasswordBaseViewModel and
			    // FlowSuccessViewModel are each registered five times: cellphone sign-up, email
			    // sign-up, cellphone forgot-password, email forgot-password and unqualified. The
			    // qualifier is part of the index key, so the five entries do not replace each
			    // other. A caller gets a given variant only by passing the matching qualifier.
			    val cellphoneSignUpQualifier = RegistryKeys.registryCellphoneKey
			    val cellphoneSignUpVerifyCode = LoginDependencyDefinition.cellphoneVerifyCodeViewModelDefinition
			    val cellphoneSignUpVerifyCodeFactory = FactoryInstanceFactory(BeanDefinition(rootScope, VerifyCodeViewModel::class, cellphoneSignUpQualifier, cellphoneSignUpVerifyCode, Kind.Factory))
			    module.indexPrimaryType(cellphoneSignUpVerifyCodeFactory)

			    val cellphoneSignUpPassword = LoginDependencyDefinition.cellphonePasswordViewModelDefinition
			    val cellphoneSignUpPasswordFactory = FactoryInstanceFactory(BeanDefinition(rootScope, PasswordBaseViewModel::class, cellphoneSignUpQualifier, cellphoneSignUpPassword, Kind.Factory))
			    module.indexPrimaryType(cellphoneSignUpPasswordFactory)

			    val cellphoneSignUpFlowSuccess = LoginDependencyDefinition.cellphoneFlowSuccessViewModelDefinition
			    val cellphoneSignUpFlowSuccessFactory = FactoryInstanceFactory(BeanDefinition(rootScope, FlowSuccessViewModel::class, cellphoneSignUpQualifier, cellphoneSignUpFlowSuccess, Kind.Factory))
			    module.indexPrimaryType(cellphoneSignUpFlowSuccessFactory)

			    val emailRegister = LoginDependencyDefinition.registryEmailViewModelDefinition
			    val emailRegisterFactory = FactoryInstanceFactory(BeanDefinition(rootScope, RegistryEmailViewModel::class, null, emailRegister, Kind.Factory))
			    module.indexPrimaryType(emailRegisterFactory)

			    // Registers the same three types as the cellphone block, with their email lambdas,
			    // keyed by RegistryKeys.registryEmailKey instead.
			    val emailSignUpQualifier = RegistryKeys.registryEmailKey
			    val emailSignUpVerifyCode = LoginDependencyDefinition.emailVerifyCodeViewModelDefinition
			    val emailSignUpVerifyCodeFactory = FactoryInstanceFactory(BeanDefinition(rootScope, VerifyCodeViewModel::class, emailSignUpQualifier, emailSignUpVerifyCode, Kind.Factory))
			    module.indexPrimaryType(emailSignUpVerifyCodeFactory)

			    val emailSignUpPassword = LoginDependencyDefinition.emailPasswordViewModelDefinition
			    val emailSignUpPasswordFactory = FactoryInstanceFactory(BeanDefinition(rootScope, PasswordBaseViewModel::class, emailSignUpQualifier, emailSignUpPassword, Kind.Factory))
			    module.indexPrimaryType(emailSignUpPasswordFactory)

			    val emailSignUpFlowSuccess = LoginDependencyDefinition.emailFlowSuccessViewModelDefinition
			    val emailSignUpFlowSuccessFactory = FactoryInstanceFactory(BeanDefinition(rootScope, FlowSuccessViewModel::class, emailSignUpQualifier, emailSignUpFlowSuccess, Kind.Factory))
			    module.indexPrimaryType(emailSignUpFlowSuccessFactory)

			    // The forgot-password variants use ForgotPasswordKeys qualifiers. Their
			    // verify-code and password lambdas differ from the sign-up ones, and their
			    // flow-success entries use the Alt definitions.
			    val cellphoneForgotPasswordQualifier = ForgotPasswordKeys.forgotPasswordCellphoneKey
			    val cellphoneForgotPasswordVerifyCode = LoginDependencyDefinition.cellphoneVerifyCodeForgotPasswordViewModelDefinition
			    val cellphoneForgotPasswordVerifyCodeFactory = FactoryInstanceFactory(BeanDefinition(rootScope, VerifyCodeViewModel::class, cellphoneForgotPasswordQualifier, cellphoneForgotPasswordVerifyCode, Kind.Factory))
			    module.indexPrimaryType(cellphoneForgotPasswordVerifyCodeFactory)

			    val cellphoneForgotPasswordPassword = LoginDependencyDefinition.cellphoneResetPasswordViewModelDefinition
			    val cellphoneForgotPasswordPasswordFactory = FactoryInstanceFactory(BeanDefinition(rootScope, PasswordBaseViewModel::class, cellphoneForgotPasswordQualifier, cellphoneForgotPasswordPassword, Kind.Factory))
			    module.indexPrimaryType(cellphoneForgotPasswordPasswordFactory)

			    val cellphoneForgotPasswordFlowSuccess = LoginDependencyDefinition.cellphoneFlowSuccessAltViewModelDefinition
			    val cellphoneForgotPasswordFlowSuccessFactory = FactoryInstanceFactory(BeanDefinition(rootScope, FlowSuccessViewModel::class, cellphoneForgotPasswordQualifier, cellphoneForgotPasswordFlowSuccess, Kind.Factory))
			    module.indexPrimaryType(cellphoneForgotPasswordFlowSuccessFactory)

			    val emailForgotPasswordQualifier = ForgotPasswordKeys.forgotPasswordEmailKey
			    val emailForgotPasswordVerifyCode = LoginDependencyDefinition.emailVerifyCodeForgotPasswordViewModelDefinition
			    val emailForgotPasswordVerifyCodeFactory = FactoryInstanceFactory(BeanDefinition(rootScope, VerifyCodeViewModel::class, emailForgotPasswordQualifier, emailForgotPasswordVerifyCode, Kind.Factory))
			    module.indexPrimaryType(emailForgotPasswordVerifyCodeFactory)

			    val emailForgotPasswordPassword = LoginDependencyDefinition.emailResetPasswordViewModelDefinition
			    val emailForgotPasswordPasswordFactory = FactoryInstanceFactory(BeanDefinition(rootScope, PasswordBaseViewModel::class, emailForgotPasswordQualifier, emailForgotPasswordPassword, Kind.Factory))
			    module.indexPrimaryType(emailForgotPasswordPasswordFactory)

			    val emailForgotPasswordFlowSuccess = LoginDependencyDefinition.emailFlowSuccessAltViewModelDefinition
			    val emailForgotPasswordFlowSuccessFactory = FactoryInstanceFactory(BeanDefinition(rootScope, FlowSuccessViewModel::class, emailForgotPasswordQualifier, emailForgotPasswordFlowSuccess, Kind.Factory))
			    module.indexPrimaryType(emailForgotPasswordFlowSuccessFactory)

			    // These are the unqualified entries. Resolving VerifyCodeViewModel,
			    // PasswordBaseViewModel or FlowSuccessViewModel without a qualifier returns these,
			    // never one of the qualified variants above.
			    val verifyCode = LoginDependencyDefinition.emptyVerifyCodeViewModelDefinition
			    val verifyCodeFactory = FactoryInstanceFactory(BeanDefinition(rootScope, VerifyCodeViewModel::class, null, verifyCode, Kind.Factory))
			    module.indexPrimaryType(verifyCodeFactory)

			    val password = LoginDependencyDefinition.defaultPasswordViewModelDefinition
			    val passwordFactory = FactoryInstanceFactory(BeanDefinition(rootScope, PasswordBaseViewModel::class, null, password, Kind.Factory))
			    module.indexPrimaryType(passwordFactory)

			    val flowSuccess = LoginDependencyDefinition.defaultFlowSuccessViewModelDefinition
			    val flowSuccessFactory = FactoryInstanceFactory(BeanDefinition(rootScope, FlowSuccessViewModel::class, null, flowSuccess, Kind.Factory))
			    module.indexPrimaryType(flowSuccessFactory)

			    val forgotPassword = ModuleDefinitionLambda.FORGOT_PASSWORD_VIEW_MODEL
			    val forgotPasswordFactory = FactoryInstanceFactory(BeanDefinition(rootScope, ForgotPasswordViewModel::class, null, forgotPassword, Kind.Factory))
			    module.indexPrimaryType(forgotPasswordFactory)

			    // The bind-cellphone screens have their own view-model classes, so a unique type
			    // is enough and no qualifier is needed.
			    val bindCellphoneInput = ModuleDefinitionLambda.CELLPHONE_INPUT_VIEW_MODEL
			    val bindCellphoneInputFactory = FactoryInstanceFactory(BeanDefinition(rootScope, CellphoneInputViewModel::class, null, bindCellphoneInput, Kind.Factory))
			    module.indexPrimaryType(bindCellphoneInputFactory)

			    val bindCellphoneVerify = ModuleDefinitionLambda.CELLPHONE_VERIFY_VIEW_MODEL
			    val bindCellphoneVerifyFactory = FactoryInstanceFactory(BeanDefinition(rootScope, CellphoneVerifyViewModel::class, null, bindCellphoneVerify, Kind.Factory))
			    module.indexPrimaryType(bindCellphoneVerifyFactory)

			    return
			}
			// Both async definitions are singles, so both are created at start when the module
			// is.
			12 -> {
			// ModuleContext and FcmTokenFetcher are singles, each built once per container and
			// then shared by every caller.
			val asyncDispatchers = ModuleDefinitionLambda.ASYNC_CONTEXT_SINGLE
			val rootScope = ScopeRegistry.rootScopeQualifier
			// Every definition in this method pairs Kind.Singleton with SingleInstanceFactory and
			// Kind.Factory with FactoryInstanceFactory.
			val asyncDispatchersFactory = SingleInstanceFactory(BeanDefinition(rootScope, ModuleContext::class, null, asyncDispatchers, Kind.Singleton))
			    if (module._createdAtStart) {
			      module.prepareForCreationAtStart(asyncDispatchersFactory)
			    }
			    // The same factory object is passed to prepareForCreationAtStart and to
			    // indexPrimaryType. The instance created eagerly at start is therefore the one
			    // that later lookups receive.
			    module.indexPrimaryType(asyncDispatchersFactory)

			    val asyncScopeProvider = ModuleDefinitionLambda.ASYNC_TASK_SINGLE
			    val asyncScopeProviderFactory = SingleInstanceFactory(BeanDefinition(rootScope, FcmTokenFetcher::class, null, asyncScopeProvider, Kind.Singleton))
			    if (module._createdAtStart) {
			      module.prepareForCreationAtStart(asyncScopeProviderFactory)
			    }
			    module.indexPrimaryType(asyncScopeProviderFactory)

			return
			}
			13 -> {
			// SharedPreferences is registered under MemberProfileConfigDefaults.memberProfileKey. A lookup
			// without that qualifier does not match this definition. LoginPreferences below has no
			// qualifier.
			val preferencesQualifier = MemberProfileConfigDefaults.memberProfileKey
			// PROFILE_PREFERENCES_SINGLE runs once per container, so every holder of the qualified
			// SharedPreferences gets the same instance.
			val sharedPreferences = ModuleDefinitionLambda.PROFILE_PREFERENCES_SINGLE
			val rootScope = ScopeRegistry.rootScopeQualifier
			val sharedPreferencesFactory = SingleInstanceFactory(BeanDefinition(rootScope, SharedPreferences::class, preferencesQualifier, sharedPreferences, Kind.Singleton))
			    if (module._createdAtStart) {
			      module.prepareForCreationAtStart(sharedPreferencesFactory)
			    }
			    module.indexPrimaryType(sharedPreferencesFactory)

			    val loginPreferences = ModuleDefinitionLambda.REGISTERY_SINGLE
			    val loginPreferencesFactory = SingleInstanceFactory(BeanDefinition(rootScope, LoginPreferences::class, null, loginPreferences, Kind.Singleton))
			    if (module._createdAtStart) {
			      module.prepareForCreationAtStart(loginPreferencesFactory)
			    }
			    module.indexPrimaryType(loginPreferencesFactory)

			return
			}
			14 -> {
			// ProfileRepository is one shared instance per container. It is built at start only
			// when the module was declared to create its singles at start.
			val loginRepository = ModuleDefinitionLambda.PROFILE_REPOSITORY_SINGLE
			val rootScope = ScopeRegistry.rootScopeQualifier
			val loginRepositoryFactory = SingleInstanceFactory(BeanDefinition(rootScope, ProfileRepository::class, null, loginRepository, Kind.Singleton))
			    if (module._createdAtStart) {
			      module.prepareForCreationAtStart(loginRepositoryFactory)
			    }
			    module.indexPrimaryType(loginRepositoryFactory)

			return
			}
			// The four visit-bind definitions are all factories and are never created at
			// start.
			15 -> {
			// Each visit-bind view model is built fresh on every lookup and is registered without
			// a qualifier under its own class.
			val visitBindRegister = ModuleDefinitionLambda.REGISTERY_VIEW_MODEL
			val rootScope = ScopeRegistry.rootScopeQualifier
			val visitBindRegisterFactory = FactoryInstanceFactory(BeanDefinition(rootScope, RegistryDataViewModel::class, null, visitBindRegister, Kind.Factory))
			    module.indexPrimaryType(visitBindRegisterFactory)

			    val visitBindVerify = ModuleDefinitionLambda.VISIT_BIND_VERIFY_VIEW_MODEL
			    val visitBindVerifyFactory = FactoryInstanceFactory(BeanDefinition(rootScope, VerifyViewModel::class, null, visitBindVerify, Kind.Factory))
			    module.indexPrimaryType(visitBindVerifyFactory)

			    val visitBindRegisterRepository = ModuleDefinitionLambda.VISIT_BIND_REGISTERY_VIEW_MODEL
			    val visitBindRegisterRepositoryFactory = FactoryInstanceFactory(BeanDefinition(rootScope, RegistryViewModel::class, null, visitBindRegisterRepository, Kind.Factory))
			    module.indexPrimaryType(visitBindRegisterRepositoryFactory)

			    val visitBindBase = ModuleDefinitionLambda.VISIT_BIND_BASE_VIEW_MODEL
			    val visitBindBaseFactory = FactoryInstanceFactory(BeanDefinition(rootScope, VisitBindBaseViewModel::class, null, visitBindBase, Kind.Factory))
			    module.indexPrimaryType(visitBindBaseFactory)

			return
			}
			else -> {
			// invoke reaches this branch only for index 16 (purchaseModule).
			// BillingPurchaseRepository is a factory, so it is rebuilt on every lookup.
			val purchaseUseCase = ModuleDefinitionLambda.BILLING_PURCHASE_FACTORY
			val rootScope = ScopeRegistry.rootScopeQualifier
			val purchaseUseCaseFactory = FactoryInstanceFactory(BeanDefinition(rootScope, BillingPurchaseRepository::class, null, purchaseUseCase, Kind.Factory))
			    module.indexPrimaryType(purchaseUseCaseFactory)

			return
			}
		}
	}
	/**
	 * The index fixes both the expected argument type and the result. Each branch casts its
	 * argument, so passing the wrong kind of object throws ClassCastException instead of being
	 * ignored. Indices 0 to 16 have their own branches; 20 and any index not listed take the last
	 * one. (Indices 17-19 and 21-29, library-only roles, stand in the left-out library-roles file.)
	 */
	override fun invoke(o: Any?): Any? {
		// The cast in each branch is the only type check. A null argument fails every branch
		// except the last one, where the argument is never read.
		when(index) {
			0, 1, 2, 4, 5, 6 -> {
			// Unit is returned explicitly so that every callback branch gives a non-null result
			// through the (Any?) -> Any? signature.
			onDialogButton(o as DialogInterface)
			return Unit
			}
			3, 7 -> {
			showAlert(o as AlertDialog.Builder)
			return Unit
			}
			8 -> {
			// getOrThrow rethrows the exception stored in a failed Result. A success whose value
			// is not a String, null included, fails the cast, so the caller always gets either a
			// String or an exception, never a default.
			val result = o as Result<*>
			return result.getOrThrow() as String
			}
			9 -> {
			val result = o as Result<*>
			// Only the outer type is checked. List<*> accepts any element type, so the element
			// types are checked later, wherever the caller casts them.
			return result.getOrThrow() as List<*>
			}
			10, 11, 12, 13, 14, 15, 16 -> {
			// Index 16 goes through registerModule's else branch and adds only the billing
			// factory.
			registerModule(o as Module)
			return Unit
			}
			else -> {
			// A new map is created on every call and never cached, so two calls return two
			// separate empty maps. The argument is ignored.
			return ConcurrentHashMap<Any?, Any?>()
			}
		}
	}
	companion object {
		@JvmField val myDoModification = EditWishMapper(0)
		@JvmField val myNotAgree = EditWishMapper(1)
		/**
		 * Indices 2 and 6 only write a log line. They are the click targets that showAlert wires
		 * up.
		 */
		@JvmField val logWordLimitAction = EditWishMapper(2)
		/**
		 * Given an AlertDialog.Builder, this instance adds the positive button that runs
		 * logWordLimitAction.
		 */
		@JvmField val wordLimitCallback = EditWishMapper(3)
		@JvmField val othersDoModification = EditWishMapper(4)
		@JvmField val othersNotAgree = EditWishMapper(5)
		@JvmField val logWordLimitActionOther = EditWishMapper(6)
		@JvmField val wordLimitAlertOther = EditWishMapper(7)
		/**
		 * Indices 8 and 9 take a kotlin.Result and unwrap it, rethrowing the stored exception if
		 * the Result failed.
		 */
		@JvmField val resultMapper = EditWishMapper(8)
		@JvmField val resultAsList = EditWishMapper(9)
		/**
		 * Indices 10 to 16 take a Koin Module. accountConfig adds MemberProfileStore, and
		 * loginConfig adds the login use cases, data providers and view models.
		 * memberProfileConfig adds the async singles, passwordConfig the preferences,
		 * registryConfig ProfileRepository, thirdPartyConfig the visit-bind view models and
		 * purchaseModule the billing factory.
		 */
		@JvmField val accountConfig = EditWishMapper(10)
		@JvmField val loginConfig = EditWishMapper(11)
		@JvmField val memberProfileConfig = EditWishMapper(12)
		@JvmField val passwordConfig = EditWishMapper(13)
		@JvmField val registryConfig = EditWishMapper(14)
		@JvmField val thirdPartyConfig = EditWishMapper(15)
		@JvmField val purchaseModule = EditWishMapper(16)
		/**
		 * Any argument, even null, yields a new empty ConcurrentHashMap.
		 */
		@JvmField val concurrentMapFactory = EditWishMapper(20)
	}
}
