/*
 * Runs one of many unrelated deferred tasks, chosen by the integer code in a. run() switches on
 * that code and casts c and b_2 to whatever types the chosen branch needs, so whoever builds an
 * instance must pair each code with matching objects or the cast fails with ClassCastException.
 * The branches cover measurement startup and consent defaults, trigger-URI bookkeeping,
 * billing-client replies, ad loading and click tagging, messenger service connection and request
 * timeouts, and screen, session and consent updates. Codes not matched fall to b(), which waits on
 * the Future in b_2 and reports to the callback in c. toString switches on the same code, and the
 * secondary constructors only reorder or fix these three fields.
 */
package android.support.v4.media

import android.content.ComponentName
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat

import com.android.billingclient.api.e0_2
import com.android.billingclient.api.j0_2
import com.android.billingclient.api.l0_2
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.internal.ads.zzarp
import com.google.android.gms.internal.ads.zzbty
import com.google.android.gms.internal.ads.zzcat
import com.google.android.gms.internal.ads.zzdoi
import com.google.android.gms.internal.ads.zzfzt
import com.google.android.gms.internal.measurement.zzdl
import com.google.android.gms.internal.measurement.zzox
import com.google.android.gms.internal.measurement.zzrl
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.gms.measurement.internal.zzaf
import com.google.android.gms.measurement.internal.zznk
import com.google.android.gms.measurement.internal.zzr

import he.b3
import he.b4_2
import he.c2_2
import he.d0_2
import he.d4_2
import he.f0_2
import he.f1_2
import he.g1_2
import he.i1_2
import he.l3_2
import he.m2_2
import he.o0_2
import he.o1
import he.o2_2
import he.p1_2
import he.q1_2
import he.q2
import he.r1_2
import he.r2_2
import he.r_2
import he.t3_2
import he.u0_2
import he.u1_2
import he.v2
import he.v_2
import he.w1_2

import java.util.ArrayList
import java.util.EnumMap
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

import jb.v0_2

import tc.b2
import tc.d2
import tc.x2_2

import uj.z_2

/**
 * Runnable whose work is selected by [a]; [c] and [b_2] hold the task's arguments.
 */
class i_2(
    @JvmField val a: Int,
    @JvmField val c: Any?,
    @JvmField val b_2: Any?,
) : Runnable {
    /**
     * Every branch reads its inputs through unchecked casts of c and b_2, and which field holds
     * which object changes from branch to branch: some take the main object from c, others from
     * b_2. Exceptions thrown by a branch leave run() directly, and code 15 plus the else branch
     * hand off to the private helpers below.
     */
    override fun run() {
        when (a) {
            // Code 27 appends the Runnable in c to the list M, creating the list on first use,
            // then calls Y(). W() and zzl().w() run before the list is touched. A null Runnable is
            // appended like any other value.
            27 ->
                (b_2 as t3_2).let { executor ->
                    executor.W()
                    val task = c as Runnable?
                    executor.zzl().w()
                    // The list is created only when absent, so Runnables queued by earlier code-27
                    // tasks stay in the same list until something else clears it.
                    if (executor.M == null) {
                        executor.M = ArrayList()
                    }
                    executor.M.add(task)
                    executor.Y()
                }
            // Code 28 builds the executor's components in a fixed order. Each new object gets B()
            // before it is assigned to its field. Only after all fields are set does the branch
            // compare O with P, set J, clean up stored trigger URIs, seed a timestamp and call
            // y().
            28 ->
                (c as t3_2).let { executor ->
                    executor.zzl().w()
                    executor.z =
                        u0_2(
                            executor,
                        )
                    val loginRepository =
                        he.i_2(
                            executor,
                        )
                    loginRepository.B()
                    executor.c = loginRepository
                    val audioPlayHelper =
                        executor.K()
                    val context = executor.a
                    kotlin.jvm.internal.k_2.p(context)
                    audioPlayHelper.e = context
                    val processorRepository =
                        b3(
                            executor,
                        )
                    processorRepository.B()
                    executor.x = processorRepository
                    val metricsRepository =
                        d4_2(
                            executor,
                        )
                    metricsRepository.B()
                    executor.f = metricsRepository
                    val purchaseServiceByUserEntryPoint =
                        m2_2(
                            executor,
                        )
                    purchaseServiceByUserEntryPoint.B()
                    executor.w = purchaseServiceByUserEntryPoint
                    val metricsHelper =
                        l3_2(
                            executor,
                        )
                    metricsHelper.B()
                    executor.e = metricsHelper
                    executor.d = o0_2(executor)
                    // When O and P differ, the branch only logs them with this message and carries
                    // on; it still sets J and does the remaining setup.
                    if (executor.O != executor.P) {
                        executor.zzj().v.b(
                            executor.O,
                            "Not all upload components initialized",
                            executor.P,
                        )
                    }
                    // J becomes true before the store is used below, so J0(), the cleanup and y()
                    // all run with J already set.
                    executor.J = true
                    executor.zzl().w()
                    val store = executor.c
                    t3_2.o(store)
                    store.J0()
                    val cleanupStore = executor.c
                    t3_2.o(cleanupStore)
                    cleanupStore.w()
                    cleanupStore.A()
                    // Stale trigger URIs are removed only when j0() passes, and the limit read
                    // from v_2.i0 must be non-zero. A limit of 0 skips the delete entirely.
                    if (cleanupStore.j0()) {
                        val maxTriggerAge = v_2.i0
                        if (maxTriggerAge.a(
                                null,
                            ) as Long != 0L
                        ) {
                            // The current time and the limit are passed as strings, and SQL casts
                            // the limit to an integer. Because the comparison uses abs, rows
                            // stamped in the future are removed as well as old ones. Example: now
                            // = 1,000,000 and limit = 500,000; a row at 0 gives 1,000,000 >
                            // 500,000 and is deleted, a row at 2,000,000 also gives 1,000,000 and
                            // is deleted, and a row at 800,000 gives 200,000 and is kept.
                            val rowsDeleted =
                                cleanupStore
                                    .D()
                                    .delete(
                                        "trigger_uris",
                                        "abs(timestamp_millis - ?) > cast(? as integer)",
                                        arrayOf(
                                            System.currentTimeMillis().toString(),
                                            maxTriggerAge
                                                .a(null)
                                                .toString(),
                                        ),
                                    )
                            // The count from delete is logged only when at least one row went.
                            if (rowsDeleted > 0) {
                                cleanupStore.zzj().L.d(
                                    "Deleted stale trigger uris. rowsDeleted",
                                    rowsDeleted,
                                )
                            }
                        }
                    }
                    // A stored value of 0 is read as "never set", so the current time is written
                    // only once. Later runs find a non-zero value and leave it alone.
                    if (executor.x.x.a() == 0L) {
                        val prefs = executor.x.x
                        val nowMillis =
                            System.currentTimeMillis()
                        prefs.b(nowMillis)
                    }
                    // y() is the last step, after every component field, J, the cleanup and the
                    // timestamp are in place.
                    executor.y()
                }
            // Code 10 parses the URL string in c and tries to add the click signal through
            // helper.c.zza, using helper.a and helper.b. If zza throws zzarp, the error is logged
            // and reported, and the unmodified Uri is kept. Either way, the resulting string goes
            // to helper.h.zzc, so the click is still recorded without the signal.
            10 ->
                (b_2 as com.google.android.gms.ads.nonagon.signalgeneration.a_2).let { helper ->
                    val rawUrl = c as String
                    var clicked = Uri.parse(rawUrl)
                    try {
                        clicked = helper.c.zza(clicked, helper.a, helper.b, null)
                    } catch (e: zzarp) {
                        zzcat.zzf("Failed to append the click signal to URL: ", e)
                        sc.k_2.B.g.zzu(e, "TaggingLibraryJsInterface.recordClick")
                    }
                    helper.h.zzc(clicked.toString(), null)
                }
            // Code 14 handles a service connection under the holder's lock. A null binder fails
            // the holder through a(0, ...), and so does a RemoteException while wrapping it with
            // o7.b.
            14 ->
                (b_2 as nd.h_2).let { holder ->
                    val service = c as IBinder?
                    synchronized(holder) {
                        if (service == null) {
                            holder.a(0, "Null service connection")
                        } else {
                            try {
                                holder.c =
                                    o7.b(service)
                            } catch (e: RemoteException) {
                                // The return leaves run() entirely, still inside the synchronized
                                // block, so the state is not set to 2 and no follow-up task is
                                // queued.
                                holder.a(0, e.message)
                                return
                            }
                            // The state is set to 2 and the follow-up nd.g task is handed to the
                            // executor in holder.f.c while the lock is still held, so the state
                            // changes before that task is queued.
                            holder.a = 2
                            (holder.f.c as ScheduledExecutorService).execute(
                                nd.g(holder, 0),
                            )
                        }
                    }
                }
            // Code 16 calls zzd() first. When uc.a_2.f() is true, this same Runnable is posted
            // again through zzl().F(this), and the task is left untouched until that later run.
            // Otherwise, c is cleared, and the task's c() is invoked only if c held a non-zero
            // value. Example: c = 1500 gives reschedule = true, c becomes 0, and c() runs; c = 0
            // does nothing.
            16 ->
                (b_2 as o1).let { zze ->
                    zze.zzd()
                    if (uc.a_2.f()) {
                        zze.zzl().F(this)
                    } else {
                        val task = c as he.m_2
                        val reschedule =
                            task.c != 0L
                        task.c = 0L
                        if (reschedule) {
                            task.c()
                        }
                    }
                }
            // Codes 6, 4, 2 and 1 all log the fixed result l0_2.i through bc.f.w using j0_2.b. The
            // first argument, 24, is the same in every branch; the second differs: 8 here, then 3,
            // 7 and 9.
            6 ->
                (b_2 as com.android.billingclient.api.e).let { bc ->
                    val result = l0_2.i
                    (bc.f as w6.j_2).w(
                        j0_2.b(
                            24,
                            8,
                            result,
                        ),
                    )
                    z_2.j(null, "\$deferred")
                    z_2.g(result)
                    e0_2(result, null)
                    throw NullPointerException()
                }
            4 ->
                (b_2 as com.android.billingclient.api.e).let { bc ->
                    val result = l0_2.i
                    (bc.f as w6.j_2).w(
                        j0_2.b(
                            24,
                            3,
                            result,
                        ),
                    )
                    z_2.j(null, "\$deferred")
                    z_2.g(result)
                    throw NullPointerException()
                }
            // Code 2 logs and then hands the listener the l0_2.i result together with a new, empty
            // ArrayList, so the caller always gets that result and no items.
            2 ->
                (b_2 as com.android.billingclient.api.e).let { bc ->
                    val listener = c as com.android.billingclient.api.f_2
                    val result = l0_2.i
                    (bc.f as w6.j_2).w(
                        j0_2.b(
                            24,
                            7,
                            result,
                        ),
                    )
                    listener.a(
                        result,
                        ArrayList(),
                    )
                }
            // Code 1 casts the listener to f_2 and passes the same l0_2.i result with whatever
            // list zzai.zzk() returns.
            1 ->
                (b_2 as com.android.billingclient.api.e).let { bc ->
                    val listener = c as com.android.billingclient.api.v_2
                    val result = l0_2.i
                    (bc.f as w6.j_2).w(
                        j0_2.b(
                            24,
                            9,
                            result,
                        ),
                    )
                    (listener as com.android.billingclient.api.f_2).b(
                        result,
                        zzai.zzk(),
                    )
                }
            // Code 3 forwards the result in c to the listener held in bc.d.b, with null as the
            // second argument. When no listener is set, only a warning is logged and the result is
            // dropped.
            3 ->
                (b_2 as com.android.billingclient.api.e).let { bc ->
                    val result = c as com.android.billingclient.api.n_2
                    if (bc.d.b != null) {
                        bc.d.b.b(result, null)
                    } else {
                        zzb.zzk(
                            "BillingClient",
                            "No valid listener is set in BroadcastManager",
                        )
                    }
                }
            // Code 13 passes the request's field a to the ad view's loader. An
            // IllegalStateException is reported through zzbty under the "BaseAdView.loadAd" tag
            // and is not rethrown, so the caller sees no failure.
            13 ->
                (b_2 as BaseAdView).let { adView ->
                    val holder = c as lc.g
                    try {
                        adView.a.c(holder.a)
                    } catch (e: IllegalStateException) {
                        zzbty.zza(adView.getContext()).zzf(
                            e,
                            "BaseAdView.loadAd",
                        )
                    }
                }
            // Code 12 builds the request with x2_2.a from loader.a and the request in c, which may
            // be null, and passes it to loader.b.zzg. A RemoteException is only logged.
            12 ->
                (b_2 as lc.f_2).let { loader ->
                    val request = c as b2?
                    try {
                        loader.b
                            .zzg(
                                x2_2.a(
                                    loader.a,
                                    request,
                                ),
                            )
                    } catch (e: RemoteException) {
                        zzcat.zzh("Failed to load ad.", e)
                    }
                }
            // Code 11 uses only element 0 of the array in c, so the array must have at least one
            // slot, or the index throws. A null first element means nothing is sent; later
            // elements are ignored.
            11 ->
                (b_2 as com.google.android.gms.ads.nonagon.signalgeneration.b).let { helper ->
                    val signals = c as Array<zzdoi?>
                    val first = signals[0]
                    if (first != null) {
                        helper.d.zzb(
                            zzfzt.zzh(first),
                        )
                    }
                }
            // Code 5 acts as a timeout watchdog. If the future is still running, it is cancelled
            // with interruption allowed, a warning is logged, and the optional callback in c runs.
            // If the future already finished or was cancelled, nothing happens, and the callback
            // is not run.
            5 ->
                (b_2 as Future<*>).let { future ->
                    if (!future.isDone && !future.isCancelled) {
                        val callback = c as Runnable?
                        future.cancel(true)
                        zzb.zzk(
                            "BillingClient",
                            "Async task is taking too long, cancel it!",
                        )
                        callback?.run()
                    }
                }
            // Sets up the measurement components and applies the default consent settings.
            17 ->
                (c as g1_2).let { preconditions ->
                    val helper = b_2 as u1_2
                    // The static helpers g1_2.d, g1_2.c and g1_2.b are applied to each component
                    // right before it is used, throughout this branch. Here y passes g1_2.d and
                    // w() before any new component is created.
                    val l = preconditions.y
                    g1_2.d(l)
                    l.w()
                    // r_2 is set up with y() and d0_2, f0_2 and r2_2 with E(), each before being
                    // stored in S, T, Q and R. fortuneUseCase also receives helper.f, and its G()
                    // result below provides app.
                    val fetchWishCoroutine = r_2(preconditions)
                    fetchWishCoroutine.y()
                    preconditions.S = fetchWishCoroutine
                    val fortuneUseCase = d0_2(
                        preconditions,
                        helper.f,
                    )
                    fortuneUseCase.E()
                    preconditions.T = fortuneUseCase
                    val purchaseUseCase = f0_2(preconditions)
                    purchaseUseCase.E()
                    preconditions.Q = purchaseUseCase
                    val lotteryUseCase = r2_2(preconditions)
                    lotteryUseCase.E()
                    preconditions.R = lotteryUseCase
                    // I, w and T each go through the same one-shot guard: throw if c is already
                    // true, run the setup (o0(), E() or J()), add one to the owner's d0 counter,
                    // then set c. Running this branch twice on the same preconditions therefore
                    // fails at this first guard with "Can't initialize twice".
                    val b4 = preconditions.I
                    if (b4.c) {
                        throw IllegalStateException(
                            "Can't initialize twice",
                        )
                    }
                    b4.o0()
                    val ownerPreconditions = b4.b_2 as g1_2
                    // The d0 counter on the owning g1_2 is compared with b0 below, so each
                    // one-shot setup here contributes one to that comparison.
                    ownerPreconditions.d0.incrementAndGet()
                    b4.c = true
                    val w = preconditions.w
                    if (w.c) {
                        throw IllegalStateException(
                            "Can't initialize twice",
                        )
                    }
                    w.E()
                    val wOwnerPreconditions = w.b_2 as g1_2
                    wOwnerPreconditions.d0.incrementAndGet()
                    w.c = true
                    val tUseCase = preconditions.T
                    if (tUseCase.c) {
                        throw IllegalStateException(
                            "Can't initialize twice",
                        )
                    }
                    tUseCase.J()
                    val tOwnerPreconditions = tUseCase.b_2 as g1_2
                    tOwnerPreconditions.d0.incrementAndGet()
                    tUseCase.c = true
                    val l2 = preconditions.x
                    g1_2.d(l2)
                    // The version code logged next is a constant in this branch; nothing else
                    // reads it.
                    val versionCode = 102001L
                    l2.J
                        .d(
                            "App measurement initialized, version",
                            versionCode,
                        )
                    g1_2.d(l2)
                    val message =
                        "To enable debug logging run: adb shell setprop log.tag.FA VERBOSE"
                    l2.J.c(message)
                    val app = fortuneUseCase.G()
                    // The hints about faster debug logging appear only when preconditions.b_2 is
                    // empty. b4.x0(app, v.d) chooses between the "enabled" message and the message
                    // that tells how to enable it for this app value.
                    if (TextUtils.isEmpty(preconditions.b_2)) {
                        if (b4.x0(
                                app,
                                preconditions.v.d,
                            )
                        ) {
                            g1_2.d(l2)
                            l2.J
                                .c(
                                    "Faster debug mode event logging enabled. To disable, run:\n" +
                                        "  adb shell setprop debug.firebase.analytics.app .none.",
                                )
                        } else {
                            g1_2.d(l2)
                            l2.J
                                .c(
                                    "To enable faster debug mode event logging run:\n" +
                                        "  adb shell setprop debug.firebase.analytics.app " + app,
                                )
                        }
                    }
                    g1_2.d(l2)
                    l2.K
                        .c(
                            "Debug-level message logging enabled",
                        )
                    // Example: b0 = 5 with d0 = 4 logs "Not all components initialized" with 5 and
                    // 4, and startup continues; U is still set just below.
                    val b0count = preconditions.b0
                    val d0count = preconditions.d0.get()
                    if (b0count != d0count) {
                        g1_2.d(l2)
                        l2.v.b(
                            preconditions.b0,
                            "Not all components initialized",
                            preconditions.d0.get(),
                        )
                    }
                    preconditions.U = true
                    val initParams = helper.g
                    val l3 = preconditions.y
                    g1_2.d(l3)
                    l3.w()
                    // The trigger receiver is registered only when zzrl.zza() is true, the
                    // referrer flag v_2.H0 is on, and b4Ref.N0() agrees. The receiver is a new zzr
                    // bound to b4Ref's owner and is registered for the TRIGGERS_AVAILABLE action
                    // through ContextCompat.
                    val triggersSupported = zzrl.zza()
                    val b4Ref = preconditions.I
                    val v = preconditions.v
                    if (triggersSupported &&
                        app.referrer.K(
                            null,
                            v_2.H0,
                        )
                    ) {
                        g1_2.c(b4Ref)
                        if (b4Ref.N0()) {
                            b4Ref.w()
                            val intentFilter = IntentFilter()
                            intentFilter.addAction(
                                "com.google.android.gms.measurement.TRIGGERS_AVAILABLE",
                            )
                            val ownerPreconditions2 =
                                b4Ref.b_2 as g1_2
                            val receiver =
                                zzr(ownerPreconditions2)
                            ContextCompat.registerReceiver(
                                b4Ref.zza(),
                                receiver,
                                intentFilter,
                                2,
                            )
                            b4Ref
                                .zzj()
                                .K
                                .c(
                                    "Registered app receiver",
                                )
                        }
                    }
                    val wRef = preconditions.w
                    g1_2.c(wRef)
                    // Default storage consent is resolved next. The stored value from wRef.K() is
                    // kept unless one source below produces an accepted replacement. zzox.zza()
                    // together with the v_2.X0 flag selects between the tri-state manifest reader
                    // G and the nullable Boolean reader I.
                    val defaultConsent = wRef.K()
                    val consentFlagsEnabled = zzox.zza()
                    val firstOpenTime = preconditions.e0
                    val controller = preconditions.M
                    val source = defaultConsent.b
                    var accepted: r1_2? = null
                    if (consentFlagsEnabled &&
                        app.referrer.K(
                            null,
                            v_2.X0,
                        )
                    ) {
                        val allowAdStorage =
                            app.referrer.G("google_analytics_default_allow_ad_storage", false)
                        val allowAnalyticsStorage =
                            app.referrer.G("google_analytics_default_allow_analytics_storage", false)
                        // Manifest values are used, at source -10, when at least one of the two
                        // keys is set and wRef.C(-10) allows it. Example: only the ad-storage key
                        // present gives AD_STORAGE set and ANALYTICS_STORAGE left UNINITIALIZED,
                        // which still passes because one of the two is set.
                        if ((
                                allowAdStorage != p1_2.UNINITIALIZED ||
                                    allowAnalyticsStorage != p1_2.UNINITIALIZED
                            ) &&
                            wRef.C(-10)
                        ) {
                            val map =
                                EnumMap<q1_2, p1_2>(
                                    q1_2::class.java,
                                )
                            map[
                                q1_2.AD_STORAGE,
                            ] = allowAdStorage
                            map[
                                q1_2.ANALYTICS_STORAGE,
                            ] = allowAnalyticsStorage
                            accepted =
                                r1_2(
                                    map,
                                    -10,
                                )
                        } else if (!TextUtils.isEmpty(preconditions.j().H()) &&
                            (
                                source == 0 ||
                                    source == 30 ||
                                    source == 10 ||
                                    source == 30 ||
                                    source == 30 ||
                                    source == 40
                            )
                        ) {
                            // This path applies an empty consent at -10 straight away and leaves
                            // accepted null, so the stored default still goes to J() below.
                            g1_2.b(controller)
                            controller.K(
                                r1_2(
                                    null,
                                    null,
                                    -10,
                                ),
                                firstOpenTime,
                                false,
                            )
                        } else if (TextUtils.isEmpty(preconditions.j().H()) &&
                            initParams != null &&
                            initParams.zzg != null &&
                            wRef.C(30)
                        ) {
                            // With no id from j().H(), consent is parsed from initParams.zzg at
                            // source 30, and it is kept only if t() reports it usable.
                            val partial =
                                r1_2.e(
                                    30,
                                    initParams.zzg,
                                )
                            if (partial.t()) {
                                accepted = partial
                            }
                        }
                    } else {
                        val allowAdStorage =
                            app.referrer.I("google_analytics_default_allow_ad_storage")
                        val allowAnalyticsStorage =
                            app.referrer.I("google_analytics_default_allow_analytics_storage")
                        if ((allowAdStorage != null || allowAnalyticsStorage != null) &&
                            wRef.C(-10)
                        ) {
                            // On the legacy path, the two nullable Booleans go straight into r1_2
                            // at -10, and a missing key stays null.
                            accepted =
                                r1_2(
                                    allowAdStorage,
                                    allowAnalyticsStorage,
                                    -10,
                                )
                        } else if (!TextUtils.isEmpty(preconditions.j().H()) &&
                            (
                                source == 0 ||
                                    source == 30 ||
                                    source == 10 ||
                                    source == 30 ||
                                    source == 30 ||
                                    source == 40
                            )
                        ) {
                            g1_2.b(controller)
                            controller.K(
                                r1_2(
                                    null,
                                    null,
                                    -10,
                                ),
                                firstOpenTime,
                                false,
                            )
                        } else if (TextUtils.isEmpty(preconditions.j().H()) &&
                            initParams != null &&
                            initParams.zzg != null &&
                            wRef.C(30)
                        ) {
                            val partial =
                                r1_2.e(
                                    30,
                                    initParams.zzg,
                                )
                            if (partial.t()) {
                                accepted = partial
                            }
                        }
                    }
                    // effective falls back to the stored default when no source was accepted, so
                    // J() is always called with some consent value.
                    var effective = defaultConsent
                    if (accepted != null) {
                        g1_2.b(controller)
                        // The accepted consent is also applied through K() with the first-open
                        // time and the v_2.a1 flag, before J() receives it.
                        controller.K(
                            accepted,
                            firstOpenTime,
                            app.referrer.K(
                                null,
                                v_2.a1,
                            ),
                        )
                        effective = accepted
                    }
                    g1_2.b(controller)
                    controller.J(effective)
                    // The ad-user-data and personalization defaults are checked against the stored
                    // precedence. A manifest value that r1_2.i accepts is applied, and then
                    // return@consentDefaults skips the remaining fallbacks.
                    val precedence = wRef.J().a
                    val personalizationFlagsEnabled = zzox.zza()
                    val l4 = preconditions.x
                    run consentDefaults@{
                        if (personalizationFlagsEnabled &&
                            app.referrer.K(
                                null,
                                v_2.X0,
                            )
                        ) {
                            // The personalization key is only logged here when set; this branch
                            // applies only the ad-user-data key.
                            val personalization =
                                app.referrer.G("google_analytics_default_allow_ad_personalization_signals", true)
                            if (personalization != p1_2.UNINITIALIZED) {
                                g1_2.d(l4)
                                app.backend.config.L
                                    .d(
                                        "Default ad personalization consent from Manifest",
                                        personalization,
                                    )
                            }
                            val allowAdUserData =
                                app.referrer.G("google_analytics_default_allow_ad_user_data", true)
                            // The precedence check uses r1_2.i(-10, precedence), the same check
                            // that at code 24 decides whether a proposed source may replace the
                            // current one.
                            if (allowAdUserData != p1_2.UNINITIALIZED &&
                                r1_2.i(
                                    -10,
                                    precedence,
                                )
                            ) {
                                g1_2.b(controller)
                                val map =
                                    EnumMap<q1_2, p1_2>(
                                        q1_2::class.java,
                                    )
                                map[
                                    q1_2.AD_USER_DATA,
                                ] = allowAdUserData
                                controller.I(
                                    he.o_2(
                                        map,
                                        -10,
                                        null,
                                        null,
                                    ),
                                    app.referrer.K(
                                        null,
                                        v_2.a1,
                                    ),
                                )
                                return@consentDefaults
                            }
                        } else {
                            val allowAdUserData =
                                app.referrer.I("google_analytics_default_allow_ad_user_data")
                            if (allowAdUserData != null &&
                                r1_2.i(
                                    -10,
                                    precedence,
                                )
                            ) {
                                g1_2.b(controller)
                                controller.I(
                                    he.o_2(
                                        allowAdUserData,
                                        -10,
                                        null,
                                        null,
                                    ),
                                    app.referrer.K(
                                        null,
                                        v_2.a1,
                                    ),
                                )
                                return@consentDefaults
                            }
                        }
                        // When j().H() is non-empty and the stored precedence is 0 or 30, an
                        // all-null o_2 is applied at -10.
                        val gmpAppPersonalization = preconditions.j().H()
                        if (!TextUtils.isEmpty(gmpAppPersonalization) &&
                            (precedence == 0 || precedence == 30)
                        ) {
                            g1_2.b(controller)
                            controller.I(
                                he.o_2(
                                    null as Boolean?,
                                    -10,
                                    null as Boolean?,
                                    null as String?,
                                ),
                                app.referrer.K(
                                    null,
                                    v_2.a1,
                                ),
                            )
                        } else {
                            // The two checks below are independent ifs, so both can act in one
                            // run. The first applies initParams consent at 30 when e() accepts it;
                            // the second writes the allow_personalized_ads user property only when
                            // wRef.L has no value.
                            if (TextUtils.isEmpty(
                                    preconditions.j().H(),
                                ) &&
                                initParams != null &&
                                initParams.zzg != null &&
                                r1_2.i(
                                    30,
                                    precedence,
                                )
                            ) {
                                val accepted3 =
                                    he.o_2.a(
                                        30,
                                        initParams.zzg,
                                    )
                                if (accepted3.e()) {
                                    g1_2.b(controller)
                                    controller.I(
                                        accepted3,
                                        app.referrer.K(
                                            null,
                                            v_2.a1,
                                        ),
                                    )
                                }
                            }
                            if (TextUtils.isEmpty(
                                    preconditions.j().H(),
                                ) &&
                                initParams != null &&
                                initParams.zzg != null &&
                                wRef.L.d() == null
                            ) {
                                val parsed =
                                    he.o_2.c(
                                        initParams.zzg,
                                    )
                                // parsed can be null when zzg carries no personalization value,
                                // and then no user property is written.
                                if (parsed != null) {
                                    g1_2.b(controller)
                                    controller.U(
                                        initParams.zze,
                                        "allow_personalized_ads",
                                        parsed.toString(),
                                        false,
                                    )
                                }
                            }
                        }
                    }
                    // A missing manifest key reads as null and counts as enabled, so the
                    // preference-change listener is registered unless the key is explicitly false.
                    val tcfEnabled =
                        app.referrer.I("google_analytics_tcf_data_enabled")
                    if (tcfEnabled == null || tcfEnabled) {
                        g1_2.d(l4)
                        app.backend.config.K
                            .c(
                                "TCF client enabled.",
                            )
                        g1_2.b(controller)
                        controller.w()
                        controller
                            .zzj()
                            .K
                            .c("Register tcfPrefChangeListener.")
                        // R and S are created only the first time, so repeated runs register the
                        // same listener object instead of a new one each time.
                        if (controller.R == null) {
                            val controllerOwner =
                                controller.b_2 as g1_2
                            controller.S =
                                c2_2(
                                    controller,
                                    controllerOwner,
                                    1,
                                )
                            controller.R =
                                he.b2(
                                    controller,
                                )
                        }
                        controller
                            .t()
                            .G()
                            .registerOnSharedPreferenceChangeListener(
                                controller.R,
                            )
                        g1_2.b(controller)
                        controller.Z()
                    }
                    // First-open time is stored only when the saved value is 0. A later run never
                    // overwrites it here; only the id-change path below resets it.
                    val processorId = wRef.w
                    if (processorId.a() == 0L) {
                        g1_2.d(l4)
                        app.backend.config.L
                            .d(
                                "Persisting first open",
                                firstOpenTime,
                            )
                        processorId.b(
                            firstOpenTime,
                        )
                    }
                    g1_2.b(controller)
                    val networkSettings = controller.O
                    // V is cleared only when both o() and p() hold on the network settings.
                    if (networkSettings.o() &&
                        networkSettings.p()
                    ) {
                        val wLRef = (networkSettings.b as g1_2).w
                        g1_2.c(wLRef)
                        wLRef.V.e(null)
                    }
                    run uploadSetup@{
                        // When f() is false, only diagnostics run: missing permissions and missing
                        // receiver or service are logged if e() holds, then uploading is reported
                        // as impossible. Nothing is set up.
                        if (!preconditions.f()) {
                            if (preconditions.e()) {
                                g1_2.c(b4Ref)
                                if (!b4Ref.y0(
                                        "android.permission.INTERNET",
                                    )
                                ) {
                                    g1_2.d(l4)
                                    l4.v
                                        .c(
                                            "App is missing INTERNET permission",
                                        )
                                }
                                if (!b4Ref.y0(
                                        "android.permission.ACCESS_NETWORK_STATE",
                                    )
                                ) {
                                    g1_2.d(l4)
                                    l4.v
                                        .c(
                                            "App is missing ACCESS_NETWORK_STATE permission",
                                        )
                                }
                                val appContext = preconditions.a
                                // The receiver and service checks are skipped when the wd.b check
                                // d() passes or referrer.B() is true; the final "Uploading is not
                                // possible" message is logged either way.
                                if (!wd.b.a(appContext).d() && !app.referrer.B()) {
                                    if (!b4_2.d0(
                                            appContext,
                                        )
                                    ) {
                                        g1_2.d(l4)
                                        l4.v
                                            .c(
                                                "AppMeasurementReceiver not registered/enabled",
                                            )
                                    }
                                    if (!b4_2.n0(
                                            appContext,
                                        )
                                    ) {
                                        g1_2.d(l4)
                                        l4.v
                                            .c(
                                                "AppMeasurementService not registered/enabled",
                                            )
                                    }
                                }
                                g1_2.d(l4)
                                l4.v
                                    .c(
                                        "Uploading is not possible. App measurement disabled",
                                    )
                            }
                        } else {
                            val noGmpApp = TextUtils.isEmpty(preconditions.j().H())
                            val processorId2 = wRef.x
                            // When neither the j().H() id nor the d0m.K id is set, the comparison
                            // and the saving of the ids are both skipped.
                            run appIdCheck@{
                                if (noGmpApp) {
                                    val d0m = preconditions.j()
                                    d0m.D()
                                    if (TextUtils.isEmpty(d0m.K)) {
                                        return@appIdCheck
                                    }
                                }
                                preconditions.m()
                                val gmpApp = preconditions.j().H()
                                wRef.w()
                                val appId =
                                    wRef.H().getString("gmp_app_id", null)
                                val d0m2 = preconditions.j()
                                d0m2.D()
                                val instanceId =
                                    d0m2.K
                                wRef.w()
                                // b4_2.i0 compares the current ids with the stored gmp_app_id and
                                // admob_app_id. A change wipes the preferences, resets Q and R,
                                // writes first-open time again and clears the x value.
                                if (b4_2.i0(
                                        gmpApp,
                                        appId,
                                        instanceId,
                                        wRef.H().getString("admob_app_id", null),
                                    )
                                ) {
                                    g1_2.d(l4)
                                    app.backend.config.J
                                        .c(
                                            "Rechecking which service to use due to a GMP App Id change",
                                        )
                                    wRef.w()
                                    // clear() wipes every key in that preferences file, so the L()
                                    // value is read first and written back through B() after the
                                    // wipe.
                                    val recheckAllow =
                                        wRef.L()
                                    val e = wRef.H().edit()
                                    e.clear()
                                    e.apply()
                                    if (recheckAllow != null) {
                                        wRef.B(recheckAllow)
                                    }
                                    g1_2.b(preconditions.Q)
                                    preconditions.Q.I()
                                    preconditions.R.M()
                                    preconditions.R.L()
                                    processorId.b(firstOpenTime)
                                    processorId2.e(null)
                                }
                                // The current ids are saved after any reset, so the next run
                                // compares against them.
                                val gmpApp2 = preconditions.j().H()
                                wRef.w()
                                val edit = wRef.H().edit()
                                edit.putString("gmp_app_id", gmpApp2)
                                edit.apply()
                                val d0m3 = preconditions.j()
                                d0m3.D()
                                val instanceId2 = d0m3.K
                                wRef.w()
                                val edit2 = wRef.H().edit()
                                edit2.putString("admob_app_id", instanceId2)
                                edit2.apply()
                            }
                            // When analytics storage is not granted, the stored x value is cleared
                            // before it is passed to d0(), so d0 can receive null.
                            if (!wRef
                                    .K()
                                    .j(
                                        q1_2.ANALYTICS_STORAGE,
                                    )
                            ) {
                                processorId2.e(null)
                            }
                            g1_2.b(controller)
                            controller.d0(
                                processorId2.d(),
                            )
                            g1_2.c(b4Ref)
                            // The remote-config library is detected by trying to load its class by
                            // name; a ClassNotFoundException just means it is absent.
                            val remoteConfigEnabled = try {
                                b4Ref.zza().classLoader.loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig")
                                true
                            } catch (e: ClassNotFoundException) {
                                false
                            }
                            if (!remoteConfigEnabled) {
                                val enabledPrefs = wRef.U
                                // Without that class, any stored rollout value in U is logged as
                                // orphaned and cleared.
                                if (!TextUtils.isEmpty(enabledPrefs.d())) {
                                    g1_2.d(l4)
                                    l4.y
                                        .c(
                                            "Remote config removed with active feature rollouts",
                                        )
                                    enabledPrefs.e(null)
                                }
                            }
                            // No id from either source ends uploadSetup here, which skips the
                            // deferred flag, W(), network start and service setup. The trigger
                            // thread below still runs.
                            if (TextUtils.isEmpty(
                                    preconditions.j().H(),
                                )
                            ) {
                                val d0m = preconditions.j()
                                d0m.D()
                                if (TextUtils.isEmpty(d0m.K)) {
                                    return@uploadSetup
                                }
                            }
                            val isEnabled =
                                preconditions.e()
                            val prefStore =
                                wRef.d
                            val hasDeferredFlag =
                                prefStore != null &&
                                    prefStore.contains(
                                        "deferred_analytics_collection",
                                    )
                            // F(!isEnabled) runs only when the deferred_analytics_collection key
                            // is absent and referrer.O() is false. Example: isEnabled = true
                            // writes F(false).
                            if (!hasDeferredFlag &&
                                !app.referrer.O()
                            ) {
                                wRef.F(
                                    !isEnabled,
                                )
                            }
                            if (isEnabled) {
                                g1_2.b(controller)
                                controller.W()
                            }
                            val networkManager = preconditions.z
                            g1_2.b(networkManager)
                            networkManager.f.v()
                            // J() receives a fresh AtomicReference; no result from it is kept
                            // here.
                            preconditions.l().J(AtomicReference())
                            val r2LegacyServiceWriter = preconditions.l()
                            // w() and D() run on the writer before T(false) provides the client,
                            // which v2 then wraps, with reqConfig, for I().
                            val reqConfig = wRef.X.N()
                            r2LegacyServiceWriter.w()
                            r2LegacyServiceWriter.D()
                            val serviceClient =
                                r2LegacyServiceWriter.T(false)
                            r2LegacyServiceWriter.I(
                                v2(r2LegacyServiceWriter, serviceClient, reqConfig, 0),
                            )
                        }
                    }
                    // This block sits outside uploadSetup, so it runs even after an early return
                    // above. Each run of this branch starts a new thread for f1_2 when both flags
                    // and N0() hold.
                    if (zzrl.zza() &&
                        app.referrer.K(
                            null,
                            v_2.H0,
                        )
                    ) {
                        g1_2.c(b4Ref)
                        if (b4Ref.N0()) {
                            g1_2.b(controller)
                            val triggerReader = f1_2(controller, 0)
                            val triggerThread = Thread(triggerReader)
                            triggerThread.start()
                        }
                    }
                    // N is set to true last, after consent, upload and trigger setup, including
                    // when uploadSetup returned early.
                    wRef.N.a(true)
                }
            // Code 18 looks up app info for the event's appId. Events whose field c has a null
            // i1() go to k(), all others to B(). When F() finds no info, the event is dropped.
            18 ->
                (c as i1_2).let { useCase ->
                    useCase.a.W()
                    val event =
                        b_2 as zzaf
                    if (event.c.i1() == null) {
                        val service = useCase.a
                        val appId = event.a
                        kotlin.jvm.internal.k_2.p(appId)
                        val appInfo =
                            service.F(
                                appId,
                            )
                        if (appInfo != null) {
                            service.k(
                                event,
                                appInfo,
                            )
                        }
                    } else {
                        val service = useCase.a
                        val appId = event.a
                        kotlin.jvm.internal.k_2.p(appId)
                        val appInfo =
                            service.F(
                                appId,
                            )
                        if (appInfo != null) {
                            service.B(
                                event,
                                appInfo,
                            )
                        }
                    }
                }
            // Code 19 does nothing below API 30. On 30 and above, each zznk in c is queued on V()
            // unless it is already registered at the same or a later time, and a0() runs once
            // after the loop.
            19 ->
                (b_2 as w1_2).let { controller ->
                    val pending = c as List<*>
                    controller.w()
                    if (Build.VERSION.SDK_INT >= 30) {
                        // Example: registered holds key "u" at 200. A URI with key "u" and time
                        // 150 or 200 is skipped; one at 250 is queued.
                        val registered = controller.t().I()
                        for (item in pending) {
                            val uri = item as zznk
                            // Skip trigger URIs already registered at this or a later time.
                            if (registered.contains(uri.c) && registered.get(uri.c) as Long >= uri.b) {
                                continue
                            }
                            controller.V().add(uri)
                        }
                        controller.a0()
                    }
                }
            // Code 20 stores the token in c. Listeners are notified only when a previous non-null
            // token is replaced by a different one. Example: null to "a" stores without notifying;
            // "a" to "b" notifies; "a" to "a" does not.
            20 ->
                (b_2 as w1_2).let { reader ->
                    val token = c as String?
                    val ownerManager =
                        reader.x()
                    val shouldNotify =
                        ownerManager.N != null &&
                            ownerManager.N != token
                    ownerManager.N = token
                    if (shouldNotify) {
                        reader.x().I()
                    }
                }
            // Code 7 sets the calling thread's priority to 10 and then runs the Runnable. The new
            // priority stays on that thread after run() returns.
            7 ->
                (b_2 as Runnable).let { runnable ->
                    android.os.Process.setThreadPriority(
                        10,
                    )
                    runnable.run()
                }
            15 -> a()
            // Code 8 turns the wrapped holder into a View with xd.b.L and adds it to ui.l; the
            // cast fails if the result is not a View.
            8 ->
                (b_2 as d2).let { ui ->
                    val holder = c as xd.a_2
                    val view = xd.b.L(holder) as View
                    ui.l.addView(view)
                }
            // Code 9 sets the window background of the activity held two levels down; a null
            // Drawable clears it.
            9 ->
                (
                    (
                        (b_2 as uc.g)
                            .b_2
                    ) as uc.h_2
                ).let { activityHolder ->
                    val drawable = c as Drawable?
                    activityHolder.a.window.setBackgroundDrawable(
                        drawable,
                    )
                }
            // Code 24 writes the DMA string only when r1_2.i allows the incoming source over the
            // stored one. It then queues q2 when B().P() holds, or calls K(false) otherwise. A
            // rejected update only logs the proposed source.
            24 ->
                (c as w1_2).let { s ->
                    val q0 = s.t()
                    val incoming =
                        b_2 as he.o_2
                    q0.w()
                    val current = q0.J()
                    if (r1_2.i(
                            incoming.a,
                            current.a,
                        )
                    ) {
                        val e = q0.H().edit()
                        e.putString(
                            "dma_consent_settings",
                            incoming.b,
                        )
                        e.apply()
                        val l = s.zzj()
                        l.L
                            .d(
                                "Setting DMA consent(FE)",
                                incoming,
                            )
                        if (s.B().P()) {
                            val kFlag =
                                s.B()
                            kFlag.w()
                            kFlag.D()
                            kFlag.I(
                                q2(kFlag, 1),
                            )
                        } else {
                            s.B().K(false)
                        }
                    } else {
                        val l = s.zzj()
                        l.J
                            .d(
                                "Lower precedence consent source ignored, proposed source",
                                incoming.a,
                            )
                    }
                }
            // Code 25 sends the current screen to the bound service. A null screen sends 0 and
            // nulls with the package name. S() runs only after a successful send, and with no
            // service bound nothing is sent.
            25 ->
                (c as r2_2).let { controller ->
                    val service =
                        controller.e
                    if (service == null) {
                        controller
                            .zzj()
                            .v
                            .c(
                                "Failed to send current screen to service",
                            )
                    } else {
                        try {
                            val screen =
                                b_2 as o2_2?
                            if (screen == null) {
                                service.o(0L, null, null, controller.zza().packageName)
                            } else {
                                service.o(
                                    screen.c,
                                    screen.a,
                                    screen.b,
                                    controller.zza().packageName,
                                )
                            }
                            controller.S()
                        } catch (e: RemoteException) {
                            controller
                                .zzj()
                                .v
                                .d(
                                    "Failed to send current screen to the service",
                                    e,
                                )
                        }
                    }
                }
            // Code 26 acts only when a service reference is held. It clears the reference, logs
            // the component and calls L(), so a second disconnect does nothing.
            26 ->
                (c as he.x2_2).c.let { controller ->
                    val component = b_2 as ComponentName?
                    controller.w()
                    if (controller.e != null) {
                        controller.e = null
                        controller
                            .zzj()
                            .L
                            .d(
                                "Disconnected from device MeasurementService",
                                component,
                            )
                        controller.w()
                        controller.L()
                    }
                }
            0 -> {
                val connected = m_2.b
                if (!connected) {
                    (c as j_2).a("onServiceDisconnected")
                    throw NullPointerException()
                }
                Objects.toString(b_2 as ComponentName?)
                toString()
                throw NullPointerException()
            }
            // Code 23 passes the nullable Boolean from b_2 to N with true as the second argument.
            23 ->
                (c as w1_2).let { controller ->
                    controller.N(
                        b_2 as Boolean?,
                        true,
                    )
                }
            // Code 21 replaces the event interceptor. A null always clears it, and reassigning the
            // same instance changes nothing. A different non-null instance is checked with k_2.q
            // against whether none was set.
            21 ->
                (c as AppMeasurementDynamiteService).let { service ->
                    val controller =
                        service.a.M
                    g1_2.b(controller)
                    val interceptor =
                        b_2 as o7.b?
                    controller.w()
                    controller.D()
                    if (interceptor != null) {
                        val current = controller.e_2
                        if (interceptor !== current) {
                            kotlin.jvm.internal.k_2.q(
                                "EventInterceptor already set.",
                                current == null,
                            )
                        }
                    }
                    controller.e_2 = interceptor
                }
            // Code 22 yields a session id only when analytics storage is granted, D(now) is false
            // and the stored P value is non-zero. Otherwise the receiver gets null.
            22 ->
                (c as w1_2).let { controller ->
                    val sessionHelper = controller.C()
                    val sessionId: Long?
                    if (!sessionHelper
                            .t()
                            .K()
                            .s()
                    ) {
                        sessionHelper
                            .zzj()
                            .I
                            .c(
                                "Analytics storage consent denied; will not get session id",
                            )
                        sessionId = null
                    } else {
                        val prefs =
                            sessionHelper.t()
                        val now =
                            System.currentTimeMillis()
                        if (!prefs.D(now) &&
                            sessionHelper.t().P.a() != 0L
                        ) {
                            sessionId = sessionHelper.t().P.a()
                        } else {
                            sessionId =
                                null
                        }
                    }
                    val receiver = b_2
                    // A found id is delivered through b4.Q, and the method returns so the receiver
                    // is not called a second time with null.
                    if (sessionId != null) {
                        val b4 =
                            (controller.b_2 as g1_2).I
                        g1_2.c(b4)
                        b4.Q(
                            receiver as zzdl,
                            sessionId,
                        )
                        return
                    }
                    try {
                        (
                            receiver as zzdl
                        ).zza(null)
                    } catch (e: RemoteException) {
                        val l = (controller.b_2 as g1_2).x
                        g1_2.d(l)
                        l.v.d(
                            "getSessionId failed with exception",
                            e,
                        )
                    }
                }
            else -> b()
        }
    }

    /**
     * Code 29 builds a description with v0_2.t(this). It links a new w6.j_2 holding c after the
     * current tail in g.f, makes that entry the tail, then renders it. Every other code uses the
     * default Object text.
     */
    override fun toString(): String =
        when (a) {
            29 -> {
                val g = v0_2.t(this)
                val xh = c as o7.b?
                val j = w6.j_2(null as Any?)
                (g.f as w6.j_2).d_2 = j
                g.f = j
                j.c = xh
                g.toString()
            }

            else -> {
                super.toString()
            }
        }

    /**
     * The parameter order here is b_2, c, a, the reverse of the primary constructor, so callers
     * must match this order.
     */
    constructor(b_2: Any?, c: Any?, a: Int) : this(
        a,
        c,
        b_2,
    )

    /**
     * Fixes code 27, with the Runnable in c and the t3_2 in b_2, which are the slots that branch
     * casts.
     */
    constructor(t3_2: t3_2, runnable: Runnable) : this(
        27,
        runnable,
        t3_2,
    )

    /**
     * Times out a pending messenger request under the holder's lock. Only a request still held in
     * e under its id is logged, removed and failed with a timeout exception, followed by
     * holder.c(). If a response already removed it, nothing happens.
     */
    private fun a() {
        val holder = b_2 as nd.h_2
        val id = (c as nd.j_2).a
        synchronized(holder) {
            val request = holder.e.get(id) as nd.j_2?
            if (request != null) {
                Log.w(
                    "MessengerIpcClient",
                    """Timing out request: $id""",
                )
                holder.e.remove(id)
                val throwable =
                    t1.a_2("Timed out waiting for response", null)
                request.a(throwable)
                holder.c()
            }
        }
    }

    // Reports the outcome of an asynchronous trigger URI registration.
    private fun b() {
        val callback = c
        val future = b_2 as Future<*>
        try {
            // i6.d.g reads the future's outcome. An ExecutionException reports its cause, while a
            // RuntimeException or Error is reported itself through the callback's k(), and each of
            // these ends the method.
            i6.d.g(future)
        } catch (e: ExecutionException) {
            (callback as o7.b).k(e.cause)
            return
        } catch (throwable: RuntimeException) {
            (callback as o7.b).k(throwable)
            return
        } catch (throwable: Error) {
            (callback as o7.b).k(throwable)
            return
        }
        val registration = callback as o7.b

        (registration.c as w1_2).w()

        // Both success paths clear y and call a0(). The v_2.M0 path also calls u(), sets z to 1
        // and logs before a0(); the other path logs after a0().
        if ((registration.c as w1_2).r().K(
                null,
                v_2.M0,
            )
        ) {
            registration.u()
            val controller = registration.c as w1_2

            controller.y =
                false
            controller.z =
                1

            controller.zzj().K.d(
                "Successfully registered trigger URI",
                (registration.b_2 as zznk).a,
            )
            (registration.c as w1_2).a0()
        } else {
            val controller = registration.c as w1_2
            controller.y = false
            controller.a0()

            (registration.c as w1_2).zzj().K.d(
                "registerTriggerAsync ran. uri",
                (registration.b_2 as zznk).a,
            )
        }
    }
}
