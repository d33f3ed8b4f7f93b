/*
 * Hosts the login flow as one activity that swaps login pages inside a single container. onCreate
 * first restores settings from the saved state, then from the launching intent's bundle. When that
 * bundle is present, its values, or defaults for keys it lacks, replace what the saved state gave.
 * onSaveInstanceState writes the same keys restoreState reads. Services register under a lock and
 * have their jobs cancelled on pause. Every page change ends in commitTransaction, which skips the
 * commit once the fragment manager has saved its state.
 */
package com.privovio.loginlibrary.view.base

import analytics.send
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import app.callback.ActivityHost
import app.callback.NavigationCallback
import app.callback.PageController
import app.messages.MessageByCode
import com.privovio.godofwealth.view.billing.pay.BillingPayHelper
import app.callback.OrderStateListener
import app.login.LoginErrorCode
import com.privovio.WuCaiShen.R
import com.privovio.loginlibrary.module.LoginController
import com.privovio.loginlibrary.module.callback.FbCallbackActivity
import com.privovio.loginlibrary.module.callback.IDealLoginSuccess
import com.privovio.loginlibrary.module.callback.OnForgotPasswordResultListener
import com.privovio.loginlibrary.module.callback.OnLoginResultListener
import com.privovio.loginlibrary.module.callback.OnRegisterResultListener
import com.privovio.loginlibrary.module.service.base.ServiceBase
import com.privovio.loginlibrary.module.service.base.ServiceManager
import com.privovio.loginlibrary.module.sms.SmsMessageConsentReceiver
import com.privovio.loginlibrary.module.style.ForgotPasswordStyleSetting
import com.privovio.loginlibrary.module.style.LoginStyleSetting
import com.privovio.loginlibrary.module.style.RegisterStyleSetting
import com.privovio.loginlibrary.module.style.VerifyCodeStyleSetting
import com.privovio.loginlibrary.util.LoginPreferences
import backend.AppContext
import dialog.DialogFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.login.ApiAction
import app.login.DialogType
import app.login.LoginAction
import app.login.LoginPage
import app.login.LoginType
import app.login.ProductType
import org.koin.android.ext.android.get
import app.events2.EnterHomePageEvent
import login.style.ForgotPasswordStyleBuilder
import login.style.LoginStyleBuilder
import login.style.RegisterStyleBuilder
import login.style.VerifyCodeStyleBuilder

class LoginLibraryMainActivity : FbCallbackActivity(), ServiceManager, NavigationCallback, ActivityHost {

    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    var smsReceiver: SmsMessageConsentReceiver? = null
    /**
     * When set and its canClose returns true, a back press closes it instead of navigating.
     */
    var backPressHandler: PageController? = null

    val serviceList = ArrayList<ServiceBase>()

    /**
     * Built once, on first access, by invoking the factory with this activity, so every loginState
     * accessor shares one controller.
     */
    private val stateLazy by lazy {
        MainViewModelFactory(this)()
    }

    internal val loginState: LoginController
        @JvmName("getLoginState") get() = stateLazy

    /**
     * The JVM name differs from the property getter's, so both accessors can exist side by side.
     */
    @JvmName("getLoginController")
    internal fun getLoginState(): LoginController = loginState

    /**
     * Picks the first page in initLoginPage and is saved as its int value.
     */
    var loginAction = LoginAction.DEFAULT

    var loginStyleSetting: LoginStyleSetting = LoginStyleBuilder().build()
    var registerStyleSetting: RegisterStyleSetting = RegisterStyleBuilder().build()
    var forgotPasswordStyleSetting: ForgotPasswordStyleSetting = ForgotPasswordStyleBuilder().build()
    var verifyCodeStyleSetting: VerifyCodeStyleSetting = VerifyCodeStyleBuilder().build()
    /**
     * While false, onBackPressed ignores every back press.
     */
    var canGoBack = true

    /**
     * A null bundle leaves every field untouched. Otherwise every field is reassigned, and a
     * missing key yields the default or null.
     */
    fun restoreState(savedInstanceState: Bundle?) {
        savedInstanceState?.let { state ->
            loginAction = state.getInt(
                "LoginLibrary_loginAction_key",
                LoginAction.DEFAULT.value
            ).let { actionValue ->
                LoginAction.values()
                    .firstOrNull {
                        // Turns the stored int back into an enum; a value no entry has gives
                        // LoginAction.DEFAULT.
                        actionValue == it.value
                    } ?: LoginAction.DEFAULT
            }

            val serverUrl = state.getString(
                    "LoginLibrary_server_url",
                    getString(R.string.loginlibrary_server_release_default_url)
            )
            // The restored URL, or the release default string when the key is absent, becomes the
            // app-wide domain URL.
            get<AppContext>().serverConfig.domainUrl = serverUrl

            // A missing or non-Intent value gives an empty Intent, so resultIntent is set to a
            // non-null value here.
            val redirectIntent = state.getParcelable<Parcelable>(
                    "LoginLibrary_redirectIntent_key"
            ) as? Intent ?: Intent()
            loginState.resultIntent = redirectIntent

            loginStyleSetting = state.getParcelable<Parcelable>("LoginLibrary_LoginStyleSetting_key") as? LoginStyleSetting ?: LoginStyleBuilder().build()
            registerStyleSetting = state.getParcelable<Parcelable>("LoginLibrary_RegisterStyleSetting_key") as? RegisterStyleSetting ?: RegisterStyleBuilder().build()
            forgotPasswordStyleSetting = state.getParcelable<Parcelable>("LoginLibrary_ForgotPasswordStyleSetting_key") as? ForgotPasswordStyleSetting ?: ForgotPasswordStyleBuilder().build()
            verifyCodeStyleSetting = state.getParcelable<Parcelable>("LoginLibrary_verifyCodeStyleSetting_key") as? VerifyCodeStyleSetting ?: VerifyCodeStyleBuilder().build()

            // A missing entry sets the listener to null and clears any value restored earlier.
            val loginResultListener = state.getParcelable<Parcelable>("LoginLibrary_loginResultListener_key") as? OnLoginResultListener
            loginState.accountLoginManager.listener = loginResultListener
            val registerResultListener = state.getParcelable<Parcelable>("LoginLibrary_registerResultListener_key") as? OnRegisterResultListener
            loginState.listenerHolder.listener = registerResultListener
            val forgetResultListener = state.getParcelable<Parcelable>("LoginLibrary_forgetResultListener_key") as? OnForgotPasswordResultListener
            loginState.loginUseCase.forgotPasswordListener = forgetResultListener

            loginStyleSetting = state.getParcelable<Parcelable>("LoginLibrary_LoginStyleSetting_key") as? LoginStyleSetting ?: LoginStyleBuilder().build()

            loginState.dealLoginSuccess = state.getParcelable<Parcelable>("LoginLibrary_i_deal_login_success_key") as? IDealLoginSuccess

            // Each product type reads its own nested bundle. Types with no bundle or an empty
            // array are left out, so a type whose array holds 1 and 2 maps to [1, 2].
            loginState.extras = ProductType.values().mapNotNull {
                val array = state.getBundle(
                    "LoginLibrary_authorization_" + it.name
                )?.getLongArray(it.name)?.toList() ?: emptyList()
                if (array.isNotEmpty()) it to array else null
            }.toMap()

            // Back presses stay allowed unless false was stored.
            canGoBack = state.getBoolean("LoginLibrary_can_back_pressed_key", true)
        }
    }

    /**
     * Inflates the container, then chooses the first page from two stored preference flags and
     * loginAction.
     */
    fun initLoginPage() {
        setContentView(R.layout.activity_main_loginlibrary)
        setTitle(R.string.loginlibrary_empty_title_string)

        val PreferencesHelper = LoginPreferences
        // Calls onAccountLocked only on the first blank-page visit and only when there is no
        // access token. The flag is then stored as false, so later calls skip this.
        if (PreferencesHelper.getInstance(applicationContext).getPreferences().getBoolean("loginLibrary_isFirstInBlankLoginPage", true)) {
            if (get<AppContext>().accessToken.isEmpty()) {
                loginState.accountLoginManager.listener?.onAccountLocked()
            }
        }
        if (PreferencesHelper.getInstance(applicationContext).getPreferences().getBoolean("loginLibrary_isFirstInBlankLoginPage", true)) {
            PreferencesHelper.getInstance(
                applicationContext
            ).putValue(false, "loginLibrary_isFirstInBlankLoginPage")
        }
        // On first app use, sends both events, calls onLoginCancel and clears the first-use flag.
        // It then opens LOGIN, REGISTRY_CELLPHONE or FIRST_USE according to loginAction.
        val isFirstLoginKey = PreferencesHelper.getInstance(applicationContext).getPreferences()
                .getBoolean("loginLibrary_isFirstUseAppKey", true)
        if (isFirstLoginKey) {
            EnterHomePageEvent().send()
            MessageByCode(0).send()

            loginState.accountLoginManager.listener?.onLoginCancel()

            loginState.accountLoginManager.clearFirstUseFlag(applicationContext)

            when (loginAction) {
                LoginAction.TO_LOGIN -> navigateTo(LoginPage.LOGIN)
                LoginAction.TO_REGISTER_CELLPHONE -> navigateTo(LoginPage.REGISTRY_CELLPHONE)
                else -> navigateTo(LoginPage.FIRST_USE)
            }
        } else {
            // After the first use, this always lands on LOGIN; TO_LOGIN also clears the first-use
            // flag and resets the login type.
            when (loginAction) {
                LoginAction.TO_LOGIN -> {
                    loginState.accountLoginManager.clearFirstUseFlag(applicationContext)
                    loginState.accountLoginManager.run {
                        // Inside run this loginState is the manager's property, not the activity's
                        // controller.
                        loginState = LoginType.DEFAULT
                    }
                    navigateTo(LoginPage.LOGIN)
                }
                else -> navigateTo(LoginPage.LOGIN)
            }
        }
    }

    //Retain replace, direct replace fragment
    fun replacePage(target: LoginPage, addToBackStack: Boolean) {
        // Pops only the top back-stack entry, then fills the container with the fragment already
        // tagged for the target, or a new one.
        val manager = supportFragmentManager
        // Committing after state is saved throws, so the whole navigation is dropped instead.
        if(manager.isStateSaved){
            return
        }
        manager.popBackStack()
        val transaction = manager.beginTransaction()
        val sameFragment = manager.findFragmentByTag(target.tag)
        if (sameFragment == null) {
            transaction.replace(R.id.fragment_container_constraintLayout, target.createFragment(), target.tag)
            commitTransaction(
                    activity = this,
                    transaction = transaction,
                    addToBackStack = addToBackStack
            )
        } else {
            transaction.replace(R.id.fragment_container_constraintLayout, sameFragment, target.tag)
            commitTransaction(
                    activity = this,
                    transaction = transaction,
                    addToBackStack = addToBackStack
            )
        }
    }

    /**
     * Makes the target the root page: it clears the back stack and does not add itself to it.
     */
    fun navigateTo(target: LoginPage) {
        val manager = supportFragmentManager
        if(manager.isStateSaved){
            return
        }

        // Queues one pop per entry, so three entries give three pops and an empty stack before the
        // new transaction.
        repeat(manager.backStackEntryCount) {
            manager.popBackStack()
        }

        val transaction = manager.beginTransaction()
        val fragmentByTag = manager.findFragmentByTag(target.tag)
        if (fragmentByTag == null) {
            transaction.replace(R.id.fragment_container_constraintLayout, target.createFragment(), target.tag)
            commitTransaction(
                    activity = this,
                    transaction = transaction,
                    addToBackStack = false
            )
        } else {
            // An existing fragment with this tag is only shown, not created again, so it keeps its
            // state.
            transaction.show(fragmentByTag)
            commitTransaction(
                    activity = this,
                    transaction = transaction,
                    addToBackStack = false
            )
        }
    }

    /**
     * Launcher for activities started for a result.
     */
    val activityLauncher =
            registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
            ) { result ->
                val target = this@LoginLibraryMainActivity
                // Passes the result to whichever fragment fills the container. The request code is
                // this activity class's hashCode, and an empty Intent stands in when no data came
                // back, so receiving fragments must compare against that same code.
                val constraint = target.supportFragmentManager.findFragmentById(R.id.fragment_container_constraintLayout)
                constraint?.onActivityResult(
                        target.javaClass.hashCode(),
                        result.resultCode, result.data ?: Intent()
                )
            }

    /**
     * Launching through activityLauncher routes the result back to the current page.
     */
    override fun startIntent(intent: Intent) {
        activityLauncher.launch(intent)
    }

    /**
     * Checks in order: the canGoBack gate, then the page controller, then either the close dialog
     * or the default back handling.
     */
    override fun onBackPressed() {
        if(!canGoBack){
            return
        }

        if(backPressHandler?.canClose() == true){
            backPressHandler?.close()
            return
        }

        val manager = supportFragmentManager
        when {
            // Asks for confirmation only when the back stack is empty and this is the task root.
            // Confirming sets RESULT_CANCELED with the launching intent and finishes; failure and
            // cancel do nothing.
            manager.backStackEntryCount == 0 && isTaskRoot -> {
                DialogFactory.createDialog(
                        DialogType.APPLICATION_CLOSE,
                        false,
                        ApiAction.DEFAULT,
                        object : OrderStateListener {
                            override fun onSuccess(enable: Boolean, loginErrorCode: LoginErrorCode, apiAction: ApiAction) {
                                setResult(Activity.RESULT_CANCELED, intent)
                                finish()
                            }
                            override fun onFailure(enable: Boolean, loginErrorCode: LoginErrorCode, apiAction: ApiAction) = Unit
                            override fun onCancel(enable: Boolean, loginErrorCode: LoginErrorCode, apiAction: ApiAction) = Unit
                        })
                        .showDialog(supportFragmentManager)
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoreState(savedInstanceState = savedInstanceState)

        val bundle = intent.getBundleExtra("LoginLibrary_LoginLibraryMainActivity_bundle")
        restoreState(bundle)

        // Paired with the unregister call in onDestroy.
        smsReceiver = BillingPayHelper.registerSmsConsentReceiver(this)

        // Runs on the IO dispatcher within lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO){
            FetchAaidAction(this@LoginLibraryMainActivity)()
        }

        // Both branches run initLoginPage; for TO_LOGIN it runs inside a lifecycleScope coroutine.
        if(loginAction == LoginAction.TO_LOGIN){
            lifecycleScope.launch {
                initLoginPage()
            }
        }else{
            initLoginPage()
        }
    }

    override fun onDestroy() {
        smsReceiver?.let { BillingPayHelper.unregisterSmsConsentReceiver(it, this) }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> { // back home
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        // Uses the same lock as register, so a concurrent registration lands either before the
        // cancel loop or after the clear.
        synchronized(this) {
            serviceList.forEach {
                it.cancelJobs()
            }
            serviceList.clear()
        }
        // move时close activity animation
        overridePendingTransition(0, 0)
        super.onPause()
    }

    override fun register(service: ServiceBase) {
        synchronized(this) {
            serviceList.add(service)
        }
    }

    /**
     * Writes the keys restoreState reads. The success handler is written only when it is non-null;
     * restoreState reads a missing key as null anyway.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val success = loginState.dealLoginSuccess
        outState.putString("LoginLibrary_server_url", get<AppContext>().serverConfig.domainUrl)
        outState.putInt("LoginLibrary_loginAction_key", loginAction.value)
        outState.putParcelable("LoginLibrary_redirectIntent_key", loginState.resultIntent)
        // Each product type gets its own nested bundle named by the type, matching the lookup in
        // restoreState.
        loginState.extras.forEach { (type, ids) ->
            outState.putBundle("LoginLibrary_authorization_" + type.name, Bundle().apply { putLongArray(type.name, ids.toLongArray()) })
        }
        outState.putParcelable("LoginLibrary_loginResultListener_key", loginState.accountLoginManager.listener)
        outState.putParcelable("LoginLibrary_registerResultListener_key", loginState.listenerHolder.listener)
        outState.putParcelable("LoginLibrary_forgetResultListener_key", loginState.loginUseCase.forgotPasswordListener)
        outState.putParcelable("LoginLibrary_LoginStyleSetting_key", loginStyleSetting)
        outState.putParcelable("LoginLibrary_RegisterStyleSetting_key", registerStyleSetting)
        outState.putParcelable("LoginLibrary_ForgotPasswordStyleSetting_key", forgotPasswordStyleSetting)
        outState.putParcelable("LoginLibrary_verifyCodeStyleSetting_key", verifyCodeStyleSetting)
        outState.putBoolean("LoginLibrary_can_back_pressed_key", canGoBack)
        if(success != null){
            outState.putParcelable("LoginLibrary_i_deal_login_success_key", success)
        }
    }

    /**
     * Satisfies ActivityHost by returning this activity.
     */
    override fun getActivity(): AppCompatActivity {
        return this
    }

    override fun handleIntent(intent: Intent) {
        startActivity(intent)
    }

    /**
     * Takes the focus off a view and closes the keyboard it opened.
     */
    fun removeTheViewFocus(view: android.view.View) {
        view.clearFocus()
        DialogFactory.hideKeyboard(this)
    }

    /**
     * Leaves a finished flow: back navigation is allowed again.
     */
    fun goBackMain() {
        canGoBack = true
        // Also writes the flag into the launching intent's bundle, because onCreate restores from
        // that bundle again when the activity is recreated.
        intent?.getBundleExtra("LoginLibrary_LoginLibraryMainActivity_bundle")?.putBoolean("LoginLibrary_can_back_pressed_key", true)
    }

    /**
     * Returns to the login page as the only page.
     */
    fun popMainPage() {
        // navigateTo empties the back stack first, so LOGIN is left as the only page.
        navigateTo(LoginPage.LOGIN)
    }

    fun commitSuccessCallback() {

    }

    fun pageCallback() {

    }

    /**
     * Dialog results are not handled at activity level.
     */
    override fun onResult(code: DialogType, apiAction: ApiAction) {
    }

    /**
     * Overridden only to make these lifecycle calls public.
     */
    public override fun onStart() = super.onStart()

    public override fun onStop() = super.onStop()

    companion object {
        // Hides the last fragment and adds or shows the target's tagged fragment, pushing the
        // change onto the back stack so back shows the previous page again.
        @JvmStatic @JvmName("showPage")
        fun showFragment(activity: LoginLibraryMainActivity, last: Fragment?, fragment: LoginPage) {
            val transaction = activity.supportFragmentManager.beginTransaction()
            last?.let(transaction::hide)

            val existsFragment = activity.supportFragmentManager.findFragmentByTag(fragment.tag)
            if (existsFragment == null) {
                transaction.add(R.id.fragment_container_constraintLayout, fragment.createFragment(), fragment.tag)
                commitTransaction(
                        activity = activity,
                        transaction = transaction,
                        addToBackStack = true
                )
            } else {
                transaction.show(existsFragment)
                commitTransaction(
                        activity = activity,
                        transaction = transaction,
                        addToBackStack = true
                )
            }
        }

        // Pops the top entry, then pushes the replacement, so a stack of depth 2 drops to 1 and
        // returns to 2.
        fun replaceFragment(activity: LoginLibraryMainActivity, target: Fragment, tag: String) {
            val manager = activity.supportFragmentManager
            if(manager.isStateSaved){
                return
            }
            manager.popBackStack()
            val transaction = manager.beginTransaction()
            transaction.replace(R.id.fragment_container_constraintLayout, target, tag)
            commitTransaction(
                    activity = activity,
                    transaction = transaction,
                    addToBackStack = true
            )
        }

        // The single commit point: adds the back-stack entry, then drops the transaction instead
        // of throwing when state is already saved.
        fun commitTransaction(
            activity: LoginLibraryMainActivity,
            transaction: FragmentTransaction,
            addToBackStack: Boolean
        ) {
            if (addToBackStack) {
                transaction.addToBackStack(null)
            }
            if(!activity.supportFragmentManager.isStateSaved) {
                transaction.commit()
            }
        }

        // Works like showFragment but takes a ready fragment; target is ignored when a fragment
        // with this tag already exists.
        fun showOrAddFragment(activity: LoginLibraryMainActivity, lastFragment: Fragment?, target: Fragment, tag: String) {
            val manager = activity.supportFragmentManager
            val transaction = manager.beginTransaction()
            lastFragment?.let(transaction::hide)

            val fragment = manager.findFragmentByTag(tag)
            if (fragment == null) {
                transaction.add(R.id.fragment_container_constraintLayout, target, tag)
                commitTransaction(
                        activity = activity,
                        transaction = transaction,
                        addToBackStack = true)
            } else {
                transaction.show(fragment)
                commitTransaction(
                        activity = activity,
                        transaction = transaction,
                        addToBackStack = true)
            }
        }

        const val DEFAULT_CODE = 0
    }
}
