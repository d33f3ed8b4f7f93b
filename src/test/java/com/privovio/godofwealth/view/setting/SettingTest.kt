/*
 * Drives the settings screens end to end under Robolectric against an in-process backend. Each
 * test starts the app through the launch activity and follows the Fortune tab's head image to the
 * settings root. From there it walks from activity to activity: it reads the next started activity
 * from the shadow and builds that activity with the same intent. Results go back up only through
 * explicit receiveResult calls. The tests share the member made in setUp, the Koin-held JwtSetting
 * and LoginSession, and the server's request log. setUp must seed the member and the stored
 * sign-in before openSettings runs, and tearDown resets Koin and the server for the next test.
 */
package com.privovio.godofwealth.view.setting

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backendserver.BackendServer
import backendserver.Member
import com.google.gson.JsonParser
import com.privovio.WuCaiShen.R
import com.privovio.backend2.base.model.setting.jwt.JwtSetting
import com.privovio.godofwealth.start.AppHost
import com.privovio.godofwealth.view.forum.ForumHost
import com.privovio.godofwealth.view.launch.LaunchActivity
import com.privovio.godofwealth.view.main.MainActivity
import com.privovio.godofwealth.view.setting.account.AccountActivity
import com.privovio.godofwealth.view.setting.haslogin.HasLoginSettingFragment
import com.privovio.godofwealth.view.setting.root.SettingRootActivity
import com.privovio.godofwealth.view.setting.system.SystemActivity
import com.privovio.godofwealth.view.worship.WorshipScreens.until
import com.privovio.loginlibrary.view.base.LoginLibraryMainActivity
import loginpage.LoginLoginPageFragment
import app.login.session.LoginSession
import com.google.android.material.switchmaterial.SwitchMaterial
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.appcompat.app.AlertDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL

/** The settings a member reaches from the Fortune tab's head image. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingTest {
    /**
     * The backend's own record for the test account, so the tests can check its nickName after a
     * UI save and its headImage after an upload.
     */
    private lateinit var member: Member

    /**
     * ForumHost.start() runs first. Then the backend gets the member, named Lucky with 300
     * donated. The stored sign-in uses the same account and password, so the launch signs this
     * member in, and the tests expecting "Lucky" and "300" rely on that.
     */
    @Before fun setUp() {
        ForumHost.start()
        member = BackendServer.newMember("0912345678", "secret1").apply { nickName = "Lucky"; donatedAmount = 300 }
        // The member's earlier sign-in, as the login library stores it.
        AppHost.storeSignIn("0912345678", "secret1")
    }

    /**
     * stopKoin lets the next test's app start register its modules again; stopping the server
     * drops this test's members, tokens and request log.
     */
    @After fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    /**
     * Work posted to the main looper, such as fragment transactions and view updates, only runs
     * when this drains it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup() takes the activity through create, start and resume, and the idle that follows runs
     * whatever it posted while starting, before any assertion looks at its views.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    /** The start signs the member in; the Fortune tab's head image opens the settings (request 107). */
    private fun openSettings(): Pair<MainActivity, SettingRootActivity> {
        val app = RuntimeEnvironment.getApplication()
        // The launcher intent makes the start go the same way a tap on the app icon would;
        // AppHost.started(launch) supplies MainActivity's intent, and the !! fails the test if
        // there is none.
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val main = open(MainActivity::class.java, AppHost.started(launch)!!)
        // The Fortune tab is selected and drained first so that head_imageView exists when it is
        // looked up.
        main.findViewById<View>(R.id.main_fortune_textView).performClick()
        idle()
        main.findViewById<View>(R.id.head_imageView).performClick()
        idle()
        // Reading the next started activity consumes it, so each such call returns the start after
        // the one read before.
        val opened = shadowOf(main).nextStartedActivityForResult
        assertEquals(SettingRootActivity::class.java.name, opened.intent.component!!.className)
        // The later receiveResult with a SettingRootActivity intent is matched against this
        // request.
        assertEquals(107, opened.requestCode)
        return main to open(SettingRootActivity::class.java, opened.intent)
    }

    /**
     * Asserts that the activity `from` started next is of the given class, then builds it from
     * that exact intent so its extras carry over.
     */
    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val next = shadowOf(from).nextStartedActivityForResult
        assertEquals(type.name, next.intent.component!!.className)
        return open(type, next.intent)
    }

    @Test fun aGuestSignsInFromTheSettingsPageAndSeesTheMembersSettings() {
        // A guest: no sign-in stored.
        GlobalContext.get().get<JwtSetting>().apply { accessToken = ""; refreshToken = ""; identityToken = "" }
        val (_, settings) = openSettings()
        // With the tokens blanked, the root frame holds the login library's page rather than the
        // member's settings.
        assertTrue(settings.supportFragmentManager.findFragmentById(R.id.root_frameLayout) is LoginLoginPageFragment)
        settings.findViewById<View>(R.id.login_button).performClick()
        val asked = shadowOf(settings).nextStartedActivityForResult
        assertEquals(LoginLibraryMainActivity::class.java.name, asked.intent.component!!.className)

        // The library's login page signs the member in, and the settings show the member.
        val login = open(LoginLibraryMainActivity::class.java, asked.intent)
        login.findViewById<EditText>(R.id.account_editText).setText("0912345678")
        login.findViewById<EditText>(R.id.password_editText).setText("secret1")
        login.findViewById<View>(R.id.login_button).performClick()
        // The sign-in finishes only after the backend answers, so the test waits for the login
        // activity to finish instead of idling once.
        until("the login") { login.isFinishing }
        // 111 is the code the login activity returns on a successful sign-in; below it is handed,
        // with its result intent, to the settings page, which then swaps in the member's fragment.
        assertEquals(111, shadowOf(login).resultCode)
        shadowOf(settings).receiveResult(asked.intent, 111, shadowOf(login).resultIntent)
        until("the member's settings") { settings.supportFragmentManager.findFragmentById(R.id.root_frameLayout) is HasLoginSettingFragment }
        assertEquals("Lucky", settings.findViewById<TextView>(R.id.has_login_name_textView).text.toString())
        // The tokens were blank before, so a token that the server maps to this member proves that
        // the sign-in stored a new session in JwtSetting.
        assertEquals(member, BackendServer.memberForToken(GlobalContext.get().get<JwtSetting>().accessToken))
    }

    @Test fun settingsShowTheSignedInMembersNameAndDonatedAmount() {
        val (_, settings) = openSettings()
        val page = settings.supportFragmentManager.findFragmentById(R.id.root_frameLayout)
        assertTrue(page is HasLoginSettingFragment)
        assertEquals("Lucky", settings.findViewById<TextView>(R.id.has_login_name_textView).text.toString())
        // The amount is the donated 300 followed directly by the dollar string resource, with
        // nothing between them.
        assertEquals("300" + settings.getString(R.string.dollar), settings.findViewById<TextView>(R.id.has_login_amount_textView).text.toString())

    }

    @Test fun anEditedNicknameIsSavedThroughTheBackendAndShownOnTheSettings() {
        val (_, settings) = openSettings()
        // The avatar opens the account page, where the nickname and head image are edited.
        settings.findViewById<View>(R.id.has_login_avatar_imageView).performClick()
        val account = follow(settings, AccountActivity::class.java)
        assertEquals("Lucky", account.findViewById<TextView>(R.id.account_nickname_textView).text.toString())

        account.findViewById<View>(R.id.account_nickname_textView).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val edit = dialog.findViewById<EditText>(R.id.account_nickname_editText)!!
        edit.setText("Fortune")
        // The counter shows the typed length over the limit: "Fortune" has 7 characters, giving
        // "7/10".
        assertEquals("7/10", dialog.findViewById<TextView>(R.id.account_nickname_limit_textView)!!.text.toString())
        // The dialog's confirm only puts the name on the page; the save is the submit tap below,
        // after which the page finishes.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        account.findViewById<View>(R.id.account_submit_textView).performClick()
        until("the saved nickname") { account.isFinishing }

        assertEquals("Fortune", member.nickName)
        assertTrue(account.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(account).resultCode)
        // LoginSession carries the new name as well, so screens that read the session show it
        // without asking the server again.
        assertEquals("Fortune", GlobalContext.get().get<LoginSession>().nickname)
    }

    @Test fun anUnchangedOrEmptyNicknameLeavesSubmitOffAndSendsNothing() {
        val (_, settings) = openSettings()
        settings.findViewById<View>(R.id.has_login_avatar_imageView).performClick()
        val account = follow(settings, AccountActivity::class.java)
        val submit = account.findViewById<View>(R.id.account_submit_textView)
        // Confirming the current name and confirming an empty name must each leave submit
        // unselected; isSelected serves as submit's on state.
        for (name in listOf("Lucky", "")) {
            account.findViewById<View>(R.id.account_nickname_textView).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.findViewById<EditText>(R.id.account_nickname_editText)!!.setText(name)
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            assertFalse(submit.isSelected)
        }
        // Submit is tapped anyway. The sleep gives any request time to reach the server before the
        // request log is checked.
        submit.performClick()
        Thread.sleep(300)
        idle()
        assertFalse(account.isFinishing)
        // The log itself is the failure message, so a stray ModifyNickName call shows what else
        // was sent.
        assertFalse(BackendServer.requests().toString(), BackendServer.requests().any { it.endsWith("/ModifyNickName") })
        assertEquals("Lucky", member.nickName)
    }

    @Test fun aNicknameEditedThenClearedOrSetBackTurnsSubmitOffAgain() {
        val (_, settings) = openSettings()
        settings.findViewById<View>(R.id.has_login_avatar_imageView).performClick()
        val account = follow(settings, AccountActivity::class.java)
        val submit = account.findViewById<View>(R.id.account_submit_textView)
        // Opens the nickname dialog, types the name, confirms it and drains the looper.
        fun rename(name: String) {
            account.findViewById<View>(R.id.account_nickname_textView).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.findViewById<EditText>(R.id.account_nickname_editText)!!.setText(name)
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
        }
        // Each pass first makes the name differ so submit turns on, then sets it back. The flag
        // must follow the latest name, not stay on once it has been set.
        for (back in listOf("", "Lucky")) {
            rename("Fortune")
            assertTrue(submit.isSelected)
            rename(back)
            assertFalse(submit.isSelected)
        }
        submit.performClick()
        Thread.sleep(300)
        idle()
        assertFalse(BackendServer.requests().toString(), BackendServer.requests().any { it.endsWith("/ModifyNickName") })
    }

    /** The picker's answer: a content Uri serving a PNG of one colour. */
    private fun picked(name: String, color: Int): Intent {
        // The Uri names no real file. Registering a stream for it on the shadow content resolver
        // lets the activity open it as a picked image.
        val uri = Uri.parse("content://media/images/$name")
        // The 32×32 bitmap is filled with one colour and stored as PNG, which is lossless, so the
        // decoded image's centre pixel equals that colour exactly.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(uri, ByteArrayInputStream(png.toByteArray()))
        return Intent().setData(uri)
    }

    /**
     * Native graphics make decoded bitmaps hold real pixels that getPixel can compare.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun aPickedHeadImageIsUploadedAndShownOnTheAccountPageAndAFailedUploadSaysSo() {
        val (_, settings) = openSettings()
        settings.findViewById<View>(R.id.has_login_avatar_imageView).performClick()
        val account = follow(settings, AccountActivity::class.java)
        val head = account.findViewById<ImageView>(R.id.account_head_imageView)
        // Returns the centre pixel of the shown bitmap, or null while the head holds no
        // BitmapDrawable.
        fun shown() = (head.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) }
        // Two picks of different colours show that a second upload replaces the image shown after
        // the first.
        for ((name, color) in listOf("red" to Color.RED, "blue" to Color.BLUE)) {
            head.performClick()
            val picker = shadowOf(account).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
            assertEquals("image/*", picker.intent.type)
            shadowOf(account).receiveResult(picker.intent, Activity.RESULT_OK, picked(name, color))
            until("the $name head image") { shown() == color }
            assertEquals(account.getString(R.string.setting_head_image_success), ShadowToast.getTextOfLatestToast())
            // After each upload the session's headImage matches the server's, so the session
            // follows every upload.
            assertEquals(member.headImage, GlobalContext.get().get<LoginSession>().headImage)
        }
        // The account page has set RESULT_OK, for the settings to receive once it closes.
        assertEquals(Activity.RESULT_OK, shadowOf(account).resultCode)

        // With the backend away the upload fails, the page says so and keeps the last image.
        BackendServer.stop()
        head.performClick()
        shadowOf(account).receiveResult(shadowOf(account).nextStartedActivityForResult.intent, Activity.RESULT_OK, picked("green", Color.GREEN))
        // The stopped server makes the third upload fail; the test waits for the network_error
        // toast, and the head must still show blue.
        until("the network error") { ShadowToast.getTextOfLatestToast() == account.getString(R.string.network_error) }
        assertEquals(Color.BLUE, shown())
    }

    /** The settings' system row opens the system page; its controller, to pause and resume it. */
    private fun openSystem(settings: SettingRootActivity): org.robolectric.android.controller.ActivityController<SystemActivity> {
        settings.findViewById<View>(R.id.has_login_system_textView).performClick()
        val next = shadowOf(settings).nextStartedActivityForResult
        assertEquals(SystemActivity::class.java.name, next.intent.component!!.className)
        // The controller is returned so that callers can pause and resume the page.
        val controller = Robolectric.buildActivity(SystemActivity::class.java, next.intent).setup()
        // A non-null vibrate value shows that the view model has loaded the stored switches.
        until("the system page") { controller.get().systemViewModel.vibrate.value != null }
        return controller
    }

    @Test fun theVibrateSwitchIsStoredAndTheNotificationRowAndSwitchGoToTheOsSettings() {
        val (_, settings) = openSettings()
        // Mode 0 is MODE_PRIVATE; "local_sp" is the file the page writes its switches to.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("local_sp", 0)
        var system = openSystem(settings).get()
        val vibrate = system.findViewById<SwitchMaterial>(R.id.system_vibrate_switch)
        // With nothing stored, vibrate starts switched on.
        assertTrue(vibrate.isChecked)
        vibrate.performClick()
        idle()
        // The default of true means a false read proves the tap wrote the value; the later check
        // uses false as its default for the same reason.
        assertFalse(prefs.getBoolean("system_vibrate_enable", true))
        // Opened again, the page shows the stored value; switched on, it stores that.
        system = openSystem(settings).get()
        assertFalse(system.findViewById<SwitchMaterial>(R.id.system_vibrate_switch).isChecked)
        system.findViewById<View>(R.id.system_vibrate_switch).performClick()
        idle()
        assertTrue(prefs.getBoolean("system_vibrate_enable", false))

        // The row has its text and a height a finger can tap; it opens the OS notification settings.
        val row = system.findViewById<View>(R.id.system_notification_layout)
        assertTrue(row.isShown && row.height > 0)
        assertEquals(system.getString(R.string.app_notification), system.findViewById<TextView>(R.id.system_time_textView).text.toString())
        row.performClick()
        val settingsPage = shadowOf(system).nextStartedActivity
        // The action is the OS app-notification settings, and EXTRA_APP_PACKAGE tells the OS which
        // app's settings to open.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settingsPage.action)
        assertEquals(system.packageName, settingsPage.getStringExtra(android.provider.Settings.EXTRA_APP_PACKAGE))

        // The App 通知 switch goes there too, and shows what the OS has when the page comes back.
        val controller = openSystem(settings)
        val app = controller.get().findViewById<SwitchMaterial>(R.id.system_message_switch)
        assertTrue(app.isChecked)
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager::class.java))
        val appRow = controller.get().findViewById<View>(R.id.system_notification_layout)
        // Each pair is a tap target and the value then set in the OS. After the page pauses and
        // resumes, the switch must show the OS value, whatever the tap did. The last pair repeats
        // this through the row.
        for ((tap, enabled) in listOf(app to true, app to false, appRow to true)) {
            tap.performClick()
            assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(controller.get()).nextStartedActivity.action)
            manager.setNotificationsEnabled(enabled)
            controller.pause().resume()
            idle()
            assertEquals(enabled, app.isChecked)
        }

        // The back icon shows where a user taps it, and closes the page.
        val back = controller.get().findViewById<View>(R.id.system_back_imageView)
        // The back icon must be shown with a non-zero size before it is tapped.
        assertTrue(back.isShown && back.width > 0 && back.height > 0)
        back.performClick()
        assertTrue(controller.get().isFinishing)
    }

    @Test fun logoutOnTheSystemPageClearsTheSessionAndRestartsAsAGuest() {
        val (main, settings) = openSettings()
        settings.findViewById<View>(R.id.has_login_system_textView).performClick()
        val system = follow(settings, SystemActivity::class.java)
        // A non-null sound value shows the page has loaded its switches.
        until("the system page") { system.systemViewModel.sound.value != null }
        assertTrue(system.findViewById<SwitchMaterial>(R.id.system_sound_switch).isChecked)

        // The sound switch is stored where the worship animations read it.
        system.findViewById<View>(R.id.system_sound_switch).performClick()
        idle()
        // The default of true means the false read proves the tap stored the change.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("local_sp", 0).getBoolean("system_sound_enable", true))

        val jwt = GlobalContext.get().get<JwtSetting>()
        // The token is kept before logout, because logout blanks it and the server's revocation is
        // checked by this value.
        val refreshToken = jwt.refreshToken
        system.findViewById<View>(R.id.system_logout_textView).performClick()
        idle()
        assertTrue(system.isFinishing)
        // 333 is the code for a logout; below it is passed up through the settings to
        // MainActivity.
        assertEquals(333, shadowOf(system).resultCode)
        assertEquals("", GlobalContext.get().get<LoginSession>().nickname)
        // The session's refresh token is cleared and revoked at the identity service.
        assertEquals("", jwt.refreshToken)
        // The server records a call after its handler has run: once recorded, the token is gone.
        until("the revocation") { BackendServer.requests().contains("POST /identity/revocation") }
        // Once the revocation call is logged, the server no longer holds the old refresh token.
        assertFalse(BackendServer.refreshTokens.containsKey(refreshToken))

        // 333 goes back through the settings to MainActivity, which starts the app again.
        shadowOf(settings).receiveResult(Intent(settings, SystemActivity::class.java), 333, null)
        assertTrue(settings.isFinishing)
        assertEquals(333, shadowOf(settings).resultCode)
        // MainActivity receives 333 for its settings request (107) and starts LaunchActivity, so
        // the app starts again without a session.
        shadowOf(main).receiveResult(Intent(main, SettingRootActivity::class.java), 333, null)
        assertEquals(LaunchActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
