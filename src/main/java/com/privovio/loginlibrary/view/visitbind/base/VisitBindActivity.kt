/*
 * Hosts the visitor phone-binding flow. It reads its parameters and style settings from saved
 * state or from the launching intent, adds the cellphone registration page as the first fragment,
 * and routes back presses. An SMS consent receiver is registered in onCreate and unregistered in
 * onDestroy. Consent intents are started through resultLauncher, whose result is turned into a
 * code that OneTimeCodeCallback writes into the view model. Only canBackPressed and useParam
 * survive recreation, stored under the same keys that restoreState reads.
 */
package com.privovio.loginlibrary.view.visitbind.base

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import backend.AppContext
import app.callback.ActivityHost
import app.callback.PageController
import app.callback.StyleSettingProvider
import app.callback.VisitBindBackHost
import com.privovio.godofwealth.view.billing.pay.BillingPayHelper
import com.privovio.WuCaiShen.R
import com.privovio.loginlibrary.module.sms.SmsMessageConsentReceiver
import com.privovio.loginlibrary.module.style.VerifyCodeStyleSetting
import com.privovio.loginlibrary.module.style.VisitRegisterStyleSetting
import com.privovio.loginlibrary.module.variable.VisitBindUseParam
import com.privovio.loginlibrary.view.visitbind.registery.CellphoneRegistryFragment
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import login.style.VerifyCodeStyleBuilder
import login.style.VisitRegisterStyleBuilder

internal class VisitBindActivity : AppCompatActivity(),
    VisitBindBackHost,
    StyleSettingProvider,
    ActivityHost {

    companion object {
        const val NO_RESULT_CODE = 0
    }

    //接收sms codeg
    private var smsReceiver: SmsMessageConsentReceiver? = null

    //訪客註冊的間使用變數
    private var useParam: VisitBindUseParam? = null

    //是否可以返回操作
    internal var canBackPressed: Boolean = true

    //實作處理返回操作的Handler
    @Volatile
    override var backPressHandler: PageController? = null

    /**
     * 功能需要的Object注入
     */
    internal val viewModel: VisitBindBaseViewModel by viewModel()

    /**
     * The launcher is registered as a property initializer, which runs before the activity is
     * started, as the Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        //從回傳結果取出驗證碼
        BillingPayHelper.handleSmsConsentResult(result, OneTimeCodeCallback(this))
    }

    /**
     * 以resultLauncher開啟intent
     */
    override fun startIntent(intent: Intent) {
        // Routes the intent through resultLauncher so that its result reaches
        // handleSmsConsentResult.
        resultLauncher.launch(intent)
    }

    override fun getActivity(): AppCompatActivity {
        return this
    }

    /**
     * 恢復狀態
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        // A null bundle leaves the defaults in place: canBackPressed stays true and useParam stays
        // null.
        savedInstanceState ?: return
        // A bundle without this key, such as an intent extra that only carries parameters, gives
        // true.
        canBackPressed = savedInstanceState.getBoolean("visit_bind_can_back_pressed_key", true)
        val restore = savedInstanceState.getParcelable<VisitBindUseParam>("visit_bind_use_param_key")
        useParam = restore

        restore?.let {
            // Pushes the restored appId into the shared AppContext setting, on recreation as well
            // as on first launch from the intent.
            get<AppContext>().appSetting.appId = it.appId
        }
    }

    /**
     * 取得style
     */
    override fun getVisitRegisterStyle(): VisitRegisterStyleSetting {
        // Without restored parameters, for example when the intent had no bundle extra, a freshly
        // built default style is returned.
        return useParam?.visitRegisterStyleSetting ?: VisitRegisterStyleBuilder().build()
    }

    /**
     * 取得style
     */
    fun getVerifyCodeStyle(): VerifyCodeStyleSetting {
        return useParam?.verifyCodeStyleSetting ?: VerifyCodeStyleBuilder().build()
    }

    override fun onBackPressed() {
        // While canBackPressed is false, back presses are ignored entirely, including the home
        // button, which calls this method.
        if (canBackPressed.not()) return

        // A registered handler gets the first chance to close its page. The default back behaviour
        // runs when there is no handler or when it reports that it cannot close.
        backPressHandler.let { handler ->
            if (handler != null && handler.canClose()) {
                handler.close()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.visit_bind_activity_visit_bind)

        //初始化
        smsReceiver = BillingPayHelper.registerSmsConsentReceiver(this)

        //狀態還原
        restoreState(savedInstanceState)

        //intent
        if (savedInstanceState == null) restoreState(intent.getBundleExtra("visit_bind_bundle_key"))

        //目前只需要加入第一頁即可
        //註冊電話
        if (savedInstanceState == null) {
            // The page is added only on first creation. On recreation the fragment manager
            // restores the existing pages, so adding it again would stack a duplicate.
            supportFragmentManager.commit {
                add(
                    R.id.container_fragmentContainerView,
                    CellphoneRegistryFragment(),
                    "RegistryCellphonePage"
                )
            }
        }
    }

    override fun onDestroy() {
        smsReceiver?.let {
            //取消註冊sms code
            BillingPayHelper.unregisterSmsConsentReceiver(it, this)
        }
        // The receiver is unregistered before super.onDestroy runs.
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //狀態儲存
        outState.apply {
            putBoolean("visit_bind_can_back_pressed_key", canBackPressed)
            // useParam may be null here, and restoreState then reads it back as null.
            putParcelable("visit_bind_use_param_key", useParam)
        }
    }
}
