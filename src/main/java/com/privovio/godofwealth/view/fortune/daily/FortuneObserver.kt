/*
 * Applies each LiveData emission to DailyFortuneFragment's views, dialogs or tutorial container,
 * and the caseId fixed at construction picks the branch. Each branch casts the untyped value to
 * its own type, so an observer must be registered with the caseId that matches its LiveData or the
 * cast throws. Branches reach views through fragment.binding!!, so emissions must arrive only
 * while the binding is set.
 */
package com.privovio.godofwealth.view.fortune.daily

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.fortune.daily.adapter.FortunePagerAdapter
import com.privovio.godofwealth.view.fortune.tutorial.TutorialFragment
import com.privovio.godofwealth.view.fortune.tutorial.TutorialStep
import fortune.model.FortuneData
import app.login.session.LoggedInState
import app.login.session.LoginSession
import alert.AlertDialogBuilder
import androidx.appcompat.app.AppCompatActivity
import app.ui2.ViewUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Numbers 0 to 9 pick the branches below; any other value falls to the tutorial-step branch.
 */
internal class FortuneObserver(
    private val fragment: DailyFortuneFragment,
    private val caseId: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (caseId) {
            // Case 0: true shows the mark view; false hides it as GONE, so it takes no layout
            // space.
            0 -> {
                (value as Boolean).let { hasNotification ->
                    fragment.binding!!.markView.visibility =
                        if (hasNotification) View.VISIBLE else View.GONE
                }
            }
            // Case 1: true offers the widget tutorial in a dialog; false does nothing.
            1 -> {
                (value as Boolean).let {
                    if (it) {
                        AlertDialogBuilder.create(fragment.requireActivity(), R.string.widget_tutorial_dialog_context, R.string.widget_tutorial_dialog_title) {
                                positiveButton(R.string.check_tutorial) {
                                    // The stored is_show_widget_tutorial flag defaults to true
                                    // when it was never saved, so the tutorial starts at STEP1
                                    // unless the flag was set false, which jumps to DONE.
                                    if (fragment.tutorialViewModel.fortuneUseCase.preferences.prefs
                                            .getBoolean("is_show_widget_tutorial", true)
                                    ) fragment.tutorialViewModel.step.value =
                                        TutorialStep.STEP1 else fragment.tutorialViewModel.step.value =
                                        TutorialStep.DONE
                                }
                                // Cancel records the tutorial as shown instead of changing the
                                // step.
                                negativeButton(R.string.cancel) {
                                    fragment.tutorialViewModel.fortuneUseCase.markWidgetTutorialShown()
                                }
                            }
                            .show()
                    }
                }
            }
            2 -> {
                (value as LoginSession).let { info ->
                    val headImage = info.headImage
                    val isLogin = info.loginState is LoggedInState
                    // Uses the remote head image only when logged in with a non-empty URL;
                    // otherwise the bundled default avatar, and both are circle-cropped.
                    if (isLogin && headImage.isNotEmpty()) {
                        Glide.with(fragment)
                            .load(headImage)
                            .dontAnimate()
                            .circleCrop()
                            .into(fragment.binding!!.headImageView)
                    } else {
                        Glide.with(fragment)
                            .load(R.drawable.default_member_head)
                            .circleCrop()
                            .into(fragment.binding!!.headImageView)
                    }
                }
            }
            // Case 3 switches the activity-wide loading indicator and the fragment's loading frame
            // together; the host must be an AppCompatActivity or the cast throws.
            3 -> {
                (value as Boolean).let { isLoading ->
                    if (isLoading) {
                        ViewUtils.showLoading(fragment.requireActivity() as AppCompatActivity, true, "")
                        fragment.binding!!.loadingFrameLayout.visibility = View.VISIBLE
                    } else {
                        ViewUtils.hideLoading(fragment.requireActivity() as AppCompatActivity)
                        fragment.binding!!.loadingFrameLayout.visibility = View.GONE
                    }
                }
            }
            // Case 4 fills userHeadImageView, a different view from the headImageView set in case
            // 2.
            4 -> {
                (value as String).let { url ->
                    Glide.with(fragment)
                        .load(url)
                        .dontAnimate()
                        .circleCrop()
                        .into(fragment.binding!!.userHeadImageView)
                }
            }
            // Cases 5 to 7 copy strings unchanged into the name, birthday and zodiac text views.
            5 -> {
                (value as String).let { desc ->
                    fragment.binding!!.nameTextView.text = desc
                }
            }
            6 -> {
                (value as String).let { yearConstellation ->
                    fragment.binding!!.birthdayTextView.text = yearConstellation
                }
            }
            7 -> {
                (value as String).let { zodiac ->
                    fragment.binding!!.zodiacTextView.text = zodiac
                }
            }
            // Case 8 installs a fresh pager adapter on each emission, then warns if today's
            // fortune is stale.
            8 -> {
                (value as FortuneData).let { fortuneData ->
                    fragment.binding!!.viewPager.adapter = FortunePagerAdapter(fragment.childFragmentManager, fortuneData)

                    // Today is formatted as year, month and day digits with no separators; the
                    // entity's time must use the same format, or the warning appears every time.
                    val now = SimpleDateFormat("yyyyMMdd", Locale.TAIWAN).format(Date())
                    if (fortuneData.todayFortuneEntity.time != now) {
                        AlertDialogBuilder.create(fragment.requireActivity(), R.string.fortune_not_updated, null) { positiveButton(R.string.i_know) { it.dismiss() } }
                            .show()
                    }
                }
            }
            // The string's content is unused; every emission shows the same network-error toast.
            9 -> {
                (value as String).let {
                    Toast.makeText(fragment.requireActivity(), R.string.network_error, Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                (value as TutorialStep?).let { step ->
                    val fm = fragment.parentFragmentManager.beginTransaction()
                    // Removes any fragment already in the tutorial container so steps never stack;
                    // with none there, the begun transaction is left uncommitted.
                    fragment.parentFragmentManager.findFragmentById(R.id.main_tutorial_container_frameLayout)?.let {
                        fm.remove(it)
                        fm.commit()
                    }
                    // Only STEP1 to STEP3 show a layout; DONE, null or any other step leaves the
                    // container empty.
                    when (step) {
                        TutorialStep.STEP1 -> fragment.replaceTutorialFragment(TutorialFragment.newInstance(R.layout.layout_fortune_widget_tutorial_step1))
                        TutorialStep.STEP2 -> fragment.replaceTutorialFragment(TutorialFragment.newInstance(R.layout.layout_fortune_widget_tutorial_step2))
                        TutorialStep.STEP3 -> fragment.replaceTutorialFragment(TutorialFragment.newInstance(R.layout.layout_fortune_widget_tutorial_step3))
                        else -> Unit
                    }
                }
            }
        }
    }
}
