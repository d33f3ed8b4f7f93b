/*
 * Bundles many unrelated single-method callbacks into one class that implements thirteen listener
 * interfaces. The integer given to the constructor picks which branch runs inside accept, execute,
 * onActivityResult, onComplete, onConfigureTab and run. The other constructor argument is cast to
 * whatever type that branch expects, so each selector must be paired with a receiver of the
 * matching type, or a ClassCastException is thrown when the callback fires. The file loader,
 * billing, emitter, cancel, commit-content, failure and fragment-result handlers ignore the
 * selector. The largest path reads a binary file of named float arrays, renames them, builds a
 * bb.b and hands it, together with each item of a captured list, to l0.e.I.
 */
package androidx.core.view.inputmethod

import ab.h_2
import ac.u_2
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.CancellationSignal
import androidx.fragment.app.FragmentKt
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.SpecialEffectsController
import bb.d
import ch.t_2
import com.android.billingclient.api.n_2
import com.android.billingclient.api.w_2
import com.android.billingclient.api.x
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.LampOption
import com.privovio.godofwealth.model.repository.ConcurrentCache
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.repository.god.remote.graphql.getgodlamp.GetCalneNorResponseBody
import com.privovio.godofwealth.view.billing.pay.BillingPayHelper
import com.privovio.godofwealth.view.billing.pay.PayViewModel
import com.privovio.godofwealth.view.forum.ForumFragment
import com.privovio.godofwealth.view.lightup.LightUpViewModel
import com.privovio.godofwealth.view.lightup.edit.LightUpEditViewModel
import com.privovio.godofwealth.view.notification.NotificationActivity
import com.privovio.godofwealth.view.register.RegisterActivity
import com.privovio.godofwealth.view.register.normal.email.EmailRegisterViewModel
import com.privovio.godofwealth.view.register.normal.phone.PhoneRegisterViewModel
import com.privovio.godofwealth.view.worship.divinationblock.DivinationBlockActivity
import com.privovio.godofwealth.view.worship.wish.WishViewModel
import com.privovio.godofwealth.view.worship.wish.edit.WishEditViewModel
import com.privovio.loginlibrary.view.base.LoginLibraryMainActivity
import com.privovio.loginlibrary.view.base.LoginLibraryMainResultCallback
import com.privovio.loginlibrary.view.bind.cellphone.input.MemberBindCellphoneInputActivity
import com.privovio.loginlibrary.view.bind.cellphone.verify.MemberBindCellphoneVerifyActivity
import com.privovio.loginlibrary.view.bind.cellphone.verify.MemberBindCellphoneVerifyResultCallback
import com.privovio.loginlibrary.view.visitbind.base.VisitBindActivity
import com.privovio.loginlibrary.view.visitbind.base.VisitBindResultCallback
import com.privovio.purchase.usecase.BillingPurchaseRepository
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dk.g
import gc.f_2
import gc.l_2
import hc.b
import ik.c_2
import io.reactivex.internal.operators.flowable.i_2
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ScheduledFuture
import lh.m_2
import lh.u0_2
import org.json.JSONObject
import ph.p_2
import yh.i0_2
import yh.k0_2

/**
 * Shared callback implementation; [a] selects the behaviour and [b_2] is the captured receiver.
 */
class a_2(o: Any, i: Int) :
    InputConnectionCompat.OnCommitContentListener,
    FragmentResultListener,
    CancellationSignal.OnCancelListener,
    g, ik.a_2,
    TabLayoutMediator.TabConfigurationStrategy,
    OnFailureListener,
    ActivityResultCallback<Any?>,
    x, h_2<Any?>,
    b<Any?>, c_2<Any?>, OnCompleteListener<Any?> {
    /**
     * Selects the branch in the multi-way methods. Values used here include 0–3 for accept, 24–26
     * for execute, 15–17 for onActivityResult, 0–1 for onComplete, 5 and 8 for onConfigureTab, and
     * 4, 6, 7, 10, 11 and 13 for run; any other value falls to that method's else branch.
     */
    @JvmField
    val a: Int = i

    /**
     * Receiver captured at construction and stored as Any. Each branch casts it, so its real type
     * must match what the chosen selector's branch expects.
     */
    @JvmField
    val b_2: Any = o

    /**
     * Loads the whole file, parses it into shapes and float arrays keyed by name, and renames the
     * keys through bb.b.m before building a bb.b. Only if every step succeeds is the result passed
     * to l0.e.I, once per entry of the list in b_2 and under a per-entry rule key; any failure
     * leaves the list untouched.
     */
    override fun a(file: File) {
        @Suppress("UNCHECKED_CAST")
        val slaves = b_2 as List<d>
        // Layout: little-endian header length, JSON map of tensor shapes, then the float data of each tensor
        var weights: HashMap<String, bb.a_2>? = null
        // Every parse error is swallowed and leaves weights null, including a short read, a
        // malformed JSON header or a key whose value is not an array.
        try {
            val stream: InputStream = FileInputStream(file)
            // Takes available() as the full byte count for a FileInputStream and reads exactly
            // that many bytes; readFully throws if fewer arrive, and the catch below absorbs it.
            val available = stream.available()
            val dataStream = DataInputStream(stream)
            val bytes = ByteArray(available)
            dataStream.readFully(bytes)
            dataStream.close()
            // Files shorter than the 4-byte header-length prefix produce no weights.
            if (available >= 4) {
                val headerBuffer = ByteBuffer.wrap(bytes, 0, 4)
                headerBuffer.order(ByteOrder.LITTLE_ENDIAN)
                val headerLength = headerBuffer.int
                // Tensor data starts right after the prefix and the JSON header; for example, a
                // header length of 60 puts the first tensor at byte 64.
                var offset = headerLength + 4
                // The JSON header must fit entirely within the file.
                if (available >= offset) {
                    val header = JSONObject(String(bytes, 4, headerLength, Charsets.UTF_8))
                    val names = header.names()
                    val length = names.length()
                    val keys = arrayOfNulls<String>(length)
                    for (index in 0 until length) {
                        keys[index] = names.getString(index)
                    }
                    // The header gives only shapes, not offsets, so keys are sorted and tensors
                    // are read from the data section in name order. The file's data must be laid
                    // out in that same order.
                    if (length > 1) {
                        Arrays.sort(keys)
                    }
                    val tensors = HashMap<String, bb.a_2>()
                    var complete = true
                    for (key in keys) {
                        if (key == null) {
                            continue
                        }
                        val shapeArray = header.getJSONArray(key)
                        val shape = IntArray(shapeArray.length())
                        // The element count is the product of the dimensions. For example, shape
                        // [3, 4] gives 12 floats, which is 48 bytes; an empty shape gives 1.
                        var size = 1
                        for (index in shape.indices) {
                            shape[index] = shapeArray.getInt(index)
                            size *= shape[index]
                        }
                        val byteCount = size * 4
                        val end = offset + byteCount
                        // A tensor running past the end of the file discards all tensors, not just
                        // this one.
                        if (end > available) {
                            complete = false
                            break
                        }
                        val dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount)
                        dataBuffer.order(ByteOrder.LITTLE_ENDIAN)
                        val tensor = bb.a_2(shape)
                        // Copies size floats, decoded little-endian, into the array c of the new
                        // bb.a_2.
                        dataBuffer.asFloatBuffer().get(tensor.c, 0, size)
                        tensors[key] = tensor
                        offset = end
                    }
                    // weights is set only when every tensor fit; trailing bytes after the last
                    // tensor are allowed.
                    if (complete) {
                        weights = tensors
                    }
                }
            }
        } catch (e: Exception) {
            // An unreadable weights file yields no model
        }

        var renamedWeights: HashMap<String, bb.a_2>? = null
        if (weights != null) {
            // Keys found in bb.b.m are replaced by their mapped names, and other keys pass through
            // unchanged. A key mapped to null rejects the whole set. If two keys map to one name,
            // which tensor remains depends on HashMap iteration order.
            val nameMapping = bb.b.m
            val result = HashMap<String, bb.a_2>()
            var valid = true
            for ((key, value) in weights) {
                val name = if (nameMapping.containsKey(key)) nameMapping[key] else key
                if (name == null) {
                    valid = false
                    break
                }
                result[name] = value
            }
            if (valid) {
                renamedWeights = result
            }
        }

        val model = if (renamedWeights != null) {
            // Construction errors from bb.b are treated like an unreadable file: nothing is passed
            // on.
            try {
                bb.b(renamedWeights)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (model != null) {
            for (slave in slaves) {
                // The rule key joins the entry's a and d fields; for example, a = "x" and d = 2
                // give "x_2_rule".
                val ruleKey = "${slave.a}_${slave.d}_rule"
                // Each entry gets its own callback object, built from that entry and the shared
                // bb.b.
                l0.e.I(
                    slave.c,
                    ruleKey,
                    androidx.privacysandbox.ads.adservices.java.internal.a_2(4, slave, model)
                )
            }
        }
    }

    /**
     * The selector decides how the received value is cast and what is done with it.
     */
    override fun accept(o: Any?) {
        when (a) {
            0 -> {
                val me = b_2 as t_2
                val message = o as p_2
                // Skipped when me.c is null. Otherwise it passes the message's a together with an
                // m_2 that copies the seven fields of me.a and appends both fields of the message.
                me.c?.displayMessage(
                    message.a,
                    m_2(
                        me.a.a,
                        me.a.b,
                        me.a.c,
                        me.a.d,
                        me.a.e,
                        me.a.f,
                        me.a.g,
                        message.a,
                        message.b
                    )
                )
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val completionSource = b_2 as TaskCompletionSource<Any?>
                // Completes the captured source with the value. setResult throws if the source is
                // already complete, so each instance can deliver one value.
                completionSource.setResult(o)
            }

            2 -> {
                val manager = b_2 as lh.b
                val response = o as zi.j_2
                // The set removes names repeated across campaigns, and empty names are skipped.
                val contextualTriggers = HashSet<String>()
                response.B().forEach { campaign ->
                    (campaign as yi.c_2).E().forEach { trigger ->
                        if (!TextUtils.isEmpty((trigger as ch.k_2).y().z())) {
                            contextualTriggers.add(trigger.y().z())
                        }
                    }
                }
                // Only logs a warning: the full set, even above 50 entries, is still passed to
                // manager.c below.
                if (contextualTriggers.size > 50) {
                    i6.d.p("Too many contextual triggers defined - limiting to 50")
                }
                i6.d.o("Updating contextual triggers for the following analytics events: $contextualTriggers")
                manager.c.a(contextualTriggers)
            }

            3 -> {
                val testDeviceHelper = b_2 as u0_2
                val response = o as zi.j_2
                // Once the device is flagged, later responses are ignored.
                if (testDeviceHelper.b) {
                    return
                }
                // While c is set, counts responses. The fifth one clears c and writes false under
                // "fresh_install" through a.b.
                if (testDeviceHelper.c) {
                    testDeviceHelper.d++
                    if (testDeviceHelper.d >= 5) {
                        testDeviceHelper.c = false
                        testDeviceHelper.a.b("fresh_install", false)
                    }
                }
                var shouldFlipTestDeviceSetting = false
                // Any campaign whose B() is true flags the device: the flag is set in memory and
                // true is written under "test_device".
                for (campaign in response.B()) {
                    if ((campaign as yi.c_2).B()) {
                        shouldFlipTestDeviceSetting = true
                        break
                    }
                }
                if (!shouldFlipTestDeviceSetting) {
                    return
                }
                testDeviceHelper.b = true
                testDeviceHelper.a.b("test_device", true)
                i6.d.p("Setting this device as a test device")
            }

            else -> {
                // Only logs. l.b.b tests C() against 1 and then 2 to choose whether the campaign's
                // or the experiment's identifier is printed; other values print nothing.
                val campaign = b_2 as yi.c_2
                val impressed = o as Boolean?
                if (l.b.b(campaign.C(), 1)) {
                    i6.d.p(String.format("Already impressed campaign %s ? : %s", campaign.F().A(), impressed))
                } else if (l.b.b(campaign.C(), 2)) {
                    i6.d.p(String.format("Already impressed experiment %s ? : %s", campaign.A().A(), impressed))
                }
            }
        }
    }

    /**
     * Wraps the result and the list, with null becoming an empty list, in a w_2. It then hands
     * that to the request held under key 100, but only when the connection state equals oa.a_2.e;
     * otherwise the response is dropped.
     */
    override fun b(
        billingResult: n_2,
        skuDetailsList: List<Any?>?
    ) {
        val me = b_2 as BillingPurchaseRepository

        skuDetailsList.toString()
        if (me.connectionState.value == oa.a_2.e) {
            val productDetails = skuDetailsList ?: emptyList()
            val result = w_2(billingResult, productDetails)
            // If no request is held under 100, the call is skipped.
            me.requestHolder.b_2[100]?.W(result)
        }
    }

    /**
     * Looks up the cache entry stored under the simple class name. On a hit it wraps the value in
     * rk.j_2 and calls emitter.c, then emitter.a; on a miss neither is called.
     */
    override fun d(emitter: i_2<Any?>) {
        val cache = b_2 as ConcurrentCache
        val me = cache.cacheMap[GetCalneNorResponseBody.Data.Me.CalneNor::class.java.simpleName]
                as GetCalneNorResponseBody.Data.Me.CalneNor?
        if (me != null) {
            emitter.c(rk.j_2(me))
            emitter.a()
        }
    }

    /**
     * Runs one unit of work chosen by a and returns its result, which is null for 24 and for the
     * default branch.
     */
    override fun execute(): Any? {
        when (a) {
            24 -> {
                val store = (b_2 as fc.i_2).i as l_2
                store.k(gc.g(store, 0))
                return null
            }

            25 -> {
                val store = b_2 as l_2
                val logSourceFactory = yh.z_2(3)
                val droppedCounts = HashMap<Any?, Any?>()
                val database: SQLiteDatabase = store.e()
                // The read runs inside a transaction. endTransaction in finally always runs, but
                // it commits only if setTransactionSuccessful was reached, so an exception from
                // the query or from l_2.A rolls back.
                database.beginTransaction()
                val metrics: dc.a_2
                try {
                    // Passes the cursor over every row of log_event_dropped, plus an ec.a_2 that
                    // shares droppedCounts and the z_2 instance, to l_2.A; the result is cast to
                    // dc.a_2.
                    metrics = l_2.A(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        ec.a_2(store, droppedCounts, logSourceFactory, 3)
                    ) as dc.a_2
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return metrics
            }

            26 -> {
                val store = b_2 as l_2
                // The cutoff is (store.b as ic.b).a() minus store.d.d; for example, 1000 minus 200
                // gives 800. That value is given to f_2, run through store.k, and the count is
                // returned as an Int.
                val cutoff = (store.b as ic.b).a() - store.d.d
                return store.k(f_2(store, cutoff, 1)) as Int
            }

            else -> {
                val me = b_2 as fc.k_2
                val store = me.b as l_2
                // Calls me.c's a once for each u_2 that store.k returns for lb.e(7), each time
                // with 1 and false.
                @Suppress("UNCHECKED_CAST")
                for (context in store.k(lb.e(7)) as Iterable<u_2>) {
                    (me.c as fc.c_2).a(
                        context,
                        1,
                        false,
                    )
                }
                return null
            }
        }
    }

    /**
     * Routes an activity result to the captured screen. Three branches pass the code and data,
     * with a screen-specific callback, to BillingPayHelper.handleActivityResult; selector 16
     * instead closes the screen.
     */
    override fun onActivityResult(result: Any?) {
        when (a) {
            15 -> {
                val me = b_2 as LoginLibraryMainActivity
                val resultActivity = result as ActivityResult
                BillingPayHelper.handleActivityResult(
                    resultActivity.resultCode,
                    resultActivity.data,
                    LoginLibraryMainResultCallback(me)
                )
            }
            16 -> {
                val me = b_2 as MemberBindCellphoneInputActivity
                val bindResult = result as rk.p_2?

                if (bindResult != null) {
                    me.setResult(Activity.RESULT_OK)
                    me.finishAfterTransition()
                }
            }
            17 -> {
                val me = b_2 as MemberBindCellphoneVerifyActivity
                val resultActivity = result as ActivityResult
                BillingPayHelper.handleActivityResult(
                    resultActivity.resultCode,
                    resultActivity.data,
                    MemberBindCellphoneVerifyResultCallback(me)
                )
            }
            else -> {
                val me = b_2 as VisitBindActivity
                val resultActivity = result as ActivityResult
                BillingPayHelper.handleActivityResult(
                    resultActivity.resultCode,
                    resultActivity.data,
                    VisitBindResultCallback(me)
                )
            }
        }
    }

    override fun onCancel() {
        // Passes the captured operation to Operation.a when the cancellation signal fires.
        SpecialEffectsController.Operation.a(b_2 as SpecialEffectsController.Operation)
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        // Delegates to InputConnectionCompat.a with the captured View and returns its answer
        // unchanged as whether the content was handled.
        return InputConnectionCompat.a(b_2 as View, inputContentInfo, flags, opts)
    }

    /**
     * Runs whether the task succeeded or failed; the task itself is never read.
     */
    override fun onComplete(task: Task<Any?>) {
        when (a) {
            0 -> {
                i0_2.b(b_2 as Intent)
            }
            1 -> {
                val me = b_2 as k0_2
                // trySetResult returns false instead of throwing if the source is already
                // complete, so a second completion does not throw.
                me.b.trySetResult(null)
            }
            else -> {
                val scheduledFuture = b_2 as ScheduledFuture<*>
                // cancel(false) stops a scheduled action that has not started, but does not
                // interrupt one already running.
                scheduledFuture.cancel(false)
            }
        }
    }

    /**
     * Sets up each tab's label. Selectors 5 and 8 inflate a custom view with fixed text and
     * colours, while the default branch sets plain tab text from string resources.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (a) {
            5 -> {
                val me = b_2 as ForumFragment
                val customView =
                    View.inflate(
                        me.requireContext(),
                        R.layout.layout_forum_custom_tab_item,
                        null
                    )

                val tvTabName = customView.findViewById<TextView>(R.id.tab_name_textView)

                // Only positions 0 and 1 get text. Any other position logs an error, yet still
                // receives the inflated view with its text unset.
                when (position) {
                    0 -> {
                        // The tracking events are logged each time the mediator configures this
                        // tab. Tab 0 uses gold (233, 185, 80) and tab 1 uses (184, 176, 157).
                        lj.b.b("trackingIssue", "forum_wish_switch:all")
                        val event: f1.a_2 = w7.b(24)
                        event.setParameters(y7.g.ALL)
                        UserLogger.log(event)
                        tvTabName.text = "全部"
                        tvTabName.setTextColor(Color.rgb(233, 185, 80))
                    }

                    1 -> {
                        lj.b.b("trackingIssue", "forum_wish_switch:mine")
                        val event: f1.a_2 = w7.b(24)
                        event.setParameters(y7.g.MINE)
                        UserLogger.log(event)
                        tvTabName.text = "我的"
                        tvTabName.setTextColor(Color.rgb(184, 176, 157))
                    }

                    else -> {
                        lj.b.b("Failed to init TabLayout")
                    }
                }

                tab.setCustomView(customView)
            }
            8 -> {
                val me = b_2 as NotificationActivity
                val customView =
                    View.inflate(me, R.layout.layout_donate_custom_tab_item, null)

                val tvTabName = customView.findViewById<TextView>(R.id.tab_name_textView)

                when (position) {
                    0 -> {
                        // Same colour scheme as the forum tabs: gold for position 0, muted for
                        // position 1.
                        tvTabName.text = "公告"
                        tvTabName.setTextColor(Color.rgb(233, 185, 80))
                    }

                    1 -> {
                        tvTabName.text = "訊息"
                        tvTabName.setTextColor(Color.rgb(184, 176, 157))
                    }

                    else -> {
                        lj.b.b("Failed to init TabLayout")
                    }
                }
                tab.setCustomView(customView)
            }
            else -> {
                val me = b_2 as RegisterActivity
                when (position) {
                    0 -> {
                        tab.text = me.getString(R.string.email)
                    }

                    1 -> {
                        tab.text = me.getString(R.string.cell_phone)
                    }

                    else -> {
                        // Any extra position gets an empty label.
                        tab.text = ""
                    }
                }
            }
        }
    }

    /**
     * Acts only on failures of type r_2 that carry a resolution, launching its IntentSender for
     * result with request code 1000; all other failures are ignored.
     */
    override fun onFailure(exception: Exception) {
        val me = b_2 as DivinationBlockActivity
        if (exception is com.google.android.gms.common.api.r_2) {
            try {
                val resolution = exception.status.c
                if (resolution != null) {
                    // Let the user resolve the failure through the provided resolution
                    me.startIntentSenderForResult(
                        resolution.intentSender,
                        1_000,
                        null,
                        0,
                        0,
                        0
                    )
                }
            } catch (t: IntentSender.SendIntentException) {
                // A send failure is logged, not rethrown.
                lj.b.b("PendingIntent unable to execute request.")
            }
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Forwards the key and bundle, with the captured al.c_2, to FragmentKt.a.
        FragmentKt.a(b_2 as al.c_2, requestKey, result)
    }

    /**
     * Every branch sets the captured view model's uiState to LampOption.DEFAULT. The selector only
     * decides which view-model type b_2 is cast to, with WishEditViewModel as the default.
     */
    override fun run() {
        when (a) {
            4 -> {
                val me = b_2 as PayViewModel
                me.uiState.value = LampOption.DEFAULT
            }

            6 -> {
                val me = b_2 as LightUpViewModel
                me.uiState.value = LampOption.DEFAULT
            }

            7 -> {
                val me = b_2 as LightUpEditViewModel
                me.uiState.value = LampOption.DEFAULT
            }

            10 -> {
                val me = b_2 as EmailRegisterViewModel
                me.uiState.value = LampOption.DEFAULT
            }

            11 -> {
                val me = b_2 as PhoneRegisterViewModel
                me.uiState.value = LampOption.DEFAULT
            }

            13 -> {
                val me = b_2 as WishViewModel
                me.uiState.value = LampOption.DEFAULT
            }

            else -> {
                val me = b_2 as WishEditViewModel
                me.uiState.value = LampOption.DEFAULT
            }
        }
    }
}
