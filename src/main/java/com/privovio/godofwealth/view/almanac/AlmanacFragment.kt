/*
 * Runs an almanac screen that holds a week calendar, a filter bar and donate and search icons, and
 * links them to an almanac view model, a shared main view model and a tutorial view model.
 * onCreateView inflates the binding. onViewCreated then wires the clicks, puts the week calendar
 * in place, asks for the current month and picks the first tutorial step. onActivityCreated, which
 * runs after that, attaches the LiveData observers. Day selections are written to
 * viewModel.selectedDate and logged. Month changes trigger a month refresh and redraw the
 * search-result marks on both the month and week calendars.
 */
package com.privovio.godofwealth.view.almanac

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.Switch
import androidx.core.widget.PopupWindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.navigation.ActivityLauncher
import com.privovio.godofwealth.view.notification.NotificationActivity
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.almanac.tutorial.TutorialStep
import com.privovio.godofwealth.view.almanac.tutorial.TutorialViewModel
import com.privovio.godofwealth.view.main.MainViewModel
import com.haibin.calendarview.CalendarView
import com.jakewharton.rxbinding3.view.clicks
import databinding.FragmentAlmanacBinding
import databinding.LayoutCalendarMonthBinding
import databinding.LayoutCalendarWeekBinding
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.analytics.AnalyticsEventName
import logparams.DateFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class AlmanacFragment :
    Fragment(R.layout.fragment_almanac),
    CalendarView.OnCalendarSelectListener {
    /**
     * Set in onCreateView and cleared only in onDestroy, so the non-null assertions below depend
     * on running inside that window.
     */
    var binding: FragmentAlmanacBinding? = null
    private val disposables = CompositeDisposable()

    private val mainViewModel: MainViewModel by sharedViewModel()
    val tutorialViewModel: TutorialViewModel by sharedViewModel()
    val viewModel: AlmanacViewModel by viewModel()

    val weekFormat by lazy { SimpleDateFormat("MM/dd週，E", Locale.TAIWAN) }
    /**
     * Yields a four-digit year and a two-digit month joined by the Chinese year and month
     * characters.
     */
    private val monthFormat by lazy { SimpleDateFormat("yyyy年MM月", Locale.TAIWAN) }

    /**
     * Built once per fragment instance. Its content is a single image, and showPopupWindow shows
     * it under the search icon.
     */
    val popupWindow: PopupWindow by lazy {
        PopupWindow(requireContext()).apply { contentView = ImageView(requireContext()).apply { setImageResource(R.drawable.toast_search) } }
    }

    /**
     * Inflated once per fragment instance against the current container, which is used only for
     * layout params. The same root is reused when the view is recreated.
     */
    val weekViewBinding by lazy {
        LayoutCalendarWeekBinding.inflate(layoutInflater, binding!!.calendarContainerFrameLayout, false)
    }

    val monthView by lazy {
        LayoutCalendarMonthBinding.inflate(layoutInflater, binding!!.almanacNestedScrollView, false)
    }

    /**
     * This one instance serves the add-calendar button, the solar date layout and the search icon.
     * The month/week switch gets its own instance built with 0.
     */
    private val onClickListener = AlmanacClickListener(this, 1)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mainViewModel.notificationMark
            .observe(viewLifecycleOwner, FunctionalObserver(0, NotificationDotVisibility(this)))

        viewModel.loadStateObservable
            .observe(viewLifecycleOwner, FunctionalObserver(0, LoadingStateHandler(this)))
        viewModel.errorEventObservable
            .observe(viewLifecycleOwner, FunctionalObserver(0, ErrorToastHandler(this)))
        viewModel.searchHintObservable
            .observe(viewLifecycleOwner, FunctionalObserver(0, TutorialDismissHandler(this)))
        viewModel.almanacObservable
            .observe(viewLifecycleOwner, FunctionalObserver(0, AlmanacDetailsUpdater(this)))

        // 畫面
        viewModel.selectedDate
            .observe(viewLifecycleOwner, FunctionalObserver(0, CalendarSelectionHandler(this)))
        // Any change in search results redraws the marks on both calendars.
        viewModel.searchResultsObservable
            .observe(viewLifecycleOwner) { resetCalendarViews() }
        // The list is spread into the varargs of setupItems.
        viewModel.filterItems
            .observe(viewLifecycleOwner) { binding!!.filterFilterView.setupItems(*it.toTypedArray()) }
        // Every tutorial step change re-runs the dismiss handler with the current hint flag. A
        // null flag counts as false.
        tutorialViewModel.step
            .observe(viewLifecycleOwner) { TutorialDismissHandler(this)(viewModel.searchHintObservable.value == true) }

        // Each change in the filter text is passed to the view model for checking.
        binding!!.filterFilterView
            .setOnChangeListener { viewModel.checkQueryText(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAlmanacBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        disposables.dispose()
        binding = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The reused week root must lose its parent here. Otherwise addView in setupCalendarViews,
        // on a recreated view, would throw because the child already has a parent.
        binding!!.calendarContainerFrameLayout.removeAllViews()
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            val userId = mainViewModel.loginSession.memberId2

            // For user ids starting with "553", a tap on the donate icon is simulated once after
            // one second, so it goes through the same throttled click stream and opens the
            // notices.
            if (userId.startsWith("553")) {
                delay(1000)
                binding!!.donateImageView.performClick()
            }
        }

        // Listener and Callback
        disposables.add(
            binding!!.donateImageView.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe {
                    // throttleFirst drops taps that come within 300 ms of the last handled one.
                    // The result for this launch comes back with request code 102.
                    UserLogger.logDefaultEvent()
                    ActivityLauncher.startActivityForResult(requireActivity(), NotificationActivity::class.java, 102)
                }
        )
        view.findViewById<Button>(R.id.add_calendar_button).setOnClickListener(onClickListener)
        view.findViewById<ViewGroup>(R.id.date_solar_constraintLayout).setOnClickListener(onClickListener)
        binding!!.searchImageView.setOnClickListener(onClickListener)

        view.findViewById<Switch>(R.id.date_month_week_switcher)
            .setOnClickListener(AlmanacClickListener(this, 0))

        // Init view
        setupCalendarViews()
        // Loads almanac data for the month that contains the current time.
        viewModel.refreshMonth(Calendar.getInstance())

        // The preference defaults to true, so when the key was never written the tutorial starts
        // at STEP1.
        val isFirstLanUse = tutorialViewModel.useCase.prefs.prefs
            .getBoolean("is_show_almanac_tutorial", true)
        if (isFirstLanUse) {
            tutorialViewModel.mutableStep.value = TutorialStep.STEP1
        } else {
            tutorialViewModel.mutableStep.value = TutorialStep.DONE
        }
    }

    // MARK: Methods
    fun resetCalendarViews() {
        // Both layouts are marked, even though only the week layout is in the container, so the
        // month layout shows the same marks when it is displayed.
        applySchemes(monthView.root)
        applySchemes(weekViewBinding.root)
    }

    private fun applySchemes(layout: FrameLayout) {
        // Clear the scheme dates of the calendar
        val calendarView = layout.findViewById<CalendarView>(R.id.calendarView)
        // Cleared first, so a null or empty markedDates leaves the calendar with no marks.
        calendarView.clearSchemeDate()
        // A null result list leaves the calendar cleared.
        viewModel.searchResultsObservable.value?.forEach {
            val markedView = layout.findViewById<CalendarView>(R.id.calendarView)
            val schemeDate = com.haibin.calendarview.Calendar().apply {
                year = it.get(Calendar.YEAR)
                // java.util.Calendar months are 0-based and the library's months are 1-based, so
                // MONTH 0 becomes month 1. DATE is the day of the month.
                month = it.get(Calendar.MONTH) + 1
                day = it.get(Calendar.DATE)
            }
            // Dates that are not available are skipped and never stored.
            if (!schemeDate.isAvailable) {
                return@forEach
            }
            // Add the marked date as a scheme date
            // A date repeated in markedDates is stored only once.
            markedView.addSchemeDate(schemeDate)
        }
    }

    /**
     * The week layout goes into the container and the scroll returns to the top. The stored
     * selection is restored, the month calendar's listeners are removed so only the week calendar
     * reports selections and month changes, and then the marks are redrawn.
     */
    fun setupCalendarViews() {
        binding!!.calendarContainerFrameLayout.removeAllViews()
        binding!!.calendarContainerFrameLayout.addView(weekViewBinding.root)
        binding!!.almanacNestedScrollView.scrollTo(0, 0)
        applySelectedDate(weekViewBinding.root)
        monthView.calendarView.setOnCalendarSelectListener(null)
        monthView.calendarView.setOnMonthChangeListener(null)
        weekViewBinding.calendarView.setOnCalendarSelectListener(this)
        weekViewBinding.calendarView
            .setOnMonthChangeListener { year, month ->
                resetCalendarViews()
                changeMonth(year, month)
            }
        resetCalendarViews()
    }

    /**
     * Shows the hint popup once the search icon is attached and laid out with x > 0, and otherwise
     * retries every 50 ms. With density 2 and an icon 48 px wide, the x offset is -48 + -32 = -80
     * and the y offset is -16.
     */
    fun showPopupWindow() {
        // A retry posted before the view went away finds no binding and stops.
        val binding = binding ?: return
        if (binding!!.searchImageView.isAttachedToWindow && binding!!.searchImageView.x > 0) {
            PopupWindowCompat.showAsDropDown(
                popupWindow,
                binding!!.searchImageView,
                -binding!!.searchImageView.measuredWidth + -(16 * resources.displayMetrics.density).toInt(),
                -(8 * resources.displayMetrics.density).toInt(),
                Gravity.BOTTOM
            )

            // Auto-dismisses after three seconds. The coroutine is cancelled with lifecycleScope
            // if the fragment is destroyed first.
            lifecycleScope.launch {
                delay(3000)
                if (popupWindow.isShowing) {
                    popupWindow.dismiss()
                }
            }
        } else {
            binding!!.searchImageView.postDelayed({
                showPopupWindow()
            }, 50)
        }
    }

    /**
     * Copies the library date into a java.util.Calendar that keeps the current time of day.
     * Writing selectedDate triggers CalendarSelectionHandler through the observer.
     */
    override fun onCalendarSelect(date: com.haibin.calendarview.Calendar, isClick: Boolean) {
        // 改變日期
        viewModel.selectedDate.value = Calendar.getInstance().apply {
            set(Calendar.YEAR, date.year)
            set(Calendar.MONTH, date.month - 1)
            set(Calendar.DATE, date.day)
        }

        // 如果指定的日期為空則不 log
        val selectedDate = viewModel.selectedDate.value ?: return
        val year = selectedDate.get(Calendar.YEAR)
        // The logged month is turned back to 1-based, so it equals date.month.
        val month = selectedDate.get(Calendar.MONTH) + 1
        val day = selectedDate.get(Calendar.DATE)
        val parameters = DateFragment(year, month, day, 2)
        val event = AnalyticsEventName(23)
        event.setParameters(parameters)
        UserLogger.logEvent(event)
    }

    /** The calendar moved to another month (1-based): that month and its neighbours are fetched for the cache. */
    fun changeMonth(year: Int, month: Int) {
        // The month is 1-based here, so month 7 is set as MONTH 6 on day 1 of that year.
        viewModel.refreshMonth(Calendar.getInstance().apply { set(year, month - 1, 1) })
    }

    /**
     * Does nothing while selectedDate is null. Otherwise it passes a 1-based month to
     * updateCalendarSelection.
     */
    fun applySelectedDate(layout: FrameLayout) {
        viewModel.selectedDate.value?.also {
            updateCalendarSelection(layout, it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DATE))
        }
    }

    // MARK: Common Methods
    fun formatMonth(date: Date): String {
        // A formatting failure yields an empty string rather than an exception.
        return try {
            monthFormat.format(date)
        } catch (e: java.lang.Exception) {
            ""
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Forces range mode and then selects a range whose start and end are the same day, which
         * highlights a single day. If the mode switch does not take effect, the check below skips
         * the selection.
         */
        fun updateCalendarSelection(layout: FrameLayout, year: Int, month: Int, day: Int) {
            val calendarView = layout.findViewById<CalendarView>(R.id.calendarView)
            // Switch the calendar to range selection mode
            if (calendarView.selectMode != CalendarView.SELECT_MODE_RANGE) {
                calendarView.setSelectRangeMode()
            }
            if (calendarView.selectMode == CalendarView.SELECT_MODE_RANGE) {
                val startDate = com.haibin.calendarview.Calendar().apply {
                    this.year = year
                    this.month = month
                    this.day = day
                }
                // A separate Calendar object is built for the end of the range, not the start
                // object reused.
                val endDate = com.haibin.calendarview.Calendar().apply {
                    this.year = year
                    this.month = month
                    this.day = day
                }
                calendarView.setSelectCalendarRange(startDate, endDate)
            }
        }
    }
}
