package com.privovio.loginlibrary.jobs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.launcher.LauncherUtils
import app.login.DialogType
import backend.AppContext
import backendserver.BackendServer
import com.google.firebase.auth.FirebaseAuth
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.start.AppHost
import com.privovio.godofwealth.view.forum.ForumHost
import com.privovio.godofwealth.view.setting.baselogin.LoginSuccess
import com.privovio.godofwealth.view.worship.WorshipScreens.until
import com.privovio.loginlibrary.module.variable.VisitBindUseParam
import com.privovio.loginlibrary.view.base.LoginLibraryMainActivity
import com.privovio.loginlibrary.view.bind.cellphone.input.MemberBindCellphoneInputActivity
import com.privovio.loginlibrary.view.bind.cellphone.verify.MemberBindCellphoneVerifyActivity
import com.privovio.loginlibrary.view.registery.RegistryCellphoneFragment
import com.privovio.loginlibrary.view.web.WebFragment
import dialog.CustomDialogFragment
import login.style.VerifyCodeStyleBuilder
import login.style.VisitRegisterStyleBuilder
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
import java.time.Duration

/**
 * The login library's other screens: the registry page's guest sign-in and policy pages (from the
 * login page the app's login intent opens), and the screens it offers its caller, opened by their
 * intents as a caller would: binding a cellphone to a member and turning a guest into an
 * account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LibraryScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun setUp() = ForumHost.start()

    @After fun tearDown() {
        FirebaseAuth.supplyToken(null)
        FirebaseAuth.getInstance().signOut()
        stopKoin()
        BackendServer.stop()
    }

    private fun shown(activity: AppCompatActivity): Fragment? = activity.supportFragmentManager.fragments
        .lastOrNull { it.isVisible && it.view != null && it !is androidx.fragment.app.DialogFragment }

    private fun dialogs(manager: FragmentManager): List<DialogType> =
        manager.fragments.flatMap { f -> (if (f is CustomDialogFragment) listOf(f.dialogType) else emptyList()) + dialogs(f.childFragmentManager) }

    private fun tap(view: View) {
        assertTrue(view.isShown && view.isEnabled)
        view.performClick()
    }

    private val appContext get() = GlobalContext.get().get<AppContext>()

    /** The login page the app's login intent opens, moved on to its registry page. */
    private fun registryPage(): LoginLibraryMainActivity {
        val page = Robolectric.buildActivity(LoginLibraryMainActivity::class.java, LauncherUtils.createLoginIntent(app, LoginSuccess())).setup().get()
        until("the login page") { shown(page) != null }
        page.findViewById<View>(R.id.registry_textView).performClick()
        until("the registry page") { shown(page) is RegistryCellphoneFragment }
        return page
    }

    /** A guest signs in on the registry page with the sign-in service's token, the policy box checked. */
    private fun signInAsGuest(firebaseToken: String) {
        FirebaseAuth.supplyToken(firebaseToken)
        val page = registryPage()
        shown(page)!!.requireView().findViewById<CheckBox>(R.id.policy_approve_checkBox).isChecked = true
        tap(shown(page)!!.requireView().findViewById(R.id.guest_button))
        until("the result") { page.isFinishing }
    }

    /** The visit-bind screen as a caller opens it, with its app id and styles, on its number page. */
    private fun openVisitBind(): AppCompatActivity {
        val param = VisitBindUseParam(27, VisitRegisterStyleBuilder().build(), VerifyCodeStyleBuilder().build())
        val intent = Intent().setClassName(app, "com.privovio.loginlibrary.view.visitbind.base.VisitBindActivity")
            .putExtra("visit_bind_bundle_key", Bundle().apply { putParcelable("visit_bind_use_param_key", param) })
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName("com.privovio.loginlibrary.view.visitbind.base.VisitBindActivity") as Class<AppCompatActivity>
        val bind = Robolectric.buildActivity(type, intent).setup().get()
        until("the number page") { shown(bind) != null }
        return bind
    }

    @Test fun theRegistryPagesGuestButtonSignsAGuestIn() {
        val page = registryPage()
        val registry = shown(page)!!.requireView()
        // The policy box unchecked: the page asks for it first.
        tap(registry.findViewById(R.id.guest_button))
        until("the policy dialog") { DialogType.PRIVACY_NOT_CONFIRM in dialogs(page.supportFragmentManager) }
        // Checked, but no anonymous sign-in to be had: the page says the guest sign-in failed.
        registry.findViewById<CheckBox>(R.id.policy_approve_checkBox).isChecked = true
        tap(registry.findViewById(R.id.guest_button))
        until("the guest sign-in failure") { DialogType.ANONYMOUS_REGISTER_FAILED in dialogs(page.supportFragmentManager) }
        assertTrue(BackendServer.members.values.none { it.guestId != null })

        // With the sign-in service's token the guest signs in through the identity service.
        FirebaseAuth.supplyToken("guest-token-1")
        tap(registry.findViewById(R.id.guest_button))
        until("the result") { page.isFinishing }
        assertEquals(111, shadowOf(page).resultCode)
        val guest = BackendServer.memberForToken(appContext.getAccessToken())!!
        assertEquals("firebase:guest-token-1", guest.guestId)
    }

    @Test fun thePolicyTextsOpenThePolicyPages() {
        val page = registryPage()
        val base = app.getString(R.string.server_base_url)
        for ((text, path, words) in listOf(Triple(R.id.privacy_license_text_textView, "policy/privacy", "隱私權政策"),
                Triple(R.id.service_license_text_textView, "policy/service", "服務條款"))) {
            // The link says which page it opens, and the page is titled so.
            val link = shown(page)!!.requireView().findViewById<android.widget.TextView>(text)
            assertEquals(words, link.text.toString())
            link.performClick()
            until("the policy page") { shown(page) is WebFragment }
            assertEquals(words, page.title.toString())
            val web = shown(page)!!.requireView().findViewById<WebView>(R.id.show_url_webView)
            assertEquals(base + path, shadowOf(web).lastLoadedUrl)
            page.onBackPressedDispatcher.onBackPressed()
            until("the registry page") { shown(page) is RegistryCellphoneFragment }
        }
        // The bind screen's texts open them in the library's web page (WebActivity).
        val input = Robolectric.buildActivity(MemberBindCellphoneInputActivity::class.java, Intent(app, MemberBindCellphoneInputActivity::class.java)).setup().get()
        for ((text, path) in listOf(R.id.privacy_policy_textView to "policy/privacy", R.id.terms_of_service_textView to "policy/service")) {
            input.findViewById<View>(text).performClick()
            val opened = shadowOf(input).nextStartedActivity
            assertEquals("com.privovio.loginlibrary.view.web.WebActivity", opened.component!!.className)
            @Suppress("UNCHECKED_CAST")
            val webPage = Robolectric.buildActivity(Class.forName(opened.component!!.className) as Class<AppCompatActivity>, opened).setup().get()
            until("the web page") { shown(webPage) is WebFragment }
            assertEquals(base + path, shadowOf(shown(webPage)!!.requireView().findViewById<WebView>(R.id.show_url_webView)).lastLoadedUrl)
        }
    }

    @Test fun aMemberBindsACellphoneThroughTheLibrarysBindScreens() {
        val member = BackendServer.newMember("bind.me@example.com", "secret1")
        AppHost.storeSignIn("bind.me@example.com", "secret1")
        val input = Robolectric.buildActivity(MemberBindCellphoneInputActivity::class.java, Intent(app, MemberBindCellphoneInputActivity::class.java)).setup().get()
        val send = input.findViewById<View>(R.id.nextStep_sendRequest_button)
        // An empty number keeps the button off.
        assertFalse(send.isEnabled)
        input.findViewById<EditText>(R.id.cellphone_account_editText).setText("0955123456")
        tap(send)
        var next: Intent? = null
        until("the verify screen") { shadowOf(input).nextStartedActivityForResult?.also { next = it.intent } != null }
        assertEquals("POST /profile/verification/sms", BackendServer.requests().last { "/profile/" in it })

        val verify = Robolectric.buildActivity(MemberBindCellphoneVerifyActivity::class.java, next).setup().get()
        assertFalse(verify.findViewById<View>(R.id.sendRequest_button).isEnabled)
        verify.findViewById<EditText>(R.id.verify_code_editText).setText(BackendServer.lastCodeFor("0955123456"))
        tap(verify.findViewById(R.id.sendRequest_button))
        until("the verify result") { verify.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)
        assertEquals("0955123456", member.cellphone)

        // The verify screen's answer closes the input screen with RESULT_OK for its caller.
        shadowOf(input).receiveResult(next, Activity.RESULT_OK, Intent())
        until("the input result") { input.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(input).resultCode)
    }

    @Test fun aGuestBecomesAnAccountThroughTheLibrarysVisitBindScreens() {
        // The guest signs in on the registry page first (as above).
        signInAsGuest("guest-token-2")
        val guest = BackendServer.memberForToken(appContext.getAccessToken())!!

        // The caller opens the visit-bind screen with its app id and styles.
        val bind = openVisitBind()
        val number = shown(bind)!!.requireView()
        assertFalse(number.findViewById<View>(R.id.nextStep_sendRequest_button).isEnabled)
        // A number that is no mobile number is told so in words (not shown before), and the page stays.
        val wrongNumber = "手機號碼格式不正確，請重新輸入"
        assertFalse(wrongNumber in ForumHost.texts(number))
        number.findViewById<EditText>(R.id.registry_cellphone_account_editText).setText("12345")
        tap(number.findViewById(R.id.nextStep_sendRequest_button))
        assertTrue(wrongNumber in ForumHost.texts(number))
        assertEquals("CellphoneRegistryFragment", shown(bind)?.javaClass?.simpleName)
        number.findViewById<EditText>(R.id.registry_cellphone_account_editText).setText("0977000111")
        tap(number.findViewById(R.id.nextStep_sendRequest_button))
        until("the code page") { shown(bind)?.javaClass?.simpleName == "VerifyCodeFragment" }
        val code = shown(bind)!!.requireView()
        // A wrong code is told as one, and the page stays.
        code.findViewById<EditText>(R.id.verify_code_editText).setText("000000".takeIf { it != BackendServer.lastCodeFor("0977000111") } ?: "111111")
        tap(code.findViewById(R.id.sendRequest_button))
        until("the wrong-code dialog") { DialogType.VERIFY_CODE_WRONG in dialogs(bind.supportFragmentManager) }
        assertEquals("VerifyCodeFragment", shown(bind)?.javaClass?.simpleName)
        code.findViewById<EditText>(R.id.verify_code_editText).setText(BackendServer.lastCodeFor("0977000111"))
        tap(code.findViewById(R.id.sendRequest_button))
        until("the password page") { shown(bind)?.javaClass?.simpleName == "RegistryCellphonePasswordFragment" }
        val password = shown(bind)!!.requireView()
        // A second entry that differs is told so in words, and the page stays.
        val mismatch = "兩次輸入的密碼不一致"
        assertFalse(mismatch in ForumHost.texts(password))
        password.findViewById<EditText>(R.id.registry_password_editText).setText("guest22")
        password.findViewById<EditText>(R.id.registry_password_again_editText).setText("guest23")
        tap(password.findViewById(R.id.next_step_button))
        assertTrue(mismatch in ForumHost.texts(password))
        assertEquals("RegistryCellphonePasswordFragment", shown(bind)?.javaClass?.simpleName)
        password.findViewById<EditText>(R.id.registry_password_again_editText).setText("guest22")
        tap(password.findViewById(R.id.next_step_button))
        until("the success page") { shown(bind)?.javaClass?.simpleName == "VisitBindSuccessFragment" }
        // The guest is now the account of that phone and password.
        assertEquals("0977000111", guest.account)
        assertEquals(null, guest.guestId)
    }

    @Test fun theVisitBindCodePagesCountdownKeepsItsPaceAfterThePageIsLeftAndResumed() {
        signInAsGuest("guest-token-3")
        val bind = openVisitBind()
        shown(bind)!!.requireView().findViewById<EditText>(R.id.registry_cellphone_account_editText).setText("0977000222")
        tap(shown(bind)!!.requireView().findViewById(R.id.nextStep_sendRequest_button))
        until("the code page") { shown(bind)?.javaClass?.simpleName == "VerifyCodeFragment" }
        val code = shown(bind) as com.privovio.loginlibrary.view.visitbind.verify.VerifyCodeFragment

        // The member looks at the SMS app for a moment and comes back: ten seconds later the
        // countdown is ten seconds on, not more.
        bind.supportFragmentManager.beginTransaction().setMaxLifecycle(code, Lifecycle.State.STARTED).commitNow()
        bind.supportFragmentManager.beginTransaction().setMaxLifecycle(code, Lifecycle.State.RESUMED).commitNow()
        val left = code.verifyCodeDuration
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(left - 10, code.verifyCodeDuration)
    }
}
