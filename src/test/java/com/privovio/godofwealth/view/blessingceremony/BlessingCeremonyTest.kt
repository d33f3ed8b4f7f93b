/*
 * Robolectric tests walk the blessing ceremony: a first start sent from LaunchActivity to
 * BlessingCeremonyActivity, the incense, wish and seek-sign screens it starts for a result, and
 * the result codes that move it on. Each step screen is built from the intent the ceremony started
 * and driven by clicks. Its result code is then passed back with receiveResult, because
 * Robolectric does not carry results between built activities. Animations that do not end under
 * Robolectric are finished by calling their listeners' onAnimationEnd directly. After each answer,
 * the step saved in blessing_ceremony_sp is read to check where a reopened ceremony resumes.
 */
package com.privovio.godofwealth.view.blessingceremony

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.login.session.LoginSession
import backendserver.BackendServer
import backendserver.GodApiRoutes
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.start.AppHost
import com.privovio.godofwealth.view.blessingceremony.incensestick.BCIncenseStickActivity
import com.privovio.godofwealth.view.blessingceremony.incensestick.IncenseStickAnimationListener
import com.privovio.godofwealth.view.blessingceremony.seeksign.BCSeekSignActivity
import com.privovio.godofwealth.view.blessingceremony.seeksign.SeekSignAnimatorListener
import com.privovio.godofwealth.view.blessingceremony.seeksign.SeekSignFragment
import com.privovio.godofwealth.view.blessingceremony.wish.BCWishActivity
import com.privovio.godofwealth.view.blessingceremony.wish.WishAnimationDialog
import com.privovio.godofwealth.view.blessingceremony.wish.WishDialogFragment
import com.privovio.godofwealth.view.launch.LaunchActivity
import com.privovio.godofwealth.view.lightup.LightUpFragment
import com.privovio.godofwealth.view.main.MainActivity
import com.privovio.godofwealth.view.main.data.Page
import com.privovio.godofwealth.view.worship.WorshipScreens
import com.privovio.godofwealth.view.worship.seeksign.dialog.SeekSignBlockResultDialog
import com.privovio.godofwealth.view.worship.seeksign.dialog.SeekSignResultDialog
import com.privovio.godofwealth.view.worship.seeksign.explain.SeekSignExplainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import p7.AppStatusKey

/** The new-year blessing ceremony of a first start, its steps (incense, wish, seek sign) and its end on the Light tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BlessingCeremonyTest {
    /**
     * The application from Robolectric's RuntimeEnvironment, used for preferences, strings and the
     * launch intent.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Reads the step the ceremony saved; when nothing is stored yet, it reads 1.
     */
    private val savedStep get() = app.getSharedPreferences("blessing_ceremony_sp", Context.MODE_PRIVATE).getInt("current_step_in_blessing_ceremony", 1)

    @Before fun setUp() {
        WorshipScreens.backend()
        BackendServer.reset()
        AppHost.start()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(AppStatusKey.APP_STATUS.key to """{"status":1,"message":""}"""))
        // Sets Robolectric's shadow SystemClock to the wall-clock time. Times the app takes from
        // SystemClock and times the tests store from System.currentTimeMillis, such as
        // incense_stick_time, then share one scale.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
    }

    @After fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    /** The screen [from] opened for its result, built. */
    private fun <T : Activity> opened(from: Activity, type: Class<T>): Pair<Intent, T> {
        WorshipScreens.idle()
        // Checks the target class before building, so a wrong step fails here instead of in a
        // later cast.
        val intent = shadowOf(from).nextStartedActivityForResult.intent
        assertEquals(type.name, intent.component!!.className)
        // Returns the started intent with the built screen, because receiveResult needs that same
        // intent to deliver the answer.
        return intent to Robolectric.buildActivity(type, intent).setup().get().also { WorshipScreens.idle() }
    }

    /**
     * The in-progress layout's action button; its label names the current step.
     */
    private fun BlessingCeremonyActivity.action() = binding.layoutBlessingCeremonyInProgress.actionButton

    /**
     * A hidden or disabled view fails the assertion instead of being clicked. The idle afterwards
     * runs whatever the click posted.
     */
    private fun click(view: View) {
        assertTrue(view.isShown && view.isEnabled)
        view.performClick()
        WorshipScreens.idle()
    }

    @Test fun aFirstStartGoesThroughIncenseWishAndSeekSignToTheLightTab() {
        BackendServer.newMember("0912345678", "secret1")
        AppHost.storeSignIn("0912345678", "secret1")
        val launch = Robolectric.buildActivity(LaunchActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // With no returningUser call, this is a first start, so the launch screen's next screen is
        // the ceremony.
        val ceremonyIntent = AppHost.started(launch)!!
        assertEquals(BlessingCeremonyActivity::class.java.name, ceremonyIntent.component!!.className)
        // The launch screen starts the ceremony for a result, which it later receives below.
        assertEquals(ceremonyIntent, shadowOf(launch).nextStartedActivityForResult.intent)
        val ceremony = Robolectric.buildActivity(BlessingCeremonyActivity::class.java, ceremonyIntent).setup().get()
        // Waits for the stored sign-in to complete before any step that needs the member.
        WorshipScreens.until("the sign-in") { GlobalContext.get().get<LoginSession>().isLoggedIn() }
        app.getSharedPreferences("local_sp", Context.MODE_PRIVATE).edit().putBoolean("is_first_incense_stick", false).commit()

        // Join: the first step, the incense.
        click(ceremony.binding.layoutJoinBlessingCeremony.joinButton)
        // The incense step's label appears once the member has joined.
        assertEquals("參拜會財神", ceremony.action().text.toString())
        click(ceremony.action())
        val (incenseIntent, incense) = opened(ceremony, BCIncenseStickActivity::class.java)
        // The incense page's first tap waits until its view model has set hintState.
        WorshipScreens.until("the incense page's load") { incense.viewModel.hintState.value != null }
        click(incense.binding.rootConstraintLayout)
        // A lit stick hides the no-burning hint.
        WorshipScreens.until("the lit stick") { incense.binding.noBurningHintTextView.visibility == View.GONE }
        // Lottie plays no animation to its end here: what its end listener does.
        IncenseStickAnimationListener(incense, 0).onAnimationEnd(ValueAnimator())
        // The back button shows only once the burn has ended.
        WorshipScreens.until("the burnt stick") { incense.binding.backButton.isShown }
        // The burnt stick stays on screen; its back button leads on.
        assertFalse(incense.isFinishing)
        click(incense.binding.backButton)
        assertTrue(incense.isFinishing)
        // The incense page finishes with 884 after a burn; the ceremony takes that code as the
        // incense being done.
        assertEquals(884, shadowOf(incense).resultCode)
        shadowOf(ceremony).receiveResult(incenseIntent, 884, null)

        // The wish, made by the member.
        assertEquals("許願求實現", ceremony.action().text.toString())
        click(ceremony.action())
        val (wishIntent, wish) = opened(ceremony, BCWishActivity::class.java)
        val wishDialog = wish.supportFragmentManager.findFragmentByTag(WishDialogFragment.TAG) as WishDialogFragment
        (wishDialog.binding!!.confirmView as EditText).setText("全家平安")
        click(wishDialog.binding!!.confirmButton)
        // A confirmed wish opens the wish animation dialog.
        val animation = wish.supportFragmentManager.findFragmentByTag(WishAnimationDialog.TAG) as WishAnimationDialog
        val member = BackendServer.findByAccount("0912345678")!!
        WorshipScreens.until("the wish on the backend") { GodApiRoutes.wishes[member.id]?.get("content") == "全家平安" }
        // The wish animation is ended through a SeekSignAnimatorListener, the same listener type
        // the seek sign uses.
        SeekSignAnimatorListener(animation, 1).onAnimationEnd(ValueAnimator())
        WorshipScreens.idle()
        // A made wish finishes the wish page with 880.
        assertEquals(880, shadowOf(wish).resultCode)
        shadowOf(ceremony).receiveResult(wishIntent, 880, null)
        assertEquals(5, savedStep)

        // The seek sign: draw until the blocks accept the sign, then read its explanation.
        assertEquals("指引添財富", ceremony.action().text.toString())
        click(ceremony.action())
        val (seekIntent, seek) = opened(ceremony, BCSeekSignActivity::class.java)
        val fragment = seek.supportFragmentManager.findFragmentByTag(SeekSignFragment.TAG) as SeekSignFragment
        var accepted = false
        // The blocks may refuse a sign, so the test draws again up to 20 times and fails if no
        // draw is accepted.
        for (draw in 1..20) {
            Thread.sleep(350) // past the 300 ms tap throttle
            click(fragment.binding!!.contentLayout)
            // A tap starts the draw, which shows the Lottie view; its end is then called directly,
            // as for the incense.
            WorshipScreens.until("the drawing") { fragment.binding!!.seekSignLottieView.visibility == View.VISIBLE }
            SeekSignAnimatorListener(fragment, 0).onAnimationEnd(ValueAnimator())
            WorshipScreens.idle()
            val poem = fragment.childFragmentManager.findFragmentByTag(SeekSignResultDialog.TAG) as SeekSignResultDialog
            click(poem.requireView().findViewById(R.id.divination_block_button))
            val blocks = fragment.childFragmentManager.findFragmentByTag(SeekSignBlockResultDialog.TAG) as SeekSignBlockResultDialog
            val see = blocks.requireView().findViewById<View>(R.id.see_sign_button)
            // The see-sign button is visible only when the blocks accept the sign. Otherwise
            // again_button starts a new draw.
            if (see.visibility == View.VISIBLE) {
                click(see)
                accepted = true
                break
            }
            click(blocks.requireView().findViewById(R.id.again_button))
        }
        assertTrue(accepted)
        // peekNextStartedActivityForResult leaves the started intent in place, so opened can still
        // take it.
        WorshipScreens.until("the explanation") { shadowOf(seek).peekNextStartedActivityForResult()?.intent?.component?.className == SeekSignExplainActivity::class.java.name }
        val (explainIntent, explain) = opened(seek, SeekSignExplainActivity::class.java)
        click(explain.findViewById(R.id.explain_close_textView))
        // The explanation's own result code is passed back; the seek page then finishes with 886.
        shadowOf(seek).receiveResult(explainIntent, shadowOf(explain).resultCode, null)
        assertTrue(seek.isFinishing)
        assertEquals(886, shadowOf(seek).resultCode)

        // 886 ends the ceremony as its finish button does; the start goes on to the Light tab.
        shadowOf(ceremony).receiveResult(seekIntent, 886, null)
        // After 886, the ceremony finishes and resets the saved step to IDLE.
        assertTrue(ceremony.isFinishing)
        assertEquals(BlessingStep.toStepIndex(BlessingStepKind.IDLE), savedStep)
        // The launch screen takes the ceremony's 886, and its next screen is the main screen with
        // Page.Light in its page extra.
        shadowOf(launch).receiveResult(ceremonyIntent, 886, null)
        val next = AppHost.started(launch)!!
        assertEquals(Page.Light, next.getParcelableExtra<Page>("page"))
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        WorshipScreens.idle()
        // The main screen opens on the Light tab's fragment.
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.frameLayout) is LightUpFragment)
    }

    @Test fun eachStepsAnswerMovesTheCeremonyOnAndTheSavedStepResumes() {
        // A returning user's state, with the saved step set directly to INCENSE so the ceremony
        // opens there.
        AppHost.returningUser()
        val prefs = app.getSharedPreferences("blessing_ceremony_sp", Context.MODE_PRIVATE)
        prefs.edit().putInt("current_step_in_blessing_ceremony", BlessingStep.toStepIndex(BlessingStepKind.INCENSE)).commit()
        val ceremony = Robolectric.buildActivity(BlessingCeremonyActivity::class.java).setup().get()
        assertEquals("參拜會財神", ceremony.action().text.toString())
        // Leaving the incense with its back arrow before burning (no answer) keeps the step.
        click(ceremony.action())
        val incense = shadowOf(ceremony).nextStartedActivityForResult.intent
        shadowOf(ceremony).receiveResult(incense, Activity.RESULT_CANCELED, null)
        assertEquals(BlessingStep.toStepIndex(BlessingStepKind.INCENSE), savedStep)
        // Only the incense page's 884 moves the saved step on, here to WISH.
        shadowOf(ceremony).receiveResult(incense, 884, null)
        assertEquals(BlessingStep.toStepIndex(BlessingStepKind.WISH), savedStep)

        // A guest's wish: asked to log in, "another time" leaves the wish page without a wish (881).
        click(ceremony.action())
        val wishIntent = shadowOf(ceremony).nextStartedActivityForResult.intent
        val wish = Robolectric.buildActivity(BCWishActivity::class.java, wishIntent).setup().get()
        WorshipScreens.idle()
        val wishDialog = wish.supportFragmentManager.findFragmentByTag(WishDialogFragment.TAG) as WishDialogFragment
        (wishDialog.binding!!.confirmView as EditText).setText("願".repeat(100))
        // Text of 100 characters brings an alert with the limit.
        val limit = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("最多 100 字", limit.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        limit.dismiss()
        (wishDialog.binding!!.confirmView as EditText).setText("")
        // As a guest, an empty confirm shows the please-input toast and then a login alert.
        click(wishDialog.binding!!.confirmButton)
        assertEquals(app.getString(R.string.please_input_wish_content), ShadowToast.getTextOfLatestToast())
        val login = ShadowDialog.getLatestDialog() as AlertDialog
        // The negative button leaves without signing in; the page then shows its own toast and
        // finishes with 881.
        click(login.getButton(AlertDialog.BUTTON_NEGATIVE))
        // A toast of the app's own view (ViewUtils.showToast).
        assertEquals("許願尚未完成", (ShadowToast.getLatestToast().view as android.view.ViewGroup).findViewById<android.widget.TextView>(R.id.toast_simple_style_textView).text.toString())
        assertEquals(881, shadowOf(wish).resultCode)
        shadowOf(ceremony).receiveResult(wishIntent, 881, null)
        // A wish page that ends with 881 saves WishCompletedStep(false).
        assertEquals(BlessingStep.toStepIndex(WishCompletedStep(false)), savedStep)

        // Reopened, the ceremony resumes at the seek sign; its back answer (884) reaches the end page.
        val resumed = Robolectric.buildActivity(BlessingCeremonyActivity::class.java).setup().get()
        // A new ceremony activity reads the saved step back into its view model.
        assertEquals(WishCompletedStep(false), resumed.viewModel.currentStep.value)
        assertEquals("指引添財富", resumed.action().text.toString())
        click(resumed.action())
        // From the seek sign, 884 shows the done layout and saves FINISHED.
        shadowOf(resumed).receiveResult(shadowOf(resumed).nextStartedActivityForResult.intent, 884, null)
        assertEquals(View.VISIBLE, resumed.binding.layoutBlessingCeremonyDone.root.visibility)
        assertEquals(BlessingStep.toStepIndex(BlessingStepKind.FINISHED), savedStep)
        // The finish button ends the ceremony with 886, as the seek page's 886 did, and resets the
        // step to IDLE.
        click(resumed.binding.layoutBlessingCeremonyDone.finishButton)
        assertEquals(886, shadowOf(resumed).resultCode)
        assertEquals(BlessingStep.toStepIndex(BlessingStepKind.IDLE), savedStep)
    }

    @Test fun aMembersConfirmOnAnEmptyWishAsksForTheWishAndKeepsTheBoxOpen() {
        BackendServer.newMember("0912345678", "secret1")
        AppHost.storeSignIn("0912345678", "secret1")
        AppHost.returningUser()
        // The launch screen is built only to run the stored sign-in.
        Robolectric.buildActivity(LaunchActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        WorshipScreens.until("the sign-in") { GlobalContext.get().get<LoginSession>().isLoggedIn() }
        val wish = Robolectric.buildActivity(BCWishActivity::class.java).setup().get()
        WorshipScreens.idle()
        val wishDialog = wish.supportFragmentManager.findFragmentByTag(WishDialogFragment.TAG) as WishDialogFragment
        (wishDialog.binding!!.confirmView as EditText).setText("")
        // As a member, an empty confirm only shows the toast: the wish box stays open and no
        // animation dialog is added.
        click(wishDialog.binding!!.confirmButton)
        assertEquals(app.getString(R.string.please_input_wish_content), ShadowToast.getTextOfLatestToast())
        assertTrue(wishDialog.dialog!!.isShowing)
        assertEquals(null, wish.supportFragmentManager.findFragmentByTag(WishAnimationDialog.TAG))
    }

    @Test fun theIncenseLeftAndReturnedToWhileBurningDoesNotListenForAShake() {
        AppHost.returningUser()
        app.getSharedPreferences("blessing_ceremony_sp", Context.MODE_PRIVATE).edit().putInt("current_step_in_blessing_ceremony", BlessingStep.toStepIndex(BlessingStepKind.INCENSE)).commit()
        // A stick lit 30 minutes earlier, stored in jwt_user_sp, makes the incense page open with
        // the burner already burning.
        app.getSharedPreferences("jwt_user_sp", Context.MODE_PRIVATE).edit().putLong("incense_stick_time", System.currentTimeMillis() - 30 * 60_000L).commit()
        val ceremony = Robolectric.buildActivity(BlessingCeremonyActivity::class.java).setup().get()
        click(ceremony.action())
        val page = Robolectric.buildActivity(BCIncenseStickActivity::class.java, shadowOf(ceremony).nextStartedActivityForResult.intent).setup()
        val incense = page.get()
        // The back button shows once the page treats the stick as burning.
        WorshipScreens.until("the burning burner") { incense.binding.backButton.visibility == View.VISIBLE }
        val sensors = incense.getSystemService(SensorManager::class.java)
        // The accelerometer is added after the page is up. Pause, stop, start and resume then
        // stand for leaving the page and returning to it.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        page.pause().stop().start().resume()
        // Reading sensorListenerLazy.value builds the listener if needed; the sensor manager must
        // not hold it after the return.
        assertFalse(shadowOf(sensors).hasListener(incense.sensorListenerLazy.value))
    }
}
