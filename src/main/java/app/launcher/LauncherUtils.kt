/*
 * Static helpers for Java callers. They build the login library's intent from stored credentials
 * and the injected Setting, fetch three system services, open a URI in a Custom Tab or a plain
 * viewer, and share text through a chooser that reports the pick as a broadcast. openCustomTab
 * relies on getPackageNameToUse, which stores its choice in CustomTabsHelper.packageNameToUse, so
 * the package scan repeats only while no package has been found. shareText keeps a single
 * registered receiver in shareSelectorReceiver and drops the previous one before registering the
 * next.
 */
package app.launcher

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.hardware.SensorManager
import android.net.Uri
import android.os.Build
import android.provider.Browser
import android.util.Log
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.privovio.WuCaiShen.R
import com.privovio.backend2.base.model.setting.Setting
import com.privovio.godofwealth.view.forum.ApplicationSelectorReceiver
import com.privovio.godofwealth.view.setting.baselogin.LoginStyles
import com.privovio.godofwealth.view.setting.baselogin.LoginSuccess
import com.privovio.loginlibrary.util.LoginPreferences
import com.privovio.loginlibrary.view.base.ActivityConfig
import com.privovio.loginlibrary.view.base.LoginLibrarySetup
import app.login.LoginAction
import customtabs.CustomTabsHelper
import qualifier.ApiModule
import org.koin.core.context.GlobalContext

/**
 * The first access to this object runs the loginSetting lookup, so the Koin context must already
 * be started or initialization fails.
 */
object LauncherUtils {
/**
 * Resolved from the root dependency scope under the settings qualifier when this file's class
 * initializes; Koin finds the entry by its Setting type and the qualifier.
 */
@JvmField
val loginSetting: Setting =
    GlobalContext.get().get<Setting>(ApiModule.settingQualifier)

/**
 * Fills ActivityConfig with the identity token's member GUID and with the account, password and
 * notification token from LoginPreferences, using an empty string when no notification token is
 * stored. It then applies the four LoginStyles styles and asks for the TO_LOGIN intent; success is
 * passed to the library unchanged.
 */
@JvmStatic
fun createLoginIntent(context: Context, success: LoginSuccess?): Intent = with(context) {
    val loginAction = LoginAction.TO_LOGIN
    val identityToken = loginSetting.identityToken

    val config = ActivityConfig(
            identityToken.memberGuid,
            LoginPreferences.getInstance(this).userAccount,
            LoginPreferences.getInstance(this).userPassword,
            LoginPreferences.getInstance(this).notificationToken
                    ?: ""
    )
    // The library's calls go to the server that the server_base_url setting names.
    config.baseUrl = getString(R.string.server_base_url)
    LoginLibrarySetup(
            this,
            config,
            success
    ).apply {
        loginStyle = LoginStyles.loginStyle
        registerStyle = LoginStyles.registerStyle
        forgotPasswordStyle = LoginStyles.forgotPasswordStyle
        verifyCodeStyle = LoginStyles.verifyCodeStyle
    }.getIntent(loginAction)
}

/**
 * Each of these three getters casts the system service straight to its type, so a service the
 * device does not provide makes the cast throw.
 */
@JvmStatic
fun getAlarmManager(context: Context): AlarmManager =
    context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

@JvmStatic
fun getNotificationManager(context: Context): NotificationManager =
    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

@JvmStatic
fun getSensorManager(context: Context): SensorManager =
    context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

/**
 * The tab gets a close icon, a yellow toolbar and the page title, but the built intent is used
 * only when a supporting package is found.
 */
@JvmStatic
fun openCustomTab(context: FragmentActivity, uri: Uri) {
    val customTabsIntent = CustomTabsIntent.Builder()
        .setCloseButtonIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_close_black_24dp))
        .setToolbarColor(ContextCompat.getColor(context, R.color.yellow))
        .setShowTitle(true)
        .build()

    val packageName = getPackageNameToUse(context)

    // No installed browser supports Custom Tabs, so fall back to a plain VIEW intent.
    if (packageName == null) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Browser.EXTRA_APPLICATION_ID names the sending app, so the browser can reuse one tab for
        // this app's links.
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When no activity can view the URI, only a warning is logged and the caller is not
            // told.
            Log.w("LinkFallback", "Actvity was not found for intent, $intent")
        }
    } else {
        customTabsIntent.intent.setPackage(packageName)
        customTabsIntent.launchUrl(context, uri)
    }
}

/**
 * Returns the cached choice when one is set. Otherwise it lists the activities that view a sample
 * http URL and keeps the packages that also resolve the Custom Tabs service action. No package
 * gives null and exactly one gives that package. With several, the default viewer wins if it
 * supports Custom Tabs and no specialized handler exists; failing that, the first constant present
 * in stable, beta, dev, local order is used. If nothing matches, the cache stays null and the next
 * call scans again.
 */
private fun getPackageNameToUse(context: FragmentActivity): String? {
    if (CustomTabsHelper.packageNameToUse != null) {
        return CustomTabsHelper.packageNameToUse
    }

    val pm = context.packageManager
    val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"))
    val defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0)
    var defaultViewHandlerPackageName: String? = null
    if (defaultViewHandlerInfo != null) {
        defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName
    }

    val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
    val packagesSupportingCustomTabs = ArrayList<String>()
    for (info in resolvedActivityList) {
        val serviceIntent = Intent()
        serviceIntent.action = ACTION_CUSTOM_TABS_CONNECTION
        serviceIntent.setPackage(info.activityInfo.packageName)
        if (pm.resolveService(serviceIntent, 0) != null) {
            packagesSupportingCustomTabs.add(info.activityInfo.packageName)
        }
    }

    when {
        packagesSupportingCustomTabs.isEmpty() -> CustomTabsHelper.packageNameToUse = null
        packagesSupportingCustomTabs.size == 1 -> CustomTabsHelper.packageNameToUse = packagesSupportingCustomTabs[0]
        !defaultViewHandlerPackageName.isNullOrEmpty()
                && !hasSpecializedHandlerIntents(context, activityIntent)
                && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName) -> CustomTabsHelper.packageNameToUse =
            defaultViewHandlerPackageName
        packagesSupportingCustomTabs.contains(STABLE_PACKAGE) -> CustomTabsHelper.packageNameToUse = STABLE_PACKAGE
        packagesSupportingCustomTabs.contains(BETA_PACKAGE) -> CustomTabsHelper.packageNameToUse = BETA_PACKAGE
        packagesSupportingCustomTabs.contains(DEV_PACKAGE) -> CustomTabsHelper.packageNameToUse = DEV_PACKAGE
        packagesSupportingCustomTabs.contains(LOCAL_PACKAGE) -> CustomTabsHelper.packageNameToUse = LOCAL_PACKAGE
    }
    return CustomTabsHelper.packageNameToUse
}

/**
 * Returns true when some handler has a resolved filter naming at least one data authority and at
 * least one data path, plus activity info. Having no handlers, or a RuntimeException (which is
 * logged), gives false.
 */
private fun hasSpecializedHandlerIntents(context: FragmentActivity, intent: Intent): Boolean {
    try {
        val pm = context.packageManager
        val handlers = pm.queryIntentActivities(
            intent,
            PackageManager.GET_RESOLVED_FILTER)
        if (handlers.size == 0) {
            return false
        }
        for (resolveInfo in handlers) {
            val filter = resolveInfo.filter ?: continue
            if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) continue
            if (resolveInfo.activityInfo == null) continue
            return true
        }
    } catch (e: RuntimeException) {
        Log.e("CustomTabsHelper", "Runtime exception while getting specialized handlers")
    }

    return false
}

/**
 * A browser counts as supporting Custom Tabs only if it offers a service for this action.
 */
private const val ACTION_CUSTOM_TABS_CONNECTION = "android.support.customtabs.action.CustomTabsService"

private const val STABLE_PACKAGE = "com.android.chrome"

private const val BETA_PACKAGE = "com.chrome.beta"

private const val DEV_PACKAGE = "com.chrome.dev"

private const val LOCAL_PACKAGE = "com.google.android.apps.chrome"

// The selector receiver of the latest share, registered on the application context. It
// unregisters itself once it has handled a pick; one left by a dismissed chooser is let go by
// the next share.
private var shareSelectorReceiver: ApplicationSelectorReceiver? = null

/**
 * Shares shareText as text/plain with an empty subject through a chooser. When the user picks a
 * target, the chooser sends the SHARE_ACTION broadcast with requestCode under "tag". Every failure
 * is caught and only logged.
 */
@JvmStatic
fun shareText(
    context: Context,
    shareText: String?,
    requestCode: Int?
) = with(context) {
    try {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(Intent.EXTRA_TEXT, shareText)
        intent.type = "text/plain"
        val applicationSelectorReceiver =
            ApplicationSelectorReceiver()

        val broadcastPendingIntentForShare = run {
            val intent = Intent("SHARE_ACTION").apply {
                putExtra("tag", requestCode)
            }
            // Request code 10 and the action never change, so FLAG_UPDATE_CURRENT lets a later
            // share replace the tag. From Android 12 the intent must be mutable so the chooser can
            // add the chosen component.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }

            PendingIntent.getBroadcast(
                this,
                10,
                intent,
                flags
            )
        }

        val chooser = Intent.createChooser(
            intent,
            null,
            broadcastPendingIntentForShare.intentSender
        )
        // The previous receiver may already have unregistered itself, so the
        // IllegalArgumentException from unregistering it again is ignored.
        shareSelectorReceiver?.let {
            try {
                applicationContext.unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
            }
        }
        applicationContext.registerReceiver(
            applicationSelectorReceiver,
            IntentFilter("SHARE_ACTION")
        )
        // This is stored before the chooser starts, so the next call can drop this receiver even
        // if startActivity throws.
        shareSelectorReceiver = applicationSelectorReceiver
        startActivity(chooser)
    } catch (e: Exception) {
        Log.w("ShareText", "Unable to start share chooser", e)
    }
}
}
