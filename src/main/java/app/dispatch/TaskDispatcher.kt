/*
 * Runs one of many small, unrelated jobs, chosen by the integer kind passed at construction, with
 * target and argument cast to whatever that kind expects. A wrong pairing of kind and objects
 * fails with a ClassCastException at the first cast in run. Some kinds chain together: kind 7
 * fetches settings and then posts a new dispatcher of kind 8 to the UI thread. Kinds 0 and 1 share
 * the indexer's previousDigest, which decides whether a view tree is uploaded again. Any kind
 * without its own branch, such as 13, 18 or 19, falls into the session-update branch.
 */
package app.dispatch

import abt.AbtException
import abt.ExperimentInfo
import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Process
import android.os.StrictMode
import android.util.Log
import billing.BillingClientWrapper
import bus.EventDispatcher
import campaign.ExperimentPayload
import com.facebook.login.widget.LoginButton
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace
import components.LazyValueSet
import components.OptionalProvider
import core.AppSettings
import core.AppSettingsFetcher
import core.Feature
import core.FeatureCheckListener
import core.FeatureSettings
import core.WorkNode
import core.WorkQueue
import crypto.Hashing
import eventdata.QueuedEvent
import app.events.AppEvent
import events.EventsLogger
import futures.FutureHolder
import graph.LoggingBehavior
import graph.SdkEnvironment
import ids.IdSource
import inappmessaging.ExperimentActivator
import inject.ValueProvider
import logging.Logs
import messaging.IntentHandler
import metrics.Metric
import metrics.MetricBuilder
import metrics.ProcessState
import perfconfig.PreferenceCache
import remote.RemoteEventSender
import remote.RemoteEventType
import requests.RequestFactory
import sessions.SessionMonitor
import sessions.SessionUpdate
import threads.ResultFuture
import threads.ThreadSettings
import ui.TransitionRunner
import util.Lists
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.concurrent.Callable
import org.json.JSONException

/**
 * Runnable that performs one of several small tasks, selected by [kind],
 * on the given [target] and [argument].
 */
class TaskDispatcher(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    /**
     * Builds a kind 1 task that hashes the given tree string and uploads it if it changed since
     * the last successful upload.
     */
    constructor(activity: ViewIndexer, fileName: String): this(1, activity, fileName)

    /**
     * Kind 12: if the set's values list is still null, the provider is queued in pending without
     * being evaluated; otherwise get() is called at once and its value is added, all under the
     * set's lock so the null check and the add cannot interleave with other callers.
     */
    private fun deliverResult() {
        val mResults = target as LazyValueSet
        val result = argument as ValueProvider
        synchronized(mResults) {
            if (mResults.values == null) {
                mResults.pending.add(result)
            } else {
                mResults.values.add(result.get())
            }
        }
    }

    override fun run() {
        when (kind) {
            // Replaces any running indexing timer with a new one that runs the task immediately
            // and then every 1000 ms.
            0 -> {
                val indexer = target as ViewIndexer
                val indexingTask = argument as TimerTask
                try {
                    val t = indexer.indexingTimer
                    t?.cancel()
                    // Clearing the digest makes the next tree from kind 1 upload even if it
                    // matches the last one sent.
                    indexer.previousDigest = null
                    val newTimer = java.util.Timer()
                    newTimer.scheduleAtFixedRate(indexingTask, 0, 1000)
                    indexer.indexingTimer = newTimer
                } catch (ex: java.lang.Exception) {
                    // Scheduling failures are only logged, so the indexer may be left with its old
                    // timer cancelled and no new one.
                    android.util.Log.e(ViewIndexer.TAG, "Error scheduling indexing job", ex)
                }
            }
            1 -> {
                val treeNode = argument as String
                val activity = target as ViewIndexer
                // An MD5 of the UTF-8 bytes of the tree is the change marker compared against
                // previousDigest.
                val checksum = Hashing.hash("MD5", treeNode.toByteArray(Charsets.UTF_8))
                val accessToken = RequestFactory.currentAccessToken()
                // Uploads when the hash could not be computed or differs from the last successful
                // upload; an identical tree with a matching hash is skipped.
                if (checksum == null || checksum != activity.previousDigest) {
                    val appGraphPath = String.format(Locale.US, "%s/app_indexing", SdkEnvironment.getApplicationId())
                    val postRequest = RequestFactory.newPostRequest(accessToken, appGraphPath, null, null)
                    var requestParameters = postRequest.parameters
                    if (requestParameters == null) {
                        requestParameters = Bundle()
                    }
                    requestParameters.putString("tree", treeNode)
                    val context = SdkEnvironment.getApplicationContext()
                    // If the package cannot be found, the version falls back to a constant instead
                    // of failing the upload.
                    val versionName: String = try {
                        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                        packageInfo.versionName
                    } catch (ex: PackageManager.NameNotFoundException) {
                        ""
                    }
                    requestParameters.putString("app_version", versionName)
                    requestParameters.putString("platform", "android")
                    requestParameters.putString("request_type", "app_indexing")
                    if ("app_indexing" == "app_indexing") {
                        // The session id is created once and then reused for every later upload,
                        // because it is held in CodelessState rather than on this task.
                        if (CodelessState.deviceSessionId == null) {
                            CodelessState.deviceSessionId = UUID.randomUUID().toString()
                        }
                        requestParameters.putString("device_session_id", CodelessState.deviceSessionId as String)
                    }
                    postRequest.parameters = requestParameters
                    postRequest.setCallback(com.facebook.appevents.cloudbridge.c_2(1))
                    val TAG = ViewIndexer.TAG
                    val response = postRequest.executeAndWait()
                    try {
                        val jsonObject = response.jsonObject
                        if (jsonObject != null) {
                            if ("true" == jsonObject.optString("success")) {
                                retrofit2.a_2.M(LoggingBehavior.APP_EVENTS, TAG, "Successfully send UI component tree to server")
                                // previousDigest is updated only when the server reports success,
                                // so a failed upload is retried the next time the same tree
                                // arrives.
                                activity.previousDigest = checksum
                            }
                            // The indexing flag is applied whenever the response contains it,
                            // whether or not success was "true".
                            if (jsonObject.has("is_app_indexing_enabled")) {
                                CodelessState.appIndexingEnabled.set(jsonObject.getBoolean("is_app_indexing_enabled"))
                            }
                        }else {
                            // This error branch runs only when the response has no JSON object at
                            // all.
                            val error = response.error
                            Log.e(TAG, "Error sending UI component tree to Facebook: $error")
                        }
                    } catch (ex: JSONException) {
                        Log.e(TAG, "Error decoding server response.", ex)
                    }
                }
            }
            2 -> {
                val yandexListener = target as BillingClientWrapper
                val historyRunnable = argument as Runnable
                // The SKUs are copied into a new list, so later changes to purchaseSkus do not
                // alter this query.
                val purchases = ArrayList(yandexListener.purchaseSkus)

                yandexListener.queryPurchaseDetails(purchases, historyRunnable)
            }
            3 -> {
                val id = target as String
                val purchaseEvent = argument as AppEvent

                // A single purchase event is wrapped in a one-element list and sent under the
                // custom app events type, keyed by the id in target.
                val event = Lists.listOf(purchaseEvent)
                val eventType = RemoteEventType.CUSTOM_APP_EVENTS
                RemoteEventSender.send(eventType, id, event)
            }
            4 -> {
                val eventManager = target as EventsLogger
                // Registers eight listeners, each pairing a callback with the feature it waits on.
                // The eventManager cast only checks the target's type.
                FeatureSettings.addListener(FeatureCheckListener(androidx.constraintlayout.core.state.b(19), Feature.AAM))
                FeatureSettings.addListener(FeatureCheckListener(androidx.constraintlayout.core.state.b(20), Feature.RestrictiveDataFiltering))
                FeatureSettings.addListener(FeatureCheckListener(androidx.constraintlayout.core.state.b(21), Feature.PrivacyProtection))
                FeatureSettings.addListener(FeatureCheckListener(androidx.constraintlayout.core.state.b(22), Feature.EventDeactivation))
                FeatureSettings.addListener(FeatureCheckListener(androidx.constraintlayout.core.state.b(23), Feature.IapLogging))
                FeatureSettings.addListener(FeatureCheckListener(androidx.constraintlayout.core.state.b(24), Feature.ProtectedMode))
                FeatureSettings.addListener(FeatureCheckListener(androidx.constraintlayout.core.state.b(25), Feature.MACARuleMatching))
                FeatureSettings.addListener(FeatureCheckListener(androidx.constraintlayout.core.state.b(26), Feature.CloudBridge))
            }
            5 -> {
                val sub = target as WorkNode
                val queue = argument as WorkQueue
                try {
                    // finally makes sure the queue is told the node is finished even if its
                    // callback throws; the exception still propagates afterwards.
                    sub.callback.run()
                } finally {
                    queue.finish(sub)
                }
            }
            6 -> {
                val loginClient = target as com.facebook.login.u_2
                val data = argument as Bundle
                // Forwards the bundle with the login heartbeat event name.
                loginClient.b.a(data, "fb_mobile_login_heartbeat")
            }
            7 -> {
                val applicationId= target as String
                val loginButton= argument as LoginButton
                // The settings are fetched on the calling thread. The result is then handed to
                // kind 8, which runs on the button's activity UI thread.
                val openGraphMap = AppSettingsFetcher.fetch(applicationId, false)
                loginButton.activity.runOnUiThread(TaskDispatcher(8, loginButton, openGraphMap))
            }
            8 -> {
                val loginButton = target as LoginButton
                val openGraphMap = argument as AppSettings?
                if (openGraphMap != null && openGraphMap.showTooltip && loginButton.visibility == android.view.View.VISIBLE) {
                    loginButton.b(openGraphMap.tooltipText)
                }
            }
            9 -> {
                val jobInfoSchedulerService = target as JobInfoSchedulerService
                val jobParameters = argument as JobParameters
                // Passing false tells JobScheduler the job is done and should not be rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false)
            }
            10 -> {
                val receiver = target as TransitionRunner
                val runnable =argument as Runnable
                runnable.run()
                // Passing 0 for both animations after the runnable suppresses the activity
                // transition animation.
                receiver.activity.overridePendingTransition(0, 0)
            }
            11 -> {
                val holder = target as OptionalProvider
                val container = argument as ValueProvider
                // The check happens outside the lock, and a second call with a delegate already
                // set throws IllegalStateException.
                if (holder.delegate !== OptionalProvider.NONE) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The pending handler is taken and cleared, and the delegate is set, in one locked
                // step. The handler is then called outside the lock.
                val handler = synchronized(holder) {
                    val pendingHandler = holder.handler
                    holder.handler = null
                    holder.delegate = container
                    pendingHandler
                }
                handler.handle(container)
            }
            12 -> {
                deliverResult()
            }
            14 -> {
                val runnable = target as ThreadSettings
                val delegate = argument as Runnable
                // Priority and StrictMode policy are applied to the current thread before the
                // delegate runs. They stay in effect on that thread after this returns.
                Process.setThreadPriority(runnable.threadPriority)
                runnable.threadPolicy?.let {
                    StrictMode.setThreadPolicy(it)
                }
                delegate.run()
            }
            15 -> {
                val call = target as Callable<*>
                val worker = argument as FutureHolder

                try {
                    // The callable's return value completes the future. Any Exception it throws
                    // completes the future exceptionally instead, but Errors are not caught.
                    val x = call.call()
                    (worker.future as ResultFuture<Any?>).set(x)
                }catch (ex: Exception) {
                    (worker.future as ResultFuture<Any?>).setException(ex)
                }
            }
            16 -> {
                val nameEnum = argument as QueuedEvent
                val db = target as EventDispatcher
                // Only the payload of the queued event is passed to the dispatcher.
                db.dispatch(nameEnum.payload)
            }
            17 -> {
                val receiver = target as ExperimentActivator
                val experiment = argument as ExperimentPayload
                try {
                    Logs.debug("Updating active experiment: ${experiment.toString()}")

                    val abtIntegration = receiver.abtClient

                    // The experiment's fields are copied into an ExperimentInfo; the start time in
                    // milliseconds becomes a Date.
                    val payload = ExperimentInfo(
                        experiment.experimentId(),
                        experiment.variantId(),
                        experiment.triggerEvent(),
                        Date(experiment.startTimeMillis()),
                        experiment.triggerTimeoutMillis(),
                        experiment.timeToLiveMillis()
                    )
                    // Throws AbtException when the integration is unavailable, which skips
                    // registration and goes to the log in the catch.
                    abtIntegration.checkAvailable()
                    // The full map, trigger event included, is validated before anything is
                    // registered.
                    ExperimentInfo.validate(payload.toMap())
                    val abtExperimentList: ArrayList<ExperimentInfo> = ArrayList<ExperimentInfo>()
                    val dttExperimentPayload = payload.toMap()
                    // The trigger event is removed before the experiment is rebuilt, so the
                    // registered experiment carries no trigger event.
                    dttExperimentPayload.remove("triggerEvent")
                    abtExperimentList.add(ExperimentInfo.fromMap(dttExperimentPayload))
                    abtIntegration.addExperiments(abtExperimentList)
                } catch (ex: AbtException) {
                    android.util.Log.e(
                        "FIAM.Headless",
                        "Unable to set experiment as active with ABT, missing analytics?\n${ex.message}"
                    )
                }
            }
            20 -> {
                val x = argument as Intent
                (target as IntentHandler).handle(x)
            }
            // Completes the task source with the messaging call's result, or with the thrown
            // exception.
            21 -> {
                val current = target as FirebaseMessaging
                val source = argument as TaskCompletionSource<Any?>
                try {
                    val z = current.a()
                    source.setResult(z)
                }catch (ex: Exception) {
                    source.setException(ex)
                }
            }
            22 -> {
                // Same pattern as kind 21: the id source's result or exception completes the task
                // source.
                val current = target as IdSource
                val source = argument as TaskCompletionSource<Any?>
                try {
                    val result = current.obtain()
                    source.setResult(result)
                }catch (ex: Exception) {
                    source.setException(ex)
                }
            }
            23 -> {
                val receiver = target as PreferenceCache
                val context = argument as Context?
                if (receiver.preferences == null && context != null) {
                    receiver.preferences = context.getSharedPreferences(
                        "FirebasePerfSharedPrefs",
                        Context.MODE_PRIVATE
                    )
                }
            }
            24 -> {
                val trace = target as AppStartTrace
                val builder = argument as MetricBuilder
                // Builds the metric and records it with the FOREGROUND_BACKGROUND process state.
                val metric = builder.j() as Metric
                trace.b.c(metric, ProcessState.FOREGROUND_BACKGROUND)
            }
            else -> {
                // Default branch for every kind not matched above; it passes the update's key and
                // value to the monitor.
                val receiver = target as SessionMonitor
                val activityLifeTime = argument as SessionUpdate
                receiver.onUpdate(activityLifeTime.key, activityLifeTime.value)
            }
        }
    }
}
