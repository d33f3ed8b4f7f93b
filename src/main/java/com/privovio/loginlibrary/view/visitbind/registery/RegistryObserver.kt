package com.privovio.loginlibrary.view.visitbind.registery

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.auth.VerifyData
import app.callback.ActivityHost
import com.bumptech.glide.d
import com.privovio.godofwealth.view.billing.pay.BillingPayHelper
import com.privovio.WuCaiShen.R
import com.privovio.loginlibrary.view.visitbind.verify.VerifyCodeFragment
import kotlin.jvm.internal.k_2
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
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                val verifyData = it as VerifyData?

                verifyData?.let {
                    //取得國別碼
                    val contryCode =
                        fragment.binding.countryCode.selectedItem.toString()

                    //取得string
                    val cellphoneStr =
                        fragment.binding.phoneNumberEditText.text.toString()

                    //只取得數字
                    val cellphone = "\\D+".toRegex().replace(cellphoneStr, "")

                    //開始接收簡訊驗證碼
                    (fragment.activity as? ActivityHost)?.let { host ->
                        BillingPayHelper.startSmsRetriever(host)
                    }

                    //開始跳驗證碼的動作
                    (fragment.activity as? AppCompatActivity)?.let { activity ->
                        d.c(
                            activity,
                            fragment,
                            VerifyCodeFragment.newInstance(
                                fragmentManager = fragment.parentFragmentManager,
                                duration = it.verifyCodeDuration,
                                durationNum = it.verifyCodeDuration,
                                resentInterval = it.verifyCodeResendInterval,
                                countryCode = contryCode,
                                cellphone = cellphone,
                                password = null,
                                verifyPageTitle = fragment.getString(R.string.visit_bind_registry_cellphone_title),
                                type = 1
                            ),
                            "VerifyFragment"
                        )
                    }
                }
            }
            1 -> {
                val show = it as Boolean?
                show?.let {
                    fragment.binding.loadingHolder.loaderView.isVisible = it
                }
            }
            else -> {
                val errorCode = it as ErrorCode?

                errorCode?.let { error ->
                    //確保輸入識別碼有被關閉
                    fragment.activity?.let { activity ->
                        k_2.z(activity)
                    }

                    //顯示錯誤資訊
                    DialogFactory.createErrorDialog(
                        eventCode = error,
                        haveCancelBtn = false,
                        action = ApiAction.DEFAULT,
                        fragment = fragment
                    ).showDialog(fragment.parentFragmentManager)
                }
            }
        }
    }
}
