/*
 * Robolectric tests of the fortune home-screen widget and its tutorial, built on the Fortune tab
 * helpers from the parent package. The first test finds the provider as a launcher would, through
 * the manifest's update action and its appwidget-provider XML. It places the widget with the
 * shadow AppWidgetManager and follows its views from the no-data layout to the score shown once a
 * profile is saved. The second test accepts the tutorial offer on the day's fortune and steps
 * through it, checking where each step's button sits and that the seen flag is stored.
 */
package com.privovio.godofwealth.view.fortune.widget

import android.appwidget.AppWidgetManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import backendserver.BackendServer
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.fortune.latestAlert
import com.privovio.godofwealth.view.fortune.message
import com.privovio.godofwealth.view.fortune.openFortuneTab
import com.privovio.godofwealth.view.fortune.saveProfile
import com.privovio.godofwealth.view.main.MainActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser
import java.time.LocalDate

/** The fortune widget as a home-screen host places and updates it, and its tutorial on the day's fortune. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FortuneWidgetTest {
    @After fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    @Test fun placedByAHostWithoutAndWithAProfile() {
        val main = openFortuneTab()
        // Choosing later on the login prompt keeps the empty form for saveProfile below.
        latestAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        val app = RuntimeEnvironment.getApplication()
        // A host finds the provider by the manifest: the update action and its appwidget-provider.
        val receiver = app.packageManager.queryBroadcastReceivers(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName), PackageManager.GET_META_DATA)
            .single { it.activityInfo.name == FortuneWidgetProvider::class.java.name }
        val info = app.resources.getXml(receiver.activityInfo.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))
        // The parser begins at START_DOCUMENT, so it is advanced to the root element first.
        while (info.eventType != XmlPullParser.START_TAG) info.next()
        assertEquals("appwidget-provider", info.name)
        // A newly placed widget starts on the no-data layout; 0 is returned when the attribute is
        // absent, which fails the check.
        assertEquals(R.layout.layout_fortune_widget_no_data_status,
            info.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0))

        val manager = shadowOf(AppWidgetManager.getInstance(app))
        val id = manager.createWidget(FortuneWidgetProvider::class.java, R.layout.layout_fortune_widget_no_data_status)
        // Without a profile: the no-data layout, whose button opens the app.
        fun input() = manager.getViewFor(id).findViewById<Button?>(R.id.input_data_button)
        // The provider's update comes after placement, so the wait is for a button that has a
        // click handler, not just for the layout.
        WorshipScreens.until("the provider's no-data update") { input()?.let { shadowOf(it).onClickListener } != null }
        val input = input()!!
        assertEquals(app.getString(R.string.input_data), input.text.toString())
        input.performClick()
        // The click starts MainActivity, which is recorded on the application's shadow.
        WorshipScreens.until("the app opened from the widget") {
            shadowOf(app).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name
        }

        // The profile saved in the Fortune tab updates the placed widget: the day's score, as a bar too.
        saveProfile(main, "小明", LocalDate.of(1990, 5, 20), 1)
        // The score view appears once the provider has pushed the layout with data.
        WorshipScreens.until("the widget's score") { manager.getViewFor(id).findViewById<TextView?>(R.id.widget_score_textView) != null }
        val fortune = backendserver.Fortune.of("jinniu", LocalDate.now())
        val stars = listOf(fortune["love_star"], fortune["work_star"], fortune["money_star"]).map { it as Int }
        val high = stars.count { it >= 4 }
        val low = stars.count { it <= 2 }
        // Three stars are scaled onto 100 with integer division, then a bonus is added: stars 4,
        // 4, 3 give 11*20/3 = 73, plus 5 for two highs, so 78. Stars 5, 2, 1 give 53, and because
        // two lows are checked before one high, the result is 48.
        val score = stars.sum() * 20 / 3 + when {
            high == 3 -> 10; low == 3 -> -10; high == 2 -> 5; low == 2 -> -5; high == 1 -> 2; low == 1 -> -2; else -> 0
        }
        val view = manager.getViewFor(id)
        assertEquals(score.toString(), view.findViewById<TextView>(R.id.widget_score_textView).text.toString())
        val bar = view.findViewById<ProgressBar>(R.id.widget_score_progressbar)
        // The bar must be determinate so that its progress carries the score.
        assertFalse(bar.isIndeterminate)
        assertEquals(score, bar.progress)
    }

    /**
     * The y position within the window, so views in different parents can be compared.
     */
    private fun top(view: View) = IntArray(2).also(view::getLocationInWindow)[1]

    @Test fun tutorialOfferedOnTheDayFortune() {
        val main = openFortuneTab(saved = true)
        // The offer is the latest alert once the saved profile's fortune opens.
        val offer = latestAlert()
        assertEquals(main.getString(R.string.widget_tutorial_dialog_context), message(offer))
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        WorshipScreens.idle()
        val container = main.findViewById<ViewGroup>(R.id.main_tutorial_container_frameLayout)
        // Three steps, each shown alone in the container.
        repeat(3) {
            assertEquals(1, container.childCount)
            // The step's button lies above the tab bar, clear of its words.
            val next = container.findViewById<View>(R.id.next_textView)
            assertTrue(next.isShown && top(next) + next.height <= top(main.findViewById(R.id.main_divider_view)))
            next.performClick()
            WorshipScreens.idle()
        }
        assertEquals(0, container.childCount)
        // The default of true means the check passes only if false was written.
        assertFalse(GlobalContext.get().get<app.prefs2.SeekExplainStore>().prefs.getBoolean("is_show_widget_tutorial", true))
    }
}
