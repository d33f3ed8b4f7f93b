/*
 * Inflates the daily fortune screen, binds its views by hand and fills its header and tabs from
 * the view models. onCreateView builds the binding, and onViewCreated then wires the tabs, the
 * throttled image clicks, the ViewPager and the LiveData observers. Both steps rely on the binding
 * not being null. onResume copies profile values from the fortune repository into the view model's
 * mutable fields, and the observers pick them up from there. Click subscriptions live in a
 * CompositeDisposable that is cleared in onDestroy, together with the binding.
 */
package com.privovio.godofwealth.view.fortune.daily

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.fortune.tutorial.TutorialViewModel
import com.privovio.godofwealth.view.main.MainViewModel
import com.google.android.material.tabs.TabLayout
import com.privovio.godofwealth.model.BirthdayUtils
import databinding.FragmentFortuneDailyBinding
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit

class DailyFortuneFragment : Fragment() {

    /**
     * Scoped to the activity, so this instance is shared with the activity and any other fragment
     * that asks for it there; viewModel below is scoped to this fragment alone.
     */
    private val mainViewModel: MainViewModel by activityViewModel()

    private val viewModel: DailyFortuneViewModel by viewModel()

    val tutorialViewModel: TutorialViewModel by activityViewModel()

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Set in onCreateView and nulled in onDestroy, so the binding!! calls in onViewCreated depend
     * on onCreateView having built it first.
     */
    var binding: FragmentFortuneDailyBinding? = null

    private val disposableBag = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //View Binding
        val view = inflater.inflate(R.layout.fragment_fortune_daily, container, false)
        // id of the child view being looked up, reported when it is missing
        var id = R.id.birthday_textView
        // Each lookup returns from this labelled block when its view is missing, which skips the
        // binding and falls through to the throw below; id then still holds the ID of the failed
        // lookup.
        run bind@{
            val birthdayTextView = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.donate_constrainLayout
            val donateLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            id = R.id.donate_imageView
            val donateImageView = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.frameLayout
            val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@bind
            id = R.id.head_imageView
            val headImageView = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.header_container
            val headerContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            id = R.id.loading_frameLayout
            val loadingFrameLayout = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@bind
            id = R.id.mark_view
            val markView = ViewBindings.findChildViewById<View>(view, id) ?: return@bind
            id = R.id.name_textView
            val nameTextView = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.tabLayout
            val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, id) ?: return@bind
            id = R.id.toolbar
            // The Toolbar is only checked for presence and is not passed to the binding.
            ViewBindings.findChildViewById<Toolbar>(view, id) ?: return@bind
            id = R.id.toolbar_constraintLayout
            val toolbarLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind
            id = R.id.toolbar_title_textView
            val toolbarTitleTextView = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind
            id = R.id.user_head_imageView
            val userHeadImageView = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind
            id = R.id.viewpager
            val viewPager = ViewBindings.findChildViewById<ViewPager>(view, id) ?: return@bind
            id = R.id.zodiac_textView
            val zodiacTextView = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind

            // This cast needs the layout's root to be a ConstraintLayout, or it throws
            // ClassCastException.
            val root = view as ConstraintLayout
            binding = FragmentFortuneDailyBinding(
                root,
                birthdayTextView,
                donateLayout,
                donateImageView,
                frameLayout,
                headImageView,
                headerContainer,
                loadingFrameLayout,
                markView,
                nameTextView,
                tabLayout,
                toolbarLayout,
                toolbarTitleTextView,
                userHeadImageView,
                viewPager,
                zodiacTextView
            )
            // This is a non-local return out of onCreateView, allowed because run is inline.
            return root
        }

        // Reached only after a failed lookup; for example, if the tab layout is missing, id was
        // last set to R.id.tabLayout and the message names that resource.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the click subscriptions but leaves the bag usable for further adds.
        disposableBag.clear()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so repository values changed while the fragment was paused
        // are pushed again.
        with(viewModel) {
            //title
            titleMutable.value = fortuneRepository.headImage

            //subtitle
            subtitleMutable.value = fortuneRepository.fortuneName

            //hint
            //birthday
            val birthday = BirthdayUtils.parseBirthday(fortuneRepository.fortuneBirthday)
            // A parsed year 1990, month 5, day 3 gives "生日：1990年5月3日".
            hintMutable.value =  "生日：${birthday.year}年${birthday.month}月${birthday.day}日"

            //date
            dateMutable.value = "生肖：${fortuneRepository.fortuneZodiac}"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //tablayout
        listOf("今日", "明日").forEach {
            (binding!!.tabLayout as TabLayout).addTab((binding!!.tabLayout as TabLayout).newTab().setText(it))
        }

        //clicks, throttled to one per 300 ms
        val headClicks = binding!!.headImageView.clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .subscribe { OpenSettingAction(this)(Unit) }
        val donateClicks = binding!!.donateImageView.clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .subscribe { OpenNotificationAction(this)(Unit) }

        //viewpage
        binding!!.viewPager.run {
            // This syncs the tab indicator with page swipes, and the tab listener added next
            // handles taps on the tabs.
            addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding!!.tabLayout as TabLayout))
            (binding!!.tabLayout as TabLayout).addOnTabSelectedListener(FortuneDayTabListener(this@DailyFortuneFragment))
        }

        // Adding the subscriptions to the bag ties their lifetime to the clear in onDestroy.
        disposableBag.add(donateClicks)
        disposableBag.add(headClicks)

        //observers
        mainViewModel.notificationMark.observe(viewLifecycleOwner, FortuneObserver(this, 0))
        mainViewModel.userSession.observe(viewLifecycleOwner, FortuneObserver(this, 2))
        viewModel.refreshEvent.observe(viewLifecycleOwner, FortuneObserver(this, 3))
        viewModel.title.observe(viewLifecycleOwner, FortuneObserver(this, 4))
        viewModel.subtitle.observe(viewLifecycleOwner, FortuneObserver(this, 5))
        viewModel.hint.observe(viewLifecycleOwner, FortuneObserver(this, 6))
        viewModel.date.observe(viewLifecycleOwner, FortuneObserver(this, 7))
        viewModel.openEvent.observe(viewLifecycleOwner, FortuneObserver(this, 8))
        viewModel.closeEvent.observe(viewLifecycleOwner, FortuneObserver(this, 9))
        tutorialViewModel.step.observe(viewLifecycleOwner, FortuneObserver(this, 10))
        viewModel.widgetTutorialVisible.observe(viewLifecycleOwner, FortuneObserver(this, 1))
    }

    /**
     * This goes through parentFragmentManager, so the container ID must exist in the parent's view
     * hierarchy. commit is asynchronous, so the replacement happens after this call returns.
     */
    fun replaceTutorialFragment(fragment: Fragment) {
        parentFragmentManager.beginTransaction()
            .replace(R.id.main_tutorial_container_frameLayout, fragment)
            .commit()
    }
}
