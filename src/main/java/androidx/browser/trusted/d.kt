/*
 * Packs many small deferred tasks into one Runnable: the integer a picks the task, and the two
 * untyped slots b_2 and c carry its inputs, which run() casts back to concrete types. Codes 0 to
 * 13 pass both inputs to static helpers of library classes. Codes 14 to 19 drive UI steps:
 * removing a shine view, scrolling a list, sizing a tab indicator, showing a fragment and ticking
 * verification countdowns. The higher codes and the fallback branch handle analytics work: token
 * refresh, install pings, rebuilding access tokens, queueing and persisting events, reporting
 * which libraries are present, matching and hashing typed user data, and re-queueing failed
 * uploads.
 */
package androidx.browser.trusted

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.recyclerview.widget.RecyclerView
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$callback$1`
import androidx.room.TransactionExecutor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.background.greedy.TimeLimiter
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker
import attribution.AttributionLookup
import callbacks.CallbackChecks
import com.android.billingclient.api.n0_2
import com.privovio.godofwealth.view.forum.animation.ShineButton
import com.privovio.godofwealth.view.forum.personalforum.PersonalArticlesFragment
import com.privovio.loginlibrary.R
import com.privovio.loginlibrary.module.style.ForgotPasswordStyleSetting
import com.privovio.loginlibrary.view.base.LoginLibraryMainActivity
import com.privovio.loginlibrary.view.forgotpassword.ForgotPasswordFragment
import com.privovio.loginlibrary.view.password.RegistryPasswordFragment
import com.privovio.loginlibrary.view.verifycode.VerifyCodeFragment
import com.facebook.AccessToken
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.cloudbridge.k_2
import com.google.android.material.tabs.TabLayout
import companions.SharedCompanion
import effects.ShineEffects
import errors.ErrorPresentation
import errors.OperationError
import events.AppEventStore
import events.AppTokenKey
import app.events.EventLogger
import events.EventLoggerImpl
import events.EventQueue
import events.EventStorage
import events.FlushCause
import events.LoggedEvent
import events.LoggerSupport
import events.SessionEvents
import events.StorageTask
import events.UserDataCache
import futures.FutureResult
import hashing.HashUtils
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.TimeUnit
import matching.KeywordMatcher
import org.json.JSONException
import org.json.JSONObject
import sdk.ApiResponse
import sdk.RequestBatch
import sdk.RequestCallback
import sdk.SdkException
import sdk.SdkSettings
import sdk.TokenManager
import sdk.TokenRefreshBatchCallback
import tracking.ActivityType
import tracking.EventPayloads
import tracking.SessionTracker
import userdata.UserDataObserver
import userdata.UserDataRule
import views.ViewTreeUtils

/**
 * The constructor does no checking. A wrong pairing of code and argument types only shows up as a
 * ClassCastException when run() executes on whatever thread or executor the Runnable was posted
 * to.
 */
class d(val a: Int, val b_2: Any?, val c: Any?) :
    Runnable {
    /**
     * Runs the single branch picked by a. Some branches return early, but no branch falls through
     * into another.
     */
    override fun run() {
        // The code in a is matched exactly. Any value without its own branch, including negative
        // ones, goes to the else branch and is treated as an event name plus a parameter Bundle.
        when (a) {
            0 -> {
                // Codes 0 to 13 share one pattern. Each casts both slots and hands them to a
                // static helper of the named class, so this class adds nothing beyond the
                // deferral.
                val serviceConnection = b_2 as TrustedWebActivityServiceConnectionPool
                val packageName = c as Uri
                TrustedWebActivityServiceConnectionPool.a(serviceConnection, packageName)
            }

            1 -> {
                var mViewTransition = b_2 as ViewTransition
                var mTempList = c as Array<View>
                ViewTransition.a(mViewTransition, mTempList)
            }

            2 -> {
                var typeface = c as Typeface
                var callback = b_2 as ResourcesCompat.FontCallback
                ResourcesCompat.FontCallback.b(callback, typeface)
            }

            3 -> {
                var policy = b_2 as FragmentStrictMode.Policy
                var violation = c as Violation
                FragmentStrictMode.b(policy, violation)
            }

            4 -> {
                val violatingFragmentClassName = b_2 as String
                val violation = c as Violation
                FragmentStrictMode.a(violatingFragmentClassName, violation)
            }

            5 -> {
                val queue = b_2 as DispatchQueue
                val runnable = c as Runnable
                DispatchQueue.a(queue, runnable)
            }

            6 -> {
                val profileInstallerInitializer = b_2 as ProfileInstallerInitializer
                val context = c as Context
                ProfileInstallerInitializer.a(profileInstallerInitializer, context)
            }

            7 -> {
                val callback = b_2 as MultiInstanceInvalidationClient
                val tables = c as Array<String>
                `MultiInstanceInvalidationClient$callback$1`.x(callback, tables)
            }

            8 -> {
                val transaction = b_2 as Runnable
                val executor = c as TransactionExecutor
                TransactionExecutor.a(transaction, executor)
            }

            9 -> {
                val wrapper = b_2 as WorkerWrapper
                val future = c as FutureResult<*>
                WorkerWrapper.a(wrapper, future)
            }

            10 -> {
                val timeLimiter = b_2 as TimeLimiter
                val startStopToken = c as StartStopToken
                TimeLimiter.a(timeLimiter, startStopToken)
            }

            11 -> {
                val listeners = b_2 as List<*>
                val constraintTracker = c as ConstraintTracker<*>
                ConstraintTracker.a(listeners, constraintTracker)
            }

            12 -> {
                val workForegroundRunnable = b_2 as WorkForegroundRunnable
                val future = c as SettableFuture<*>
                WorkForegroundRunnable.a(workForegroundRunnable, future)
            }

            13 -> {
                val worker = b_2 as ConstraintTrackingWorker
                val future = c as FutureResult<*>
                ConstraintTrackingWorker.b(worker, future)
            }

            14 -> {
                // The shine view is removed from its parent before onShineEnded runs, so the
                // effect callback sees the view already detached.
                val shineButton = b_2 as View?
                val newShineButton = c as ShineButton
                val parentAddView = shineButton?.parent
                (parentAddView as ViewGroup).removeView(shineButton)
                ShineEffects.onShineEnded(newShineButton)
            }

            15 -> {
                var fragment = b_2 as PersonalArticlesFragment
                var articleInfoList = c as List<*>
                // Scrolls only when the view model's shouldScrollToTop flag is set and the new
                // list has items, so an empty result leaves the scroll position alone.
                val isNeedScroll = fragment.getViewModel().shouldScrollToTop

                if (isNeedScroll) {
                    if (articleInfoList.isNotEmpty()) {
                        (fragment.binding!!.articleRecyclerView as RecyclerView).scrollToPosition(0)
                    }
                }

            }

            16 -> {
                var fragment = b_2 as ForgotPasswordFragment
                var fragment_setting = c as ForgotPasswordStyleSetting

                (fragment.binding?.tabLayout as TabLayout?)?.apply {
                    // The indicator height is the layout height minus four tab margins, in pixels,
                    // truncated to Int. For example, a 48px height and a 6px margin give 48 - 24 =
                    // 24.
                    setSelectedTabIndicatorHeight(
                        (fragment.resources.getDimension(R.dimen.loginlibrary_forgotPassword_tablayout_height) -
                                fragment.resources.getDimension(fragment_setting.tabLayoutMargin) * 4).toInt()
                    )
                }

            }

            17 -> {
                var fragment = b_2 as RegistryPasswordFragment
                var signUpSuccessFragment = c as Fragment
                // Does nothing if the fragment has no main activity. Otherwise it shows the
                // success fragment under the tag "SignUpSuccessFragment".
                fragment.getMainActivity()?.apply {
                    LoginLibraryMainActivity.showFragment(
                        this,
                        signUpSuccessFragment,
                        "SignUpSuccessFragment"
                    )
                }
            }

            18 -> {
                var timeControl = b_2 as n0_2
                var fragment = c as VerifyCodeFragment
                // One countdown tick, taken only while timeControl.b is true. Both counters drop
                // by one on each tick.
                if (timeControl.b){
                    fragment.remainingSeconds--
                    fragment.resendWaitSeconds--
                    if (fragment.remainingSeconds <= 0) {
                        (fragment.binding!!.confirmButton as Button).isEnabled = false
                        // The countdown stops here because startCountdown is not called again. The
                        // confirm button stays disabled and an overtime error is shown.
                        fragment.showError(ErrorPresentation.DEFAULT, OperationError.OPERATION_OVERTIME)
                    } else {
                        // While time remains, the display is refreshed and the next tick is
                        // scheduled. Each tick re-arms the one after it, so the chain ends once
                        // remainingSeconds reaches zero or timeControl.b turns false.
                        fragment.updateCountdown()
                        fragment.startCountdown()
                    }
                }

            }

            19 -> {
                var timeControl = b_2 as n0_2
                var fragment = c as com.privovio.loginlibrary.view.visitbind.verify.VerifyCodeFragment
                // Same tick logic as the branch above, applied to the verify-code fragment of the
                // visit-bind flow.
                if (timeControl.b){
                    fragment.remainingSeconds--
                    fragment.resendWaitSeconds--
                    if (fragment.remainingSeconds <= 0) {
                        (fragment.binding!!.confirmButton as Button).isEnabled = false
                        fragment.showError(ErrorPresentation.DEFAULT, OperationError.OPERATION_OVERTIME)
                    } else {
                        fragment.updateCountdown()
                        fragment.startCountdown()
                    }
                }
            }

            20 -> {
                val applicationListener = b_2 as TokenManager
                val appContext = c
                // CallbackChecks.check receives the second slot untouched before the current token
                // is refreshed.
                CallbackChecks.check(appContext)
                applicationListener.refreshCurrentToken()
            }

            21 -> {
                val activityContext = b_2 as Context
                val applicationId = c as String
                try {
                    val attributionIdentifiers = AttributionLookup.getAttributionIdentifiers(activityContext)
                    val sharedPreferences = activityContext.getSharedPreferences(
                        "com.facebook.sdk.attributionTracking",
                        Context.MODE_PRIVATE
                    )
                    // The last-ping time is stored per application id. For an id "123" the key is
                    // "ping123", and 0 means no ping has been recorded.
                    val pingKey = "ping$applicationId"
                    val lastPing = sharedPreferences.getLong(pingKey, 0L)
                    val publishParams: JSONObject
                    try {
                        publishParams = EventPayloads.buildGraphApiPayload(
                            ActivityType.MOBILE_INSTALL_EVENT,
                            attributionIdentifiers,
                            LoggerSupport.getAnonymousAppDeviceId(activityContext),
                            SdkSettings.getLimitEventAndDataUsage(activityContext),
                            activityContext
                        )
                    } catch (e: JSONException) {
                        // Wrapping the JSON failure in SdkException still lands in the outer catch
                        // below, so a payload error ends the branch silently.
                        throw SdkException("An error occurred while publishing install.", e)
                    }
                    // The request is posted to the "<applicationId>/activities" path built from
                    // the same id.
                    val publishUrl = String.format("%s/activities", applicationId)
                    val publishRequest = SharedCompanion.newPostRequest(null, publishUrl, publishParams, null)
                    // The && short-circuits. When a ping time is already stored, executeAndWait is
                    // never called and nothing is sent. The timestamp is saved only after a first
                    // request that returns no error, so a failed first attempt can be retried
                    // later.
                    if (lastPing == 0L && publishRequest.executeAndWait().error == null) {
                        val editor = sharedPreferences.edit()
                        editor.putLong(pingKey, System.currentTimeMillis())
                        editor.apply()
                    }
                } catch (e: Exception) {
                    // Failures while publishing the install are ignored.
                }
            }

            22 -> {
                var appEvents = b_2 as ArrayList<Pair<*, *>>
                var closedGraphRequestWrapper = c as RequestBatch
                // Every queued callback is first given its paired response, and only then are the
                // token-refresh callbacks of the batch processed.
                for (p in appEvents) {
                    (p.first as RequestCallback).onCompleted(p.second as ApiResponse)
                }
                for (callback in closedGraphRequestWrapper.callbacks) {
                    val request = callback as TokenRefreshBatchCallback

                    val oldAccessToken = request.accessToken
                    val refreshResult = request.refreshResult
                    val permissionsCallSucceeded = request.permissionsCallSucceeded
                    val permissions = request.permissions
                    val declinedPermissions = request.declinedPermissions
                    val expiredPermissions = request.expiredPermissions
                    // The in-progress flag is read up front so the finally block can clear it on
                    // every path through the loop body, including the continue statements.
                    val refreshInProgress = request.tokenManager.tokenRefreshInProgress
                    val tokenString: String? = refreshResult.accessToken
                    val expiresAt = refreshResult.expiresAt
                    val dataAccessExpirationTime = refreshResult.dataAccessExpirationTime as Long?
                    val graphDomain = refreshResult.graphDomain as String?

                    try {
                        val instance = TokenManager.companion
                        // Skips the rebuild when no token is current, or when the current token's
                        // x differs from the one the refresh started with. A refresh that finished
                        // after a token switch therefore cannot overwrite the newer token.
                        if (instance.getInstance().currentAccessToken == null) {
                            continue
                        }

                        val currentAccessToken = instance.getInstance().currentAccessToken
                        if (currentAccessToken?.x != oldAccessToken.x) {
                            continue
                        }

                        // Only rebuild the token when the refresh returned new data.
                        if (permissionsCallSucceeded.get() || tokenString != null || expiresAt != 0) {
                            // The expiry starts as the old token's a. An absolute expiresAt in
                            // seconds wins; otherwise a relative expiresIn is added to the current
                            // time. For example, expiresIn = 3600 sets the expiry one hour from
                            // now.
                            var expirationDate = oldAccessToken.a
                            if (refreshResult.expiresAt != 0) {
                                expirationDate = Date(refreshResult.expiresAt * 1000L)
                            } else if (refreshResult.expiresIn != 0) {
                                val now = Date().time
                                expirationDate = Date(refreshResult.expiresIn * 1000L + now)
                            }
                            // Each field falls back to the old token's value when the refresh gave
                            // nothing new. Permission sets are replaced only if the permissions
                            // call succeeded, and the refresh time is set to now.
                            val newToken = AccessToken(
                                tokenString ?: oldAccessToken.e,
                                oldAccessToken.w,
                                oldAccessToken.x,
                                if (!permissionsCallSucceeded.get()) oldAccessToken.b else permissions,
                                if (!permissionsCallSucceeded.get()) oldAccessToken.c else declinedPermissions,
                                if (!permissionsCallSucceeded.get()) oldAccessToken.d else expiredPermissions,
                                oldAccessToken.f,
                                expirationDate,
                                Date(),
                                if (dataAccessExpirationTime != null) Date(
                                    dataAccessExpirationTime * 1000L
                                ) else oldAccessToken.y,
                                graphDomain ?: oldAccessToken.z
                            )
                            instance.getInstance().updateCurrentAccessToken(newToken, true)
                        }
                    } finally {
                        // Runs even after continue, so the token manager's refresh-in-progress
                        // flag is always released for each batch callback.
                        refreshInProgress.set(false)
                    }
                }
            }

            24 -> {
                val token = b_2 as AppTokenKey
                val appEvent = c as LoggedEvent
                val appEventCollection = EventQueue.events
                // The add is guarded by the collection's own monitor, so concurrent producers do
                // not interleave on the per-app event list. If no list exists for the token, the
                // event is dropped.
                synchronized(appEventCollection) {
                    val eventsForApp = appEventCollection.getEventsForApp(token)
                    eventsForApp?.addEvent(appEvent)
                }
                // With explicit-only flushing the events wait for the app's own flush call.
                if (LoggerSupport.getFlushBehavior() == AppEventsLogger.FlushBehavior.EXPLICIT_ONLY) return
                // Flush policy: more than 100 queued events force a flush now. For example, the
                // 101st event triggers one. Otherwise a single delayed flush is scheduled 15
                // seconds out, unless one is already pending.
                if (EventQueue.events.getEventCount() > 100) {
                    EventQueue.flushAndWait(FlushCause.EVENT_THRESHOLD)
                } else if (EventQueue.scheduledFlush == null) {
                    EventQueue.scheduledFlush = EventQueue.executor.schedule(
                        EventQueue.flushRunnable, 15L, TimeUnit.SECONDS
                    )
                }
            }

            25 -> {
                // Code 25 persists session events through a(), below.
                a()
                return
            }

            26 -> {
                val context = b_2 as Context
                val logger = c as EventLoggerImpl
                var kitsBitmask = 0
                val params = Bundle()

                // This array and the key array are parallel by index, and both hold eleven
                // entries. Entry i is reported under key i and sets bit i of the mask.
                val facebookClasses = arrayOf(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                val facebookParamKey = arrayOf(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included"
                )
                for (i in facebookClasses.indices) {
                    val clazz = facebookClasses[i]
                    val key = facebookParamKey[i]
                    try {
                        // The class is only looked up, never instantiated. Its presence alone
                        // marks that library as included, and ClassNotFoundException leaves both
                        // the bundle entry and the bit unset.
                        Class.forName(clazz)
                        params.putInt(key, 1)
                        // For example, if only entries 0 and 2 are found, the mask is 1 | 4 = 5.
                        kitsBitmask = kitsBitmask or (1 shl i)
                    } catch (e: ClassNotFoundException) {
                    }
                }

                val sharedPreferences = context.getSharedPreferences(
                    "com.facebook.sdk.appEventPreferences",
                    Context.MODE_PRIVATE
                )
                val sharedBitmask = sharedPreferences.getInt("kitsBitmask", 0)
                // The event is logged only when the set of detected libraries differs from the
                // stored mask. An unchanged mask costs nothing beyond the class lookups, and a
                // changed one is stored before logging.
                if (sharedBitmask != kitsBitmask) {
                    sharedPreferences.edit().putInt("kitsBitmask", kitsBitmask).apply()
                    logger.logEventImplicitly("fb_sdk_initialize", params)
                }
                return
            }

            27 -> {
                val v = b_2 as View
                val matcher = c as UserDataObserver
                // Only EditText views are examined; any other view ends the branch at once.
                if (v !is EditText) {
                    return
                }
                val text = v.getText().toString()
                val cleanedText = text.trim().lowercase(Locale.getDefault())
                // Blank text, text longer than 100 characters and text already recorded in
                // processedTexts are skipped. The recording below means each distinct cleaned
                // value is matched at most once per observer.
                if (cleanedText.isEmpty() || matcher.processedTexts.contains(
                        cleanedText
                    ) || cleanedText.length > 100
                ) {
                    return
                }
                matcher.processedTexts.add(cleanedText)
                val map = HashMap<String, String>()
                val textValues = ArrayList<String>()
                textValues.add(ViewTreeUtils.getTextOfView(v))
                var tag = v.tag
                if (tag != null) {
                    textValues.add(tag.toString())
                }
                val contentDescription = v.contentDescription
                if (contentDescription != null) {
                    textValues.add(contentDescription.toString())
                }
                try {
                    // Adds the entry part of the view's resource name. For example,
                    // "pkg:id/field_name" splits into two parts and adds "field_name". Names
                    // without exactly one slash are ignored, as are ids that fail to resolve.
                    if (v.id != -1) {
                        val resourceName = v.resources.getResourceName(v.id)
                        val nameParts = Regex("/").split(resourceName).toTypedArray()
                        if (nameParts.size == 2) {
                            textValues.add(nameParts[1])
                        }
                    }
                } catch (e2: Resources.NotFoundException) {
                }
                val textValuesList = textValues
                val refinedValues = ArrayList<String>()
                for (s in textValuesList) {
                    // The label list keeps only non-empty values of at most 100 characters,
                    // lowercased, for keyword matching.
                    if (s.isNotEmpty() && s.length <= 100) {
                        refinedValues.add(s.lowercase(Locale.getDefault()))
                    }
                }
                var childViews: ArrayList<String>? = null
                // Iterates over a HashSet copy of the rules, so the loop reads a snapshot rather
                // than the shared collection.
                for (rule in HashSet(UserDataRule.rules)) {
                    var value = cleanedText
                    if (rule.name == "r2") {
                        // For the rule named "r2", everything but digits and dots is stripped
                        // before the regex test. For example, "$12.50" becomes "12.50".
                        value = "[^\\d.]".toRegex().replace(value, "")
                    }
                    val ruleRegex =
                        rule.valueRegex
                    // An empty valueRegex accepts any value. Otherwise the whole value must match
                    // the regex, because Regex.matches needs a full match, not a substring.
                    if (ruleRegex.isEmpty() || ruleRegex.toRegex().matches(value)) {
                        val isMatched = KeywordMatcher.matchesAny(
                            refinedValues,
                            ArrayList(rule.keywords)
                        )
                        val key = rule.name
                        if (isMatched) {
                            SharedCompanion.putUserData(
                                map,
                                key,
                                value
                            )
                            // A keyword hit on the field's own labels settles this rule, so
                            // sibling texts are not consulted.
                            continue
                        }
                        // Sibling texts are collected at most once per call, on the first rule
                        // that needs them, and reused for later rules. The edited view itself is
                        // excluded.
                        if (childViews == null) {
                            childViews = ArrayList<String>()
                            val viewParent = v.parent
                            if (viewParent is ViewGroup) {
                                for (sibling in ViewTreeUtils.getChildren(
                                    viewParent
                                    )) {
                                    if (v !== sibling) {
                                        childViews.addAll(
                                            KeywordMatcher.collectTexts(sibling)
                                        )
                                    }
                                }
                            }
                        }
                        val isMatchedChild = KeywordMatcher.matchesAny(
                            childViews,
                            ArrayList(rule.keywords)
                        )
                        if (isMatchedChild) {
                            SharedCompanion.putUserData(map, key, value)
                        }
                    }
                }
                // The cache is initialized on first use, before its hashed map is read or written.
                if (!UserDataCache.initialized.get()) {
                    UserDataCache.instance.initialize()
                }
                for ((key, value) in map) {
                    val currentValue = value
                    val trimmedValue = currentValue.trim { it <= ' ' }
                    var processedValue = trimmedValue.trim { it <= ' ' }.lowercase(Locale.getDefault())
                    // Values are normalized per key before hashing. An "em" value must match the
                    // platform's email pattern or becomes empty. A "ph" value keeps digits only,
                    // for example "+1 (555) 010" becomes "1555010". A "ge" value keeps its first
                    // character, which must be f or m, so "female" becomes "f" and "x" becomes "".
                    if ("em" == key) {
                        if (!Patterns.EMAIL_ADDRESS.matcher(processedValue).matches()) {
                            Log.e(
                                "v",
                                "Setting email failure: this is not a valid email address",
                            )
                            processedValue = ""
                        }
                    } else if ("ph" == key) {
                        processedValue = "[^0-9]".toRegex().replace(processedValue, "")
                    } else if ("ge" == key) {
                        processedValue =
                            if (processedValue.isNotEmpty()) processedValue.substring(
                                0,
                                1
                            ) else ""
                        if ("f" != processedValue && "m" != processedValue) {
                            Log.e(
                                "v",
                                "Setting gender failure: the supported value for gender is f or m",
                            )
                            processedValue = ""
                        }
                    }
                    val hashData = HashUtils.hash(processedValue)
                    // Each key stores up to five hashes as a comma-joined list. A hash that is
                    // already present is skipped, so repeats do not reorder the list.
                    if (UserDataCache.hashedUserData.containsKey(key)) {
                        val existingValues = UserDataCache.hashedUserData[key]
                        val existingValuesArray = existingValues?.split(",")?.toTypedArray() ?: arrayOf()
                        val updatedValues = LinkedHashSet(existingValuesArray.toList())
                        if (updatedValues.contains(hashData)) {
                            continue
                        }
                        val buffer = StringBuilder()
                        if (existingValuesArray.isEmpty()) {
                            buffer.append(hashData)
                        } else {
                            // With five or more stored hashes, entries 1 to 4 are kept and the new
                            // one is appended. For example, h1,h2,h3,h4,h5 plus n gives
                            // h2,h3,h4,h5,n, and any stored entries past the fifth are dropped
                            // too.
                            if (existingValuesArray.size >= 5) {
                                // Keep at most five values by dropping the oldest one.
                                var i: Int = 1
                                while (i < 5) {
                                    buffer.append(existingValuesArray[i])
                                    buffer.append(",")
                                    i++
                                }
                                buffer.append(hashData)
                                updatedValues.remove(existingValuesArray[0])
                            } else {
                                // With fewer than five, the new hash is appended to the existing
                                // string after a comma.
                                buffer.append(existingValues)
                                buffer.append(",")
                                buffer.append(hashData)
                            }
                        }
                        UserDataCache.hashedUserData[key] = buffer.toString()
                    } else {
                        UserDataCache.hashedUserData[key] = hashData
                    }
                }
                // The whole hashed map is serialized and handed to the SDK executor, so the write
                // under the internalUserData key happens off this thread.
                val userDataJSONObject = HashUtils.toJsonString(
                    UserDataCache.hashedUserData
                )
                SdkSettings.getExecutor().execute(
                    StorageTask(
                        0,
                        "com.facebook.appevents.UserDataStore.internalUserData",
                        userDataJSONObject
                    )
                )
                return
            }

            28 -> {
                val errorCode = b_2 as Int?
                @Suppress("UNCHECKED_CAST")
                val processedEvents = c as List<Nothing>
                // Error codes in k_2.a end the branch with no change. For codes in k_2.b, the
                // processed events are put back at the front of k_2.b() and the counter k_2.e
                // grows by one.
                if (k_2.a.contains(errorCode)) {
                    return
                }
                if (k_2.b.contains(errorCode)) {
                    // Once k_2.e has reached 5, the next such error clears k_2.b() and resets the
                    // counter instead of re-adding. This bounds how many times failed events are
                    // requeued in a row.
                    if (k_2.e >= 5) {
                        k_2.b().clear()
                        k_2.e = 0
                    } else {
                        k_2.b().addAll(0, processedEvents)
                        k_2.e += 1
                    }
                }
            }

            else -> {
                val eventName = b_2 as String
                val parameters = c as Bundle
                // A new EventLogger is built on the application context for every such task. The
                // event is logged with no value-to-sum and the current session id.
                val context = SdkSettings.getApplicationContext()
                val loggerImpl = EventLogger(context)
                loggerImpl.impl.logEvent(eventName, null, parameters, false, SessionTracker.getCurrentSessionId())
                return
            }
        }
    }

    /**
     * Merges session events into the on-disk store for this token: it reads and clears the stored
     * events, adds the new ones, and writes everything back.
     */
    private fun a() {
        val eventsToPersist: SessionEvents
        val token = b_2 as AppTokenKey
        eventsToPersist = c as SessionEvents
        // Holding the AppEventStore class monitor keeps this read-clear-write cycle from
        // interleaving with other code that locks the same monitor. Without it, concurrent writers
        // could lose each other's events.
        synchronized(AppEventStore::class.java) {
            val persistedEvents = EventStorage.readAndClearStore()
            persistedEvents.addEvents(
                token,
                eventsToPersist.getEventsToPersist()
            )
            EventStorage.saveEventsToDisk(persistedEvents)
        }
    }

}
