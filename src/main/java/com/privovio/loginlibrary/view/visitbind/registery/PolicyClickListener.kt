package com.privovio.loginlibrary.view.visitbind.registery

import android.view.View
import com.bumptech.glide.d
import com.privovio.WuCaiShen.R
import kotlin.jvm.internal.k_2
import dialog.DialogFactory

/**
 * 處理服務政策，和隱私政策
 */
internal class PolicyClickListener(
    private val fragment: CellphoneRegistryFragment,
    /**
     * 0 = return
     * 1 = 服務條款
     * 2 = 隱私條款
     */
    private val kind:Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {//return
                fragment.activity?.let { activity ->
                    //返回父頁面
                    k_2.z(activity)
                }
            }
            1 -> {//服務條款
                fragment.activity?.let { activity ->
                    d.c(
                        activity,
                        fragment,
                        DialogFactory.newWebFragment(
                            url = fragment.getString(R.string.visit_bind_service_policy_url),
                            toolbarString = fragment.getString(R.string.visit_bind_service_web_page_title)
                        ),
                        "WebFragment"
                    )
                }
            }
            else -> {//隱私條款
                fragment.activity?.let { activity ->
                    d.c(
                        activity,
                        fragment,
                        DialogFactory.newWebFragment(
                            url = fragment.getString(R.string.visit_bind_privacy_policy_url),
                            toolbarString = fragment.getString(R.string.visit_bind_privacy_web_page_title)
                        ),
                        "WebFragment"
                    )
                }
            }
        }
    }
}
