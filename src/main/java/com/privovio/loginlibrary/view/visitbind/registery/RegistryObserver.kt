/*
 * A single observer type whose kind decides how a changed value is handled on the cellphone
 * registration fragment. A VerifyData starts SMS retrieval and swaps in the verify-code page, a
 * Boolean toggles the loading overlay, and an ErrorCode hides the keyboard and shows an error
 * dialog. Null values are ignored in every case.
 */
package com.privovio.loginlibrary.view.visitbind.registery

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.auth.VerifyData
import app.callback.ActivityHost
import androidx.fragment.app.commit
import com.privovio.godofwealth.view.billing.pay.BillingPayHelper
import com.privovio.WuCaiShen.R
import android.os.Bundle
import app.login.ApiAction
import app.login.DialogType as ErrorCode
import dialog.DialogFactory

/**
 * 觀察註冊事件
 * kind :
 * 0 = 回傳VerifyData
 * 1 = 讀取狀態
 * 2 = 錯誤事件
 */
internal class RegistryObserver(private val fragment: CellphoneRegistryFragment, val kind:Int) : Observer<Any?>{
    /**
     * The value must match the kind's type. Any other non-null type makes the cast throw
     * ClassCastException.
     */
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                // The country code is the text of containerView's selected item. The number keeps
                // only its digits, so "0912-345 678" becomes "0912345678".
                val verifyData = it as VerifyData?

                verifyData?.let {
                    //取得國別碼
                    val contryCode =
                        fragment.binding.containerView.selectedItem.toString()

                    //取得string
                    val cellphoneStr =
                        fragment.binding.registryCellphoneAccountEditText.text.toString()

                    //只取得數字
                    val cellphone = "\\D+".toRegex().replace(cellphoneStr, "")

                    //開始接收簡訊驗證碼
                    (fragment.activity as? ActivityHost)?.let { host ->
                        BillingPayHelper.startSmsRetriever(host)
                    }

                    //開始跳驗證碼的動作
                    (fragment.activity as? AppCompatActivity)?.let { activity ->
                        activity.supportFragmentManager.commit {
                            // Hiding rather than replacing keeps the registry page and its typed
                            // number alive. addToBackStack below lets back undo both steps and
                            // show the page again.
                            hide(fragment)
                            // The verify page is made by name (like DialogFactory.newVerifyCodeFragment),
                            // with the arguments it reads back.
                            add(R.id.container_fragmentContainerView, fragment.parentFragmentManager.fragmentFactory.instantiate(
                                fragment.requireContext().classLoader,
                                VERIFY_CODE_FRAGMENT).apply { arguments = Bundle().apply {
                                // Both duration keys carry the same verifyCodeDuration value.
                                putInt("verify_code_duration_num_key", it.verifyCodeDuration)
                                putInt("verify_code_duration_key", it.verifyCodeDuration)
                                putInt("verify_code_resend_interval_key", it.verifyCodeResendInterval)
                                putString("country_code_key", contryCode)
                                putString("cellphone_key", cellphone)
                                // This flow passes no password, so the key holds null.
                                putString("password_key", null)
                                putString("verify_page_title_key", fragment.getString(R.string.visit_bind_registry_cellphone_title))
                                putInt("VerifyTypeKey", 1)
                            } },
                            "VerifyFragment")
                            addToBackStack(null)
                        }
                    }
                }
            }
            1 -> {
                val show = it as Boolean?
                show?.let {
                    // true shows the loading overlay and false hides it.
                    fragment.binding.loadingInclude.root.isVisible = it
                }
            }
            else -> {
                // The keyboard is hidden first so that it does not cover the dialog, which is
                // shown on the parent fragment manager.
                val errorCode = it as ErrorCode?

                errorCode?.let { error ->
                    //確保輸入識別碼有被關閉
                    fragment.activity?.let { activity ->
                        DialogFactory.hideKeyboard(activity)
                    }

                    //顯示錯誤資訊
                    DialogFactory.createDialog(
                        error,
                        false,
                        ApiAction.DEFAULT,
                        fragment
                    ).showDialog(fragment.parentFragmentManager)
                }
            }
        }
    }
}

/** The visit-bind verify page (view.visitbind.verify.VerifyCodeFragment). */
private const val VERIFY_CODE_FRAGMENT = "com.privovio.loginlibrary.view.visitbind.verify.VerifyCodeFragment"
