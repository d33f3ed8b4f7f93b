/*
 * Turns the Firebase Dynamic Link that launched an activity into a TargetType page, or null when
 * there is no link or the type is unknown. resolve waits on the Firebase task off the main thread
 * and reads targetType, parameter and type from the link's query. A JSON type inside parameter can
 * override targetType 0, then one effective type is chosen and mapped through the companion's
 * string codes. The getTargetType extension builds a resolver from a DynamicLinkConfig's client
 * and Gson and delegates to resolve.
 */
package com.privovio.godofwealth.model.dynamiclink

import android.content.Intent
import android.net.Uri

import com.privovio.godofwealth.model.notification.TargetType
import com.google.android.gms.tasks.Tasks
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

import org.json.JSONObject

/**
 * 解析FirebaseDynamicLink跳轉
 */
class DynamicLinkTargetResolver(
    private val firebaseDynamicLinks: FirebaseDynamicLinks,
    private val gson: Gson
) {
    /**
     * Returns null when Firebase finds no pending link in the intent. Tasks.await blocks the
     * calling thread and rethrows a failed task as an exception, so the work runs on
     * Dispatchers.IO and callers must handle that exception.
     */
    suspend fun resolve(intent: Intent?): TargetType? = withContext(Dispatchers.IO) {
        val dynamicLink: Uri? = Tasks.await(firebaseDynamicLinks.getDynamicLink(intent))?.link
        dynamicLink?.let { uri ->
            var targetType = uri.getQueryParameter(EXTRA_PARAM_TARGET_TYPE) ?: ""
            var parameter = uri.getQueryParameter(EXTRA_PARAM_PARAMETER) ?: ""
            var type = uri.getQueryParameter(EXTRA_PARAM_TYPE) ?: ""

            // targetType 為 0 且帶有 parameter 時，改以 parameter 內的 type 為準
            val isType0 = targetType == TYPE_0
            val hasParameter = parameter.isNotEmpty()
            val isInternalLink = isType0 && hasParameter
            if (isInternalLink) {
                try {
                    // Example: targetType=0 and parameter={"type":"8","url":"u"} give targetType
                    // "8" and parameter {"url":"u"}. A missing type key keeps "0". If parameter is
                    // not valid JSON, the constructor throws, both values stay as read, and the
                    // link opens MainPage.
                    val jsonObject = JSONObject(parameter)
                    targetType = jsonObject.optString(EXTRA_PARAM_TYPE, TYPE_0)
                    // If removing the key or re-serializing fails, targetType keeps its new value
                    // while parameter keeps the original JSON.
                    try {
                        jsonObject.remove(EXTRA_PARAM_TYPE)
                        parameter = jsonObject.toString()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // 僅 type 12/13 且無 parameter 時保留 type，其餘以 targetType 為準
            if (!((type == TYPE_12 || type == TYPE_13) && parameter.isEmpty())) {
                // Example: ?type=12&postId=5 with no targetType keeps "12" and opens
                // SingleArticlePage("5"). ?targetType=3&type=12 also keeps "12" because parameter
                // is empty. A link with only type=5 ends with an empty type and resolves to null.
                type = targetType
            }
            Timber.d("Link target type:$type, parameter:$parameter")

            val resolved = when (type) {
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
                    // If gson.fromJson throws JsonSyntaxException or returns null, the link opens MainPage instead of
                    // resolving to null.
                    val webview = try {
                        gson.fromJson(parameter, TargetType.WebView::class.java)
                    } catch (ex: JsonSyntaxException) {
                        null
                    }
                    webview ?: TargetType.MainPage
                }
                TYPE_9 -> {
                    val browser = try {
                        gson.fromJson(parameter, TargetType.Browser::class.java)
                    } catch (ex: JsonSyntaxException) {
                        null
                    }
                    // Same MainPage fallback as type 8.
                    browser ?: TargetType.MainPage
                }
                TYPE_10 -> {
                    TargetType.FortunePage
                }
                TYPE_11 -> {
                    TargetType.LotteryPage
                }
                TYPE_12 -> {
                    // A missing postId gives SingleArticlePage with an empty id rather than null.
                    val postId = uri.getQueryParameter(EXTRA_PARAM_POST_ID) ?: ""
                    TargetType.SingleArticlePage(postId)
                }
                TYPE_13 -> {
                    TargetType.ForumPage(
                        isFromFriendWish = uri.getQueryParameter(EXTRA_PARAM_IS_FROM_FRIEND_WISH)?.toBoolean()
                    )
                }

                else -> null
            }

            resolved
        }
    }

    /**
     * Codes are compared as exact strings, so "08" or " 8" fall into the else branch and resolve
     * to null.
     */
    companion object {
        private const val EXTRA_PARAM_TARGET_TYPE: String = "targetType"
        private const val EXTRA_PARAM_PARAMETER: String = "parameter"
        private const val EXTRA_PARAM_POST_ID: String = "postId"
        private const val EXTRA_PARAM_TYPE: String = "type"
        private const val EXTRA_PARAM_IS_FROM_FRIEND_WISH: String = "isFromFriendWish"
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
    }
}

/**
 * DynamicLinkConfig holds the same client and Gson; the target is resolved as above.
 */
suspend fun DynamicLinkConfig.getTargetType(intent: Intent?): TargetType? =
    DynamicLinkTargetResolver(firebaseDynamicLinks, gson).resolve(intent)
