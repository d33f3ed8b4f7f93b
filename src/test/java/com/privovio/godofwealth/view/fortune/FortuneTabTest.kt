package com.privovio.godofwealth.view.fortune

import android.app.DatePickerDialog
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.privovio.godofwealth.view.fortune.daily.DailyFortuneFragment
import android.content.DialogInterface
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import backendserver.BackendServer
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.start.AppHost
import com.privovio.godofwealth.view.main.MainActivity
import com.privovio.godofwealth.view.main.MainIntents
import com.privovio.godofwealth.view.main.data.Page
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J15: the Fortune tab's profile form, saved, opens the day's fortune from the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FortuneTabTest {
    @After fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    private fun idle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(30) }

    @Test fun profileSavedOpensTheDailyFortune() {
        BackendServer.start()
        AppHost.start()
        val main = Robolectric.buildActivity(MainActivity::class.java,
            MainIntents.createPageIntent(RuntimeEnvironment.getApplication(), Page.Fortune)).setup().get()
        idle()
        main.findViewById<EditText>(R.id.name_editText).setText("小明")
        main.findViewById<TextView>(R.id.birthday_date_content_textView).performClick()
        idle()
        val picker = ShadowDialog.getShownDialogs().filterIsInstance<DatePickerDialog>().last()
        picker.updateDate(1990, 4, 20)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        main.findViewById<TextView>(R.id.zodiac_content_editText).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        idle()
        assertEquals("1990/05/20 金牛座", main.findViewById<TextView>(R.id.birthday_date_content_textView).text.toString() + " " +
            main.findViewById<TextView>(R.id.zodiac_content_editText).text)
        main.findViewById<View>(R.id.confirm_button).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.frameLayout) is DailyFortuneFragment)
        assertTrue(BackendServer.requests().toString(), BackendServer.requests().any { it.endsWith("/v3/GetFortune") })
    }
}
