/*
 * Turns LiveData emissions for the light-up screen into view updates, using one observer instance
 * per kind. Each branch casts the untyped value to the type its kind expects, so attaching an
 * observer to the wrong LiveData throws ClassCastException on the first emission. Branches write
 * directly to the fragment's binding and view model and call requireActivity, so they rely on the
 * fragment being attached with its view.
 */
package com.privovio.godofwealth.view.lightup

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.LampOption
import com.privovio.godofwealth.model.LampOptionBase
import com.privovio.godofwealth.model.data.CalneNor
import com.privovio.godofwealth.model.notification.lightup.NonLightBroadcastClick
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.model.userlog.parameter.LogPage
import com.privovio.godofwealth.view.main.data.LightUpBundle
import app.ui2.ViewUtils
import app.login.session.LoggedInState
import app.login.session.LoginSession

/**
 * Kinds 0 to 7 have their own branches; any other kind reads the value as a login session and
 * updates the avatar.
 */
@Suppress("UNCHECKED_CAST")
class LightUpObserver(private val fragment: LightUpFragment, private val kind: Int) : Observer<Any> {
    override fun onChanged(t: Any) {
        when (kind) {
            // Kind 0 shows the notification dot only when the value is true.
            0 -> {
                val hasNotification = t as Boolean
                fragment.binding.notificationDot.visibility = if (hasNotification) View.VISIBLE else View.GONE
            }
            // Kind 1 refetches lamp status on any login session change and does not inspect the
            // session itself.
            1 -> {
                val that = t as LoginSession
                fragment.lightUpViewModel.fetchLampStatus()
            }
            // Kind 2 first logs bundles that came from a local notification; logged-in users get
            // the edit dialog only when the bundle asks for it, and everyone else gets the pay
            // dialog for the same page.
            2 -> {
                val it = t as LightUpBundle
                val logPage = it.logPage
                if (logPage == LogPage.LocalNotification) {
                    UserLogger.logEvent(NonLightBroadcastClick())
                }
                if (fragment.lightUpViewModel.userManager.isLoggedIn) {
                    if (it.isShowEditView) {
                        fragment.showEditLampDialog()
                    }
                } else {
                    fragment.showPayDialog(logPage)
                }
            }
            // Kind 3 ignores the value and shows a network error toast.
            3 -> {
                Toast.makeText(fragment.requireActivity(), R.string.network_error, Toast.LENGTH_SHORT).show()
            }
            4 -> {
                Toast.makeText(fragment.requireActivity(), t as String, Toast.LENGTH_SHORT).show()
            }
            // Kind 5 shows or hides the blocking loader; the cast throws unless the host is an
            // AppCompatActivity, and any other option does nothing.
            5 -> {
                when (t as LampOptionBase) {
                    LampOption.DEFAULT -> {
                        ViewUtils.showLoading(fragment.requireActivity() as AppCompatActivity, false, "")
                    }
                    LampOption.ALTERNATE -> {
                        ViewUtils.hideLoading(fragment.requireActivity() as AppCompatActivity)
                    }
                }
            }
            // Kind 6 switches between the lit and unlit layouts; both branches set the same six
            // views to opposite states, so a new view must be handled in both.
            6 -> {
                val isLightUp = t as Boolean
                if(isLightUp) {
                    fragment.binding.lampImage.setImageResource(R.drawable.light_up_no_name)
                    fragment.binding.lampNameText.visibility = View.VISIBLE
                    fragment.binding.notLitTitle.visibility = View.GONE
                    fragment.binding.notLitContent.visibility = View.GONE
                    fragment.binding.notLitAction.visibility = View.GONE
                    fragment.binding.litContent.visibility = View.VISIBLE
                } else {
                    fragment.binding.lampImage.setImageResource(R.drawable.no_light_up_bg)
                    fragment.binding.lampNameText.visibility = View.GONE
                    fragment.binding.notLitTitle.visibility = View.VISIBLE
                    fragment.binding.notLitContent.visibility = View.VISIBLE
                    fragment.binding.notLitAction.visibility = View.VISIBLE
                    fragment.binding.litContent.visibility = View.GONE
                }
            }
            // Kind 7 puts the name in both labels and builds three lines: lunar year and zodiac,
            // then lunar birthday and hour, then city, area and address joined without separators.
            7 -> {
                val that = t as CalneNor
                val name = that.name
                fragment.binding.lampNameText.text = name
                fragment.binding.nameText.text = name
                fragment.binding.birthInfoText.text =
                    StringBuilder().apply {
                        append(that.lunarYear)
                        append("年 ")
                        append(that.zodiac)
                        append("\n")
                        append(that.lunarBirthday)
                        append(" ")
                        append(that.lunarHour)
                        append("時生\n")
                        append(that.city + that.area + that.address)
                    }.toString()
            }
            else -> {
                // 登入者大頭貼
                val headImage = (t as LoginSession).headImage
                // The image URL is loaded only for a logged-in session with a non-empty URL;
                // otherwise, including after logout, the default head drawable replaces the image.
                if (t.loginState is LoggedInState && headImage.isNotEmpty()) {
                    Glide.with(fragment)
                        .load(headImage)
                        .dontAnimate()
                        .circleCrop()
                        .into(fragment.binding.memberHeadImage)
                } else {
                    Glide.with(fragment)
                        .load(R.drawable.default_member_head)
                        .circleCrop()
                        .into(fragment.binding.memberHeadImage)
                }
            }
        }
    }
}
