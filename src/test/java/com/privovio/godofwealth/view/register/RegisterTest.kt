/*
 * Walks a guest from the launch screen through the settings page into RegisterActivity and checks
 * both registration pages against BackendServer, which records accounts and verify codes.
 * openRegistration gives each test a fresh RegisterActivity, and type sets a field, then idles so
 * the page has reacted before the next step. The email and phone tests check what the server
 * stored or was asked for, and a third checks the account-exists path on both pages. The fourth
 * drives VerifyCodeActivity's resend timer and code check, and the last calls the verify-code
 * response mapper directly on an error response.
 */
package com.privovio.godofwealth.view.register

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import backendserver.BackendServer
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.respository.god.remote.GetVerifyCodeResponseMapper
import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource
import com.privovio.godofwealth.start.AppHost
import com.privovio.godofwealth.view.launch.LaunchActivity
import com.privovio.godofwealth.view.forum.ForumHost
import com.privovio.godofwealth.view.main.MainActivity
import com.privovio.godofwealth.view.register.verifycode.VerifyCodeActivity
import com.privovio.godofwealth.view.register.verifycode.VerifyCodeIntents
import android.widget.TextView
import java.net.HttpURLConnection
import okhttp3.ResponseBody.Companion.toResponseBody
import java.net.URL
import java.time.Duration
import com.privovio.godofwealth.view.setting.root.SettingRootActivity
import com.privovio.godofwealth.view.worship.WorshipScreens.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowToast

/** A guest's settings page opens the app's registration (email and phone pages). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RegisterTest {
    @Before fun setUp() = ForumHost.start()

    @After fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Guest start; the Fortune tab's head image opens the settings, whose register text opens the registration. */
    private fun openRegistration(): RegisterActivity {
        val app = RuntimeEnvironment.getApplication()
        // No sign-in is stored, so the launch leads to a guest main screen, for which the register
        // text must be visible below.
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, AppHost.started(launch)!!).setup().get()
        idle()
        main.findViewById<View>(R.id.main_fortune_textView).performClick()
        idle()
        main.findViewById<View>(R.id.head_imageView).performClick()
        idle()
        // The head image starts the settings page; nextStartedActivity consumes that intent so it
        // can be built here.
        val settings = Robolectric.buildActivity(SettingRootActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
        val register = settings.findViewById<View>(R.id.setting_root_register_textView)
        assertEquals(View.VISIBLE, register.visibility)
        register.performClick()
        val next = shadowOf(settings).nextStartedActivity
        assertEquals(RegisterActivity::class.java.name, next.component!!.className)
        // The next started activity is checked to be RegisterActivity before it is built, and the
        // looper is idled after setup.
        return Robolectric.buildActivity(RegisterActivity::class.java, next).setup().get().also { idle() }
    }

    /**
     * Idling after each setText lets the page react to that text, such as enabling a confirm
     * button, before the next field is typed.
     */
    private fun Activity.type(id: Int, text: String) { findViewById<EditText>(id).setText(text); idle() }

    private fun RegisterActivity.phonePage() {
        // Page 1 of the register pager is the phone form; the email tests type on page 0 without
        // switching.
        findViewById<ViewPager2>(R.id.register_viewPager).setCurrentItem(1, false)
        idle()
    }

    @Test fun anEmailRegistrationCreatesTheAccountOnTheBackend() {
        val register = openRegistration()
        register.type(R.id.email_account_editText, "new@example.com")
        register.type(R.id.email_password_editText, "secret1")
        register.type(R.id.email_password_again_editText, "secret1")
        register.findViewById<Button>(R.id.email_confirm_button).performClick()
        // The page finishing marks the registration as done.
        until("the registration") { register.isFinishing }

        // The account is found by its email, and its passwordHash must equal the typed text
        // exactly.
        assertEquals("secret1", BackendServer.findByAccount("new@example.com")?.passwordHash)
        assertTrue("POST /v3/RegisterByEmail" in BackendServer.requests())
    }

    @Test fun aPhoneRegistrationAsksForACodeAndOpensTheVerifyPage() {
        val register = openRegistration()
        register.phonePage()
        val confirm = register.findViewById<Button>(R.id.normal_confirm_button)
        register.type(R.id.account_phone_editText, "0922333444")
        register.type(R.id.password_editText, "secret1")
        // Confirm stays disabled until the repeated password is typed and turns on once all three
        // fields are filled.
        assertFalse(confirm.isEnabled)
        register.type(R.id.password_again_editText, "secret1")
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        // peekNextStartedActivity leaves the intent in place, so nextStartedActivity below still
        // gets it.
        until("the verify page") { shadowOf(register).peekNextStartedActivity() != null }

        val verify = shadowOf(register).nextStartedActivity
        assertEquals(VerifyCodeActivity::class.java.name, verify.component!!.className)
        // The phone number reaches the verify page as the account extra, and the server holds a
        // code for it, which shows the code was requested.
        assertEquals("0922333444", verify.getParcelableExtra<VerifyCodeActivity.Account>("account")!!.account)
        assertNotNull(BackendServer.lastCodeFor("0922333444"))
        assertTrue(register.isFinishing)
    }

    @Test fun aRegisteredPhoneOrEmailStaysOnThePageWithTheAccountExistsMessage() {
        // Both accounts exist before the page opens, with cellphone and email set so the server
        // finds them by those fields.
        BackendServer.newMember("0922333444", "old").cellphone = "0922333444"
        BackendServer.newMember("old@example.com", "old").email = "old@example.com"
        val register = openRegistration()
        register.type(R.id.email_account_editText, "old@example.com")
        register.type(R.id.email_password_editText, "x")
        register.type(R.id.email_password_again_editText, "x")
        register.findViewById<Button>(R.id.email_confirm_button).performClick()
        until("the toast") { ShadowToast.getLatestToast() != null }
        assertEquals(register.getString(R.string.account_has_exist), ShadowToast.getTextOfLatestToast())

        // Clearing the toasts makes the second wait see only the phone page's toast, not the email
        // page's.
        ShadowToast.reset()
        register.phonePage()
        register.type(R.id.account_phone_editText, "0922333444")
        register.type(R.id.password_editText, "x")
        register.type(R.id.password_again_editText, "x")
        register.findViewById<Button>(R.id.normal_confirm_button).performClick()
        until("the toast") { ShadowToast.getLatestToast() != null }
        assertEquals(register.getString(R.string.account_has_exist), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(register).nextStartedActivity)
        assertFalse(register.isFinishing)
        // No verify page opens, the page stays, and no code was sent for the taken number.
        assertNull(BackendServer.lastCodeFor("0922333444"))
        // The page's back shows where a user taps it, and closes the page.
        val back = register.findViewById<ImageView>(R.id.register_back_imageView)
        assertTrue(back.isShown && back.width > 0 && back.drawable != null)
        back.performClick()
        assertTrue(register.isFinishing)
    }

    @Test fun theVerifyPageWaitsOutTheResendTimerRefusesAWrongCodeAndRegistersWithTheRightOne() {
        val phone = "0933444555"
        val app = RuntimeEnvironment.getApplication()
        // The first code is requested straight over HTTP before the verify page opens, so the
        // resend later has an earlier code to replace.
        val http = URL(BackendServer.baseUrl() + "v3/GetVerifyCode").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.use { it.write("""{"mobile":"$phone"}""".toByteArray()) }
        assertEquals(200, http.responseCode)
        val first = BackendServer.lastCodeFor(phone)!!
        val verify = Robolectric.buildActivity(VerifyCodeActivity::class.java, VerifyCodeIntents.newIntent(app, phone, "secret1")).setup().get()
        idle()
        val resend = verify.findViewById<TextView>(R.id.verify_resend_textView)
        // The resend text counts down from 60; after 30.5 seconds of looper time it reads 30, and
        // after 61 seconds the resend is enabled.
        assertEquals("60", resend.text.toString())
        assertFalse(resend.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30_500))
        assertEquals("30", resend.text.toString())
        assertFalse(resend.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30_500))
        assertTrue(resend.isEnabled)

        resend.performClick()
        // The resend creates a new code on the server, and the resend text is disabled again.
        until("the new code") { BackendServer.lastCodeFor(phone) != first }
        val code = BackendServer.lastCodeFor(phone)!!
        assertFalse(resend.isEnabled)

        val confirm = verify.findViewById<Button>(R.id.verify_confirm_button)
        assertFalse(confirm.isEnabled)
        // The first code, now replaced, is typed as the wrong one; 000000 is typed only if the two
        // codes match.
        verify.type(R.id.verify_code_editText, if (first == code) "000000" else first)
        confirm.performClick()
        until("the toast") { ShadowToast.getLatestToast() != null }
        assertEquals(verify.getString(R.string.setting7_verify_code_error), ShadowToast.getTextOfLatestToast())
        // A refused code leaves no account on the server.
        assertNull(BackendServer.findByAccount(phone))

        verify.type(R.id.verify_code_editText, code)
        confirm.performClick()
        until("the registration") { verify.isFinishing }
        // The password comes from the intent built by VerifyCodeIntents.newIntent, and the account
        // is found by the phone number.
        assertEquals("secret1", BackendServer.findByAccount(phone)?.passwordHash)
    }

    /** A 400 whose body is not the backend's error JSON (here empty) fails the code request instead of throwing. */
    @Test fun aBadRequestWithoutTheErrorJsonFailsTheCodeRequest() {
        val source = GlobalContext.get().get<GodRemoteDataSource>()
        // The data source comes from Koin's global context, which the set-up started.
        val result = GetVerifyCodeResponseMapper(source)(retrofit2.Response.error(400, "".toResponseBody()))
        assertTrue(result.isFailure)
    }
}
