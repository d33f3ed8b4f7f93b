/*
 * Runs the Light tab inside the real LaunchActivity and MainActivity against BackendServer, with
 * one member created and stored as signed in before each test. Helpers open the tab and its edit
 * dialog, click only views a user could reach, pick rows from list dialogs and find a dialog's
 * title by collecting every TextView's text. The first test seeds a lamp on the server, checks how
 * the tab draws it and edits it, then reads it back from the cache with the server stopped. The
 * second walks the editor's checks field by field, then sends the form with the server away and
 * again with it back.
 */
package com.privovio.godofwealth.view.lightup

import android.app.DatePickerDialog
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.login.session.LoginSession
import backendserver.BackendServer
import backendserver.GodApiRoutes
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.start.AppHost
import com.privovio.godofwealth.view.launch.LaunchActivity
import com.privovio.godofwealth.view.lightup.edit.EditCalneNorDialogFragment
import com.privovio.godofwealth.view.main.MainActivity
import com.privovio.godofwealth.view.worship.WorshipScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import p7.AppStatusKey

/** The Light tab shows the member's lamp from the backend; its edit dialog updates it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LightUpTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity

    @Before fun setUp() {
        // The backend and its recorded state are set up before AppHost starts, and the APP_STATUS
        // default is in Remote Config before any activity is built.
        WorshipScreens.backend()
        BackendServer.reset()
        AppHost.start()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(AppStatusKey.APP_STATUS.key to """{"status":1,"message":""}"""))
        AppHost.returningUser()
        // The member exists on the server before its sign-in is stored; lightTab later waits for
        // LoginSession to report that sign-in.
        BackendServer.newMember("0912345678", "secret1")
        AppHost.storeSignIn("0912345678", "secret1")
    }

    @After fun tearDown() {
        // Koin's global context is stopped so the next test's set-up can start it afresh.
        stopKoin()
        BackendServer.stop()
    }

    /**
     * Read afresh on every use; the !! fails the test if the account is gone from the server.
     */
    private val member get() = BackendServer.findByAccount("0912345678")!!

    /** The signed-in member's start, then the Light tab. */
    private fun lightTab(): LightUpFragment {
        // The launch uses the package's own launch intent; AppHost.started returns the intent the
        // launch went on to start, and MainActivity is built from that.
        val launch = Robolectric.buildActivity(LaunchActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        main = Robolectric.buildActivity(MainActivity::class.java, AppHost.started(launch)!!).setup().get()
        // The tab is clicked only once the session reports a login, so what it loads belongs to
        // the member.
        WorshipScreens.until("the sign-in") { GlobalContext.get().get<LoginSession>().isLoggedIn() }
        click(main.findViewById(R.id.main_light_textView))
        // The tab's content is the fragment in frameLayout; the cast fails the test if the click
        // showed something else.
        return main.supportFragmentManager.findFragmentById(R.id.frameLayout) as LightUpFragment
    }

    private fun editor(light: LightUpFragment): EditCalneNorDialogFragment {
        click(light.binding.editButton)
        // The dialog lives in the tab's child fragment manager under the tag EditLampDialog.
        return light.childFragmentManager.findFragmentByTag("EditLampDialog") as EditCalneNorDialogFragment
    }

    private fun click(view: View) {
        // performClick also works on hidden or disabled views, so this check makes a click no user
        // could make fail the test; idle follows so the click's effects are in place before the
        // next step.
        assertTrue(view.isShown && view.isEnabled)
        view.performClick()
        WorshipScreens.idle()
    }

    /**
     * Null unless the latest dialog is an AlertDialog still showing, which lets pick poll through
     * the moment before the list dialog opens.
     */
    private fun listOnScreen() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.listView

    /** Picks [item] in the list dialog on screen (the cities are read off the main thread). */
    private fun pick(item: String) {
        // Items are matched by their toString, and the list is polled until the item appears
        // because its rows are filled off the main thread.
        WorshipScreens.until("the list with $item") { listOnScreen()?.adapter?.let { a -> (0 until a.count).any { a.getItem(it).toString() == item } } == true }
        val list = listOnScreen()!!
        val index = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == item }
        // The row view passed to performItemClick is built from the adapter for that index, so it
        // exists even if the ListView has not laid that row out.
        list.performItemClick(list.adapter.getView(index, null, list), index, index.toLong())
        WorshipScreens.idle()
    }

    /**
     * TextView is tested first; EditText and Button are TextViews too, so their texts are
     * collected as well, and any other leaf adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun alertShows(title: Int): Boolean {
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        // A dialog counts only while it is showing and only if the title string equals one of its
        // texts exactly.
        return dialog.isShowing && app.getString(title) in texts(dialog.window!!.decorView)
    }

    /**
     * Counts only exact POST /v3/UpdateCalneNor entries in the server's request log, so the check
     * after the validation steps shows that no form left the app.
     */
    private fun updates() = BackendServer.requests().count { it == "POST /v3/UpdateCalneNor" }

    @Test fun aMembersLampShowsOnTheLightTabAndItsEditUpdatesIt() {
        // The lamp is put straight into the server's store for this member before the tab opens,
        // so the tab's first load reads it.
        GodApiRoutes.lamps[member.id] = GodApiRoutes.lamp(mapOf("name" to "陳大文", "city" to "臺北市", "area" to "大安區",
            "address" to "和平東路一段1號"), "1990-05-17", 9, 0)!!
        val light = lightTab()
        WorshipScreens.until("the lamp") { light.binding.lampNameText.text.toString() == "陳大文" }
        assertEquals(View.VISIBLE, light.binding.litContent.visibility)
        // The birth line ends with the hour's name and 時生, then a newline, then city, area and
        // address joined with no spaces.
        assertTrue(light.binding.birthInfoText.text.toString(), light.binding.birthInfoText.text.endsWith("時生\n臺北市大安區和平東路一段1號"))

        // The editor opens with the lamp; a new name and address are typed and confirmed.
        val edit = editor(light)
        assertEquals("陳大文", edit.binding!!.nameEditText.text.toString())
        // The stored birthday 1990-05-17 is shown in the editor with slashes.
        assertEquals("1990/05/17", edit.binding!!.birthdayDateContentTextView.text.toString())
        edit.binding!!.nameEditText.setText("林小美")
        edit.binding!!.addressEditText.setText("忠孝東路100號")
        click(edit.binding!!.confirmButton)
        WorshipScreens.until("the update") { edit.dialog == null }
        assertEquals(app.getString(R.string.update_success), ShadowToast.getTextOfLatestToast())
        // The server now holds the new name and address, while the birthday comes back unchanged
        // in ISO form.
        val lamp = GodApiRoutes.lamps[member.id]!!
        assertEquals("林小美", lamp["name"])
        assertEquals("忠孝東路100號", lamp["address"])
        assertEquals("1990-05-17", lamp["birthday"])
        assertEquals("林小美", light.binding.lampNameText.text.toString())
        assertTrue(light.binding.birthInfoText.text.endsWith("臺北市大安區忠孝東路100號"))

        // Back on the tab later, even with the backend away, the lamp comes from the cache the update filled.
        click(main.findViewById(R.id.main_fortune_textView))
        // The backend is stopped only after leaving the tab, so when the tab opens again no
        // network answer is possible and the lamp must come from the cache.
        BackendServer.stop()
        click(main.findViewById(R.id.main_light_textView))
        // The fragment is looked up again rather than reusing light, so the check reads what the
        // tab shows now.
        val again = main.supportFragmentManager.findFragmentById(R.id.frameLayout) as LightUpFragment
        WorshipScreens.until("the cached lamp") { again.binding.lampNameText.text.toString() == "林小美" }
        assertEquals(View.VISIBLE, again.binding.litContent.visibility)
    }

    @Test fun theEditorAsksForEachMissingFieldThenSendsTheFormAndSaysWhenTheBackendIsAway() {
        val light = lightTab()
        // A new member has no lamp on the server, so the tab shows its not-lit title.
        WorshipScreens.until("the unlit lamp") { light.binding.notLitTitle.visibility == View.VISIBLE }
        // The back icon is the blessing ceremony's only: on the ordinary tab it does not show.
        assertEquals(View.GONE, light.binding.backImageView.visibility)
        val edit = editor(light)
        val form = edit.binding!!

        // Each gap is named in its order, and nothing is sent.
        click(form.confirmButton)
        assertTrue(alertShows(R.string.light_up_format_error_name_title))
        form.nameEditText.setText("張三")
        click(form.confirmButton)
        assertTrue(alertShows(R.string.light_up_format_error_birthday_title))
        click(form.birthdayDateContentTextView)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1988, 2, 8) }.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        WorshipScreens.idle()
        assertEquals("1988/03/08", form.birthdayDateContentTextView.text.toString())
        click(form.confirmButton)
        assertTrue(alertShows(R.string.light_up_format_error_time_title))
        click(form.birthdayTimeContentTextView)
        // The chosen two-hour period is stored by its start, hour 7 and minute 0, as the final
        // check on the server's lamp shows.
        pick("辰時 (07:00-08:59)")
        click(form.confirmButton)
        assertTrue(alertShows(R.string.light_up_format_error_address_title))
        // The city picker lists the cities, the area picker the chosen city's areas.
        click(form.cityTextView)
        pick("臺中市")
        assertEquals("臺中市", form.cityTextView.text.toString())
        // Choosing a city puts the area field back to the R.string.region text until an area is
        // picked.
        assertEquals(app.getString(R.string.region), form.areaTextView.text.toString())
        click(form.areaTextView)
        pick("西屯區")
        click(form.confirmButton)
        // City and area alone do not pass the address check; the street address must be typed too.
        assertTrue(alertShows(R.string.light_up_format_error_address_title))
        form.addressEditText.setText("臺灣大道三段99號")
        assertEquals(0, updates())

        // With the backend away the dialog stays and says so.
        BackendServer.stop()
        click(form.confirmButton)
        WorshipScreens.until("the network error") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.network_error) }
        // A failed send leaves the dialog open with its fields filled, so the same form can be
        // confirmed again.
        assertTrue(edit.dialog!!.isShowing)

        // The backend comes back through the same call the set-up uses, and the unchanged form is
        // confirmed again.
        WorshipScreens.backend()
        click(form.confirmButton)
        WorshipScreens.until("the update") { edit.dialog == null }
        val lamp = GodApiRoutes.lamps[member.id]!!
        // The values are the typed name, the picked date in ISO form, the period's start time, the
        // picked city and area, and the typed address.
        assertEquals(listOf("張三", "1988-03-08", 7, 0, "臺中市", "西屯區", "臺灣大道三段99號"),
            listOf(lamp["name"], lamp["birthday"], lamp["hour"], lamp["minute"], lamp["city"], lamp["area"], lamp["address"]))
        assertEquals(View.VISIBLE, light.binding.litContent.visibility)
        assertTrue(light.binding.birthInfoText.text.toString(), light.binding.birthInfoText.text.endsWith("辰時生\n臺中市西屯區臺灣大道三段99號"))
    }
}
