package com.privovio.godofwealth.view.setting.account

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.privovio.WuCaiShen.R

/**
 * The views of the account page (activity_account), under the names AccountObserver reads:
 * bottomGuide the head image, topGuide the nickname, titleView the account and captionView the
 * submit button.
 */
class AccountBinding(
    val root: View,
    @JvmField val bottomGuide: ImageView,
    @JvmField val topGuide: TextView,
    @JvmField val titleView: TextView,
    @JvmField val captionView: TextView
) {
    companion object {
        fun inflate(inflater: LayoutInflater): AccountBinding {
            val view = inflater.inflate(R.layout.activity_account, null, false)
            return AccountBinding(
                view,
                view.findViewById(R.id.account_head_imageView),
                view.findViewById(R.id.account_nickname_textView),
                view.findViewById(R.id.account_account_textView),
                view.findViewById(R.id.account_submit_textView)
            )
        }
    }
}
