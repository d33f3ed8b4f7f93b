/*
 * Shows one day's fortune page. onCreateView finds each child view by id and packs them, in
 * constructor order, into the merged binding holders. onViewCreated reads the day type, fortune
 * entity and quotation from the arguments and derives a combined score. It registers observers
 * that fill the label, star rows, texts, hint and guest masks, and only then pushes the values
 * into the view model's mutable fields. The seal animator is paused, resumed and cancelled with
 * the lifecycle. onResume also rechecks first use and refreshes the share flags. A tap on any lock
 * opens the unlock dialog.
 */
package com.privovio.godofwealth.view.fortune.daily.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.privovio.godofwealth.view.fortune.ShareUnlockDialog
import fortune.model.EmptyState
import fortune.model.ReadyState
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.layoutbinding.AlmanacDetailBinding
import app.layoutbinding.AlmanacFilterBinding
import app.layoutbinding.ContentPanelBinding
import app.layoutbinding.IncenseStickFirstUseBinding
import app.layoutbinding.MainPageBinding
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.persistence.FortuneEntity
import com.privovio.godofwealth.repository.god.remote.api.fortune.DailyQuotations
import com.privovio.godofwealth.view.worship.seeksign.explain.OverallFortuneScoreAnimator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.ceil

class FortuneContentFragment : Fragment(R.layout.fragment_fortune_content) {
    /**
     * Koin view model scoped to this fragment. Its scope outlives the view, so work launched in
     * viewModelScope keeps running after onDestroyView.
     */
    val viewModel: FortuneViewModel by viewModel()

    /**
     * Created once per fragment, so it spans view recreations. Each openEvent value starts it, and
     * it is cancelled with the view.
     */
    private val sealAnimator = OverallFortuneScoreAnimator()

    /**
     * Non-null only between onCreateView and onDestroyView. Every observer dereferences it with
     * !!, so they are tied to viewLifecycleOwner, which stops delivery once the view is gone.
     */
    var binding: AlmanacDetailBinding? = null

    /**
     * Keys 1 to 5 from worst to best. The openEvent observer maps a score onto these keys.
     */
    private val levelToLabel = mapOf(1 to "小心為上", 2 to "狀態不佳", 3 to "表現平平", 4 to "有好兆頭", 5 to "福星高照")

    /** The labels of a star rating (1-5), read by the details filler. */
    val levelLabels: Map<Int, String> get() = levelToLabel

    /**
     * One listener serves all six lock and panel click targets. Each tap opens the same dialog.
     */
    private val clickListener = ViewClickListener()
    /**
     * Inflates the layout itself rather than relying on the constructor's layout id. Any section
     * root that is not a ConstraintLayout fails its cast here, before the page is shown.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_fortune_content, container, false)

        // Ids such as fortune_constraintLayout, icon_fortune_imageView and lock_imageView repeat
        // in several sections. Each is looked up under its own section root so it resolves to that
        // section's copy.
        val analyticView = view.bindChild<View>(R.id.fortune_analytic)
        val analyticLoveTextView = analyticView.bindChild<TextView>(R.id.analytic_love_textView)
        val analyticMoneyTextView = analyticView.bindChild<TextView>(R.id.analytic_money_textView)
        val analyticWorkTextView = analyticView.bindChild<TextView>(R.id.analytic_work_textView)
        val analyticConstraintLayout = analyticView.bindChild<ConstraintLayout>(R.id.fortune_constraintLayout)
        val analyticGuestMask = analyticView.bindChild<ConstraintLayout>(R.id.guest_mask_container)
        val analyticIconImageView = analyticView.bindChild<ImageView>(R.id.icon_fortune_imageView)
        val analyticLockImageView = analyticView.bindChild<ImageView>(R.id.lock_imageView)
        val analyticLockTextView = analyticView.bindChild<TextView>(R.id.lock_textView)
        val loveLabelTextView = analyticView.bindChild<TextView>(R.id.love_label_textView)
        val moneyLabelTextView = analyticView.bindChild<TextView>(R.id.money_label_textView)
        val workLabelTextView = analyticView.bindChild<TextView>(R.id.work_label_textView)
        // Arguments are positional. The root comes first, then the eleven child views in the order
        // the constructor expects.
        val filterView = AlmanacFilterBinding(
            analyticView as ConstraintLayout,
            analyticLoveTextView,
            analyticMoneyTextView,
            analyticWorkTextView,
            analyticConstraintLayout,
            analyticGuestMask,
            analyticIconImageView,
            analyticLockImageView,
            analyticLockTextView,
            loveLabelTextView,
            moneyLabelTextView,
            workLabelTextView
        )

        // The score, star rows and lucky items section. Its holder is later read back as
        // contentView.
        val contentRoot = view.bindChild<View>(R.id.fortune_content)
        val contentConstraintLayout = contentRoot.bindChild<ConstraintLayout>(R.id.fortune_constraintLayout)
        val customerDividerView = contentRoot.bindChild<View>(R.id.fortune_content_customer_divider_view)
        val contentIconImageView = contentRoot.bindChild<ImageView>(R.id.icon_fortune_imageView)
        val loveStarTextView = contentRoot.bindChild<TextView>(R.id.love_star_textView)
        val loveStarValueTextView = contentRoot.bindChild<TextView>(R.id.love_star_value_textView)
        val luckColorTextView = contentRoot.bindChild<TextView>(R.id.luck_color_textView)
        val luckColorValueTextView = contentRoot.bindChild<TextView>(R.id.luck_color_value_textView)
        // required by the layout, but not kept in the binding
        contentRoot.bindChild<TextView>(R.id.luck_number_textView)
        val luckNumberValueTextView = contentRoot.bindChild<TextView>(R.id.luck_number_value_textView)
        val luckPositionTextView = contentRoot.bindChild<TextView>(R.id.luck_position_textView)
        val luckPositionValueTextView = contentRoot.bindChild<TextView>(R.id.luck_position_value_textView)
        val moneyStarTextView = contentRoot.bindChild<TextView>(R.id.money_star_textView)
        val moneyStarValueTextView = contentRoot.bindChild<TextView>(R.id.money_star_value_textView)
        val progressbarTipImageView = contentRoot.bindChild<ImageView>(R.id.progressbar_tip_imageView)
        val scoreProgressbar = contentRoot.bindChild<ProgressBar>(R.id.score_progressbar)
        val scoreTextView = contentRoot.bindChild<AppCompatTextView>(R.id.score_textView)
        val scoreUnitTextView = contentRoot.bindChild<TextView>(R.id.score_unit_textView)
        val workStarTextView = contentRoot.bindChild<TextView>(R.id.work_star_textView)
        val workStarValueTextView = contentRoot.bindChild<TextView>(R.id.work_star_value_textView)
        // Positional like the filter holder. The luck number label found above is skipped, so the
        // list runs straight from the luck color value to the luck number value.
        val contentView = MainPageBinding(
            contentRoot as ConstraintLayout,
            contentConstraintLayout,
            customerDividerView,
            contentIconImageView,
            loveStarTextView,
            loveStarValueTextView,
            luckColorTextView,
            luckColorValueTextView,
            luckNumberValueTextView,
            luckPositionTextView,
            luckPositionValueTextView,
            moneyStarTextView,
            moneyStarValueTextView,
            progressbarTipImageView,
            scoreProgressbar,
            scoreTextView,
            scoreUnitTextView,
            workStarTextView,
            workStarValueTextView
        )

        // The general reading section, later read back as footerView.
        val generalRoot = view.bindChild<View>(R.id.fortune_general)
        val generalDivider = generalRoot.bindChild<View>(R.id.divider)
        // required by the layout, but not kept in the binding
        generalRoot.bindChild<ConstraintLayout>(R.id.fortune_constraintLayout)
        val generalTextView = generalRoot.bindChild<TextView>(R.id.fortune_general_textView)
        val generalGuestMask = generalRoot.bindChild<ConstraintLayout>(R.id.guest_mask_container)
        // required by the layout, but not kept in the binding
        generalRoot.bindChild<ImageView>(R.id.icon_fortune_imageView)
        val generalLockImageView = generalRoot.bindChild<ImageView>(R.id.lock_imageView)
        val generalLockTextView = generalRoot.bindChild<TextView>(R.id.lock_textView)
        // Panel holder for the general reading. The two panels are built alike and differ only in
        // their root and the trailing int: 0 here, 1 for the quotations panel.
        val footerView = ContentPanelBinding(
            generalRoot as ConstraintLayout,
            generalDivider,
            generalTextView,
            generalGuestMask,
            generalLockImageView,
            generalLockTextView,
            0
        )

        // Same child ids as the general section. The quotations text is shown in
        // fortune_general_textView of this root.
        val quotationsRoot = view.bindChild<View>(R.id.fortune_quotations)
        val quotationsDivider = quotationsRoot.bindChild<View>(R.id.divider)
        // required by the layout, but not kept in the binding
        quotationsRoot.bindChild<ConstraintLayout>(R.id.fortune_constraintLayout)
        val quotationsTextView = quotationsRoot.bindChild<TextView>(R.id.fortune_general_textView)
        val quotationsGuestMask = quotationsRoot.bindChild<ConstraintLayout>(R.id.guest_mask_container)
        // required by the layout, but not kept in the binding
        quotationsRoot.bindChild<ImageView>(R.id.icon_fortune_imageView)
        val quotationsLockImageView = quotationsRoot.bindChild<ImageView>(R.id.lock_imageView)
        val quotationsLockTextView = quotationsRoot.bindChild<TextView>(R.id.lock_textView)
        val listView = ContentPanelBinding(
            quotationsRoot as ConstraintLayout,
            quotationsDivider,
            quotationsTextView,
            quotationsGuestMask,
            quotationsLockImageView,
            quotationsLockTextView,
            1
        )

        // The hint section uses the holder's own bind rather than the manual lookups.
        val hintView = IncenseStickFirstUseBinding.bind(view.bindChild<View>(R.id.hint_layout))
        val scrollView = view.bindChild<NestedScrollView>(R.id.nestedScrollView)

        val root = view as ConstraintLayout
        // The holder's order is the root, then filter, content, footer, list, hint and the scroll
        // view. The extension properties at the end of the file read these slots back.
        binding = AlmanacDetailBinding(
            root,
            filterView,
            contentView,
            footerView,
            listView,
            hintView,
            scrollView,
        )
        return root
    }

    /**
     * Cancelling, not pausing, because the views the animation updates are gone. Clearing binding
     * drops the references to the destroyed views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        sealAnimator.cancel()
        binding = null
    }

    /**
     * Pairs with resume in onResume, so the animation holds while the page is not in the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        sealAnimator.pause()
    }

    override fun onResume() {
        super.onResume()
        sealAnimator.resume()
        // The check runs on IO and the result is written back on viewModelScope's main dispatcher.
        // The hint observer then shows or hides the hint layout from it.
        viewModel.viewModelScope.launch {
            val isFirstUse = withContext(Dispatchers.IO) {
                viewModel.useCase.checkFirstFortuneSign()
            }
            viewModel.hintMutable.value = isFirstUse
        }
        // The share flags too: a share made meanwhile (ApplicationSelectorReceiver) lifts the masks.
        viewModel.refreshFortune()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each argument must be present. requireNotNull throws IllegalArgumentException with the
        // given message when it is missing. A missing day type key reads as 0.
        val dayType = requireNotNull(arguments) { "請使用createBundle()" }.getInt(DAY_TYPE)
        val todayFortuneResult = requireNotNull(arguments?.getParcelable<FortuneEntity>(FORTUNE_DATA)) {
            "請使用createBundle()"
        }
        val fortuneQuotation = requireNotNull(arguments?.getParcelable<DailyQuotations>(FORTUNE_DAILY_QUOTATIONS)) {
            "請使用createBundle()"
        }
        // Example: money 4, work 3, love 5 gives a sum of 12, so 12 * 20 / 3 = 80. The division is
        // integer, so a sum of 7 gives 140 / 3 = 46.
        val starSum = todayFortuneResult.moneyStar + todayFortuneResult.workStar + todayFortuneResult.loveStar
        // three stars of up to 5 each, scaled to 0..100
        val starOverall = starSum * 20 / 3
        val starCount = listOf(todayFortuneResult.moneyStar, todayFortuneResult.workStar, todayFortuneResult.loveStar)
        // A pair of high-star count (4 or more) and low-star count (2 or less). A 3 counts toward
        // neither.
        val pivot = starCount.count { it >= 4 } to starCount.count { it <= 2 }
        // The checks run in order, three of a kind first, then two, then one. Stars 5, 4, 1 give
        // (2, 1), so +5. Stars 5, 2, 1 give (1, 2), so -5, because the low count of two is checked
        // before the high count of one.
        val extra = when {
            pivot.first == 3 -> 10
            pivot.second == 3 -> -10
            pivot.first == 2 -> 5
            pivot.second == 2 -> -5
            pivot.first == 1 -> 2
            pivot.second == 1 -> -2
            else -> 0
        }
        // Fetches the share flags that drive selection and therefore the guest masks. onResume
        // calls it again.
        viewModel.viewModelScope.launch {
            viewModel.refreshFortune()
        }
        // The click targets are the icon and title of both panels plus the lock image and lock
        // text of the filter section.
        binding!!.footerView.iconView.setOnClickListener(clickListener)
        binding!!.listView.iconView.setOnClickListener(clickListener)
        binding!!.filterView.lockImageView.setOnClickListener(clickListener)
        binding!!.footerView.titleView.setOnClickListener(clickListener)
        binding!!.listView.titleView.setOnClickListener(clickListener)
        binding!!.filterView.lockTextView.setOnClickListener(clickListener)
        (binding!!.scrollView as NestedScrollView).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _,
                                                                                                _, ->
            if (viewModel.hintMutable.value == true && scrollY != 0) viewModel.hintMutable.value = false
        })
        // Each score is handed to the seal animator along with a ProgressUpdateLambda bound to
        // this fragment.
        viewModel.openEvent.observe(viewLifecycleOwner, Observer { score ->
            sealAnimator.startAnimation(score, ProgressUpdateLambda(this))

            // The score is bucketed by 20 to a key of levelToLabel: 1–20 → 1, 81–100 → 5; e.g. 62
            // → ceil(3.1) = 4. A score above 100 takes key 5; a score of 0 has no key, so the text is set to null.
            binding!!.contentView.scoreUnitTextView.text = levelToLabel[ceil(score / 20f).toInt().coerceAtMost(5)]
        })
        // unlockTomorrow has two observers, this one and the FortuneDetailsLambda below. Both
        // receive each fortune entity.
        viewModel.unlockTomorrow.observe(viewLifecycleOwner, Observer { data ->
            binding!!.footerView.contentTextView.text = data.generalTxt

            // One symbol per star: 3 gives three symbols. A count below 1 makes the range empty,
            // so the text is empty.
            binding!!.contentView.moneyStarValueTextView.text =
                (1..data.moneyStar).joinToString(separator = "") { "\uD83D\uDD6F" }
            binding!!.contentView.workStarValueTextView.text =
                (1..data.workStar).joinToString(separator = "") { "\uD83D\uDD6F" }
            binding!!.contentView.loveStarValueTextView.text =
                (1..data.loveStar).joinToString(separator = "") { "\uD83D\uDD6F" }
            binding!!.contentView.luckNumberValueTextView.text = data.luckyNum
        })

        // Shows the quotation text in the quotations panel.
        viewModel.state.observe(viewLifecycleOwner, Observer { quotations ->
            binding!!.listView.contentTextView.text = quotations.quotations
        })
        viewModel.hint.observe(viewLifecycleOwner,
            Observer { isFirstUse ->  binding!!.hintView.root.isVisible = isFirstUse })

        // Every selection value sets all three masks the same way. isUnlock compares it against
        // the day type held in unlockToday.
        viewModel.selection.observe(viewLifecycleOwner, Observer<Any> { condition ->
            binding!!.filterView.guestMaskContainer.isVisible = !condition.isUnlock
            binding!!.footerView.guestMaskContainer.isVisible = !condition.isUnlock
            binding!!.listView.guestMaskContainer.isVisible = !condition.isUnlock
        })
        // levelLabels is exposed for this details filler.
        viewModel.unlockTomorrow.observe(viewLifecycleOwner, Observer(FortuneDetailsLambda(this)))
        // Set once the observers above are registered (the events keep no value for a later
        // observer).
        // The combined score, 0..100 plus or minus up to 10, drives the seal animation and the
        // label.
        viewModel.openEventMutable.value = starOverall + extra
        // isUnlock reads this day type, so it must be set for the masks to follow the right share
        // flag.
        viewModel.unlockTodayMutable.value = dayType
        // The fortune entity from the arguments feeds both unlockTomorrow observers.
        viewModel.unlockTomorrowMutable.value = todayFortuneResult
        // Feeds the state observer, which fills the quotations panel.
        viewModel.stateMutable.value = fortuneQuotation
    }

    /**
     * Looks up a view anywhere under the receiver by id. If it is absent, throws with the resource
     * name, so a layout that lacks a view fails at creation rather than later.
     */
    private fun <T : View> View.bindChild(resId: Int): T {
        return ViewBindings.findChildViewById<T>(this, resId)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(resId)}")
    }

    /**
     * refreshFortune reports the share flags: EmptyState when only today's is set, ReadyState when
     * only tomorrow's is; unlockToday holds the page's day type (0 is today).
     */
    private val Any.isUnlock: Boolean
        get() = if (viewModel.unlockToday.value == 0) this is EmptyState else this is ReadyState

    /**
     * Inner, so the dialog callbacks can receive this fragment.
     */
    private inner class ViewClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            // Any lock offers the unlock dialog: share the day's fortune, or light a lamp.
            ShareUnlockDialog().apply {
                // The share path gets both the fragment and the dialog, while the donate path gets
                // only the dialog.
                shareUnlockCallback = ShareFortuneLambda(this@FortuneContentFragment, this)
                donateCallback = OpenDivinationBlockLambda(this)
            }.show(childFragmentManager, ShareUnlockDialog::class.java.name)
        }
    }

    companion object {
        /**
         * Argument keys, filled only through createBundle and read back in onViewCreated.
         */
        const val DAY_TYPE = "day_type"

        const val FORTUNE_DATA = "fortuneData"

        const val FORTUNE_DAILY_QUOTATIONS = "fortuneDailyQuotations"

        const val DEFAULT_ZERO = 0

        /** The arguments this page requires: which day, its fortune and its quotation. */
        @JvmStatic
        fun createBundle(dayType: Int, fortuneData: FortuneEntity, quotations: DailyQuotations) =
            bundleOf(DAY_TYPE to dayType, FORTUNE_DATA to fortuneData, FORTUNE_DAILY_QUOTATIONS to quotations)
    }
}

// The page's slots in the merged app.layoutbinding holders, as the constructors above fill them.
private val AlmanacDetailBinding.filterView get() = almanacFilter as AlmanacFilterBinding
/**
 * Each accessor casts a holder field to the type this page built into it. A mismatch throws
 * ClassCastException on first use.
 */
private val AlmanacDetailBinding.contentView get() = toolbar as MainPageBinding
private val AlmanacDetailBinding.footerView get() = content as ContentPanelBinding
private val AlmanacDetailBinding.listView get() = panel as ContentPanelBinding
private val AlmanacDetailBinding.hintView get() = incenseStickFirstUseAlmanac as IncenseStickFirstUseBinding
/**
 * Filter slots: the lock image and text are click targets, and layoutEView is the mask hidden when
 * unlocked.
 */
private val AlmanacFilterBinding.lockImageView get() = viewL
private val AlmanacFilterBinding.lockTextView get() = viewJ as TextView
private val AlmanacFilterBinding.guestMaskContainer get() = layoutEView
/**
 * Panel slots: the icon and title take clicks, the description shows the text, and iconFrameLayout
 * is the guest mask.
 */
private val ContentPanelBinding.iconView get() = iconImageView
private val ContentPanelBinding.titleView get() = titleTextView
private val ContentPanelBinding.contentTextView get() = descriptionTextView
private val ContentPanelBinding.guestMaskContainer get() = iconFrameLayout
/**
 * Content slots: the score label, the three star rows and the lucky number value, cast to TextView
 * where the field is more general.
 */
private val MainPageBinding.scoreUnitTextView get() = fourthItemIcon as TextView
private val MainPageBinding.moneyStarValueTextView get() = footerItem as TextView
private val MainPageBinding.workStarValueTextView get() = toolbar as TextView
private val MainPageBinding.loveStarValueTextView get() = secondItemText
private val MainPageBinding.luckNumberValueTextView get() = footerText as TextView
