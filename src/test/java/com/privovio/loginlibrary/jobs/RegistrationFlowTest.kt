package com.privovio.loginlibrary.jobs

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.launcher.LauncherUtils
import app.login.DialogType
import backend.AppContext
import backendserver.BackendServer
import com.google.android.material.tabs.TabLayout
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.forum.ForumHost
import com.privovio.godofwealth.view.setting.baselogin.LoginSuccess
import com.privovio.godofwealth.view.worship.WorshipScreens.turn
import com.privovio.godofwealth.view.worship.WorshipScreens.until
import com.privovio.loginlibrary.view.base.LoginLibraryMainActivity
import com.privovio.loginlibrary.view.flowsuccess.FlowSuccessFragment
import com.privovio.loginlibrary.view.forgotpassword.ForgotPasswordFragment
import com.privovio.loginlibrary.view.password.RegistryPasswordFragment
import com.privovio.loginlibrary.view.registery.RegisterFragment
import com.privovio.loginlibrary.view.registery.RegistryCellphoneFragment
import com.privovio.loginlibrary.view.verifycode.VerifyCodeFragment
import dialog.CustomDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

/**
 * The login library's registrations and password reset, from the login page the app's login
 * intent opens, through the backend replacement (the codes are the ones the server sent), each ending
 * signed in with result 111.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RegistrationFlowTest {
    private lateinit var page: LoginLibraryMainActivity

    @Before fun setUp() {
        ForumHost.start()
        val app = RuntimeEnvironment.getApplication()
        page = Robolectric.buildActivity(LoginLibraryMainActivity::class.java, LauncherUtils.createLoginIntent(app, LoginSuccess())).setup().get()
        until("the login page") { shown() is com.privovio.loginlibrary.view.login.LoginFragment }
    }

    @After fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    /** The page the user sees: the login host's visible fragment. */
    private fun shown(): Fragment? = page.supportFragmentManager.fragments.lastOrNull { it.isVisible && it.view != null && it !is androidx.fragment.app.DialogFragment }

    private fun <T : View> on(id: Int): T = shown()!!.requireView().findViewById(id)

    private fun type(id: Int, text: String) = on<EditText>(id).setText(text)

    /** 下一步's words read (4.5:1) on the fill its tint gives it in its present state, on or off. */
    private fun nextReads() = on<android.widget.Button>(R.id.next_step_button).let {
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(it.currentTextColor, it.backgroundTintList!!.getColorForState(it.drawableState, 0)) >= 4.5)
    }

    /** Taps a button as a user can: only when it is shown and enabled. */
    private fun tap(id: Int) {
        val view = on<View>(id)
        assertTrue("${page.resources.getResourceEntryName(id)} is shown", view.isShown)
        assertTrue("${page.resources.getResourceEntryName(id)} is enabled", view.isEnabled)
        view.performClick()
    }

    /** From the login page through the cellphone page to the email registration page, the policy ticked. */
    private fun openTheEmailPageWithThePolicyApproved() {
        page.findViewById<View>(R.id.registry_textView).performClick()
        until("the cellphone page") { shown() is RegistryCellphoneFragment }
        tap(R.id.cellphone_goTo_email_button)
        until("the email page") { shown() is RegisterFragment }
        on<CheckBox>(R.id.policy_approve_checkBox).isChecked = true
    }

    /**
     * The pages' calls to the profile service (a session check that an earlier test's sign-in left
     * running may reach the server too).
     */
    private fun profileCalls() = BackendServer.requests().filter { "/profile/" in it }

    /** The error dialogs the pages show (each through its own child fragment manager). */
    private fun dialogs(manager: FragmentManager = page.supportFragmentManager): List<DialogType> =
        manager.fragments.flatMap { f -> (if (f is CustomDialogFragment) listOf(f.dialogType) else emptyList()) + dialogs(f.childFragmentManager) }

    /**
     * The verify page with the code the server sent to [account], then the password page twice typed:
     * the profile service's [call] last; the success page's button signs the new account in
     * (identity/token, then result 111). With [mismatchFirst], a second entry that differs is tried first.
     */
    private fun verifySetPasswordAndStart(account: String, password: String, call: String, mismatchFirst: Boolean = false) {
        until("the verify page") { shown() is VerifyCodeFragment }
        assertEquals(account, (shown() as VerifyCodeFragment).viewModel.verifyCode)
        type(R.id.verify_code_editText, BackendServer.lastCodeFor(account)!!)
        tap(R.id.sendRequest_button)
        until("the password page") { shown() is RegistryPasswordFragment }
        if (mismatchFirst) {
            // The two entries differ: the page says so in words and stays.
            type(R.id.registry_password_editText, password)
            type(R.id.registry_password_again_editText, password + "x")
            tap(R.id.next_step_button)
            until("the mismatch message") { on<View>(R.id.password_again_error_info_textView).isShown }
            assertEquals("兩次輸入的密碼不一致", on<TextView>(R.id.password_again_error_info_textView).text.toString())
            assertTrue(shown() is RegistryPasswordFragment)
        }
        type(R.id.registry_password_editText, password)
        type(R.id.registry_password_again_editText, password)
        tap(R.id.next_step_button)
        until("the success page") { shown() is FlowSuccessFragment }
        assertEquals(call, profileCalls().last())

        val before = BackendServer.requests().size
        tap(R.id.success_start_button)
        until("the result") { page.isFinishing }
        assertEquals(111, shadowOf(page).resultCode)
        assertTrue(BackendServer.requests().drop(before).contains("POST /identity/token"))
        val member = BackendServer.findByAccount(account)!!
        assertEquals(member, BackendServer.memberForToken(GlobalContext.get().get<AppContext>().getAccessToken()))
    }

    @Test fun cellphoneRegistrationEndsSignedIn() {
        page.findViewById<View>(R.id.registry_textView).performClick()
        until("the cellphone page") { shown() is RegistryCellphoneFragment }
        // An empty number keeps the button off; so does an unchecked policy box.
        assertFalse(on<View>(R.id.next_step_button).isEnabled)
        type(R.id.registry_cellphone_account_editText, "12345")
        assertFalse(on<View>(R.id.next_step_button).isEnabled)
        nextReads()
        on<CheckBox>(R.id.policy_approve_checkBox).isChecked = true
        nextReads()
        // A number that is no mobile number shows the error text (hidden until then) and sends nothing.
        assertFalse(on<View>(R.id.cellphone_account_error_info_textView).isShown)
        tap(R.id.next_step_button)
        repeat(100) { turn() }
        assertEquals(View.VISIBLE, on<View>(R.id.cellphone_account_error_info_textView).visibility)
        assertEquals("手機號碼格式不正確，請重新輸入", on<TextView>(R.id.cellphone_account_error_info_textView).text.toString())
        assertEquals(emptyList<String>(), profileCalls())

        type(R.id.registry_cellphone_account_editText, "0966111222")
        tap(R.id.next_step_button)
        verifySetPasswordAndStart("0966111222", "secret12", "POST /profile/signup/complete/cellphone", mismatchFirst = true)
    }

    @Test fun emailRegistrationEndsSignedIn() {
        openTheEmailPageWithThePolicyApproved()
        assertFalse(on<View>(R.id.next_step_button).isEnabled)
        nextReads()
        // An address of the wrong form: the page says so in words.
        type(R.id.registry_email_account_editText, "bad@")
        nextReads()
        tap(R.id.next_step_button)
        until("the e-mail error") { on<View>(R.id.email_account_error_Info_textView).isShown }
        assertEquals("電子信箱格式不正確，請重新輸入", on<TextView>(R.id.email_account_error_Info_textView).text.toString())
        type(R.id.registry_email_account_editText, "new.member@example.com")
        tap(R.id.next_step_button)
        verifySetPasswordAndStart("new.member@example.com", "secret34", "POST /profile/signup/complete/email")
    }

    @Test fun aClearedEmailTurnsTheNextStepOffAgain() {
        openTheEmailPageWithThePolicyApproved()
        type(R.id.registry_email_account_editText, "new.member@example.com")
        assertTrue(on<View>(R.id.next_step_button).isEnabled)
        type(R.id.registry_email_account_editText, "")
        assertFalse(on<View>(R.id.next_step_button).isEnabled)
    }

    @Test fun aRegisteredEmailIsToldInAMessageAndGetsNoCode() {
        BackendServer.newMember("member@example.com", "secret1")
        openTheEmailPageWithThePolicyApproved()
        type(R.id.registry_email_account_editText, "member@example.com")
        tap(R.id.next_step_button)
        val message = { (shown()!!.childFragmentManager.findFragmentByTag("MessageDialogFragment") as androidx.fragment.app.DialogFragment?)
            ?.dialog?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        // The server's words, in the page's message dialog.
        until("the error message") { message() != null }
        assertEquals("account exists", message())
        assertTrue(shown() is RegisterFragment)
        assertEquals(null, BackendServer.lastCodeFor("member@example.com"))
    }

    @Test fun forgotPasswordResetsThePasswordAndSignsIn() {
        BackendServer.newMember("0912345678", "oldpw1")
        page.findViewById<View>(R.id.forgot_password_textView).performClick()
        until("the forgot-password page") { shown() is ForgotPasswordFragment }
        val tabs = on<TabLayout>(R.id.forgotPassword_tabLayout)
        // The page opens on the cellphone tab: only the number field shows, not the e-mail field.
        assertFalse(on<View>(R.id.forgotPassword_email_editText).isShown)
        // The email tab checks the address's form before sending anything.
        tabs.getTabAt(1)!!.select()
        assertFalse(on<View>(R.id.sendRequest_button).isEnabled)
        type(R.id.forgotPassword_email_editText, "bad@")
        tap(R.id.sendRequest_button)
        until("the wrong-format dialog") { DialogType.WRONG_FORMAT in dialogs() }
        assertEquals(emptyList<String>(), profileCalls())

        tabs.getTabAt(0)!!.select()
        type(R.id.forgotPassword_cellphone_editText, "0912345678")
        tap(R.id.sendRequest_button)
        verifySetPasswordAndStart("0912345678", "newpw22", "POST /profile/account/password/reset/sms")
    }

    @Test fun forgotPasswordByEmailResetsThePasswordAndSignsIn() {
        BackendServer.newMember("forgetful@example.com", "oldpw1").email = "forgetful@example.com"
        page.findViewById<View>(R.id.forgot_password_textView).performClick()
        until("the forgot-password page") { shown() is ForgotPasswordFragment }
        on<TabLayout>(R.id.forgotPassword_tabLayout).getTabAt(1)!!.select()
        type(R.id.forgotPassword_email_editText, "forgetful@example.com")
        tap(R.id.sendRequest_button)
        verifySetPasswordAndStart("forgetful@example.com", "newpw33", "POST /profile/account/password/reset/email")
    }

    @Test fun theVerifyPageOffersANewCodeAfterTwoMinutesAndTakesOnlyTheNewOne() {
        page.findViewById<View>(R.id.registry_textView).performClick()
        until("the cellphone page") { shown() is RegistryCellphoneFragment }
        on<CheckBox>(R.id.policy_approve_checkBox).isChecked = true
        type(R.id.registry_cellphone_account_editText, "0966333444")
        tap(R.id.next_step_button)
        until("the verify page") { shown() is VerifyCodeFragment }
        val first = BackendServer.lastCodeFor("0966333444")!!
        val resend = on<TextView>(R.id.reSend_verifyCode_button)
        // Two minutes' wait, counted down a second at a time; an empty code can't be sent.
        assertFalse(on<View>(R.id.sendRequest_button).isEnabled)
        assertEquals("120 秒後可重新發送", resend.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(110))
        assertFalse(resend.text.toString(), resend.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(15))
        assertTrue(resend.text.toString(), resend.isEnabled)
        tap(R.id.reSend_verifyCode_button)
        until("the new code") { BackendServer.lastCodeFor("0966333444") != first }
        until("the new countdown") { !resend.isEnabled }

        // The first code no longer counts; the new one opens the password page.
        type(R.id.verify_code_editText, first)
        tap(R.id.sendRequest_button)
        repeat(100) { turn() }
        assertFalse(shown() is RegistryPasswordFragment)
        type(R.id.verify_code_editText, BackendServer.lastCodeFor("0966333444")!!)
        tap(R.id.sendRequest_button)
        until("the password page") { shown() is RegistryPasswordFragment }
    }
}
