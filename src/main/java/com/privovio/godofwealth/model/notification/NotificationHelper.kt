/*
 * Creates the app's notification channels, builds the default notification style, opens system
 * notification settings, and turns push data into a Payload and then into a TargetType page. Push
 * fields arrive either as intent extras or as a data map. Both paths apply the same rewrite, where
 * targetType 0 with a JSON parameter takes its type from that JSON, before
 * convertPayloadToTargetType maps the code to a page. As a ContextWrapper it resolves strings,
 * system services and the package name through the given context.
 */
package com.privovio.godofwealth.model.notification

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.provider.Settings

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import android.app.NotificationChannel

import com.privovio.WuCaiShen.R
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import org.json.JSONObject

/**
 * 負責將接收到的payload轉換為[TargetType]
 */
class NotificationHelper(
    val context: Context,
    val gson: Gson
) : ContextWrapper(context) {

    /**
     * Channel ids and names are read from resources during construction; these properties and
     * manager are initialized in declaration order before the init block, which needs them to
     * create channels.
     */
    val DEFAULT_CHANNEL_ID = getString(R.string.default_notification_channel_id)
    val DEFAULT_CHANNEL_ID_MESSAGE = getString(R.string.default_notification_channel_message)

    val CHANNEL_ID_INCENSE_STICKER = getString(R.string.incense_stick_notification_id)
    val CHANNEL_ID_INCENSE_STICKER_MESSAGE = getString(R.string.incense_stick_notification_message)

    val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        createChannels()
    }

    /**
     * Channels exist only on API 26 and above, and below that this does nothing. An existing
     * channel is not created again.
     */
    private fun createChannels() {
        // create android channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Both channels use IMPORTANCE_DEFAULT; once a channel exists on API 26 and above, its
            // importance and sound come from the channel, not from builder calls such as
            // setPriority and setSound in getStyle0.
            var notificationChannel = manager.getNotificationChannel(DEFAULT_CHANNEL_ID)
            if (notificationChannel == null) {
                notificationChannel = NotificationChannel(DEFAULT_CHANNEL_ID, DEFAULT_CHANNEL_ID_MESSAGE, NotificationManager.IMPORTANCE_DEFAULT)
                manager.createNotificationChannel(notificationChannel)
            }

            var notificationChannelInsenseSticker = manager.getNotificationChannel(CHANNEL_ID_INCENSE_STICKER)
            if (notificationChannelInsenseSticker == null) {
                notificationChannelInsenseSticker = NotificationChannel(
                    CHANNEL_ID_INCENSE_STICKER, CHANNEL_ID_INCENSE_STICKER_MESSAGE, NotificationManager.IMPORTANCE_DEFAULT
                )

                manager.createNotificationChannel(notificationChannelInsenseSticker)
            }
        }
    }

    private inline fun <reified T> getParameter(originalMessage: String): T? {
        return try {
            gson.fromJson(originalMessage, T::class.java)
        } catch (ex: JsonSyntaxException) {
            null
        }
    }

    /**
     * Reflects the app-wide switch only; a single disabled channel does not make this false.
     */
    fun areNotificationsEnabled(): Boolean {
        return NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

    /**
     * Maps payload.targetType to a page. Unknown types return null. Types 8, 9 and 12 also return
     * null when gson.fromJson throws JsonSyntaxException. Unlike DynamicLinkTargetResolver, types 8 and 9 do not fall
     * back to MainPage here.
     */
    fun convertPayloadToTargetType(payload: Payload): TargetType? {
        val targetType = payload.targetType

        return when (targetType) {
            TYPE_0 -> {
                TargetType.MainPage
            }
            TYPE_1 -> {
                TargetType.AlmanacPage
            }
            TYPE_2 -> {
                TargetType.LightUpPage
            }
            TYPE_3 -> {
                TargetType.AccountPage
            }
            TYPE_4 -> {
                TargetType.IncenseStickPage
            }
            TYPE_5 -> {
                TargetType.WishPage
            }
            TYPE_6 -> {
                TargetType.DivinationBlockPage
            }
            TYPE_7 -> {
                TargetType.SeekSignPage
            }
            TYPE_8 -> {
                val webview = try {
                    gson.fromJson(payload.parameter, TargetType.WebView::class.java)
                } catch (ex: JsonSyntaxException) {
                    null
                }
                webview
            }
            TYPE_9 -> {
                val browser = try {
                    gson.fromJson(payload.parameter, TargetType.Browser::class.java)
                } catch (ex: JsonSyntaxException) {
                    null
                }
                browser
            }
            TYPE_10 -> {
                TargetType.FortunePage
            }
            TYPE_11 -> {
                TargetType.LotteryPage
            }
            TYPE_12 -> {
                try {
                    // Here type 12 reads the article fields from parameter JSON, while a dynamic
                    // link takes postId from its query. Gson returns null for an empty parameter,
                    // so types 8, 9 and 12 also give null then.
                    gson.fromJson(payload.parameter, TargetType.SingleArticlePage::class.java)
                } catch (ex: JsonSyntaxException) {
                    null
                }
            }
            TYPE_13 -> {
                // Push always opens the forum with isFromFriendWish false, whereas a dynamic link
                // reads that flag from its query.
                TargetType.ForumPage(false)
            }
            else -> {
                null
            }
        }
    }

    /**
     * Returns null only when the intent carries no extras. Otherwise missing string fields become
     * empty, and an sn or analyticsId that is absent or not a valid Long becomes null.
     */
    fun getPayloadFromBackground(intent: Intent): Payload? {
        val extras = intent.extras ?: return null
        val sn = extras.getString("sn")?.toLongOrNull()
        val title = extras.getString("title") ?: ""
        val msg = extras.getString("msg") ?: ""
        var targetType = extras.getString("targetType") ?: ""
        var parameter = extras.getString("parameter") ?: ""
        val analyticsId = extras.getString("analyticsId")?.toLongOrNull()

        //判斷是否為特殊推播(格式為targetType=0及帶入parameter字串內有分類)
        //推播特殊type需將parameter的type帶入targetType
        val isType0 = targetType == TYPE_0
        val hasParameter = parameter.isNotEmpty()
        val isInternalLink = isType0 && hasParameter
        if (isInternalLink) {
            try {
                // Example: targetType=0 and parameter {"type":12,"id":5} become targetType "12"
                // and parameter {"id":5}. optInt also accepts a numeric string such as "12", while
                // a missing or non-numeric type gives "0". If parameter is not JSON, the
                // constructor throws and both values stay as received.
                val jsonObject = JSONObject(parameter)
                targetType = jsonObject.optInt(EXTRA_PARAM_TYPE , 0).toString()
                jsonObject.remove(EXTRA_PARAM_TYPE)
                parameter = jsonObject.toString()
            } catch (e : Exception) {
                e.printStackTrace()
            }
        }

        return Payload(
            sn = sn,
            title = title,
            message = msg,
            targetType = targetType,
            parameter = parameter,
            analyticsId = analyticsId
        )
    }

    /**
     * Same parsing and type-0 rewrite as getPayloadFromBackground, but from a data map. It always
     * returns a Payload, even for an empty map, with empty strings and null numbers.
     */
    fun getPayloadFromForeground(data: Map<String, String>): Payload {
        val sn = data["sn"]?.toLongOrNull()
        val title = data["title"] ?: ""
        val msg = data["msg"] ?: ""
        var targetType = data["targetType"] ?: ""
        var parameter = data["parameter"] ?: ""
        val analyticsId = data["analyticsId"]?.toLongOrNull()

        //判斷是否為特殊推播(格式為targetType=0及帶入parameter字串內有分類)
        //推播特殊type需將parameter的type帶入targetType
        val isType0 = targetType == TYPE_0
        val hasParameter = parameter.isNotEmpty()
        val isInternalLink = isType0 && hasParameter
        if (isInternalLink) {
            try {
                val jsonObject = JSONObject(parameter)
                targetType = jsonObject.optInt(EXTRA_PARAM_TYPE , 0).toString()
                jsonObject.remove(EXTRA_PARAM_TYPE)
                parameter = jsonObject.toString()
            } catch (e : Exception) {
                e.printStackTrace()
            }
        }

        return Payload(
            sn = sn,
            title = title,
            message = msg,
            targetType = targetType,
            parameter = parameter,
            analyticsId = analyticsId
        )
    }

    /**
     * Returns an unbuilt builder on the default channel so the caller can add a content intent
     * before build and notify. setAutoCancel dismisses the notification on tap, and BigTextStyle
     * shows the whole body when expanded.
     */
    fun getStyle0(title: String, body: String): NotificationCompat.Builder {
        return NotificationCompat.Builder(this,DEFAULT_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setColor(ContextCompat.getColor(this, R.color.yellow))
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setAutoCancel(true)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(body))
    }

    fun goToNotificationSettings(activity: Activity) {
        val intent = Intent()
        // This string is the value of Settings.ACTION_APP_NOTIFICATION_SETTINGS. API 26 and above
        // identify the app by EXTRA_APP_PACKAGE, while older versions are given the app_package
        // and app_uid extras instead.
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        }

        activity.startActivity(intent)
    }

    /**
     * Opens one channel's settings page; callers must check the API level because
     * ACTION_CHANNEL_NOTIFICATION_SETTINGS exists only from API 26.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun goToNotificationSettings(activity: Activity, channel: String) {
        val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, channel)
        activity.startActivity(intent)
    }
}

/**
 * Codes used by convertPayloadToTargetType and the type-0 rewrite. They are private to this file
 * and matched as exact strings against payload.targetType.
 */
private const val EXTRA_PARAM_TYPE: String = "type"
private const val TYPE_0: String = "0"
private const val TYPE_1: String = "1"
private const val TYPE_2: String = "2"
private const val TYPE_3: String = "3"
private const val TYPE_4: String = "4"
private const val TYPE_5: String = "5"
private const val TYPE_6: String = "6"
private const val TYPE_7: String = "7"
private const val TYPE_8: String = "8"
private const val TYPE_9: String = "9"
private const val TYPE_10: String = "10"
private const val TYPE_11: String = "11"
private const val TYPE_12: String = "12"
private const val TYPE_13: String = "13"
