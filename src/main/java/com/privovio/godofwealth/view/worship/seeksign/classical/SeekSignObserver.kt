/*
 * Drives the seek-sign dialog's views from its view-model streams, with one observer class serving
 * six streams. The eventType given at construction picks the branch, which casts the incoming
 * value to that stream's type. The image stream loads into the content view, the share text opens
 * a share sheet, and the countdown rewrites the share button label. State changes relabel or
 * disable the buttons, and action events become the dialog's callbacks. Each branch that touches
 * views dereferences the dialog's binding, so events must arrive while the view exists.
 */
package com.privovio.godofwealth.view.worship.seeksign.classical

import android.net.Uri
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.data.seeksign.ShareText
import app.launcher.LauncherUtils
import poemdata.PoemImage
import seeksignstate.Explainable
import seeksignstate.Explained
import seeksignstate.Locked
import seeksignstate.PayToExplain
import seeksignstate.SeekSignAction
import seeksignstate.SeekSignEvent
import seeksignstate.SeekSignState
import seeksignstate.ShareDisabled
import seeksignstate.ShareState
import seeksignstate.Shared
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

class SeekSignObserver(private val owner: SeekSignPoemDialog, private val eventType: Int) : Observer<Any> {
    /**
     * Each value is cast without a check, so an observer registered with the wrong eventType fails
     * with a ClassCastException on its first value.
     */
    override fun onChanged(value: Any) {
        when (eventType) {
            POEM_IMAGE -> {
                val imageUrlData = value as PoemImage
                Glide.with(owner)
                    .load(Uri.parse(imageUrlData.url))
                    .into(owner.binding!!.tertiaryView as ImageView)
            }
            SHARE_TEXT -> {
                val shareText = value as ShareText
                // The share message is a formatted string resource filled with the sign number and
                // its explanation.
                val shareContent = owner.getString(R.string.poem_sign_share_content, shareText.number, shareText.explain)
                LauncherUtils.shareText(owner.requireActivity(), shareContent, 10089)
            }
            UNLOCK_COUNTDOWN -> {
                val countDownText = value as String
                // The countdown text arrives already formatted and is only wrapped in the
                // localized template.
                val text = owner.getString(R.string.next_unlock_time, countDownText)
                (owner.binding!!.titleView as Button).text = text
            }
            SEEK_SIGN_STATE -> {
                val luckScore = value as SeekSignState
                val binding = owner.binding!!
                when (luckScore) {
                    is Explained -> {
                        (binding.secondaryView as Button).text = owner.getString(R.string.recheck_explain_sign_seek)
                        (binding.titleView as Button).text = owner.getString(R.string.share)
                    }
                    is Explainable -> {
                        (binding.secondaryView as Button).text = owner.getString(R.string.explain_sign_seek)
                        (binding.titleView as Button).text = owner.getString(R.string.share)
                    }
                    is PayToExplain -> {
                        (binding.secondaryView as Button).text = owner.getString(R.string.pay_to_explain_sign_seek)
                        (binding.titleView as Button).text = owner.getString(R.string.share_to_explain_sign_seek)
                    }
                    is Locked -> {
                        (binding.secondaryView as Button).text = owner.getString(R.string.pay_to_explain_sign_seek)
                        val shareButton = binding.titleView as Button
                        // Background alpha runs from 0 to 255, so 100 leaves the share button
                        // faint, alongside disabling it.
                        shareButton.background.alpha = 100
                        shareButton.isEnabled = false

                        // Both calendars start at the current instant, and the second is moved to
                        // 23:59:59 of the same day, so the difference is the time left until the
                        // end of today. At 22:00:00 this gives 7,199,000 ms.
                        val now = Calendar.getInstance(Locale.TAIWAN).clone() as Calendar
                        val tomorrow = Calendar.getInstance(Locale.TAIWAN).clone() as Calendar
                        tomorrow.set(Calendar.HOUR_OF_DAY, 23)
                        tomorrow.set(Calendar.MINUTE, 59)
                        tomorrow.set(Calendar.SECOND, 59)
                        // abs keeps the duration non-negative when the two separately read clocks
                        // differ by a few milliseconds near the end of the day.
                        val snapDuration = abs(tomorrow.timeInMillis - now.timeInMillis)
                        val countDownTimer = SeekSignCountDownTimer(snapDuration, owner.viewModel)
                        countDownTimer.start()
                    }
                    is Shared -> {
                        // Shared is a transient state: it fires the share callback, then
                        // immediately moves to Explained, which re-enters this observer and
                        // relabels the buttons.
                        owner.onShareCallback?.invoke()
                        owner.viewModel.mutableLuckScore.value = Explained
                    }
                }
            }
            SEEK_SIGN_ACTION -> {
                val detailEvent = value as SeekSignEvent
                when (detailEvent) {
                    // The explain callback receives the current premium flag, so the host can tell
                    // members from non-members.
                    SeekSignAction.EXPLAIN -> owner.onExplainCallback?.invoke(owner.viewModel.seekSignRepository.isPremiumMember())
                    SeekSignAction.RECHECK -> owner.onRecheckCallback?.invoke()
                    SeekSignAction.SHARE -> owner.onShareCallback?.invoke()
                }
            }
            else -> {
                // The SHARE_STATE stream lands here, as does any unlisted eventType. Only
                // ShareDisabled changes the view; other share states leave the button as it is.
                val loading = value as ShareState
                if (loading is ShareDisabled) {
                    val shareButton = owner.binding!!.titleView as Button
                    // This uses alpha 150, dimmer than normal but less faded than the Locked
                    // state's 100.
                    shareButton.background.alpha = 150
                    shareButton.isEnabled = false
                }
            }
        }
    }

    /**
     * Each constant is paired with exactly one view-model stream in
     * SeekSignPoemDialog.onActivityCreated.
     */
    companion object {
        const val POEM_IMAGE = 0
        const val SHARE_TEXT = 1
        const val UNLOCK_COUNTDOWN = 2
        const val SEEK_SIGN_STATE = 3
        const val SEEK_SIGN_ACTION = 4
        const val SHARE_STATE = 5
    }
}
