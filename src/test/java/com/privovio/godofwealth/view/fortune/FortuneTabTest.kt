/*
 * Robolectric tests and shared helpers for MainActivity's Fortune tab, driven by clicks on real
 * views and dialogs against the backend replacement. openFortuneTab starts the activity and can
 * write a saved profile into the Koin-held LoginSession. It then taps the tab and, on a first
 * visit, waits for the login alert. saveProfile fills the name, the birthday picker and the zodiac
 * list, then accepts the verify alert. The tests compare each panel of the day's pages in
 * DailyFortuneFragment with backendserver.Fortune for the same sign and date, so each check waits
 * for the page to be filled first.
 */
package com.privovio.godofwealth.view.fortune

import android.app.DatePickerDialog
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.privovio.godofwealth.start.AppHost
import com.privovio.godofwealth.view.main.MainIntents
import com.privovio.godofwealth.view.main.data.Page
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import app.login.session.LoginSession
import backendserver.BackendServer
import com.google.gson.JsonParser
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.fortune.daily.DailyFortuneFragment
import com.privovio.godofwealth.view.fortune.daily.adapter.FortuneContentFragment
import com.privovio.godofwealth.view.main.MainActivity
import com.privovio.godofwealth.view.setting.root.Page as UiEvent
import com.privovio.godofwealth.view.worship.WorshipScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/**
 * The Fortune tab opened from the Worship page as a user does; a first visit answers the login prompt with "later".
 * [saved]: a user whose profile is saved (阿美, 1985/12/01, 射手座).
 */
internal fun openFortuneTab(saved: Boolean = false, start: () -> MainActivity = { WorshipScreens.main() }): MainActivity {
    WorshipScreens.backend()
    val main = start()
    // The profile is written after start() and before the tab click, so the page's first load
    // finds fortuneSetting true and there is no login prompt to wait for; GlobalContext.get()
    // throws if Koin is not running at this point.
    if (saved) GlobalContext.get().get<LoginSession>().apply {
        fortuneName = "阿美"
        fortuneBirthday = "1985/12/01"
        fortuneZodiac = "射手座"
        fortuneSetting = true
    }
    main.findViewById<View>(R.id.main_fortune_textView).performClick()
    WorshipScreens.idle()
    // Without a saved profile the page's load (off the main thread) ends in its login prompt.
    if (!saved) WorshipScreens.until("the fortune page's login prompt") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
    return main
}

/**
 * Throws ClassCastException if the newest dialog is not an AlertDialog, for example a
 * DatePickerDialog, so call it right after an action that shows an alert.
 */
internal fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

/**
 * Null when the alert has no message view or its text is null, as for an alert that shows only a
 * title; profileFormAnswersEmptyFields then reads the title instead.
 */
internal fun message(dialog: AlertDialog) = dialog.findViewById<TextView>(android.R.id.message)?.text?.toString()

/** Fills the profile form (birthday month 1-12) and confirms it in the verify alert. */
internal fun saveProfile(main: MainActivity, name: String, birthday: LocalDate, zodiac: Int) {
    main.findViewById<EditText>(R.id.name_editText).setText(name)
    main.findViewById<TextView>(R.id.birthday_date_content_textView).performClick()
    WorshipScreens.idle()
    // The last DatePickerDialog shown is taken, so a picker left over from an earlier step does
    // not get in the way.
    val picker = ShadowDialog.getShownDialogs().filterIsInstance<DatePickerDialog>().last()
    // DatePicker months count from 0: May 20, 1990 becomes updateDate(1990, 4, 20).
    picker.updateDate(birthday.year, birthday.monthValue - 1, birthday.dayOfMonth)
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    main.findViewById<TextView>(R.id.zodiac_content_editText).performClick()
    WorshipScreens.idle()
    // [zodiac] is the row position in the choice alert's list, passed as both the position and the
    // id.
    latestAlert().listView.performItemClick(null, zodiac, zodiac.toLong())
    WorshipScreens.idle()
    main.findViewById<View>(R.id.confirm_button).performClick()
    WorshipScreens.idle()
    // This accepts the verify alert that the confirm tap brings up.
    latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    WorshipScreens.idle()
}

/** The Fortune tab's profile form, saved, opens the day's fortune from the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FortuneTabTest {
    /**
     * Koin and the backend replacement are stopped after each test, so each test begins with
     * neither running.
     */
    @After fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    /**
     * Throws ClassCastException while the frame still holds another tab's fragment, so call it
     * only after the tab has switched.
     */
    private fun daily(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.frameLayout) as DailyFortuneFragment

    /** The shown page (0 today, 1 tomorrow) of the day's fortune, once its panels are filled. */
    private fun page(main: MainActivity, day: Int): View {
        // A page fragment counts only once its view exists; fragments for both days can sit in the
        // child manager at once, and DAY_TYPE tells them apart.
        fun find() = daily(main).childFragmentManager.fragments.filterIsInstance<FortuneContentFragment>()
            .firstOrNull { it.requireArguments().getInt(FortuneContentFragment.DAY_TYPE) == day && it.view != null }
        // A non-empty lucky colour is taken as the sign that the page has been filled from the
        // backend's answer.
        WorshipScreens.until("the fortune page $day") { find()?.requireView()?.findViewById<TextView>(R.id.luck_color_value_textView)?.text?.isNotEmpty() == true }
        return find()!!.requireView()
    }

    /**
     * Quotations is indexed by day of year from zero: January 1 reads entry 0, and December 31 of
     * a leap year reads entry 365.
     */
    private fun quotation(main: MainActivity, date: LocalDate): String =
        JsonParser.parseString(main.assets.open("fortune/daily_sentence.json").bufferedReader().readText())
            .asJsonObject["Quotations"].asJsonArray[date.dayOfYear - 1].asJsonObject["語錄"].asString

    /** The page shows the backend's fortune of [sign] (named [name]) on [date] and the quotation of that day. */
    private fun assertFortune(main: MainActivity, page: View, sign: String, name: String, date: LocalDate) {
        // The fortune the backend serves for this sign and date is the reference for every check
        // below.
        val fortune = backendserver.Fortune.of(sign, date)
        fun text(panel: Int, id: Int) = page.findViewById<View>(panel).findViewById<TextView>(id).text.toString()
        assertEquals(fortune["lucky_color"], text(R.id.fortune_content, R.id.luck_color_value_textView))
        assertEquals(fortune["lucky_direction"], text(R.id.fortune_content, R.id.luck_position_value_textView))
        assertEquals(fortune["lucky_num"], text(R.id.fortune_content, R.id.luck_number_value_textView))
        // The money star text takes two characters per star, so a money_star of 3 must show six
        // characters.
        assertEquals((fortune["money_star"] as Int) * 2, text(R.id.fortune_content, R.id.money_star_value_textView).length)
        assertEquals(fortune["love_txt"], text(R.id.fortune_analytic, R.id.analytic_love_textView))
        assertEquals(fortune["general_txt"], text(R.id.fortune_general, R.id.fortune_general_textView))
        // The texts are of the sign whose key was sent.
        assertTrue(text(R.id.fortune_general, R.id.fortune_general_textView).startsWith(name))
        // The quotation panel reuses the general text view's id inside its own panel.
        assertEquals(quotation(main, date), text(R.id.fortune_quotations, R.id.fortune_general_textView))
        assertTrue(text(R.id.fortune_content, R.id.score_unit_textView).isNotEmpty())
        // The score's number counts up with its bar and ends on the score.
        val score = daily(main).childFragmentManager.fragments.filterIsInstance<FortuneContentFragment>().single { it.view === page }.viewModel.openEvent.value!!
        WorshipScreens.until("the score's number") { text(R.id.fortune_content, R.id.score_textView) == "$score" }
        // The bar's progress is checked against the same number as the text.
        assertEquals(score, page.findViewById<View>(R.id.fortune_content).findViewById<ProgressBar>(R.id.score_progressbar).progress)
    }

    @Test fun profileSavedOpensTheDayFortuneOfTodayAndTomorrow() {
        val main = openFortuneTab()
        // The negative (later) button on the login prompt leaves the empty profile form in place.
        latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        saveProfile(main, "小明", LocalDate.of(1990, 5, 20), 1)
        // The fortune is asked for by the birthday's sign, under the key the app sends for it.
        val today = LocalDate.now()
        // May 20 is the last day of Taurus, so the page must show the jinniu fortune, with texts
        // that open with 金牛座.
        assertFortune(main, page(main, 0), "jinniu", "金牛座", today)
        // The request list is the failure message, so a missing GetFortune call shows what was
        // called instead.
        assertTrue(BackendServer.requests().toString(), BackendServer.requests().any { it.endsWith("/v3/GetFortune") })
        assertEquals("小明", main.findViewById<TextView>(R.id.name_textView).text.toString())
        // Setting currentItem to 1 moves the pager to tomorrow's page, and page(main, 1) waits for
        // it to fill.
        main.findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        assertFortune(main, page(main, 1), "jinniu", "金牛座", today.plusDays(1))
        // The fortune is today's: no "not updated" alert.
        assertTrue(ShadowDialog.getShownDialogs().none { (it as? AlertDialog)?.let(::message) == main.getString(R.string.fortune_not_updated) })

        // A locked panel offers the share-to-unlock dialog.
        page(main, 1).findViewById<View>(R.id.fortune_analytic).findViewById<View>(R.id.lock_textView).performClick()
        WorshipScreens.idle()
        // The unlock dialog is a child of a page fragment, so the search goes one fragment level
        // below the daily fragment's children.
        assertTrue(daily(main).childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is ShareUnlockDialog })
    }

    @Test fun savedProfileOpensTheDayFortuneAtOnce() {
        // With a profile saved before the tab opens, the form is skipped and the day's fortune
        // loads straight away.
        val main = openFortuneTab(saved = true)
        assertEquals("阿美", main.findViewById<TextView>(R.id.name_textView).text.toString())
        // December 1, 1985 falls in Sagittarius, sent under the key sheshou.
        assertFortune(main, page(main, 0), "sheshou", "射手座", LocalDate.now())
    }

    @Test fun aShareThatUnlocksTheDayLiftsItsMasksWhenTheUserComesBack() {
        val app = RuntimeEnvironment.getApplication()
        // An installed package with a label gives the share a target, the same component that is
        // named later in the fill-in intent.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.chat"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.chat"; nonLocalizedLabel = "Chat" }
        })
        // The controller is kept so the test can pause and resume this same activity.
        lateinit var shown: ActivityController<MainActivity>
        // The start block replaces the default so the activity is built for a returning user and
        // opened on the Worship page.
        val main = openFortuneTab(saved = true) {
            AppHost.start()
            AppHost.returningUser()
            Robolectric.buildActivity(MainActivity::class.java, MainIntents.createPageIntent(app, Page.Worship)).setup().also { shown = it }.get()
        }
        val today = page(main, 0)
        // One flag per locked panel (analytic, general, quotations), true while its guest mask is
        // visible.
        fun masks() = listOf(R.id.fortune_analytic, R.id.fortune_general, R.id.fortune_quotations)
            .map { today.findViewById<View>(it).findViewById<View>(R.id.guest_mask_container).visibility == View.VISIBLE }
        WorshipScreens.until("the masks") { masks() == listOf(true, true, true) }
        // The lock's words show on the mask and go with it.
        val lock = today.findViewById<View>(R.id.fortune_analytic).findViewById<TextView>(R.id.lock_textView)
        assertTrue(lock.isShown && lock.text.toString() == main.getString(R.string.fortune_content_unlock))
        lock.performClick()
        WorshipScreens.idle()
        // single() requires exactly one ShareUnlockDialog to be open.
        daily(main).childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ShareUnlockDialog>()
            .single().requireView().findViewById<View>(R.id.share_unlock_button).performClick()
        WorshipScreens.until("the share sheet") { shadowOf(main).peekNextStartedActivity() != null }
        // The share goes out through a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity.action)
        // The share sheet covers the page; the pick reaches the app's receiver; then the user comes back.
        shown.pause()
        // FLAG_NO_CREATE returns the PendingIntent the app already made with request code 10 and
        // action SHARE_ACTION, or null, so the !! also checks that it exists; the fill-in intent's
        // EXTRA_CHOSEN_COMPONENT reports the picked target as a chooser does.
        PendingIntent.getBroadcast(app, 10, Intent("SHARE_ACTION"), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE)!!
            .send(app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.chat", "com.example.chat.Share")))
        WorshipScreens.idle()
        // The masks are checked only after resume, since the unlock is expected when the user
        // comes back.
        shown.resume()
        WorshipScreens.until("the masks lifted") { masks() == listOf(false, false, false) }
        // The lock's text is hidden along with its mask.
        assertFalse(lock.isShown)
    }

    @Test fun profileFormAnswersEmptyFields() {
        val main = openFortuneTab()
        // A first visit without a saved profile asks to log in.
        assertEquals(main.getString(R.string.fortune_alert_login_message), message(latestAlert()))
        latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        fun confirmAnswers(): String {
            main.findViewById<View>(R.id.confirm_button).performClick()
            WorshipScreens.idle()
            // Some errors put their words in the alert's message and others only in its title, so
            // an empty or missing message falls back to alertTitle.
            return latestAlert().let { message(it)?.ifEmpty { null } ?: it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString() }
        }
        // Checked in order: name, birthday, zodiac; the first empty one is named.
        assertEquals(main.getString(R.string.light_up_format_error_name_title), confirmAnswers())
        main.findViewById<EditText>(R.id.name_editText).setText("小明")
        assertEquals(main.getString(R.string.light_up_format_error_birthday_message), confirmAnswers())
        main.findViewById<TextView>(R.id.birthday_date_content_textView).performClick()
        WorshipScreens.idle()
        // Month 10 counts from 0, so the field must read November: 1992/11/03.
        ShadowDialog.getShownDialogs().filterIsInstance<DatePickerDialog>().last().apply { updateDate(1992, 10, 3) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        WorshipScreens.idle()
        assertEquals("1992/11/03", main.findViewById<TextView>(R.id.birthday_date_content_textView).text.toString())
        assertEquals(main.getString(R.string.light_up_format_error_zodiac_title), confirmAnswers())
        main.findViewById<TextView>(R.id.zodiac_content_editText).performClick()
        WorshipScreens.idle()
        // Row 3 fills the zodiac, the last empty field, so confirming reaches the verify alert
        // instead of an error.
        latestAlert().listView.performItemClick(null, 3, 3)
        assertEquals(main.getString(R.string.fortune_alert_verify_message), confirmAnswers())
    }

    @Test fun loginPromptSetBeforeThePageObservesStillReachesIt() {
        val main = openFortuneTab()
        // The view model's own first load may end before the page observes (it need not suspend).
        val viewModel = GlobalContext.get().get<FortuneViewModel>()
        // isFirstLoad turning false marks the end of the first load, so both values below are set
        // before anyone observes.
        WorshipScreens.until("the first load") { !viewModel.isFirstLoad }
        val seen = mutableListOf<Any?>()
        // LiveData hands a new observer its latest value once the owner is active; this is what
        // lets a value set earlier still reach the page.
        viewModel.nameLive.observe(main, Observer<Any?> { seen.add(it) })
        viewModel.loadingLive.observe(main, Observer<Any?> { seen.add(it) })
        WorshipScreens.idle()
        // One value from each stream, in the order of the observe calls: the login event from
        // nameLive, then false from loadingLive.
        assertEquals(listOf<Any?>(UiEvent.Login, false), seen)
    }
}
