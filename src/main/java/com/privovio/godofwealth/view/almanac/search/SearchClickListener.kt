/*
 * One View.OnClickListener shared by several screens. The eventType picks a handler, and target
 * and payload are cast to the types that handler expects, so a mismatched pair throws
 * ClassCastException on click. Handlers pass clicks on to adapter listeners, set the search
 * suitability and log the switch direction, forward a bottom-sheet action and close the sheet, or
 * toggle masking of the login account field. Any other eventType runs payload as a click listener
 * and dismisses target as a Snackbar.
 */
package com.privovio.godofwealth.view.almanac.search

import android.widget.EditText
import android.widget.ImageButton
import app.layoutbinding.LoginFormBinding
import app.analytics.AnalyticsEventName
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.article.ArticleInfo
import app.article.ForumNoticeInfo
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.forum.entireforum.MoreToolBottomSheet
import com.privovio.godofwealth.view.forum.singlearticle.ArticleAdapter
import com.privovio.godofwealth.view.notification.forumnotice.ForumNoticeAdapter
import com.privovio.loginlibrary.`R$drawable`
import com.privovio.loginlibrary.view.login.LoginFragment
import com.google.android.material.snackbar.Snackbar
import eventparams.SwitchDirection
import kotlin.jvm.internal.Ref
import databinding.FragmentSearchBinding

/** Click listener shared by several screens; [eventType] selects the action. */
class SearchClickListener(val eventType: Int, val target: Any?, val payload: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (eventType) {
            0 -> searchResultAdapterClick(target as SearchResultAdapter, payload as AlmanacDay)
            1 -> searchFragmentClick(
                target as FragmentSearchBinding,
                payload as SearchFragment
            )
            2 -> moreToolBottomSheetClick(
                target as Ref.ObjectRef<*>,
                payload as MoreToolBottomSheet
            )
            3 -> articleAdapterClick(target as ArticleAdapter, payload as ArticleInfo)
            4 -> forumNoticeAdapterClick(
                target as ForumNoticeAdapter,
                payload as ForumNoticeInfo
            )
            5 -> loginFragmentClick(target as Ref.BooleanRef, payload as LoginFragment)
            else -> defaultClick(target, payload, v)
        }
    }

    /**
     * Passes the tapped day to the item-click handling of the adapter's host.
     */
    private fun searchResultAdapterClick(adapter: SearchResultAdapter, day: AlmanacDay) {
        OnItemClickedReference(adapter.host).invoke(day)
    }

    /**
     * Reads the switch state as it stands after the click. When checked, it logs GOOD_TO_BAD and
     * asks for days to avoid. When unchecked, it logs BAD_TO_GOOD and asks for appropriate days.
     * Event 18 is logged before the view model value is set.
     */
    private fun searchFragmentClick(binding: FragmentSearchBinding, fragment: SearchFragment) {
        if (binding.searchSwitch.isChecked) {
            val event = AnalyticsEventName(18)
            event.setParameters(SwitchDirection.GOOD_TO_BAD)
            UserLogger.logEvent(event)
            fragment.viewModel.mutableSuitability.value = AlmanacSuitability.AVOID
        } else {
            val event = AnalyticsEventName(18)
            event.setParameters(SwitchDirection.BAD_TO_GOOD)
            UserLogger.logEvent(event)
            fragment.viewModel.mutableSuitability.value = AlmanacSuitability.APPROPRIATE
        }
    }

    /**
     * Only delete_article and delete_reply reach onActionSelected as strings. Any other value,
     * including null, is passed on as null. The sheet is dismissed in every case.
     */
    private fun moreToolBottomSheetClick(actionType: Ref.ObjectRef<*>, sheet: MoreToolBottomSheet) {
        when (actionType.element as String?) {
            "delete_article" -> sheet.onActionSelected?.invoke("delete_article")
            "delete_reply" -> sheet.onActionSelected?.invoke("delete_reply")
            else -> sheet.onActionSelected?.invoke(null)
        }
        sheet.dismiss()
    }

    private fun articleAdapterClick(adapter: ArticleAdapter, article: ArticleInfo) {
        adapter.listener.onTopicClicked(article.postId)
    }

    private fun forumNoticeAdapterClick(adapter: ForumNoticeAdapter, notice: ForumNoticeInfo) {
        adapter.listener.onNoticeClick(notice.notificationId, notice.relatedArticleId)
    }

    /** Toggles whether the account input is masked. */
    private fun loginFragmentClick(hiddenAccount: Ref.BooleanRef, fragment: LoginFragment) {
        // The flag is flipped first, so true in the check below means the field is now masked.
        hiddenAccount.element = !hiddenAccount.element
        if (hiddenAccount.element) {
            fragment.binding!!.accountShowHideButton.setImageResource(`R$drawable`.icon_hide_sign)
            (fragment.binding!!.accountEditText as EditText).setRawInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
            (fragment.binding!!.accountEditText as EditText).transformationMethod = PasswordTransformationMethod.getInstance()
            val accountInput = (fragment.binding!!.accountEditText as EditText)
            // Puts the caret after the last character once the input type has changed, for example
            // at index 5 for a five-character account.
            accountInput.setSelection((fragment.binding!!.accountEditText as EditText).text.length)
        } else {
            fragment.binding!!.accountShowHideButton.setImageResource(`R$drawable`.icon_show_sign)
            (fragment.binding!!.accountEditText as EditText).setRawInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
            (fragment.binding!!.accountEditText as EditText).transformationMethod = null
            val accountInput = (fragment.binding!!.accountEditText as EditText)
            accountInput.setSelection((fragment.binding!!.accountEditText as EditText).text.length)
        }
    }

    /**
     * Runs the wrapped listener first, then dismisses the Snackbar.
     */
    private fun defaultClick(target: Any?, payload: Any?, v: View?) {
        (payload as View.OnClickListener).onClick(v)
        (target as Snackbar).dismiss()
    }
}

/**
 * Treats the login form's clearAccountButton as an ImageButton so its image can be swapped between
 * the show and hide icons.
 */
private val LoginFormBinding.accountShowHideButton get() = clearAccountButton as ImageButton
