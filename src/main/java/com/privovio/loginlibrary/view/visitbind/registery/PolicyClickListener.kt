/*
 * Click handler for the registration page. Its kind picks the action: hide the keyboard, or open
 * the service or privacy policy page through an intent built from string resources.
 */
package com.privovio.loginlibrary.view.visitbind.registery

import android.view.View
import com.privovio.WuCaiShen.R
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
        // Any kind other than 0 or 1 falls through to the privacy branch.
        when (kind) {
            0 -> {//return
                // Each branch does nothing while the fragment is detached, because activity is
                // then null. This also keeps getString from being called without a context.
                fragment.activity?.let { activity ->
                    //返回父頁面
                    DialogFactory.hideKeyboard(activity)
                }
            }
            1 -> {//服務條款
                fragment.activity?.let { activity ->
                    fragment.startActivity(
                        DialogFactory.createIntent(
                            activity,
                            fragment.getString(R.string.visit_bind_service_policy_url),
                            fragment.getString(R.string.visit_bind_service_web_page_title)
                        )
                    )
                }
            }
            else -> {//隱私條款
                fragment.activity?.let { activity ->
                    fragment.startActivity(
                        DialogFactory.createIntent(
                            activity,
                            fragment.getString(R.string.visit_bind_privacy_policy_url),
                            fragment.getString(R.string.visit_bind_privacy_web_page_title)
                        )
                    )
                }
            }
        }
    }
}
