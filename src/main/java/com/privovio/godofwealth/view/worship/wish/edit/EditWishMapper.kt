package com.privovio.godofwealth.view.worship.wish.edit

import alert.AlertBuilder
import android.content.DialogInterface
import android.content.SharedPreferences
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesFactory
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.di.AppDefinitions
import com.privovio.loginlibrary.di.ForgotPasswordQualifiers
import com.privovio.loginlibrary.di.LoginLibraryDefinitions
import com.privovio.loginlibrary.di.LoginModuleDefinitions
import com.privovio.loginlibrary.di.PreferenceQualifiers
import com.privovio.loginlibrary.di.SignUpQualifiers
import com.privovio.loginlibrary.module.async.AsyncDispatchers
import com.privovio.loginlibrary.module.async.AsyncScopeProvider
import com.privovio.loginlibrary.module.provider.data.DataProvider
import com.privovio.loginlibrary.module.provider.data.DataRepository
import com.privovio.loginlibrary.module.provider.data.DataService
import com.privovio.loginlibrary.module.provider.data.DataSource
import com.privovio.loginlibrary.module.repository.LoginRepository
import com.privovio.loginlibrary.module.repository.forgotpassword.ForgotPasswordRepository
import com.privovio.loginlibrary.module.repository.singup.SignUpRepository
import com.privovio.loginlibrary.module.usecase.cellphone.finishsignup.CellphoneFinishSignUpUseCase
import com.privovio.loginlibrary.module.usecase.cellphone.getregistrationcode.CellphoneGetRegistrationCodeUseCase
import com.privovio.loginlibrary.module.usecase.cellphone.requestverifycode.CellphoneRequestVerifyCodeUseCase
import com.privovio.loginlibrary.module.usecase.cellphone.requestverifycodeforgotpassword.CellphoneRequestVerifyCodeForgotPasswordUseCase
import com.privovio.loginlibrary.module.usecase.cellphone.resetpassword.CellphoneResetPasswordUseCase
import com.privovio.loginlibrary.module.usecase.cellphone.verifycodeforgotpassword.CellphoneVerifyCodeForgotPasswordUseCase
import com.privovio.loginlibrary.module.usecase.email.finishsignup.EmailFinishSignUpUseCase
import com.privovio.loginlibrary.module.usecase.email.getregistrationcode.EmailGetRegistrationCodeUseCase
import com.privovio.loginlibrary.module.usecase.email.requestverifycode.EmailRequestVerifyCodeUseCase
import com.privovio.loginlibrary.module.usecase.email.requestverifycodeforgotpassword.EmailRequestVerifyCodeForgotPasswordUseCase
import com.privovio.loginlibrary.module.usecase.email.resetpassword.EmailResetPasswordUseCase
import com.privovio.loginlibrary.module.usecase.email.verifycodeforgotpassword.EmailVerifyCodeForgotPasswordUseCase
import com.privovio.loginlibrary.module.usecase.login.googlesignin.GoogleSignInUseCase
import com.privovio.loginlibrary.util.LoginPreferences
import com.privovio.loginlibrary.util.LoginUtil
import com.privovio.loginlibrary.view.bind.cellphone.input.BindCellphoneInputViewModel
import com.privovio.loginlibrary.view.bind.cellphone.verify.BindCellphoneVerifyViewModel
import com.privovio.loginlibrary.view.flowsuccess.FlowSuccessUseCase
import com.privovio.loginlibrary.view.flowsuccess.FlowSuccessViewModel
import com.privovio.loginlibrary.view.forgotpassword.ForgotPasswordViewModel
import com.privovio.loginlibrary.view.login.LoginViewModel
import com.privovio.loginlibrary.view.password.PasswordUseCase
import com.privovio.loginlibrary.view.password.PasswordViewModel
import com.privovio.loginlibrary.view.registery.cellphone.CellphoneRegisterViewModel
import com.privovio.loginlibrary.view.registery.email.EmailRegisterViewModel
import com.privovio.loginlibrary.view.verifycode.VerifyCodeUseCase
import com.privovio.loginlibrary.view.verifycode.VerifyCodeViewModel
import com.privovio.loginlibrary.view.visitbind.base.VisitBindBaseViewModel
import com.privovio.loginlibrary.view.visitbind.registery.VisitBindRegisterRepository
import com.privovio.loginlibrary.view.visitbind.registery.VisitBindRegisterViewModel
import com.privovio.loginlibrary.view.visitbind.verify.VisitBindVerifyViewModel
import com.privovio.purchase.usecase.PurchaseUseCase
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.a3_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.f1_2
import kotlin.reflect.jvm.internal.impl.descriptors.k1
import kotlin.reflect.jvm.internal.impl.descriptors.s0_2
import kotlin.reflect.jvm.internal.j3
import kotlin.reflect.jvm.internal.k3_2
import kotlin.reflect.jvm.internal.v0_2
import kotlin.reflect.jvm.internal.w1_2
import logging.AppLogger
import provider.ClientProvider
import provider.ServiceProvider

// Single-argument function objects; [index] selects which behaviour invoke runs.
class EditWishMapper(val index: Int) : Lambda<Any?>(1), (Any?) -> Any? {
	fun handleCorruption(exception: CorruptionException): Preferences {
		when(index) {
			// Only index 17 uses this tag; 18 and any other index log under the settings tag.
			17 -> Log.w("FirebaseSessionsRepo", "CorruptionException in sessions DataStore in " + pf.b.c() + ".", exception)
			else -> Log.w("SessionsSettings", "CorruptionException in settings DataStore in " + pf.b.c() + ".", exception)
		}
        // Logs the exception and returns an empty Preferences instead of rethrowing, so whoever
        // supplies the exception receives a usable, key-less value.
        return PreferencesFactory.createEmpty()
	}
	/**
	 * Indices 28 and 29 render the same way. Both cast the descriptor to f1_2, so any other k1
	 * throws ClassCastException.
	 */
	fun renderValueType(k: k1): CharSequence {
		when(index) {
			28 -> {
			val type = (k as f1_2).type

			return j3.d(type)
			}
			else -> {
			val type = (k as f1_2).type

			return j3.d(type)
			}
		}
	}
	/**
	 * Indices 19 and 21 differ only in the boolean handed to uj.z_2.q: false for 19, true for 21
	 * and any other index.
	 */
	fun toKClass(c: Class<*>): a3_2 {
		when(index) {
			19 -> return uj.z_2.q(kotlin.reflect.jvm.internal.b.a(c), false)
			else -> return uj.z_2.q(kotlin.reflect.jvm.internal.b.a(c), true)
		}
	}
	fun onDialogButton(di: DialogInterface) {
		when(index) {
			// Indices 0, 1, 4 and 5 only dismiss through the dialog's own handling; nothing is
			// logged.
			0, 1, 4, 5 -> {
			return
			}
			2 -> {
			// Indices 2 and 6 both reach this message. invoke routes only 0, 1, 2, 4, 5 and 6
			// here, so the else branch in practice means 6.
			AppLogger.d("Words of wish already reach upper limit.")
			return
			}
			else -> {
			AppLogger.d("Words of wish already reach upper limit.")
			return
			}
		}
	}
	fun showAlert(b: AlertBuilder) {
		when(index) {
			// Index 3 attaches logWordLimitAction (index 2) and index 7 attaches
			// logWordLimitActionOther (index 6). Those two are the only button actions that log,
			// so each alert logs when its button fires.
			3 -> b.button(R.string.already_read_message, EditWishMapper.logWordLimitAction)
			else -> b.button(R.string.already_read_message, EditWishMapper.logWordLimitActionOther)
		}
	}
	/**
	 * invoke routes only indices 10 to 16 here. The else branch therefore registers the purchase
	 * use case for 16, and for any other index that calls this directly.
	 */
	fun registerModule(module: on.a_2) {
		when(index) {
			10 -> {
			val loginUtil = AppDefinitions.loginUtil
			val rootScope = rn.a_2.e
			// Factories built with g1.a_2.g and a final argument of 1 are also added to module.c
			// when module.a holds. Those built with g1.a_2.f and 2 never are. Keep that pairing
			// when moving a definition from one form to the other.
			val loginUtilFactory = g1.a_2.g(ln.a_2(rootScope, LoginUtil::class, null, loginUtil, 1), module)
			    // The add to module.c comes before ln.b, matching every other g1.a_2.g
			    // registration in this method.
			    if (module.a) {
			      module.c.add(loginUtilFactory)
			    }
			    ln.b(module, loginUtilFactory)

			return
			}
			// Every definition in this block goes through g1.a_2.f with 2 and is never added to
			// module.c, regardless of module.a.
			11 -> {
			val signUpRepository = LoginModuleDefinitions.signUpRepository
			val rootScope = rn.a_2.e
			val signUpRepositoryFactory = g1.a_2.f(ln.a_2(rootScope, SignUpRepository::class, null, signUpRepository, 2), module)
			    ln.b(module, signUpRepositoryFactory)

			    val forgotPasswordRepository = LoginModuleDefinitions.forgotPasswordRepository
			    val forgotPasswordRepositoryFactory = g1.a_2.f(ln.a_2(rootScope, ForgotPasswordRepository::class, null, forgotPasswordRepository, 2), module)
			    ln.b(module, forgotPasswordRepositoryFactory)

			    val cellphoneRequestVerifyCode = LoginLibraryDefinitions.cellphoneRequestVerifyCode
			    val cellphoneRequestVerifyCodeFactory = g1.a_2.f(ln.a_2(rootScope, CellphoneRequestVerifyCodeUseCase::class, null, cellphoneRequestVerifyCode, 2), module)
			    ln.b(module, cellphoneRequestVerifyCodeFactory)

			    val cellphoneGetRegistrationCode = LoginLibraryDefinitions.cellphoneGetRegistrationCode
			    val cellphoneGetRegistrationCodeFactory = g1.a_2.f(ln.a_2(rootScope, CellphoneGetRegistrationCodeUseCase::class, null, cellphoneGetRegistrationCode, 2), module)
			    ln.b(module, cellphoneGetRegistrationCodeFactory)

			    val cellphoneFinishSignUp = LoginLibraryDefinitions.cellphoneFinishSignUp
			    val cellphoneFinishSignUpFactory = g1.a_2.f(ln.a_2(rootScope, CellphoneFinishSignUpUseCase::class, null, cellphoneFinishSignUp, 2), module)
			    ln.b(module, cellphoneFinishSignUpFactory)

			    val emailRequestVerifyCode = LoginLibraryDefinitions.emailRequestVerifyCode
			    val emailRequestVerifyCodeFactory = g1.a_2.f(ln.a_2(rootScope, EmailRequestVerifyCodeUseCase::class, null, emailRequestVerifyCode, 2), module)
			    ln.b(module, emailRequestVerifyCodeFactory)

			    val emailGetRegistrationCode = LoginLibraryDefinitions.emailGetRegistrationCode
			    val emailGetRegistrationCodeFactory = g1.a_2.f(ln.a_2(rootScope, EmailGetRegistrationCodeUseCase::class, null, emailGetRegistrationCode, 2), module)
			    ln.b(module, emailGetRegistrationCodeFactory)

			    val emailFinishSignUp = LoginLibraryDefinitions.emailFinishSignUp
			    val emailFinishSignUpFactory = g1.a_2.f(ln.a_2(rootScope, EmailFinishSignUpUseCase::class, null, emailFinishSignUp, 2), module)
			    ln.b(module, emailFinishSignUpFactory)

			    val cellphoneRequestVerifyCodeForgotPassword = LoginLibraryDefinitions.cellphoneRequestVerifyCodeForgotPassword
			    val cellphoneRequestVerifyCodeForgotPasswordFactory = g1.a_2.f(ln.a_2(rootScope, CellphoneRequestVerifyCodeForgotPasswordUseCase::class, null, cellphoneRequestVerifyCodeForgotPassword, 2), module)
			    ln.b(module, cellphoneRequestVerifyCodeForgotPasswordFactory)

			    val cellphoneResetPassword = AppDefinitions.cellphoneResetPassword
			    val cellphoneResetPasswordFactory = g1.a_2.f(ln.a_2(rootScope, CellphoneResetPasswordUseCase::class, null, cellphoneResetPassword, 2), module)
			    ln.b(module, cellphoneResetPasswordFactory)

			    val cellphoneVerifyCodeForgotPassword = AppDefinitions.cellphoneVerifyCodeForgotPassword
			    val cellphoneVerifyCodeForgotPasswordFactory = g1.a_2.f(ln.a_2(rootScope, CellphoneVerifyCodeForgotPasswordUseCase::class, null, cellphoneVerifyCodeForgotPassword, 2), module)
			    ln.b(module, cellphoneVerifyCodeForgotPasswordFactory)

			    val emailRequestVerifyCodeForgotPassword = LoginModuleDefinitions.emailRequestVerifyCodeForgotPassword
			    val emailRequestVerifyCodeForgotPasswordFactory = g1.a_2.f(ln.a_2(rootScope, EmailRequestVerifyCodeForgotPasswordUseCase::class, null, emailRequestVerifyCodeForgotPassword, 2), module)
			    ln.b(module, emailRequestVerifyCodeForgotPasswordFactory)

			    val emailResetPassword = LoginModuleDefinitions.emailResetPassword
			    val emailResetPasswordFactory = g1.a_2.f(ln.a_2(rootScope, EmailResetPasswordUseCase::class, null, emailResetPassword, 2), module)
			    ln.b(module, emailResetPasswordFactory)

			    val emailVerifyCodeForgotPassword = LoginModuleDefinitions.emailVerifyCodeForgotPassword
			    val emailVerifyCodeForgotPasswordFactory = g1.a_2.f(ln.a_2(rootScope, EmailVerifyCodeForgotPasswordUseCase::class, null, emailVerifyCodeForgotPassword, 2), module)
			    ln.b(module, emailVerifyCodeForgotPasswordFactory)

			    val dataProvider = LoginModuleDefinitions.dataProvider
			    val dataProviderFactory = g1.a_2.f(ln.a_2(rootScope, DataProvider::class, null, dataProvider, 2), module)
			    ln.b(module, dataProviderFactory)

			    val dataSource = LoginModuleDefinitions.dataSource
			    val dataSourceFactory = g1.a_2.f(ln.a_2(rootScope, DataSource::class, null, dataSource, 2), module)
			    ln.b(module, dataSourceFactory)

			    val serviceProvider = LoginModuleDefinitions.serviceProvider
			    val serviceProviderFactory = g1.a_2.f(ln.a_2(rootScope, ServiceProvider::class, null, serviceProvider, 2), module)
			    ln.b(module, serviceProviderFactory)

			    val dataRepository = LoginModuleDefinitions.dataRepository
			    val dataRepositoryFactory = g1.a_2.f(ln.a_2(rootScope, DataRepository::class, null, dataRepository, 2), module)
			    ln.b(module, dataRepositoryFactory)

			    val clientProvider = LoginModuleDefinitions.clientProvider
			    val clientProviderFactory = g1.a_2.f(ln.a_2(rootScope, ClientProvider::class, null, clientProvider, 2), module)
			    ln.b(module, clientProviderFactory)

			    val dataService = LoginModuleDefinitions.dataService
			    val dataServiceFactory = g1.a_2.f(ln.a_2(rootScope, DataService::class, null, dataService, 2), module)
			    ln.b(module, dataServiceFactory)

			    val googleSignIn = LoginModuleDefinitions.googleSignIn
			    val googleSignInFactory = g1.a_2.f(ln.a_2(rootScope, GoogleSignInUseCase::class, null, googleSignIn, 2), module)
			    ln.b(module, googleSignInFactory)

			    val login = LoginModuleDefinitions.login
			    val loginFactory = g1.a_2.f(ln.a_2(rootScope, LoginViewModel::class, null, login, 2), module)
			    ln.b(module, loginFactory)

			    val cellphoneRegister = LoginModuleDefinitions.cellphoneRegister
			    val cellphoneRegisterFactory = g1.a_2.f(ln.a_2(rootScope, CellphoneRegisterViewModel::class, null, cellphoneRegister, 2), module)
			    ln.b(module, cellphoneRegisterFactory)

			    val cellphoneSignUpQualifier = SignUpQualifiers.cellphone
			    val cellphoneSignUpVerifyCode = LoginModuleDefinitions.cellphoneSignUpVerifyCode
			    // VerifyCodeViewModel, PasswordViewModel and FlowSuccessViewModel are each
			    // registered four times below, told apart only by their qualifier: cellphone or
			    // email, sign-up or forgot-password. A definition added to one flow needs its own
			    // qualifier, or it would share the class and qualifier key of an existing one.
			    val cellphoneSignUpVerifyCodeFactory = g1.a_2.f(ln.a_2(rootScope, VerifyCodeViewModel::class, cellphoneSignUpQualifier, cellphoneSignUpVerifyCode, 2), module)
			    ln.b(module, cellphoneSignUpVerifyCodeFactory)

			    val cellphoneSignUpPassword = LoginModuleDefinitions.cellphoneSignUpPassword
			    val cellphoneSignUpPasswordFactory = g1.a_2.f(ln.a_2(rootScope, PasswordViewModel::class, cellphoneSignUpQualifier, cellphoneSignUpPassword, 2), module)
			    ln.b(module, cellphoneSignUpPasswordFactory)

			    val cellphoneSignUpFlowSuccess = LoginModuleDefinitions.cellphoneSignUpFlowSuccess
			    val cellphoneSignUpFlowSuccessFactory = g1.a_2.f(ln.a_2(rootScope, FlowSuccessViewModel::class, cellphoneSignUpQualifier, cellphoneSignUpFlowSuccess, 2), module)
			    ln.b(module, cellphoneSignUpFlowSuccessFactory)

			    val emailRegister = LoginModuleDefinitions.emailRegister
			    val emailRegisterFactory = g1.a_2.f(ln.a_2(rootScope, EmailRegisterViewModel::class, null, emailRegister, 2), module)
			    ln.b(module, emailRegisterFactory)

			    val emailSignUpQualifier = SignUpQualifiers.email
			    val emailSignUpVerifyCode = LoginModuleDefinitions.emailSignUpVerifyCode
			    val emailSignUpVerifyCodeFactory = g1.a_2.f(ln.a_2(rootScope, VerifyCodeViewModel::class, emailSignUpQualifier, emailSignUpVerifyCode, 2), module)
			    ln.b(module, emailSignUpVerifyCodeFactory)

			    val emailSignUpPassword = LoginModuleDefinitions.emailSignUpPassword
			    val emailSignUpPasswordFactory = g1.a_2.f(ln.a_2(rootScope, PasswordViewModel::class, emailSignUpQualifier, emailSignUpPassword, 2), module)
			    ln.b(module, emailSignUpPasswordFactory)

			    val emailSignUpFlowSuccess = LoginModuleDefinitions.emailSignUpFlowSuccess
			    val emailSignUpFlowSuccessFactory = g1.a_2.f(ln.a_2(rootScope, FlowSuccessViewModel::class, emailSignUpQualifier, emailSignUpFlowSuccess, 2), module)
			    ln.b(module, emailSignUpFlowSuccessFactory)

			    val cellphoneForgotPasswordQualifier = ForgotPasswordQualifiers.cellphone
			    val cellphoneForgotPasswordVerifyCode = LoginModuleDefinitions.cellphoneForgotPasswordVerifyCode
			    val cellphoneForgotPasswordVerifyCodeFactory = g1.a_2.f(ln.a_2(rootScope, VerifyCodeViewModel::class, cellphoneForgotPasswordQualifier, cellphoneForgotPasswordVerifyCode, 2), module)
			    ln.b(module, cellphoneForgotPasswordVerifyCodeFactory)

			    val cellphoneForgotPasswordPassword = LoginModuleDefinitions.cellphoneForgotPasswordPassword
			    val cellphoneForgotPasswordPasswordFactory = g1.a_2.f(ln.a_2(rootScope, PasswordViewModel::class, cellphoneForgotPasswordQualifier, cellphoneForgotPasswordPassword, 2), module)
			    ln.b(module, cellphoneForgotPasswordPasswordFactory)

			    val cellphoneForgotPasswordFlowSuccess = LoginModuleDefinitions.cellphoneForgotPasswordFlowSuccess
			    val cellphoneForgotPasswordFlowSuccessFactory = g1.a_2.f(ln.a_2(rootScope, FlowSuccessViewModel::class, cellphoneForgotPasswordQualifier, cellphoneForgotPasswordFlowSuccess, 2), module)
			    ln.b(module, cellphoneForgotPasswordFlowSuccessFactory)

			    val emailForgotPasswordQualifier = ForgotPasswordQualifiers.email
			    val emailForgotPasswordVerifyCode = LoginModuleDefinitions.emailForgotPasswordVerifyCode
			    val emailForgotPasswordVerifyCodeFactory = g1.a_2.f(ln.a_2(rootScope, VerifyCodeViewModel::class, emailForgotPasswordQualifier, emailForgotPasswordVerifyCode, 2), module)
			    ln.b(module, emailForgotPasswordVerifyCodeFactory)

			    val emailForgotPasswordPassword = LoginModuleDefinitions.emailForgotPasswordPassword
			    val emailForgotPasswordPasswordFactory = g1.a_2.f(ln.a_2(rootScope, PasswordViewModel::class, emailForgotPasswordQualifier, emailForgotPasswordPassword, 2), module)
			    ln.b(module, emailForgotPasswordPasswordFactory)

			    val emailForgotPasswordFlowSuccess = LoginModuleDefinitions.emailForgotPasswordFlowSuccess
			    val emailForgotPasswordFlowSuccessFactory = g1.a_2.f(ln.a_2(rootScope, FlowSuccessViewModel::class, emailForgotPasswordQualifier, emailForgotPasswordFlowSuccess, 2), module)
			    ln.b(module, emailForgotPasswordFlowSuccessFactory)

			    val verifyCode = LoginModuleDefinitions.verifyCode
			    val verifyCodeFactory = g1.a_2.f(ln.a_2(rootScope, VerifyCodeUseCase::class, null, verifyCode, 2), module)
			    ln.b(module, verifyCodeFactory)

			    val password = LoginModuleDefinitions.password
			    val passwordFactory = g1.a_2.f(ln.a_2(rootScope, PasswordUseCase::class, null, password, 2), module)
			    ln.b(module, passwordFactory)

			    val flowSuccess = LoginModuleDefinitions.flowSuccess
			    val flowSuccessFactory = g1.a_2.f(ln.a_2(rootScope, FlowSuccessUseCase::class, null, flowSuccess, 2), module)
			    ln.b(module, flowSuccessFactory)

			    val forgotPassword = LoginLibraryDefinitions.forgotPassword
			    val forgotPasswordFactory = g1.a_2.f(ln.a_2(rootScope, ForgotPasswordViewModel::class, null, forgotPassword, 2), module)
			    ln.b(module, forgotPasswordFactory)

			    val bindCellphoneInput = LoginLibraryDefinitions.bindCellphoneInput
			    val bindCellphoneInputFactory = g1.a_2.f(ln.a_2(rootScope, BindCellphoneInputViewModel::class, null, bindCellphoneInput, 2), module)
			    ln.b(module, bindCellphoneInputFactory)

			    val bindCellphoneVerify = LoginLibraryDefinitions.bindCellphoneVerify
			    val bindCellphoneVerifyFactory = g1.a_2.f(ln.a_2(rootScope, BindCellphoneVerifyViewModel::class, null, bindCellphoneVerify, 2), module)
			    ln.b(module, bindCellphoneVerifyFactory)

			    return
			}
			// Both async definitions use the g1.a_2.g form, so both are added to module.c when
			// module.a holds.
			12 -> {
			val asyncDispatchers = LoginLibraryDefinitions.asyncDispatchers
			val rootScope = rn.a_2.e
			val asyncDispatchersFactory = g1.a_2.g(ln.a_2(rootScope, AsyncDispatchers::class, null, asyncDispatchers, 1), module)
			    if (module.a) {
			      module.c.add(asyncDispatchersFactory)
			    }
			    ln.b(module, asyncDispatchersFactory)

			    val asyncScopeProvider = LoginLibraryDefinitions.asyncScopeProvider
			    val asyncScopeProviderFactory = g1.a_2.g(ln.a_2(rootScope, AsyncScopeProvider::class, null, asyncScopeProvider, 1), module)
			    if (module.a) {
			      module.c.add(asyncScopeProviderFactory)
			    }
			    ln.b(module, asyncScopeProviderFactory)

			return
			}
			13 -> {
			// SharedPreferences is registered under PreferenceQualifiers.preferences. A lookup
			// without that qualifier does not match this definition. LoginPreferences below has no
			// qualifier.
			val preferencesQualifier = PreferenceQualifiers.preferences
			val sharedPreferences = LoginLibraryDefinitions.sharedPreferences
			val rootScope = rn.a_2.e
			val sharedPreferencesFactory = g1.a_2.g(ln.a_2(rootScope, SharedPreferences::class, preferencesQualifier, sharedPreferences, 1), module)
			    if (module.a) {
			      module.c.add(sharedPreferencesFactory)
			    }
			    ln.b(module, sharedPreferencesFactory)

			    val loginPreferences = LoginLibraryDefinitions.loginPreferences
			    val loginPreferencesFactory = g1.a_2.g(ln.a_2(rootScope, LoginPreferences::class, null, loginPreferences, 1), module)
			    if (module.a) {
			      module.c.add(loginPreferencesFactory)
			    }
			    ln.b(module, loginPreferencesFactory)

			return
			}
			14 -> {
			val loginRepository = LoginLibraryDefinitions.loginRepository
			val rootScope = rn.a_2.e
			val loginRepositoryFactory = g1.a_2.g(ln.a_2(rootScope, LoginRepository::class, null, loginRepository, 1), module)
			    if (module.a) {
			      module.c.add(loginRepositoryFactory)
			    }
			    ln.b(module, loginRepositoryFactory)

			return
			}
			// The four visit-bind definitions all use the g1.a_2.f form and are never added to
			// module.c.
			15 -> {
			val visitBindRegister = LoginLibraryDefinitions.visitBindRegister
			val rootScope = rn.a_2.e
			val visitBindRegisterFactory = g1.a_2.f(ln.a_2(rootScope, VisitBindRegisterViewModel::class, null, visitBindRegister, 2), module)
			    ln.b(module, visitBindRegisterFactory)

			    val visitBindVerify = LoginLibraryDefinitions.visitBindVerify
			    val visitBindVerifyFactory = g1.a_2.f(ln.a_2(rootScope, VisitBindVerifyViewModel::class, null, visitBindVerify, 2), module)
			    ln.b(module, visitBindVerifyFactory)

			    val visitBindRegisterRepository = LoginLibraryDefinitions.visitBindRegisterRepository
			    val visitBindRegisterRepositoryFactory = g1.a_2.f(ln.a_2(rootScope, VisitBindRegisterRepository::class, null, visitBindRegisterRepository, 2), module)
			    ln.b(module, visitBindRegisterRepositoryFactory)

			    val visitBindBase = LoginLibraryDefinitions.visitBindBase
			    val visitBindBaseFactory = g1.a_2.f(ln.a_2(rootScope, VisitBindBaseViewModel::class, null, visitBindBase, 2), module)
			    ln.b(module, visitBindBaseFactory)

			return
			}
			else -> {
			val purchaseUseCase = LoginLibraryDefinitions.purchaseUseCase
			val rootScope = rn.a_2.e
			val purchaseUseCaseFactory = g1.a_2.f(ln.a_2(rootScope, PurchaseUseCase::class, null, purchaseUseCase, 2), module)
			    ln.b(module, purchaseUseCaseFactory)

			return
			}
		}
	}
	/**
	 * The index fixes both the expected argument type and the result. Each branch casts its
	 * argument, so passing the wrong kind of object throws ClassCastException instead of being
	 * ignored. Indices 0 to 28 have their own branches. 29 and any index not listed fall through
	 * to renderValueType, which casts to f1_2.
	 */
	override fun invoke(o: Any?): Any? {
		when(index) {
			// Every dialog index returns Unit, whether or not it logs.
			0, 1, 2, 4, 5, 6 -> {
			onDialogButton(o as DialogInterface)
			return Unit
			}
			3, 7 -> {
			showAlert(o as AlertBuilder)
			return Unit
			}
			// getOrThrow rethrows the stored exception of a failed Result. A success whose value
			// is not a String throws ClassCastException; a null value does too, since the cast is
			// non-null.
			8 -> {
			val result = o as Result<*>
			return result.getOrThrow() as String
			}
			// Same contract as index 8, but the value must be a non-null List. The element type is
			// not checked here.
			9 -> {
			val result = o as Result<*>
			return result.getOrThrow() as List<*>
			}
			// Registration happens on the module passed in. The return value is always Unit.
			10, 11, 12, 13, 14, 15, 16 -> {
			registerModule(o as on.a_2)
			return Unit
			}
			// Returns the Preferences built by handleCorruption, not Unit.
			17, 18 -> return handleCorruption(o as CorruptionException)
			19, 21 -> return toKClass(o as Class<*>)
			// The argument is ignored, and each call returns a new, empty map; callers never share
			// one through this instance.
			20 -> {
			return ConcurrentHashMap<Any?, Any?>()
			}
			22 -> return v0_2(o as Class<*>)
			23 -> return w1_2(o as Class<*>)
			// Describes the method's return type, not the method itself; index 25 does the same
			// for a Class passed directly.
			24 -> return kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.c_2.b((o as Method).returnType)
			25 -> return kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.c_2.b(o as Class<*>)
			// The result is the rendered descriptor, then " | ", then the text from k3_2.c(w).a().
			// Index 27 builds the same shape for s0_2 using k3_2.b.
			26 -> {
			val w = o as kotlin.reflect.jvm.internal.impl.descriptors.w_2
			return kotlin.reflect.jvm.internal.impl.renderer.y.e_2.x(w) + " | " + k3_2.c(w).a()
			}
			27 -> {
			val s = o as s0_2
			return kotlin.reflect.jvm.internal.impl.renderer.y.e_2.x(s) + " | " + k3_2.b(s).a()
			}
			else -> return renderValueType(o as k1)
		}
	}
	/**
	 * Shared instances, one per index; the field name is the only link to the branch each one
	 * takes in invoke.
	 */
	companion object {
		@JvmField val noOpAction = EditWishMapper(0)
		@JvmField val noOpCancelAction = EditWishMapper(1)
		@JvmField val logWordLimitAction = EditWishMapper(2)
		@JvmField val wordLimitAlert = EditWishMapper(3)
		@JvmField val noOpActionOther = EditWishMapper(4)
		@JvmField val noOpCancelActionOther = EditWishMapper(5)
		@JvmField val logWordLimitActionOther = EditWishMapper(6)
		@JvmField val wordLimitAlertOther = EditWishMapper(7)
		@JvmField val resultAsString = EditWishMapper(8)
		@JvmField val resultAsList = EditWishMapper(9)
		@JvmField val appLoginModule = EditWishMapper(10)
		@JvmField val loginModule = EditWishMapper(11)
		@JvmField val asyncModule = EditWishMapper(12)
		@JvmField val preferencesModule = EditWishMapper(13)
		@JvmField val repositoryModule = EditWishMapper(14)
		@JvmField val visitBindModule = EditWishMapper(15)
		@JvmField val purchaseModule = EditWishMapper(16)
		@JvmField val sessionsCorruptionHandler = EditWishMapper(17)
		@JvmField val settingsCorruptionHandler = EditWishMapper(18)
		@JvmField val baseClassifierType = EditWishMapper(19)
		@JvmField val concurrentMapFactory = EditWishMapper(20)
		@JvmField val nullableBaseClassifierType = EditWishMapper(21)
		@JvmField val classWrapper = EditWishMapper(22)
		@JvmField val packageWrapper = EditWishMapper(23)
		@JvmField val methodReturnTypeDesc = EditWishMapper(24)
		@JvmField val classDesc = EditWishMapper(25)
		@JvmField val functionSignature = EditWishMapper(26)
		@JvmField val propertySignature = EditWishMapper(27)
		@JvmField val valueParameterType = EditWishMapper(28)
		@JvmField val valueParameterTypeOther = EditWishMapper(29)
	}
}
