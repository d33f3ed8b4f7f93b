/*
 * Dialog-fragment form of the same login hook. When this fragment receives result code 111 for
 * request code 100, the auth type from the "data" extra is stored through the login view model's
 * repository, and then the view model's task is launched. Each emission of the view model's result
 * calls onAuthDone.
 */
package com.privovio.godofwealth.view.setting.baselogin

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.login.DeviceType
import com.privovio.godofwealth.view.login.LoginViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 如果想要在任何的頁面執行「登入」功能，可繼承自此 Fragment
 *
 * 使用方法：
 * 1. 確認 [DEFAULT_AUTH_TYPE] 的值是否符合您的需求
 * 2. implement [onAuthDone] 來接收登入成功的結果
 */
abstract class LoginDialogFragment : DialogFragment() {

    /**
     * Obtained through Koin's viewModel delegate, so the instance lives in this fragment's
     * ViewModel store and survives configuration changes.
     */
    private val loginViewModel by viewModel<LoginViewModel>()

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
        if (resultCode == 111 && requestCode == 100 && data != null) {
            // A missing "data" extra yields DeviceType.UNKNOWN.value.
            val authType =
                data.getIntExtra("data", DeviceType.UNKNOWN.value)
            // setAuthType runs before launchTask in one coroutine, which is cancelled when this
            // fragment is destroyed.
            lifecycleScope.launch {
                loginViewModel.repository.setAuthType(authType)
                loginViewModel.launchTask()
            }
        }
    }

    /**
     * Final, so subclasses cannot skip registering the observer. The emitted value is ignored, and
     * onAuthDone runs once per emission.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginViewModel.result.observe(this) {
            onAuthDone()
        }
    }
}
