/*
 * Supplies Koin definition bodies and coroutine-context fold steps from a single two-argument
 * function class, where the id given at construction picks which branch of invoke runs. Ids 0 to
 * 19 take a Koin Scope as the first argument, and for some a ParametersHolder as the second. They
 * build use cases, view models, preferences and repositories by resolving constructor arguments
 * from that scope. Ids 20 to 29 take an accumulator and a CoroutineContext.Element, as a fold
 * operation does, and return the next accumulator. The suppressed visibility checks let the file
 * use internal coroutine types such as CombinedContext and ThreadState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.privovio.loginlibrary.di

import android.content.Context
import app.auth.VerifyData
import com.privovio.loginlibrary.module.async.FcmTokenFetcher
import com.privovio.loginlibrary.module.async.ModuleContext
import com.privovio.loginlibrary.module.manager.ProfileStateManager
import com.privovio.loginlibrary.module.provider.data.MemberProfileRepository
import com.privovio.loginlibrary.module.repository.ProfileRepository
import com.privovio.loginlibrary.module.usecase.cellphone.finishsignup.FinishSignupUseCase
import com.privovio.loginlibrary.module.usecase.cellphone.getregistrationcode.GetRegistrationCodeUseCase
import com.privovio.loginlibrary.module.usecase.cellphone.requestverifycode.RequestVerifyCodeUseCase
import com.privovio.loginlibrary.module.usecase.cellphone.requestverifycodeforgotpassword.RequestVerifyCodeForgotPasswordUseCase as CellphoneRequestVerifyCodeForgotPasswordUseCase
import com.privovio.loginlibrary.module.usecase.cellphone.sms.SmsUseCase
import com.privovio.loginlibrary.module.usecase.email.finishsignup.FinishSignUpUseCase as EmailFinishSignUpUseCase
import com.privovio.loginlibrary.module.usecase.email.getregistrationcode.GetRegistrationCodeUseCase as EmailGetRegistrationCodeUseCase
import com.privovio.loginlibrary.module.usecase.email.requestverifycode.RequestVerifyCodeUseCase as EmailRequestVerifyUseCase
import com.privovio.loginlibrary.util.LoginPreferences
import com.privovio.loginlibrary.util.MemberProfileStore
import com.privovio.loginlibrary.util.Migrate as MigrateProfileCommand
import com.privovio.loginlibrary.view.bind.cellphone.input.CellphoneInputViewModel
import com.privovio.loginlibrary.view.bind.cellphone.input.usecase.CellphoneInputUseCase
import com.privovio.loginlibrary.view.bind.cellphone.verify.CellphoneVerifyViewModel
import com.privovio.loginlibrary.view.bind.cellphone.verify.usecase.CellphoneVerifyUseCase
import com.privovio.loginlibrary.view.forgotpassword.ForgotPasswordViewModel
import com.privovio.loginlibrary.view.visitbind.base.VisitBindBaseViewModel
import com.privovio.loginlibrary.view.visitbind.registery.RegistryDataViewModel
import com.privovio.loginlibrary.view.visitbind.registery.RegistryViewModel
import com.privovio.loginlibrary.view.visitbind.verify.VerifyViewModel
import com.privovio.purchase.usecase.BillingPurchaseRepository
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.ThreadState
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import prefs.EncryptedEditor
import prefs.SecurePreferences

/**
 * Two-argument lambdas sharing one class; [id] selects the body that runs.
 */
class ModuleDefinitionLambda(@JvmField val id: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * One shared instance per branch; the number passed must match a case in invoke, and any id
     * not listed there falls into the final branch, which expects a ThreadState.
     */
    companion object {
        @JvmField
        val CELLPHONE_REQUEST_VERIFY_CODE_FACTORY = ModuleDefinitionLambda(0)

        @JvmField
        val FORGOT_PASSWORD_VIEW_MODEL = ModuleDefinitionLambda(1)

        @JvmField
        val CELLPHONE_INPUT_VIEW_MODEL = ModuleDefinitionLambda(2)

        @JvmField
        val CELLPHONE_VERIFY_VIEW_MODEL = ModuleDefinitionLambda(3)

        @JvmField
        val CELLPHONE_GET_REGISTRATION_CODE_FACTORY = ModuleDefinitionLambda(4)

        @JvmField
        val CELLPHONE_FINISH_SIGN_UP_FACTORY = ModuleDefinitionLambda(5)

        @JvmField
        val EMAIL_REQUEST_VERIFY_CODE_FACTORY = ModuleDefinitionLambda(6)

        @JvmField
        val EMAIL_GET_REGISTRATION_CODE_FACTORY = ModuleDefinitionLambda(7)

        @JvmField
        val EMAIL_FINISH_SIGN_UP_FACTORY = ModuleDefinitionLambda(8)

        @JvmField
        val CELLPHONE_FORGOT_PASSWORD_FACTORY = ModuleDefinitionLambda(9)

        @JvmField
        val ASYNC_CONTEXT_SINGLE = ModuleDefinitionLambda(10)

        @JvmField
        val ASYNC_TASK_SINGLE = ModuleDefinitionLambda(11)

        @JvmField
        val PROFILE_PREFERENCES_SINGLE = ModuleDefinitionLambda(12)

        @JvmField
        val REGISTERY_SINGLE = ModuleDefinitionLambda(13)

        @JvmField
        val PROFILE_REPOSITORY_SINGLE = ModuleDefinitionLambda(14)

        @JvmField
        val REGISTERY_VIEW_MODEL = ModuleDefinitionLambda(15)

        @JvmField
        val VISIT_BIND_VERIFY_VIEW_MODEL = ModuleDefinitionLambda(16)

        @JvmField
        val VISIT_BIND_REGISTERY_VIEW_MODEL = ModuleDefinitionLambda(17)

        @JvmField
        val VISIT_BIND_BASE_VIEW_MODEL = ModuleDefinitionLambda(18)

        @JvmField
        val BILLING_PURCHASE_FACTORY = ModuleDefinitionLambda(19)

        @JvmField
        val CONTEXT_TO_STRING = ModuleDefinitionLambda(20)

        @JvmField
        val CONTEXT_PLUS = ModuleDefinitionLambda(21)

        /**
         * Runs the same invoke branch as id 21, but accumulate only special-cases 21, so this
         * instance folds with plain acc.plus(element).
         */
        @JvmField
        val CONTEXT_PLUS_ELEMENT = ModuleDefinitionLambda(23)

        @JvmField
        val HAS_COPYABLE_ELEMENTS = ModuleDefinitionLambda(24)

        @JvmField
        val ARE_EQUAL = ModuleDefinitionLambda(25)

        @JvmField
        val COUNT_ELEMENTS = ModuleDefinitionLambda(26)

        @JvmField
        val THREAD_CONTEXT_COUNT_ALL = ModuleDefinitionLambda(27)

        @JvmField
        val THREAD_CONTEXT_FIND_ONE = ModuleDefinitionLambda(28)

        @JvmField
        val THREAD_CONTEXT_UPDATE_STATE = ModuleDefinitionLambda(29)
    }

    /**
     * Folds [element] into [acc]; id 21 keeps the continuation interceptor last.
     */
    fun accumulate(element: CoroutineContext.Element, acc: CoroutineContext): CoroutineContext {
        // Only id 21 rebuilds the context by hand; every other id delegates to
        // CoroutineContext.plus.
        when (id) {
            21 -> {
                // Dropping the element's key first makes a new element replace an existing one
                // with the same key instead of both being kept.
                val removed = acc.minusKey(element.key)
                // Reached when acc was empty or held only an element with this key, so the new
                // element alone is the whole context.
                if (removed === EmptyCoroutineContext) return element
                val interceptor = removed[ContinuationInterceptor]
                return if (interceptor == null) {
                    CombinedContext(removed, element)
                } else {
                    // Example: acc is [Job, Dispatcher] and the element is a name. Left becomes
                    // [Job], and the result is ((Job, name), Dispatcher), so the interceptor stays
                    // outermost.
                    val left = removed.minusKey(ContinuationInterceptor)
                    if (left === EmptyCoroutineContext) CombinedContext(element, interceptor)
                    else CombinedContext(CombinedContext(left, element), interceptor)
                }
            }
            else -> return acc.plus(element)
        }
    }

    /**
     * Each branch casts p1 and p2 to the types it needs, so an argument of the wrong type ends in
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            0 -> {
                // Each scope.get() resolves its argument by the inferred parameter type from the
                // Koin graph; resolution throws if that type has no definition.
                val scope = p1 as Scope
                return RequestVerifyCodeUseCase(
                    repository = scope.get()
                )
            }
            1 -> {
                val scope = p1 as Scope
                return ForgotPasswordViewModel(
                    scope.get(),
                    scope.get()
                )
            }
            2 -> {
                val scope = p1 as Scope
                // The use case chain is built here rather than resolved, so every view model gets
                // its own SmsUseCase and CellphoneInputUseCase.
                return CellphoneInputViewModel(
                    CellphoneInputUseCase(
                        SmsUseCase(
                            service = scope.get()
                        )
                    )
                )
            }
            3 -> {
                val scope = p1 as Scope
                // Destructuring takes the first parameter supplied at injection time and casts it
                // to String; a missing or non-String first parameter fails here.
                val (cellphone: String) = p2 as ParametersHolder
                return CellphoneVerifyViewModel(
                    cellphone,
                    CellphoneVerifyUseCase(
                        smsUseCase = SmsUseCase(
                            service = scope.get()
                        ),
                        profileService = scope.get(),
                        cellphoneHelper = scope.get()
                    )
                )
            }
            4 -> {
                val scope = p1 as Scope
                return GetRegistrationCodeUseCase(
                    repository = scope.get()
                )
            }
            5 -> {
                val scope = p1 as Scope
                return FinishSignupUseCase(
                    repository = scope.get()
                )
            }
            6 -> {
                val scope = p1 as Scope
                return EmailRequestVerifyUseCase(
                    repository = scope.get()
                )
            }
            7 -> {
                val scope = p1 as Scope
                return EmailGetRegistrationCodeUseCase(
                    repository = scope.get()
                )
            }
            8 -> {
                val scope = p1 as Scope
                return EmailFinishSignUpUseCase(
                    repository = scope.get()
                )
            }
            9 -> {
                val scope = p1 as Scope
                return CellphoneRequestVerifyCodeForgotPasswordUseCase(
                    repository = scope.get()
                )
            }
            10 -> {
                val scope = p1 as Scope
                // androidContext() needs the Android context to have been registered with Koin at
                // startup.
                return ModuleContext(
                    scope.androidContext(),
                    scope.get()
                )
            }
            11 -> {
                val scope = p1 as Scope
                return FcmTokenFetcher(
                    helper = scope.get()
                )
            }
            12 -> {
                val scope = p1 as Scope
                // Profile data is read and written through SecurePreferences under this v2 name,
                // while the older data sits in a plain SharedPreferences file.
                val sharedPreferencesV2Key =
                    "loginLibrary_member_profile_sharedPreferences_key_v2"
                return SecurePreferences(
                    context = scope.androidContext(),
                    name = sharedPreferencesV2Key
                ).apply {
                    val migrateFlagKey = "login_library_had_migrate_v1"
                    // The flag makes the migration run at most once per install. While it is
                    // false, every resolution of this definition attempts the copy.
                    val hadMigrate = this.getBoolean(migrateFlagKey, false)
                    if (hadMigrate.not()) {
                        // The v1 store is plain SharedPreferences opened in private mode, read
                        // here only so its contents can be moved.
                        val sharedPreferencesKey =
                            "loginLibrary_member_profile_sharedPreferences_key"
                        //migrate data
                        val v1 =
                            scope.androidContext().getSharedPreferences(
                                sharedPreferencesKey,
                                Context.MODE_PRIVATE
                            )
                        val v1StateManager = ProfileStateManager(
                            memberProfileProvider = MemberProfileRepository(
                                commonService = scope.get(),
                                cellphoneService = scope.get()
                            )
                        )
                        // built only for its effect on the state manager
                        MemberProfileStore(
                            preferences = v1,
                            manager = v1StateManager
                        )
                        // The v1 data is taken from the state manager's cache after the v1 store
                        // has been built over the old preferences.
                        val v1Data = v1StateManager.cache
                        // A second store with its own state manager and repository is bound to the
                        // new SecurePreferences (this), so the migrate command writes into v2.
                        val v2Cache = MemberProfileStore(
                            preferences = this,
                            manager = ProfileStateManager(
                                memberProfileProvider = MemberProfileRepository(
                                    commonService = scope.get(),
                                    cellphoneService = scope.get()
                                )
                            )
                        )
                        // runBlocking holds the resolving thread until the suspending migrate call
                        // finishes, so the old data is cleared only after the copy. If the call
                        // throws, the flag stays false and v1 is left untouched.
                        runBlocking {
                            v2Cache.handle(command = MigrateProfileCommand(data = v1Data))
                        }
                        //clear old data
                        v1.edit().clear().apply()
                        // The flag is written last, after the old file is cleared. The apply block
                        // returns the SecurePreferences itself whether or not migration ran.
                        EncryptedEditor(this)
                            .putBoolean(migrateFlagKey, true)
                            .apply()
                    }
                }
            }
            13 -> {
                val scope = p1 as Scope
                return LoginPreferences.getInstance(scope.androidContext())
            }
            14 -> {
                val scope = p1 as Scope
                return ProfileRepository(scope.get())
            }
            15 -> {
                val scope = p1 as Scope
                return RegistryDataViewModel(scope.get())
            }
            16 -> {
                val scope = p1 as Scope
                // The first injection parameter must be a VerifyData; the view model receives it
                // next to one dependency resolved from the scope.
                val (verifyData: VerifyData) = p2 as ParametersHolder
                return VerifyViewModel(scope.get(), verifyData)
            }
            17 -> {
                val scope = p1 as Scope
                return RegistryViewModel(scope.get(), scope.get())
            }
            18 -> {
                // Both arguments are ignored; a new view model is returned each call.
                return VisitBindBaseViewModel()
            }
            19 -> {
                val scope = p1 as Scope
                return BillingPurchaseRepository(scope.get(), scope.get())
            }
            20 -> {
                // Joins element descriptions with ", ". Example: acc "Job" and element Dispatcher
                // give "Job, Dispatcher", and an empty acc yields just the element's text.
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                return if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            21 -> {
                val acc = p1 as CoroutineContext
                return accumulate(p2 as CoroutineContext.Element, acc)
            }
            23 -> {
                val acc = p1 as CoroutineContext
                return accumulate(p2 as CoroutineContext.Element, acc)
            }
            // Returns true once any element is a copyable thread context element.
            24 -> {
                return (p1 as Boolean) || p2 is CopyableThreadContextElement<*>
            }
            25 -> {
                // Compares with equals, so two distinct but equal objects count as a match.
                return p1 == p2
            }
            26 -> {
                // Counts every element whatever its type; the fold must start from an Int, usually
                // 0.
                return (p1 as Int) + 1
            }
            27 -> {
                val element = p2 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    // The first match is stored as the element itself, standing for a count of
                    // one. Example fold from 0: first ThreadContextElement returns that element;
                    // the next sees a non-Int, treats it as 1 and returns 2; the next returns 3.
                    val inCount = p1 as? Int ?: 1
                    return if (inCount == 0) element else inCount + 1
                }
                // Elements that are not ThreadContextElement leave the accumulator unchanged.
                return p1
            }
            28 -> {
                val found = p1 as ThreadContextElement<*>?
                val element = p2 as CoroutineContext.Element
                // Keeps the first ThreadContextElement met in fold order and ignores later ones;
                // the result stays null if there are none.
                return found ?: element as? ThreadContextElement<*>
            }
            else -> {
                // Reached for id 29 and any id without its own case; p1 must be a ThreadState.
                val state = p1 as ThreadState
                val element = p2 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    // updateThreadContext runs on each thread context element in fold order, and
                    // the value it returns is stored with that element in the state.
                    state.append(element, element.updateThreadContext(state.context))
                }
                return state
            }
        }
    }
}
