package com.privovio.godofwealth.view.worship

import android.content.Context
import android.view.View
import backendserver.BackendServer
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.worship.seeksign.SeekSignActivity
import com.privovio.godofwealth.view.worship.seeksign.SeekSignFragment
import com.privovio.godofwealth.view.worship.seeksign.classical.SeekSignPoemDialog
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J6 seek sign: a tap draws a sign number from the backend; its poem opens in the poem dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SeekSignTest {
    @Before fun setUp() { WorshipScreens.backend() }
    @After fun tearDown() { stopKoin(); BackendServer.stop() }

    @Test fun aTapDrawsASignWhosePoemDialogOpens() {
        val activity = WorshipScreens.open(R.id.seek_sign_constraintLayout, SeekSignActivity::class.java)
        val fragment = activity.supportFragmentManager.findFragmentByTag(SeekSignFragment.CLASS_NAME) as SeekSignFragment
        val before = BackendServer.requests().size
        fragment.binding!!.contentLayout.performClick()
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("local_sp", Context.MODE_PRIVATE)
        WorshipScreens.until("the drawn sign") { prefs.getString("temp_seek_sign_last_result", null) != null }
        assertTrue(BackendServer.requests().drop(before).toString(), BackendServer.requests().drop(before).any { it.endsWith("/v3/GetFortunePoemNumber") })
        WorshipScreens.until("the last sign's image") { fragment.binding!!.lastPoemImageView.visibility == View.VISIBLE }

        fragment.binding!!.lastPoemImageView.performClick()
        WorshipScreens.until("the poem dialog") {
            (fragment.childFragmentManager.findFragmentByTag(SeekSignPoemDialog.TAG) as? SeekSignPoemDialog)?.dialog?.isShowing == true }
    }
}
