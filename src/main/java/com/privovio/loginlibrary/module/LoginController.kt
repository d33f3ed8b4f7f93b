/*
 * Runs the login flow and reports its result to the calling screen, analytics and listeners. The
 * public entry points all go through runExclusively, which lets only one login run at a time by
 * checking and setting the loggingIn flag under a mutex. The runners for the Facebook, Google and
 * password login types start the view's progress, call LoginSettingsManager, and on success pass
 * the LoginResponse to processLoginResult, which records the login type and member PK before
 * starting a sync step. handleLoginResult switches to the main thread, where handleLoginSuccess
 * stores display values, sends events, notifies listeners and hands the result either to
 * dealLoginSuccess or back through resultIntent. Two small holder classes keep the registration
 * and forgot-password listeners.
 */
package com.privovio.loginlibrary.module

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import analytics.send
import com.privovio.loginlibrary.module.callback.IDealLoginSuccess
import com.privovio.loginlibrary.module.callback.OnLoginResultListener
import com.privovio.loginlibrary.module.callback.OnRegisterResultListener
import com.privovio.loginlibrary.util.Login as LoginCommand
import com.privovio.loginlibrary.util.LoginPreferences
import com.privovio.loginlibrary.util.MemberProfileStore
import com.privovio.loginlibrary.module.manager.loginWithAccountSuspend
import com.privovio.loginlibrary.module.manager.logoutSuspend
import com.privovio.loginlibrary.module.manager.registerWithAccountSuspend
import com.privovio.loginlibrary.module.manager.LoginSettingsManager
import com.privovio.loginlibrary.module.manager.PlanStatusCache
import com.facebook.AccessToken
import com.google.firebase.auth.FirebaseAuth
import app.messages.ApiErrorEvent
import eventparams.AccountMethod
import credentials.ContactInfo as EventParam
import eventparams.FacebookMethod
import eventparams.GoogleMethod
import eventparams.GuestMethod
import eventparams.MobileMethod
import app.events2.AutoLoginEvent
import app.events2.LoginFailEvent
import app.events2.LoginSuccessEvent
import app.events2.RegisterSuccessEvent
import app.login.ApiAction
import app.login.DialogType
import app.login.LoginErrorCode
import app.login.LoginType
import navigation.LaunchCallback
import app.callback.NavigationCallback
import app.auth.ApiActionException
import app.auth.LoginResultInfo
import login.LoginResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import com.privovio.loginlibrary.module.cache.LoginCacheDatabaseProvider
import com.privovio.loginlibrary.module.cache.LoginInfoEntity
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import java.io.Serializable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * @property memberInfoProvider 取得會員訊息
 */
internal class LoginController(
    internal val context: Context?,
    @JvmField var view: NavigationCallback?,
    internal val localDataProvider: com.privovio.loginlibrary.module.provider.data.DeviceIdentifier,
    internal val sessionDataProvider: com.privovio.loginlibrary.module.provider.data.NotificationRepository,
    authProvider: auth.LoginAuthProvider,
    tokenDataSource: com.privovio.loginlibrary.module.provider.data.TokenDataSource,
    internal val fbLoginProvider: auth.FacebookLoginProvider,
    profileProvider: MemberProfileStore,
    authorizationRepository: com.privovio.loginlibrary.module.provider.data.AuthorizationRepository,
    internal val memberInfoProvider: backend.AppContext
) : KoinComponent {
    /**
     * Null whenever view does not implement LaunchCallback, so every launchView?.onLoginFailure
     * call is then skipped while the view?.onResult calls still run.
     */
    internal val launchView: LaunchCallback? get() = view as? LaunchCallback

    /**
     * 是否正在登入中
     */
    internal var loggingIn = false

    /**
     * 處理登入完之後轉遞給呼叫端
     */
    internal var dealLoginSuccess: IDealLoginSuccess? = null

    /**
     * Built from memberInfoProvider and authorizationRepository; handleLoginSuccess reads the
     * current plan, its expiry and a snapshot from it to fill LoginResultInfo.
     */
    internal val accountManager = PlanStatusCache(
        dataStore = memberInfoProvider,
        remoteSource = authorizationRepository
    )

    /**
     * 帳號登入管理
     */
    @get:JvmName("getSettingsManager")
    internal val accountLoginManager = LoginSettingsManager(
        authProvider = authProvider,
        dataProvider = tokenDataSource
    )

    /**
     * 登入工具
     */
    private val loginUtilLazy: Lazy<MemberProfileStore> =
        lazy { profileProvider }

    /**
     * 呼叫端，用於接收Intent
     */
    internal var resultIntent = Intent()

    /**
     * Its listener is called from handleLoginSuccess in one of the branches picked by the login
     * type ordinal.
     */
    @JvmField internal val listenerHolder = RegisterListenerHolder()

    /**
     * Despite the name, this only holds the forgot-password result listener; nothing in this class
     * reads it.
     */
    internal val loginUseCase = ForgotPasswordListenerHolder()

    /**
     * 紀錄呼叫端所要帶的參數
     */
    internal var extras: Map<app.login.ProductType, List<Long>> = mutableMapOf()

    /**
     * The lazy wrapper returns the MemberProfileStore passed to the constructor, so every call
     * yields that same instance.
     */
    fun getLoginUtil(): MemberProfileStore = loginUtilLazy.value

    /**
     * Every public login entry point below runs through runExclusively, so a call made while
     * another login is in progress returns at once without doing anything.
     */
    suspend fun loginWithSavedSession() = runExclusively {
        facebookLoginCoroutine()
    }

    suspend fun loginByToken(token: String) = runExclusively {
        guestLogin(token)
    }

    suspend fun loginWithAccount(account: String, password: String) = runExclusively {
        cachedLogin(account, password)
    }

    suspend fun loginWithPassword(account: String, password: String) = runExclusively {
        runPasswordLogin(account, password, LoginType.EMAIL)
    }

    /**
     * Because generic types are erased, any Result passes the first cast; a value that is neither
     * a Result nor a String makes the String cast throw ClassCastException.
     */
    suspend fun loginWithUserData(user: Serializable) = runExclusively {
        @Suppress("UNCHECKED_CAST")
        googleLoginResultCoroutine(user as? Result<String> ?: Result.success(user as String))
    }

    /**
     * 依上次的登入類型重新登入。
     */
    suspend fun loginByProvider(loginPreferences: LoginPreferences, type: LoginType) {
        // The flag is cleared first so that the nested login call, which goes through
        // runExclusively, is not skipped because of a flag left set earlier.
        loggingIn = false
        // Branches on the enum's declaration position, so reordering the LoginType constants
        // changes which path each saved type takes; any ordinal not listed reports an AUTO login
        // failure.
        when (type.ordinal) {
            1, 2, 7 -> {
                val account = loginPreferences.userAccount
                val password = loginPreferences.userPassword
                loginWithPassword(account, password)
            }

            3, 9 -> {
                val account = loginPreferences.userAccount
                val password = loginPreferences.userPassword
                loginWithAccount(account, password)
            }

            12 -> {
                // The guest flag is written before the anonymous sign-in, so it stays set even
                // when that sign-in fails.
                loginPreferences.setGuestLogin(true)
                try {
                    // Wraps the callback-based Firebase task in a suspend call, so the coroutine
                    // waits until the task completes.
                    val token = suspendCancellableCoroutine<String> { continuation ->
                        val instance = FirebaseAuth.getInstance()
                        instance.signInAnonymously().addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                // When there is no current user after a successful task, the uid
                                // falls back to an empty string, which is still passed on to
                                // loginByToken.
                                continuation.resume(instance.currentUser?.uid.orEmpty())
                            } else {
                                // A failed task without an exception is turned into an
                                // IllegalStateException, so the catch below always receives
                                // something.
                                continuation.resumeWithException(task.exception ?: IllegalStateException())
                            }
                        }
                    }
                    loginByToken(token)
                } catch (e: Exception) {
                    // Any failure of the sign-in or of the token login is reported to the launch
                    // view as an AUTO default error.
                    launchView?.onLoginFailure(LoginType.AUTO, DialogType.DEFAULT_ERROR, ApiAction.DEFAULT)
                }
            }

            else -> launchView?.onLoginFailure(LoginType.AUTO, DialogType.DEFAULT_ERROR, ApiAction.DEFAULT)
        }
    }

    /**
     * 執行 Facebook SSO。
     *
     * @see LoginResponse
     */
    internal suspend fun runFacebookLogin() {
        // Without a context the method returns before onStart, so the view sees neither start nor
        // stop.
        context ?: return
        view?.onStart()

        accountLoginManager.logoutSuspend(context)
            .onSuccess { result ->
                getKoin().get<LoginPreferences>().setGuestLogin(false)
                // The new-user flag on the response decides whether the result is processed as a
                // login or as a registration type.
                if (!result.isNewUser) {
                    processLoginResult(result, LoginType.FACEBOOK_LOGIN)
                } else {
                    processLoginResult(result, LoginType.FACEBOOK_REGISTER)
                }
            }
            .onFailure { domainError ->
                if (domainError is ApiActionException) {
                    // Only ApiActionException carries an event code and an API action to report;
                    // any other failure just ends the progress display.
                    view?.onResult(domainError.eventCode, domainError.apiAction)
                    launchView?.onLoginFailure(
                        LoginType.FACEBOOK_LOGIN,
                        domainError.eventCode,
                        domainError.apiAction
                    )
                }
                view?.onStop()
            }
    }

    /**
     * 執行 Google SSO。
     *
     * @see LoginResponse
     */
    internal suspend fun runGoogleLogin(account: String) {
        // Returns before onStart when there is no context, so no progress display is left open.
        context ?: return
        view?.onStart()

        accountLoginManager.deleteKey(context, account)
            .onSuccess { result ->
                getKoin().get<LoginPreferences>().setGuestLogin(false)
                if (!result.isNewUser) {
                    processLoginResult(result, LoginType.GOOGLE_LOGIN)
                } else {
                    processLoginResult(result, LoginType.GOOGLE_REGISTER)
                }
            }
            .onFailure { domainError ->
                view?.onStop()
                // Unlike the Facebook path, onStop runs before the error is reported here, and it
                // runs for every kind of failure.
                if (domainError is ApiActionException) {
                    view?.onResult(domainError.eventCode, domainError.apiAction)
                    launchView?.onLoginFailure(
                        LoginType.GOOGLE_LOGIN,
                        domainError.eventCode,
                        domainError.apiAction
                    )
                }
            }
    }

    /**
     * 以帳號密碼登入，成功後記住帳號密碼。
     */
    private suspend fun runPasswordLogin(account: String, password: String, type: LoginType) {
        context ?: return
        view?.onStart()

        (if (type == LoginType.CELLPHONE) accountLoginManager.loginWithAccountSuspend(account, password, context)
        else accountLoginManager.registerWithAccountSuspend(account, password, context))
            .onSuccess { result ->
                saveCredentials(account, password)
                // Credentials are saved before the result is processed, so they are stored even if
                // processLoginResult later stops because the member PK is null.
                processLoginResult(result, type)
            }
            .onFailure { throwable ->
                if (throwable is ApiActionException) {
                    // On an API error the account, password and current time are inserted into the
                    // login cache database; if getDatabase returns null, the insert is skipped.
                    LoginCacheDatabaseProvider().getDatabase(context)?.getRepository()
                        ?.insert(LoginInfoEntity(null, account, password, System.currentTimeMillis()))
                    view?.onResult(throwable.eventCode, throwable.apiAction)
                    // The failure is reported with the type the caller passed, so EMAIL and
                    // CELLPHONE failures can be told apart.
                    launchView?.onLoginFailure(type, throwable.eventCode, throwable.apiAction)
                }
                view?.onStop()
            }
    }

    /**
     * 記住帳號密碼
     */
    internal fun saveCredentials(account: String, password: String) {
        // The account is always stored; the password depends on the remember flag, which counts as
        // true when the key is missing.
        val loginPreferences = getKoin().get<LoginPreferences>()
        loginPreferences.setUserAccount(account)
        // For example, with the remember flag set to false, the account "a@b" is saved but the
        // stored password becomes an empty string.
        val pwdToSave = if (
            loginPreferences.getPreferences()
                .getBoolean("loginLibrary_isNeedRememberPasswordKey", true)
        ) password else ""
        loginPreferences.setUserPassword(pwdToSave)
    }

    /**
     * 統一處理登入完成後的回應。
     *
     * 本方法解析登入結果，取出會員 PK，將登入資訊寫入登入工具(LoginUtil)，
     * 隨後在主執行緒觸發相關事件與回呼。若無法取得會員 PK，則結束讀取。
     *
     * @param response 表示登入後取得的 LoginResponse
     * @param type 表示呼叫端使用的登入類型
     *
     * @see LoginResponse
     * @see LoginType
     */
    internal suspend fun processLoginResult(response: LoginResponse, type: LoginType) {
        // Without a member PK nothing is recorded and only the progress display is stopped; the
        // loggingIn flag is left to runExclusively.
        val memberPK = response.memberPk
        if (memberPK == null) {
            view?.onStop()
            return
        }
        // The latest login type is written here, before the profile store handles the member PK;
        // the current login type is set later in handleLoginSuccess.
        getKoin().get<LoginPreferences>().setLatestLoginType(type)

        getLoginUtil().handle(LoginCommand(memberPK))

        // coroutineScope does not return until every coroutine started in it has finished, so the
        // caller, and through runExclusively the loggingIn flag, waits for the sync step.
        coroutineScope {
            // The lambda is the error path of the sync step: it reports the code and API action to
            // the view and stops the progress display.
            TypedSyncErrorCoroutine(this@LoginController, type) { code, controller, apiAction ->
                controller.view?.onResult(code, apiAction)
                controller.view?.onStop()
            }(this)
        }
    }

    /**
     * 同步完成後在主執行緒處理登入成功。
     */
    internal suspend fun handleLoginResult(type: LoginType) {
        // handleLoginSuccess updates the view and may finish the activity, so it runs on the main
        // dispatcher.
        withContext(Dispatchers.Main) {
            handleLoginSuccess(type)
        }
    }

    /**
     * 登入成功後寫入顯示名稱、送出埋點事件並轉交給呼叫端。
     */
    internal fun handleLoginSuccess(type: LoginType) {
        // Without a context no preferences, events or listeners are touched, and only the progress
        // display is stopped.
        if (context == null) {
            view?.onStop()
            return
        }
        val loginPreferences = getKoin().get<LoginPreferences>()
        loginPreferences.setNowLoginType(type)
        // runBlocking makes this non-suspending method wait on the calling thread until the plan
        // and the snapshot have been read.
        val (plan, expireDate) = runBlocking { accountManager.getCurrentPlan() }
        val extraInfo = runBlocking { accountManager.snapshot() }
        val loginResultInfo = LoginResultInfo(
            type,
            getLoginUtil().manager.cache,
            plan,
            expireDate,
            extraInfo
        )

        // Each branch sets the displayed account key, and in most branches the uid, then sends one
        // analytics event; ordinals not listed skip straight to the notifications below.
        when (loginResultInfo.loginType.ordinal) {
            2 -> {
                loginPreferences.setShowAccountKey(loginPreferences.userAccount)
                loginPreferences.setShowUid("")
                LoginSuccessEvent(
                    AccountMethod,
                    EventParam(memberInfoProvider.getMemberInfo().getMemberId(), 1),
                    EventParam(memberInfoProvider.getMemberInfo().getMemberGuid(), 0)
                ).send()
            }

            3 -> {
                loginPreferences.setShowAccountKey(loginPreferences.userAccount)
                loginPreferences.setShowUid("")
                LoginSuccessEvent(
                    MobileMethod,
                    EventParam(memberInfoProvider.getMemberInfo().getMemberId(), 1),
                    EventParam(memberInfoProvider.getMemberInfo().getMemberGuid(), 0)
                ).send()
            }

            4 -> {
                val facebookName = getLoginUtil().manager.cache.fbEmail
                // When the cached Facebook email is null, a fixed label is shown instead.
                loginPreferences.setShowAccountKey(facebookName ?: "Facebook\u5e33\u865f")
                // The uid is only overwritten when a current Facebook token exists; otherwise the
                // previously saved uid stays.
                AccessToken.getCurrentAccessToken()?.let { token ->
                    loginPreferences.setShowUid(token.userId)
                }
                LoginSuccessEvent(
                    FacebookMethod,
                    EventParam(memberInfoProvider.getMemberInfo().getMemberId(), 1),
                    EventParam(memberInfoProvider.getMemberInfo().getMemberGuid(), 0)
                ).send()
            }

            6 -> {
                val facebookName = getLoginUtil().manager.cache.fbEmail
                loginPreferences.setShowAccountKey(facebookName ?: "Facebook\u5e33\u865f")
                AccessToken.getCurrentAccessToken()?.let { token ->
                    loginPreferences.setShowUid(token.userId)
                }
                listenerHolder.listener?.onRegisterFailure()
                RegisterSuccessEvent(
                    FacebookMethod,
                    EventParam(memberInfoProvider.getMemberInfo().getMemberId(), 1),
                    EventParam(memberInfoProvider.getMemberInfo().getMemberGuid(), 0)
                ).send()
            }

            7 -> {
                loginPreferences.setShowAccountKey(loginPreferences.userAccount)
                loginPreferences.setShowUid("")
                AutoLoginEvent("general").send()
            }

            8 -> {
                val facebookName = getLoginUtil().manager.cache.fbEmail
                loginPreferences.setShowAccountKey(facebookName ?: "Facebook\u5e33\u865f")
                AccessToken.getCurrentAccessToken()?.let { token ->
                    loginPreferences.setShowUid(token.userId)
                }
                AutoLoginEvent("facebook").send()
            }

            9 -> {
                loginPreferences.setShowAccountKey(loginPreferences.userAccount)
                loginPreferences.setShowUid("")
                AutoLoginEvent("mobile").send()
            }

            // This branch and the next set no uid, so any uid saved by an earlier login remains.
            12 -> {
                loginPreferences.setShowAccountKey("\u8a2a\u5ba2")
                LoginSuccessEvent(
                    GuestMethod,
                    EventParam(memberInfoProvider.getMemberInfo().getMemberId(), 1),
                    EventParam(memberInfoProvider.getMemberInfo().getMemberGuid(), 0)
                ).send()
            }

            13 -> {
                loginPreferences.setShowAccountKey("\u8a2a\u5ba2")
                AutoLoginEvent("guest").send()
            }

            14, 15 -> {
                val googleName = getLoginUtil().manager.cache.nickName
                // An empty nickname falls back to a fixed label.
                loginPreferences.setShowAccountKey(if (googleName.isEmpty()) "Google\u5e33\u865f" else googleName)
                loginPreferences.setShowUid("")
                // The new-user flag from the member info decides whether a registration event or a
                // login event is sent.
                val event = if (memberInfoProvider.getMemberInfo().getIsNewUser()) {
                    RegisterSuccessEvent(
                        GoogleMethod,
                        EventParam(memberInfoProvider.getMemberInfo().getMemberId(), 1),
                        EventParam(memberInfoProvider.getMemberInfo().getMemberGuid(), 0)
                    )
                } else {
                    LoginSuccessEvent(
                        GoogleMethod,
                        EventParam(memberInfoProvider.getMemberInfo().getMemberId(), 1),
                        EventParam(memberInfoProvider.getMemberInfo().getMemberGuid(), 0)
                    )
                }
                event.send()
            }

            16 -> {
                val googleName = getLoginUtil().manager.cache.nickName
                loginPreferences.setShowAccountKey(if (googleName.isEmpty()) "Google\u5e33\u865f" else googleName)
                loginPreferences.setShowUid("")
                AutoLoginEvent("google").send()
            }

            else -> {}
        }

        // With error and apiAction both null, notifyLoginResult sends no failure events.
        notifyLoginResult(
            loginType = type,
            result = true,
            error = null,
            apiAction = null
        )

        // Only a listener of type OnLoginResultListener is told about the success; a null listener
        // is ignored.
        when (val e = accountLoginManager.listener) {
            is OnLoginResultListener -> e.onLoginSuccess()
            null -> {}
        }

        // The flag is cleared here as well as in the finally block of runExclusively, so it is
        // already false when the caller receives the result below.
        loggingIn = false

        // A registered dealLoginSuccess receives the context and the result info; otherwise
        // resultIntent is handed to the view and the context is finished if it is an
        // AppCompatActivity.
        val listener = dealLoginSuccess
        if (listener != null) {
            listener.onDealLoginSuccess(context, loginResultInfo)
        } else {
            view?.handleIntent(resultIntent)
            (context as? AppCompatActivity)?.finish()
        }

        view?.onStop()
    }

    /**
     * 統一處理登入結果及錯誤全域埋點事件。
     *
     * @param loginType 表示呼叫端使用的 [LoginType]
     * @param result [Boolean] 代表設備登入結果
     * @param error [LoginErrorCode] 代表錯誤類型
     * @param apiAction 表示呼叫的 [ApiAction] 類型
     *
     * @see LoginType
     * @see ApiAction
     * @see ApiErrorEvent
     */
    fun notifyLoginResult(
        loginType: LoginType,
        result: Boolean,
        error: LoginErrorCode?,
        apiAction: ApiAction?
    ) {
        // Failure events go out only when both apiAction and error are present and the error is
        // not LOGIN_CANCEL; a cancelled login sends no events.
        if (apiAction != null && error != null && error != LoginErrorCode.LOGIN_CANCEL) {
            LoginFailEvent(apiAction, error).send()
            ApiErrorEvent(apiAction, error).send()
        }
        when (val e = accountLoginManager.listener) {
            is OnLoginResultListener -> e.onTokenExpired()
            null -> {}
        }
    }


    /**
     * Guards [loggingIn]; [runExclusively] skips its block while another login is in progress.
     */
    private val loginMutex = Mutex()

    /**
     * The mutex is held only for the check-and-set, not while fn runs, so a second caller that
     * arrives during a long login sees loggingIn true and returns without running its block.
     */
    internal suspend fun runExclusively(fn: suspend () -> Unit) {
        loginMutex.withLock {
            if (loggingIn) return
            loggingIn = true
        }
        // The finally block clears the flag even when fn throws or is cancelled, so a failed login
        // does not block every later one.
        try {
            fn()
        } finally {
            loginMutex.withLock { loggingIn = false }
        }
    }
}

/**
 * The registration result listener and the account type the registration runs with.
 */
class RegisterListenerHolder {
    /**
     * Set by the caller to receive registration results.
     */
    var listener: OnRegisterResultListener? = null
    /**
     * Stays null until the caller sets it.
     */
    @JvmField var accountType: app.login.AccountType? = null
}

/**
 * The forgot-password result listener.
 */
class ForgotPasswordListenerHolder {
    /**
     * Stays null until the caller sets it.
     */
    var forgotPasswordListener: com.privovio.loginlibrary.module.callback.OnForgotPasswordResultListener? = null
}
