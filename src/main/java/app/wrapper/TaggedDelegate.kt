/*
 * Wraps one delegate object and an integer kind tag, and carries out many unrelated interfaces by
 * casting that delegate to the type each operation expects. Constructors choose the kind and build
 * or store the delegate. Only size, then and toString branch on kind. Every other method assumes
 * the matching delegate and fails with ClassCastException when given another. The largest part
 * enhances Java types for Kotlin reflection, with enhanceArgument and enhanceType calling each
 * other and passing a running preorder index into a qualifier lookup. The rest writes protobuf
 * fields through a writer that points back at this object, keeps a balanced rope on a stack,
 * builds lists, looks up ciphers, zooms a crop view, selects calendar dates, continues Tasks and
 * starts HTTP streams.
 */
package app.wrapper

import access.SecretAccess
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import attributes.AttributeHelpers
import auth.ConfigFetchException
import builtins.BuiltInsLookup
import bytes.KeyBytes
import callbacks.MessageCallbacks
import com.android.billingclient.api.o0_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.haibin.calendarview.BaseWeekView
import com.haibin.calendarview.CalendarView
import com.yalantis.ucrop.UCropActivity
import common.EnhancedResult
import common.RequestHeaders
import crop.ScrollListener
import database.EntryVisitor
import display.LayoutConfig
import display.TimerCallback
import encoding.TextEncoding
import enhance.TypeSupport
import errors.UnexpectedBranchException
import flexible.BoundHelpers
import functions.ArrayFunction
import functions.PairFunction
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.URL
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.EnumSet
import java.util.Stack
import java.util.concurrent.TimeUnit
import javax.crypto.NoSuchPaddingException
import kotlin.reflect.jvm.internal.impl.descriptors.e1_2
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.x0_2
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.y0_2
import kotlin.reflect.jvm.internal.impl.types.h0_2
import kotlin.reflect.jvm.internal.impl.types.i0_2
import kotlin.reflect.jvm.internal.impl.types.j1_2
import kotlin.reflect.jvm.internal.impl.types.s1_2
import kotlin.reflect.jvm.internal.impl.types.u1_2
import kotlin.reflect.jvm.internal.impl.types.w0
import logging.DebugLog
import messaging.MessageDisplay
import paths.NodePath
import projection.ProjectionFactory
import queries.QueryManager
import scheduling.TaskScheduler
import stream.HttpStream
import stream.StreamState
import support.Helpers
import tracing.TraceSpan
import tracing.Tracer
import tracking.TrackedEntry
import typing.TypeEnhancer

class TaggedDelegate : CipherPolicy, Continuation<Any?, Any?>, EntryVisitor, TimerCallback,
    com.google.gson.internal.n_2<Any>, TypeEnhancer, ScrollListener, ArrayFunction {
    /**
     * Selects how delegate is read. For example, 1 means KeyBytes, 2 a Uri continuation, 10 a URL,
     * 12 a protobuf writer, 18 an ArrayList, 20 a rope Stack and 22 the okhttp object; most
     * methods ignore it and just cast.
     */
    @JvmField
    var kind: Int

    /**
     * The one shared state of every operation; its runtime type must match what the called method
     * casts it to.
     */
    @JvmField
    var delegate: Any?

    constructor() {
        kind = 19
        delegate = kotlin.coroutines.g.x_2
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(unit: TimeUnit) : this(okhttp3.internal.connection.o_2(TaskScheduler.shared, unit))

    constructor(delegate: okhttp3.internal.connection.o_2) {
        kind = 22
        this.delegate = delegate
    }

    /**
     * Builds a default delegate for the given kind; 9 leaves it null, and any kind not listed gets
     * a Handler on the main looper.
     */
    constructor(kind: Int, unused: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                this.delegate = LayoutConfig()
            }
            9 -> {
                this.delegate = null
            }
            20 -> {
                this.delegate = Stack<kotlin.reflect.jvm.internal.impl.protobuf.e>()
            }
            22 -> {
                this.delegate = okhttp3.internal.connection.o_2(TaskScheduler.shared, TimeUnit.MINUTES)
            }
            else -> {
                this.delegate = Handler(Looper.getMainLooper())
            }
        }
    }

    constructor(output: com.google.protobuf.s_2?) {
        kind = 12
        if (output == null) {
            throw NullPointerException("output")
        }
        this.delegate = output
        // Back-reference so writeGroup can pass writer.c to a schema and have nested fields
        // written through this same wrapper.
        output.c = this
    }

    constructor(delegate: kotlin.text.f_2) {
        kind = 21
        this.delegate = delegate
    }

    constructor(delegate: InstanceFactory) : this(delegate, 0)

    /**
     * The argument is ignored; this always yields kind 20 with an empty rope stack for pushRope.
     */
    constructor(o: Any?) : this(20, 0)

    constructor(action: RecaptchaAction) {
        kind = 3
        this.delegate = action
    }

    /**
     * Kind 18 list, pre-sized for addItem, addAll2 and toArray2.
     */
    constructor(size: Int) {
        kind = 18
        this.delegate = ArrayList<Any?>(size)
    }

    companion object {
        /**
         * Refuses to build without a SecretAccess token, and throws NullPointerException when it
         * is null; the result has kind 1, so size() reports the key byte count.
         */
        @JvmStatic
        fun fromBytes(bs: ByteArray, access: SecretAccess?): TaggedDelegate {
            if (access == null) {
                throw NullPointerException("SecretKeyAccess required")
            }
            return TaggedDelegate(KeyBytes.copyFrom(bs), 1)
        }
    }

    /**
     * Kind 1 gives the KeyBytes data length; any other kind is read as an ArrayList, so a
     * different delegate throws ClassCastException.
     */
    fun size(): Int {
        return when (kind) {
            1 -> (delegate as KeyBytes).data.size
            else -> (delegate as ArrayList<*>).size
        }
    }

    /**
     * Returns a pair of the enhanced type, or null when nothing changed, and the number of
     * qualifier indices this type's subtree used. The caller adds that count to its running index.
     */
    override fun enhanceArgument(
        type: u1_2,
        qualifiers: kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b,
        index: Int,
        skipRaw: Boolean
    ): o0_2 {
        val isError = TypeSupport.isError(type)
        var enhanced: u1_2? = null
        // Error types are left alone but still use one index, so later positions keep their
        // alignment.
        if (isError) {
            return o0_2(null, 1)
        }
        val result: o0_2
        // For a flexible type, each bound is enhanced on its own against the same index. A raw
        // type (h0_2) is rebuilt with the raw constructor and any other with G0.
        if (type is kotlin.reflect.jvm.internal.impl.types.t_2) {
            val isRaw = type is h0_2
            val flexible = type
            // Position 1 lets only READ_ONLY and position 2 lets only MUTABLE swap a collection
            // classifier; see enhanceType.
            val lowerResult = enhanceType(flexible.b_2, qualifiers, index, 1, isRaw, skipRaw)
            val upperResult = enhanceType(flexible.c, qualifiers, index, 2, isRaw, skipRaw)
            var lower = lowerResult.type as i0_2?
            var lowerOrMerged: u1_2? = lower
            if (lowerOrMerged != null || (upperResult.type as i0_2?) != null) {
                // With no wrapping requested, the flexible type is rebuilt, and a bound that did
                // not change falls back to the original bound.
                if (!lowerResult.needsWrapping && !upperResult.needsWrapping) {
                    val upperBound = flexible.c
                    val lowerBound = flexible.b_2
                    if (isRaw) {
                        if (lowerOrMerged == null) {
                            lower = lowerBound
                            lowerOrMerged = lower
                        }
                        val upper = upperResult.type as i0_2?
                        enhanced = kotlin.reflect.jvm.internal.impl.load.java.lazy.types.h_2(
                            lower,
                            upper ?: upperBound
                        )
                    } else {
                        if (lowerOrMerged == null) {
                            lower = lowerBound
                            lowerOrMerged = lower
                        }
                        val upper = upperResult.type as i0_2?
                        enhanced = kotlin.coroutines.g.G0(lower, upper ?: upperBound)
                    }
                } else {
                    // When a bound asked for wrapping and the upper bound changed, a missing lower
                    // bound is replaced by that upper bound. Otherwise the lower bound alone is
                    // used, and the outer condition guarantees it is non-null.
                    val upper = upperResult.type as i0_2?
                    if (upper != null) {
                        if (lowerOrMerged == null) {
                            lower = upper
                            lowerOrMerged = lower
                        }
                        lowerOrMerged = kotlin.coroutines.g.G0(lower, upper)
                    } else {
                        lowerOrMerged!!
                    }
                    enhanced = TypeSupport.withEnhancement(type, lowerOrMerged)
                }
            }
            // Only the lower bound's subtree size is reported; both bounds are walked from the
            // same index.
            result = o0_2(enhanced, lowerResult.subtreeSize)
        } else {
            // Any other non-error type must be simple (i0_2), or UnexpectedBranchException is
            // thrown.
            if (type !is i0_2) {
                throw UnexpectedBranchException(0)
            }
            val simpleResult = enhanceType(type, qualifiers, index, 3, false, skipRaw)
            result = o0_2(
                if (simpleResult.needsWrapping) TypeSupport.withEnhancement(type, simpleResult.type as i0_2?)
                else simpleResult.type as i0_2?,
                simpleResult.subtreeSize
            )
        }
        return result
    }

    // position: 1 = lower bound, 2 = upper bound, 3 = inflexible type
    fun enhanceType(
        type: i0_2,
        qualifiers: kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b,
        index: Int,
        position: Int,
        isRaw: Boolean,
        skipRaw: Boolean
    ): EnhancedResult {
        // Arguments of a raw type are skipped when skipRaw is set; each of them then uses zero
        // indices.
        val enhanceArguments = !(skipRaw && isRaw)
        // An inflexible type never gets a nullability or classifier change, so with no arguments
        // nothing can change and it uses exactly one index.
        if (position == 3 && type.t0().isEmpty()) {
            return EnhancedResult(null, 1, false)
        }
        // A type with no classifier is left unchanged and uses one index.
        val classifier = type.v0().a() ?: return EnhancedResult(null, 1, false)
        val typeQualifiers = qualifiers.invoke(index) as kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.g
        // Read-only or mutable counterpart of a collection class, when the qualifiers ask for one
        val enhancedClassifier: kotlin.reflect.jvm.internal.impl.descriptors.i_2? = run {
            // Only for a bound (not position 3) whose classifier is a class descriptor (g).
            if (position != 3 && classifier is kotlin.reflect.jvm.internal.impl.descriptors.g) {
                // At a lower bound, a mutable collection class that appears in the read-only map
                // is swapped for its read-only counterpart, looked up through the built-ins of
                // that class.
                if (typeQualifiers.b == kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.h_2.READ_ONLY && position == 1) {
                    val fqName = kotlin.reflect.jvm.internal.impl.resolve.f_2.g(classifier)
                    val mutableToReadOnly = kotlin.reflect.jvm.internal.impl.builtins.jvm.d.j
                    if (mutableToReadOnly.containsKey(fqName)) {
                        val readOnlyName = mutableToReadOnly[kotlin.reflect.jvm.internal.impl.resolve.f_2.g(classifier)]
                            ?: throw IllegalArgumentException("Given class $classifier is not a mutable collection")
                        return@run BuiltInsLookup.forDescriptor(classifier).j(readOnlyName)
                    }
                }
                // At an upper bound, a class found in the k map is handed to B0. Every other
                // combination keeps the original classifier (null here).
                if (typeQualifiers.b == kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.h_2.MUTABLE && position == 2) {
                    val fqName = kotlin.reflect.jvm.internal.impl.resolve.f_2.g(classifier)
                    if (kotlin.reflect.jvm.internal.impl.builtins.jvm.d.k.containsKey(fqName)) {
                        kotlin.coroutines.g.B0(classifier)
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        }
        // Only bounds get a nullability change; position 3 always keeps the type's own flag.
        val enhancedNullability: Boolean? = if (position != 3) {
            val qualifier = typeQualifiers.a
            val mapped = if (qualifier == null) {
                -1
            } else {
                x0_2.`$SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$j_2`[qualifier.ordinal]
            }
            // Switch-map value 1 forces the flag to true, 2 to false. Any other value, or no
            // qualifier, gives null, which keeps type.w0().
            if (mapped == 1) true else if (mapped == 2) false else null
        } else {
            null
        }

        val constructor = enhancedClassifier?.c() ?: type.v0()
        // Indices are handed out in preorder: the type itself holds index and its arguments
        // follow. Example: a type with two argument types that have no arguments of their own uses
        // index 0 itself, each argument uses one index (1 and 2), nextIndex ends at 3 and
        // subtreeSize is 3.
        var nextIndex = index + 1
        val arguments = type.t0()
        val parameters = constructor.getParameters()
        val argumentIterator = arguments.iterator()
        val parameterIterator = parameters.iterator()
        // One entry per argument and parameter pair; a null entry means the original argument is
        // kept.
        val enhancedArguments = ArrayList<Any?>(
            Math.min(kotlin.collections.r_2.W(arguments), kotlin.collections.r_2.W(parameters))
        )
        // Arguments are paired with the parameters of the possibly swapped constructor, and the
        // loop stops at the shorter list.
        while (argumentIterator.hasNext() && parameterIterator.hasNext()) {
            val argument = argumentIterator.next()
            val parameter: e1_2 = parameterIterator.next()
            // When arguments are skipped, none of them uses an index, so subtreeSize counts only
            // the type itself.
            val result: o0_2 = if (!enhanceArguments) {
                o0_2(null, 0)
            } else if (!argument.c()) {
                enhanceArgument(argument.getType().y0(), qualifiers, nextIndex, skipRaw)
            } else if ((qualifiers.invoke(nextIndex) as kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.g).a
                == kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.j_2.FORCE_FLEXIBILITY
            ) {
                // A FORCE_FLEXIBILITY qualifier at the argument's index turns it into a flexible
                // type with a non-nullable lower bound and a nullable upper bound, using one
                // index.
                val unwrapped = argument.getType().y0()
                o0_2(
                    kotlin.coroutines.g.G0(
                        BoundHelpers.lowerBound(unwrapped).C0_2(false),
                        BoundHelpers.upperBound(unwrapped).C0_2(true)
                    ),
                    1
                )
            } else {
                // Any other case when c() is true leaves the argument as it is but still uses its
                // one index.
                o0_2(null, 1)
            }
            // The index moves past the argument's whole subtree, so the next sibling reads its own
            // qualifiers.
            nextIndex += result.a
            val enhanced = result.b as kotlin.reflect.jvm.internal.impl.types.b0_2?
            val projection: kotlin.reflect.jvm.internal.impl.types.k1? = if (enhanced != null) {
                // A changed argument type is bound to the parameter with the original projection
                // kind.
                ProjectionFactory.create(enhanced, argument.a(), parameter)
            } else if (enhancedClassifier != null && !argument.c()) {
                // When the classifier was swapped, an unchanged argument must still be rebound to
                // the new constructor's parameter.
                val argumentType = argument.getType()
                ProjectionFactory.create(argumentType, argument.a(), parameter)
            } else {
                // When the classifier was swapped, the remaining case takes its projection from
                // s1_2.l on the parameter; otherwise the entry stays null.
                if (enhancedClassifier != null) s1_2.l(parameter) else null
            }
            enhancedArguments.add(projection)
        }
        val subtreeSize = nextIndex - index
        // With no classifier change, no nullability change and no changed argument, nothing is
        // rebuilt; subtreeSize is still returned so the caller's index stays right.
        if (enhancedClassifier == null && enhancedNullability == null) {
            var onlyNulls = true
            for (item in enhancedArguments) {
                if (item != null) {
                    onlyNulls = false
                    break
                }
            }
            if (onlyNulls) {
                return EnhancedResult(null, subtreeSize, false)
            }
        }
        // Keeps the type's own annotations and adds a marker for each kind of change made: y0_2.b
        // for a classifier swap, y0_2.a for nullability.
        val annotationsList = arrayOfNulls<kotlin.reflect.jvm.internal.impl.descriptors.annotations.i_2>(3)
        annotationsList[0] = type.getAnnotations()
        annotationsList[1] = if (enhancedClassifier == null) null else y0_2.b
        annotationsList[2] = if (enhancedNullability == null) null else y0_2.a
        val presentAnnotations = kotlin.collections.p_2.O(*annotationsList)
        val size = presentAnnotations.size
        // The original annotations entry is always present, so this holds unless getAnnotations()
        // returns null.
        check(size != 0) { "At least one Annotations object expected" }
        val attributes: w0 = AttributeHelpers.fromAnnotations(
            if (size != 1) {
                kotlin.reflect.jvm.internal.impl.descriptors.annotations.j_2(
                    kotlin.collections.v_2.N0(presentAnnotations),
                    1
                )
            } else {
                kotlin.collections.v_2.E0(presentAnnotations) as kotlin.reflect.jvm.internal.impl.descriptors.annotations.i_2
            }
        )
        // Builds the final argument list by position: each slot takes the enhanced projection when
        // there is one, and otherwise the original argument.
        val originalArguments = type.t0()
        val enhancedIterator = enhancedArguments.iterator()
        val originalIterator = originalArguments.iterator()
        val newArguments = ArrayList<j1_2>(
            Math.min(kotlin.collections.r_2.W(enhancedArguments), kotlin.collections.r_2.W(originalArguments))
        )
        while (enhancedIterator.hasNext() && originalIterator.hasNext()) {
            val enhanced = enhancedIterator.next()
            var argument: j1_2 = originalIterator.next()
            val enhancedArgument = enhanced as j1_2?
            if (enhancedArgument != null) {
                argument = enhancedArgument
            }
            newArguments.add(argument)
        }
        // Rebuilds the simple type with the combined attributes, the possibly swapped constructor,
        // the merged arguments and the chosen nullability.
        var enhancedType: i0_2 = kotlin.coroutines.g.T0(
            attributes,
            constructor,
            newArguments,
            enhancedNullability ?: type.w0(),
            null
        )
        // Qualifier flag c wraps the result in i_2.
        if (typeQualifiers.c) {
            enhancedType = kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.i_2(enhancedType)
        }
        // Only a nullability change combined with qualifier flag d asks the caller to wrap the
        // result with withEnhancement.
        val needsWrapping = enhancedNullability != null && typeQualifiers.d
        return EnhancedResult(enhancedType, subtreeSize, needsWrapping)
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getCipherInstance(algorithm: String): Any {
        // Preferred providers are tried in this order; a name that is not installed is skipped.
        val gmsCoreProviders: Array<String> = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")
        val providers = ArrayList<java.security.Provider>()
        for (name in gmsCoreProviders) {
            val provider = java.security.Security.getProvider(name)
            if (provider != null) providers.add(provider)
        }
        var underlyingException: Exception? = null
        // Returns from the first provider whose create call succeeds; a failure moves on to the
        // next provider.
        for (provider in providers) {
            try {
                return (delegate as InstanceFactory).create(algorithm, provider)
            } catch (cause: Exception) {
                if (underlyingException == null) underlyingException = cause
            }
        }
        // When no preferred provider is installed or every attempt threw, create is called with no
        // provider; its exception then reaches the caller.
        return (delegate as InstanceFactory).create(algorithm, null)
    }

    override fun resetView() {
        (delegate as UCropActivity).J.g()
    }

    override fun zoomBy(percentage: Float) {
        // Both branches scale the change by the current scale range. A positive percentage calls j
        // with the new absolute scale, while zero or a negative percentage calls i with a ratio.
        if (percentage > 0) {
            val variableScale = (delegate as UCropActivity).J.getCurrentScale()
            // Step is (max − min) / 15000 per unit. Example: max 10, min 1 and percentage 500 give
            // 9 / 15000 × 500 = 0.3 added to the current scale.
            val increment = (((delegate as UCropActivity).J.getMaxScale() - (delegate as UCropActivity).J.getMinScale()) / 15000f) * percentage
            val scale = variableScale + increment
            val x = (delegate as UCropActivity).J.M.centerX()
            val y = (delegate as UCropActivity).J.M.centerY()
            (delegate as UCropActivity).J.j(scale, x, y)
        } else {
            // Zero percentage also lands here; it gives increment 0 and a ratio of 1.
            val variableScale = (delegate as UCropActivity).J.getCurrentScale()
            val increment = (((delegate as UCropActivity).J.getMaxScale() - (delegate as UCropActivity).J.getMinScale()) / 15000f) * percentage
            val scale = variableScale + increment
            val x = (delegate as UCropActivity).J.M.centerX()
            val y = (delegate as UCropActivity).J.M.centerY()
            // Zooming out is skipped entirely when it would go below the minimum scale, rather
            // than being clamped.
            if (scale >= (delegate as UCropActivity).J.getMinScale()) {
                (delegate as UCropActivity).J.i(scale / (delegate as UCropActivity).J.getCurrentScale(), x, y)
            }
        }
    }

    override fun wrapCropBounds() {
        (delegate as UCropActivity).J.setImageToWrapCropBounds(true)
    }

    /**
     * Adapts a two-argument PairFunction to one array argument. Any other array size throws
     * IllegalArgumentException, and a non-array throws ClassCastException.
     */
    override fun apply(o: Any?): Any? {
        val os = o as Array<Any?>
        if (os.size != 2) {
            throw IllegalArgumentException("Array of size 2 expected but got " + os.size)
        }
        return (delegate as PairFunction).apply(os[0], os[1])
    }

    /**
     * Builds an empty EnumSet for the first type argument of the Type held in delegate, for
     * example the element class of a declared EnumSet field. A non-parameterized Type, or an
     * argument that is not a Class, throws the gson r_2 exception.
     */
    @Suppress("UNCHECKED_CAST")
    override fun i(): Any {
        val o = delegate
        // A delegate that is not a Type at all fails here with ClassCastException, before the gson
        // check.
        if (o as Type !is ParameterizedType) {
            throw com.google.gson.r_2("Invalid EnumSet type: " + (delegate as Type).toString())
        }
        val type = (o as ParameterizedType).actualTypeArguments[0]
        if (type !is Class<*>) {
            throw com.google.gson.r_2("Invalid EnumSet type: " + (delegate as Type).toString())
        }
        // The element type is only known at runtime
        return EnumSet.noneOf(type as Class<TimeUnit>)
    }

    override fun onFinish() {
        val o = delegate
        // An impression is reported only when both a message and callbacks are set; otherwise the
        // timer finishing has no effect.
        if ((o as MessageDisplay).state.message != null && o.state.callbacks != null) {
            DebugLog.log("Impression timer onFinish for: " + (delegate as MessageDisplay).state.message.metadata.campaignName)
            ((delegate as MessageDisplay).state.callbacks as MessageCallbacks).onImpression()
        }
    }

    override fun disableInvalidEntries(
        context: NodePath,
        v2: Any?,
        featureList: Any?,
    ): Any? {
        val entries = v2 as Map<*, *>
        for (entry in entries.entries) {
            val value = entry.value as TrackedEntry
            // Each incomplete entry is saved again as a new TrackedEntry that keeps id, spec,
            // lastUse and active and passes true in the remaining position. Entries whose complete
            // flag is already set are not touched.
            if (!value.complete) {
                (delegate as QueryManager).save(
                    TrackedEntry(
                        value.id,
                        value.spec,
                        value.lastUse,
                        true,
                        value.active
                    )
                )
            }
        }
        // The result carries no value; callers rely only on the saves.
        return null
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            // Kind 2 returns the Uri rebuilt from delegate whether or not the task succeeded; a
            // failure is only logged. A successful result is passed to Helpers.consume before the
            // build.
            2 -> {
                val uri = delegate as Uri
                val builder = uri.buildUpon()
                if (task.isSuccessful) {
                    Helpers.consume(task.result)
                    return builder.build()
                }
                Log.e(
                    "GenericIdpActivity",
                    "Unexpected error getting App Check token: " + task.exception!!.message
                )
                return builder.build()
            }
            else -> {
                // Any other kind expects a RecaptchaAction delegate and returns a Task for the
                // next step instead of a value.
                val next: Task<*>
                if (task.isSuccessful) {
                    next = (task.result as RecaptchaTasksClient).executeTask(delegate as RecaptchaAction)
                } else {
                    val exception = task.exception!!
                    // A failure to fetch the reCAPTCHA config is not passed on; it becomes an
                    // already-completed task so the chain continues. Every other exception becomes
                    // a failed task.
                    if (exception is ConfigFetchException) {
                        // Level 4 is Log.INFO.
                        if (Log.isLoggable("RecaptchaHandler", 4)) {
                            Log.i(
                                "RecaptchaHandler",
                                "Ignoring error related to fetching recaptcha config - " + exception.message
                            )
                        }
                        next = Tasks.forResult("")
                    } else {
                        next = Tasks.forException<Any>(exception)
                    }
                }
                return next
            }
        }
    }

    /**
     * Only kind 10 shows the URL; every other kind uses the default Object string.
     */
    override fun toString(): String {
        return when (kind) {
            10 -> {
                (delegate as URL).toString()
            }
            else -> super.toString()
        }
    }

    fun setSelectedDate(date: com.haibin.calendarview.d, forceSelect: Boolean) {
        // Runs only when the date's n() or g() differs from those of a.e0, or when b_2's current
        // item equals a.i0; otherwise the call does nothing.
        if (date.n() != (delegate as CalendarView).a.e0.n() || date.g() != (delegate as CalendarView).a.e0.g() || (delegate as CalendarView).b_2.getCurrentItem() == (delegate as CalendarView).a.i0) {
            (delegate as CalendarView).a.o0 = date
            // a.o0 is always updated, but a.n0 and the listener are touched only when a.d is 0 or
            // the caller forces selection.
            if (
                (delegate as CalendarView).a.d == 0 ||
                forceSelect
            ) {
                (delegate as CalendarView).a.n0 = date
            }
            (delegate as CalendarView).c.b(date)
            (delegate as CalendarView).b_2.c()
            if ((delegate as CalendarView).f != null) {
                if ((delegate as CalendarView).a.d == 0 || forceSelect) {
                    (delegate as CalendarView).f.onDateSelected(
                        date,
                        (delegate as CalendarView).a.b_2,
                        forceSelect
                    )
                }
            }
        }
    }

    fun scrollToDate(date: com.haibin.calendarview.d, forceSelect: Boolean) {
        (delegate as CalendarView).a.o0 = date
        // a.n0 is left as it is only when a.d is not 0, selection is not forced and the date
        // differs from it; in every other case it becomes the date.
        if ((delegate as CalendarView).a.d != 0 && !forceSelect && date != (delegate as CalendarView).a.n0) {
        } else {
            (delegate as CalendarView).a.n0 = date
        }
        val year: Int = date.n()
        // Item index is o0.g() + 12 × (year − a.T) − a.V. Example: with year one past a.T, g() = 3
        // and a.V = 1, this gives 3 + 12 − 1 = 14.
        val twelve: Int = 12 * (year - (delegate as CalendarView).a.T)
        val curItem: Int = ((delegate as CalendarView).a.o0.g() + twelve) - (delegate as CalendarView).a.V
        val weekPager = (delegate as CalendarView).c
        // Week views refresh their single selection only when weekPager.c.d is not 0.
        if (weekPager.c.d != 0) {
            for (index in 0 until weekPager.getChildCount()) {
                (weekPager.getChildAt(index) as BaseWeekView).updateSingleSelect()
            }
        }
        (delegate as CalendarView).b_2.setCurrentItem(curItem, false)
        (delegate as CalendarView).b_2.c()
        // setCurrentItem(curItem, false) above jumps without smooth scrolling. The listener fires
        // when a.d is 0, selection is forced, or o0 and n0 are now the same date.
        if ((delegate as CalendarView).f != null && ((delegate as CalendarView).a.d == 0 || forceSelect || (delegate as CalendarView).a.o0 == (delegate as CalendarView).a.n0)) {
            (delegate as CalendarView).f.onDateSelected(date, (delegate as CalendarView).a.b_2, forceSelect)
        }
    }

    /**
     * These setters each store one nullable value on the kind 7 LayoutConfig delegate.
     */
    fun setAnimate(value: Boolean?) {
        (delegate as LayoutConfig).animate = value
    }

    fun setAutoDismiss(value: Boolean?) {
        (delegate as LayoutConfig).autoDismiss = value
    }

    fun setBackgroundEnabled(value: Boolean?) {
        (delegate as LayoutConfig).backgroundEnabled = value
    }

    fun setDialogHeight(value: Int?) {
        (delegate as LayoutConfig).dialogHeight = value
    }

    fun setDialogWidth(value: Int?) {
        (delegate as LayoutConfig).dialogWidth = value
    }

    fun setImageHeightWeight(value: Float?) {
        (delegate as LayoutConfig).imageHeightWeight = value
    }

    fun setImageWidthWeight(value: Float?) {
        (delegate as LayoutConfig).imageWidthWeight = value
    }

    fun setImageWidth(value: Int?) {
        (delegate as LayoutConfig).imageWidth = value
    }

    fun setImageHeight(value: Int?) {
        (delegate as LayoutConfig).imageHeight = value
    }

    fun setBodyWidth(value: Int?) {
        (delegate as LayoutConfig).bodyWidth = value
    }

    fun setBodyHeight(value: Int?) {
        (delegate as LayoutConfig).bodyHeight = value
    }

    /**
     * The path is "/" plus the method's full name. A payload switches the stream to GET and is
     * sent as a base64 query string after "?".
     */
    fun writeHeaders(headers: RequestHeaders, payload: ByteArray?) {
        Tracer.begin()
        TraceSpan.NONE.use {
            var path = "/" + (delegate as HttpStream).method.fullName
            if (payload != null) {
                (delegate as HttpStream).useGet = true
                path = path + "?" + TextEncoding.base64.encode(payload)
            }
            // Starting the stream state is done under its own lock, so it is serialized with other
            // users of that lock.
            synchronized((delegate as HttpStream).state.lock) {
                StreamState.start((delegate as HttpStream).state, headers, path)
            }
        }
    }

    @Throws(IOException::class)
    fun writeGroup(fieldNumber: Int, schema: com.google.protobuf.r1_2<Any>, value: Any?) {
        // In the protobuf wire format, 3 and 4 are the start-group and end-group wire types. The
        // schema writes the message body between them through writer.c, which the constructor
        // points back at this wrapper.
        val writer = delegate as com.google.protobuf.s_2
        val message = value as com.google.protobuf.g1_2?
        writer.Q(fieldNumber, 3)
        schema.b(message, writer.c)
        writer.Q(fieldNumber, 4)
    }

    /**
     * Writes value as a field using the schema, through the writer's M call.
     */
    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, schema: com.google.protobuf.r1_2<Any>, value: Any?) {
        (delegate as com.google.protobuf.s_2).M(fieldNumber, value as com.google.protobuf.g1_2?, schema)
    }

    @Throws(IOException::class)
    fun writeBytes(fieldNumber: Int, value: com.google.protobuf.l_2) {
        (delegate as com.google.protobuf.s_2).E(fieldNumber, value)
    }

    /**
     * writeUInt32 and writeVarInt32 share the R call.
     */
    @Throws(IOException::class)
    fun writeUInt32(fieldNumber: Int, value: Int) {
        (delegate as com.google.protobuf.s_2).R(fieldNumber, value)
    }

    /**
     * writeEnum and writeInt32 share the K call.
     */
    @Throws(IOException::class)
    fun writeEnum(fieldNumber: Int, value: Int) {
        (delegate as com.google.protobuf.s_2).K(fieldNumber, value)
    }

    /**
     * writeSFixed32 and writeFloat share G; writeFloat passes the float's raw IEEE 754 bits.
     */
    @Throws(IOException::class)
    fun writeSFixed32(fieldNumber: Int, value: Int) {
        (delegate as com.google.protobuf.s_2).G(fieldNumber, value)
    }

    /**
     * writeSFixed64, writeFixed64 and writeDouble share I; writeDouble passes the double's raw
     * bits.
     */
    @Throws(IOException::class)
    fun writeSFixed64(fieldNumber: Int, value: Long) {
        (delegate as com.google.protobuf.s_2).I(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeFixed64(fieldNumber: Int, value: Long) {
        (delegate as com.google.protobuf.s_2).I(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeFloat(fieldNumber: Int, value: Float) {
        (delegate as com.google.protobuf.s_2).G(fieldNumber, java.lang.Float.floatToRawIntBits(value))
    }

    @Throws(IOException::class)
    fun writeDouble(fieldNumber: Int, value: Double) {
        (delegate as com.google.protobuf.s_2).I(fieldNumber, java.lang.Double.doubleToRawLongBits(value))
    }

    @Throws(IOException::class)
    fun writeInt32(fieldNumber: Int, value: Int) {
        (delegate as com.google.protobuf.s_2).K(fieldNumber, value)
    }

    /**
     * writeInt64 and writeUInt64 share T, and so does writeSInt64 after ZigZag mapping.
     */
    @Throws(IOException::class)
    fun writeInt64(fieldNumber: Int, value: Long) {
        (delegate as com.google.protobuf.s_2).T(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeUInt64(fieldNumber: Int, value: Long) {
        (delegate as com.google.protobuf.s_2).T(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeBool(fieldNumber: Int, value: Boolean) {
        (delegate as com.google.protobuf.s_2).C(fieldNumber, value)
    }

    // ZigZag encoding
    @Throws(IOException::class)
    fun writeSInt32(fieldNumber: Int, value: Int) {
        (delegate as com.google.protobuf.s_2).R(fieldNumber, value shr 31 xor (value shl 1))
    }

    // ZigZag encoding
    @Throws(IOException::class)
    fun writeSInt64(fieldNumber: Int, value: Long) {
        (delegate as com.google.protobuf.s_2).T(fieldNumber, value shr 63 xor (value shl 1))
    }

    @Throws(IOException::class)
    fun writeVarInt32(fieldNumber: Int, value: Int) {
        (delegate as com.google.protobuf.s_2).R(fieldNumber, value)
    }

    /**
     * Standard ArrayList.toArray: a large enough array is filled and returned; otherwise a new
     * array of the same runtime type is made.
     */
    fun toArray2(os: Array<Any?>): Array<Any?> {
        return (delegate as ArrayList<Any?>).toArray(os)
    }

    // Keeps the rope balanced: smaller pieces on the stack are merged before a piece is pushed
    fun pushRope(e: kotlin.reflect.jvm.internal.impl.protobuf.e) {
        // The stack holds rope pieces in order, with the earliest piece at the bottom, so a popped
        // piece is always joined on the left.
        val stack = delegate as Stack<kotlin.reflect.jvm.internal.impl.protobuf.e>
        // A piece for which h() is true is placed by size; any other piece must be a b0_2 and is
        // split up below.
        if (e.h()) {
            val size = e.size()
            val depths = kotlin.reflect.jvm.internal.impl.protobuf.b0_2.w
            // A missing size gives -(p) − 1, which the next two lines turn into p − 1, the index
            // of the last table entry below size. Example: a result of −4 (p = 3) becomes 2.
            var depthIndex = Arrays.binarySearch(depths, size)
            if (depthIndex < 0) {
                depthIndex++
                depthIndex = -depthIndex - 1
            }
            val nextDepth = depths[depthIndex + 1]
            // The top is merged in only when it is smaller than the table entry above this
            // piece's; otherwise e is pushed as is.
            if (!stack.isEmpty() && stack.peek().size() < nextDepth) {
                val minDepth = depths[depthIndex]
                var newLeft: kotlin.reflect.jvm.internal.impl.protobuf.e = stack.pop()
                // Pieces below the top that are smaller than e's own table entry are joined on the
                // left first, which keeps their order.
                while (!stack.isEmpty() && stack.peek().size() < minDepth) {
                    val left = stack.pop()
                    newLeft = kotlin.reflect.jvm.internal.impl.protobuf.b0_2(left, newLeft)
                }
                var rope = kotlin.reflect.jvm.internal.impl.protobuf.b0_2(newLeft, e)
                // The merged rope keeps absorbing stack tops until a top is at least the table
                // entry after the one found for the rope's b.
                while (!stack.isEmpty()) {
                    val ropeDepths = kotlin.reflect.jvm.internal.impl.protobuf.b0_2.w
                    var ropeIndex = Arrays.binarySearch(ropeDepths, rope.b)
                    if (ropeIndex < 0) {
                        ropeIndex++
                        ropeIndex = -ropeIndex - 1
                    }
                    // Looks one entry past the last one not larger than the rope's b.
                    ropeIndex++
                    val ropeDepth = ropeDepths[ropeIndex]
                    if (stack.peek().size() >= ropeDepth) {
                        break
                    }
                    val left = stack.pop()
                    rope = kotlin.reflect.jvm.internal.impl.protobuf.b0_2(left, rope)
                }
                stack.push(rope)
                return
            }
            stack.push(e)
        } else {
            // Only b0_2 is expected to have h() false; any other class throws
            // IllegalArgumentException.
            if (e !is kotlin.reflect.jvm.internal.impl.protobuf.b0_2) {
                val valueOf: String = e.javaClass.toString()
                val capacity = valueOf.length + 49
                val message = Helpers.join(StringBuilder(capacity), "Has a new type of ByteString been created? Found ", valueOf)
                throw IllegalArgumentException(message)
            }
            // Left then right, so leaves reach the stack in their original order.
            pushRope(e.c)
            pushRope(e.d)
        }
    }

    fun addItem(o: Any?) {
        (delegate as ArrayList<Any?>).add(o)
    }

    /**
     * Spreads any supported container into the list; null adds nothing.
     */
    fun addAll2(o: Any?) {
        if (o == null) return
        when (o) {
            is Array<*> -> {
                // An empty array is skipped; otherwise capacity is grown once before the bulk add.
                if (o.size > 0) {
                    (delegate as ArrayList<Any?>).ensureCapacity((delegate as ArrayList<Any?>).size + o.size)
                    Collections.addAll(delegate as ArrayList<Any?>, *(o as Array<Any?>))
                }
            }
            is Collection<*> -> {
                (delegate as ArrayList<Any?>).addAll(o)
            }
            is Iterable<*> -> {
                // An Iterable that is not a Collection is copied one element at a time. Collection
                // is matched first so it gets the bulk addAll.
                val it: Iterator<*> = o.iterator()
                while (it.hasNext()) {
                    (delegate as ArrayList<Any?>).add(it.next())
                }
            }
            is Iterator<*> -> {
                // A bare Iterator is drained, so the caller's iterator is exhausted afterwards.
                val it: Iterator<Any?> = o as Iterator<Any?>
                while (it.hasNext()) {
                    (delegate as ArrayList<Any?>).add(it.next())
                }
            }
            else -> {
                // Any other type, including a Map or a Sequence, throws
                // UnsupportedOperationException.
                throw UnsupportedOperationException("Don't know how to spread " + o.javaClass.toString())
            }
        }
    }
}
