/*
 * Base activity for screens that need login. A result with code 111 for request code 100 carries
 * an auth type in the "data" extra. That value is saved through the login view model's repository
 * before the view model's task is launched. Each emission of the view model's result then calls
 * the subclass's onAuthDone.
 */
package com.privovio.godofwealth.view.setting.baselogin

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.login.DeviceType
import com.privovio.godofwealth.view.login.LoginViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * 如果想要在任何的頁面執行「登入」功能，可繼承自此 Activity
 *
 * 使用方法：
 * 1. 確認 [DEFAULT_AUTH_TYPE] 的值是否符合您的需求
 * 2. implement [onAuthDone] 來接收登入成功的結果
 */
abstract class BaseLoginActivity : AppCompatActivity() {

    /**
     * Resolved lazily through Koin inject on first use, not from this activity's ViewModel store,
     * so its lifetime follows the Koin definition.
     */
    private val loginViewModel by inject<LoginViewModel>()

    companion object {
        /**
         * 預設登入方式產生
         */
        const val DEFAULT_AUTH_TYPE = 0
    }

    /**
     * 登入結束資訊
     */
    abstract fun onAuthDone()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 111 is the code LoginSuccess sets. Any other result, or a null intent, is ignored.
        if (resultCode == 111 && requestCode == 100 && data != null) {
            val authType =
                data.getIntExtra("data", DeviceType.UNKNOWN.value)
            // setAuthType runs before launchTask in one coroutine. The coroutine is cancelled
            // if this Activity is destroyed.
            lifecycleScope.launch {
                loginViewModel.repository.setAuthType(authType)
                loginViewModel.launchTask()
            }
        }
    }

    /**
     * Overrides must call super, or no observer is attached and onAuthDone never runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginViewModel.result.observe(this) {
            onAuthDone()
        }
    }
}
