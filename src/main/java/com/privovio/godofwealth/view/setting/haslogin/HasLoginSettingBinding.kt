/*
 * Inflates the member settings layout without attaching it and looks up the six views the settings
 * fragment uses, so that onCreateView can return root.
 */
package com.privovio.godofwealth.view.setting.haslogin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.privovio.WuCaiShen.R

/**
 * The views of the member's settings page (fragment_has_login_setting).
 */
class HasLoginSettingBinding(
    val root: View,
    val avatarView: ImageView,
    val nameView: TextView,
    val levelView: TextView,
    val amountView: TextView,
    val donateButton: View,
    val systemView: View
) {
    companion object {
        /**
         * Because attachToRoot is false, container only supplies layout params and the fragment
         * manager attaches the returned root. Since every constructor parameter is non-null, a
         * missing id fails here rather than on first use.
         */
        fun inflate(inflater: LayoutInflater, container: ViewGroup?): HasLoginSettingBinding {
            val view = inflater.inflate(R.layout.fragment_has_login_setting, container, false)
            return HasLoginSettingBinding(
                view,
                view.findViewById(R.id.has_login_avatar_imageView),
                view.findViewById(R.id.has_login_name_textView),
                view.findViewById(R.id.has_login_level_textView),
                view.findViewById(R.id.has_login_amount_textView),
                view.findViewById(R.id.has_login_donate_button),
                view.findViewById(R.id.has_login_system_textView)
            )
        }
    }
}
