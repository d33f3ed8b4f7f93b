/*
 * One class serves many callback roles. The constructor sets a role code and a target, and each
 * interface method casts target to the class its role needs, so calling a method built for another
 * role fails on that cast. The roles include a consent-source map that round-trips through a
 * compact string (toString and fromString for type 21), and a stream-to-file encoder that borrows
 * its buffer from a pool. Others are asset and URI loader factories, forwarding of measurement
 * events, uploads and logs, billing results and ad request extras. The pending-URL methods share
 * state: recordPendingUrl writes a URL and timestamp into measurement preferences, and
 * hasPendingUrl and isPendingUrlExpired read that timestamp back.
 */
package com.privovio.godofwealth.model.usecase

import adrequest.AdRequestData
import adservices.ServiceRegistry
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.Pair
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import api.ApiClientProvider
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.internal.f_2
import com.google.android.gms.internal.ads.zzamk
import com.google.android.gms.internal.ads.zzamp
import com.google.android.gms.internal.ads.zzcat
import com.google.android.gms.internal.ads.zzcbl
import com.google.android.gms.internal.ads.zzfzp
import com.google.android.gms.internal.measurement.zzs
import com.google.android.gms.internal.measurement.zzv
import engine.AdapterHolder
import kotlinx.coroutines.CompletableDeferred
import load.Encoder
import load.Options
import manager.ManagerTreeNode
import measurement.ConsentSource
import measurement.ConsentType
import measurement.EventListener
import measurement.EventRecorder
import measurement.Flags
import measurement.LoggingComponent
import measurement.MeasurementRuntime
import measurement.UploadCallback
import measurement.UploadHandler
import model.AssetFetcherFactory
import model.AssetLoader
import model.Loader
import model.LoaderFactory
import model.MultiLoaderFactory
import model.UriFetcherFactory
import model.UriLoader
import pool.ArrayPool
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.EnumMap
import java.util.concurrent.ConcurrentHashMap

/**
 * Shared callback implementation; [type] selects which role the instance plays and [target] holds
 * the object the callbacks act on.
 */
class CallbackAdapter : ActivityResultCallback<ActivityResult>, LoaderFactory, AssetFetcherFactory,
    Encoder<InputStream>, UriFetcherFactory, ManagerTreeNode, zzamk,
    zzfzp<com.google.android.gms.ads.nonagon.signalgeneration.h_2>,
    com.google.android.gms.common.internal.d, com.google.android.gms.common.internal.b, zzv,
    UploadCallback, EventListener {

    /**
     * Role code fixed at construction; it decides what toString and build return and which
     * constructor filled target.
     */
    @JvmField
    val type: Int

    /**
     * The object every callback casts and acts on; its expected class depends on type, and it
     * stays null for types 12 and 14.
     */
    @JvmField
    var target: Any? = null

    /**
     * Takes an already built target as given, with no check that it matches the role code.
     */
    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    constructor(type: Int) {
        this.type = type
        // Each listed code gets its own empty container: 21 an EnumMap of consent sources, 29 a
        // HashMap, 13 a ConcurrentHashMap and 15 an ad request; any other code gets an ArrayList.
        when (type) {
            21 -> target = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            29 -> target = HashMap<Any?, Any?>()
            12, 14 -> Unit
            13 -> target = ConcurrentHashMap<Any, Any>()
            15 -> {
                val requestData = AdRequestData()
                target = requestData
                // addNetworkExtras removes this testDevices entry again when its bundle sets
                // _emulatorLiveAds to true.
                requestData.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB")
            }
            else -> target = ArrayList<Any?>()
        }
    }

    constructor(provider: ApiClientProvider) {
        type = 0
        target = provider
    }

    constructor(context: Context) {
        type = 26
        // Mode 0 opens the named preferences file as private to the app.
        target = context.getSharedPreferences("TrustedWebActivityLauncherPrefs", 0)
    }

    constructor(map: EnumMap<ConsentType, ConsentSource>) {
        type = 21
        // Entries are copied into a new map, so later changes to the caller's map do not reach
        // this instance.
        val copy = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        target = copy
        copy.putAll(map)
    }

    constructor() {
        type = 7
        target = AdapterHolder(this)
    }

    /**
     * On success the client requests its remote service with its own scopes. On failure the result
     * goes to whatever f_2.zzc returns, and nothing happens when that is null.
     */
    override fun a(result: ConnectionResult) {
        if (result.isSuccess) {
            val client = target as f_2
            client.getRemoteService(null, client.scopes)
            return
        }
        f_2.zzc(target as f_2)?.onConnectionFailed(result)
    }

    override fun onEvent(origin: String?, name: String?, params: Bundle?) {
        // Only events with a null or empty origin are accepted; they are logged under origin auto
        // with the current wall-clock time.
        if (!TextUtils.isEmpty(origin)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        val recorder = target as EventRecorder
        recorder.logEvent("auto", name, params, true, true, System.currentTimeMillis())
    }

    override fun onResponse(name: String?, status: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?) {
        (target as UploadHandler).handleResponse(name, status, error, body, headers)
    }

    /**
     * Stores the bundle under the adapter class name, replacing any bundle already put under that
     * name.
     */
    fun addNetworkExtras(bundle: Bundle) {
        val requestData = target as AdRequestData
        val name = AdMobAdapter::class.java.name
        requestData.networkExtras.putBundle(name, bundle)
        // When the bundle sets _emulatorLiveAds to true, the testDevices entry added by the
        // type-15 constructor is removed.
        if (AdMobAdapter::class.java == AdMobAdapter::class.java && bundle.getBoolean("_emulatorLiveAds")) {
            (target as AdRequestData).testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB")
        }
    }

    /**
     * Copies the stream into the file in chunks of up to 65536 bytes. It returns true only when
     * copying and closing finished without an IOException. The input stream is left open for the
     * caller.
     */
    override fun encode(data: InputStream, file: File, options: Options): Boolean {
        val buffer = (target as ArrayPool).get(ByteArray::class.java, 65536) as ByteArray
        var success = false
        var outputStream: OutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            while (true) {
                val read = data.read(buffer)
                if (read == -1) {
                    break
                }
                outputStream.write(buffer, 0, read)
            }
            // Closing inside the try makes a failed close count as failure; the later close in
            // finally then has no effect on an already closed stream.
            outputStream.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            // Runs on every path, so the borrowed buffer always goes back to the pool after the
            // file stream is closed.
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (e: IOException) {
                    // Closing failures are ignored.
                }
            }
            (target as ArrayPool).put(buffer)
        }
        return success
    }

    override fun fetcherFor(uri: Uri) = com.bumptech.glide.load.data.n_2(target as ContentResolver, uri)

    /**
     * Completes the waiting deferred with the billing result and token. If the deferred is already
     * completed, complete returns false and changes nothing, so only the first response counts.
     */
    @Suppress("UNCHECKED_CAST")
    fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String?) {
        val deferred = target as CompletableDeferred<ConsumeResult>
        deferred.complete(ConsumeResult(billingResult, purchaseToken))
    }

    override fun buildFetcher(manager: AssetManager, path: String) =
        com.bumptech.glide.load.data.j_2(manager, path, 1)

    /**
     * Codes map as -30 TCF, -20 and 0 API, -10 MANIFEST, 30 INITIALIZATION and any other value
     * UNSET. For example, code 0 stores API for that consent type, replacing any earlier entry.
     */
    @Suppress("UNCHECKED_CAST")
    fun setSourceFromCode(consentType: ConsentType, code: Int) {
        val source = when (code) {
            -30 -> ConsentSource.TCF
            -20 -> ConsentSource.API
            -10 -> ConsentSource.MANIFEST
            0 -> ConsentSource.API
            30 -> ConsentSource.INITIALIZATION
            else -> ConsentSource.UNSET
        }
        (target as EnumMap<ConsentType, ConsentSource>)[consentType] = source
    }

    @Suppress("UNCHECKED_CAST")
    fun putSource(consentType: ConsentType, source: ConsentSource) {
        (target as EnumMap<ConsentType, ConsentSource>)[consentType] = source
    }

    /**
     * requireStarted and verifyState run before the skip check, so they apply even when nothing
     * ends up recorded.
     */
    fun recordPendingUrl(origin: String?, params: Bundle) {
        val worker = (target as MeasurementRuntime).worker
        MeasurementRuntime.requireStarted(worker)
        worker.verifyState()
        if (!(target as MeasurementRuntime).shouldSkipRecording()) {
            val url: String?
            if (params.isEmpty) {
                url = null
            } else {
                // Example: a null origin and params {a=1} give path auto and URL auto?a=1; an
                // empty bundle gives null, and nothing is stored.
                val path = if (origin == null || origin.isEmpty()) "auto" else origin
                val builder = Uri.Builder()
                builder.path(path)
                for (key in params.keySet()) {
                    builder.appendQueryParameter(key, params.getString(key))
                }
                url = builder.build().toString()
            }
            if (!TextUtils.isEmpty(url)) {
                val prefs = (target as MeasurementRuntime).prefs
                MeasurementRuntime.requireInitialized(prefs)
                // The URL and its timestamp are written together; hasPendingUrl and
                // isPendingUrlExpired look only at the timestamp.
                prefs.pendingUrl.set(url)
                val timestampPrefs = (target as MeasurementRuntime).prefs
                MeasurementRuntime.requireInitialized(timestampPrefs)
                val currentTimeMillis = System.currentTimeMillis()
                timestampPrefs.pendingUrlTimestamp.set(currentTimeMillis)
            }
        }
    }

    fun hasPendingUrl(): Boolean {
        val prefs = (target as MeasurementRuntime).prefs
        MeasurementRuntime.requireInitialized(prefs)
        // A timestamp of zero or below counts as no pending URL.
        return prefs.pendingUrlTimestamp.get() > 0L
    }

    override fun onActivityResult(result: ActivityResult) {
        // Sends the response code parsed from the result intent, with the intent extras, to the
        // activity's receiver when one is set. It logs unless resultCode is -1 (RESULT_OK) and the
        // response code is 0, and always finishes the activity.
        val activity = target as ProxyBillingActivityV2
        val data = result.data
        val responseCode = com.google.android.gms.internal.play_billing.zzb.zze(data, "ProxyBillingActivityV2").responseCode
        val receiver = activity.d
        receiver?.send(responseCode, data?.extras)
        if (result.resultCode != -1 || responseCode != 0) {
            com.google.android.gms.internal.play_billing.zzb.zzk(
                "ProxyBillingActivityV2",
                String.format(
                    "External offer dialog finished with resultCode: %s and billing's responseCode: %s",
                    result.resultCode, responseCode
                )
            )
        }
        activity.finish()
    }

    override fun onConnected(bundle: Bundle?) {
        (target as com.google.android.gms.common.api.internal.g).x()
    }

    override fun onConnectionSuspended(cause: Int) {
        (target as com.google.android.gms.common.api.internal.g).onConnectionSuspended(cause)
    }

    /**
     * Example: timestamp 1000, now 5000 and a timeout of 3000 give 4000 > 3000, so true; an age
     * exactly equal to the timeout is not expired.
     */
    fun isPendingUrlExpired(): Boolean {
        if (!hasPendingUrl()) {
            return false
        }
        val currentTimeMillis = System.currentTimeMillis()
        val prefs = (target as MeasurementRuntime).prefs
        MeasurementRuntime.requireInitialized(prefs)
        return currentTimeMillis - prefs.pendingUrlTimestamp.get() >
            (target as MeasurementRuntime).config.getLong(null, Flags.PENDING_URL_TIMEOUT)
    }

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String {
        return when (type) {
            10 -> super.toString() + "{fragment=" + target + "}"
            21 -> {
                // Writes version marker 1, then one code character per ConsentType in declaration
                // order, with missing entries written as UNSET; fromString reads this format back.
                val builder = StringBuilder("1")
                for (consentType in ConsentType.values()) {
                    var source = (target as EnumMap<ConsentType, ConsentSource>)[consentType]
                    if (source == null) {
                        source = ConsentSource.UNSET
                    }
                    builder.append(ConsentSource.toCode(source))
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Type 5 builds an asset loader over the AssetManager target; every other type builds a URI
     * loader, and both use this adapter as their fetcher factory.
     */
    override fun build(factory: MultiLoaderFactory): Loader {
        return when (type) {
            5 -> AssetLoader(target as AssetManager, this)
            else -> UriLoader(this)
        }
    }

    override fun zza(zzamp: zzamp) {
        (target as zzcbl).zzd(zzamp)
    }

    override fun zzb(result: com.google.android.gms.ads.nonagon.signalgeneration.h_2) {
        zzcat.zze("Initialized webview successfully for SDKCore.")
    }

    override fun zza(e: Throwable) {
        // Reports the failure, records an sgf event with the throwable's message as sgf_reason,
        // then logs it.
        ServiceRegistry.instance.errorReporter.zzu(e, "SignalGeneratorImpl.initializeWebViewForSignalCollection")
        val generator = target as com.google.android.gms.ads.nonagon.signalgeneration.b
        kotlin.jvm.internal.k_2.R(generator.J, generator.e, "sgf", Pair("sgf_reason", e.message))
        zzcat.zzh("Failed to initialize webview for loading SDKCore. ", e)
    }

    override fun zza(level: zzs, message: String, args: List<*>, isService: Boolean, isInternal: Boolean) {
        val component = target as LoggingComponent
        // ERROR and WARN pick the service logger when isService is set, else the plain logger for
        // non-internal messages, else the internal one; any level not listed goes to info.
        val logger = when (level) {
            zzs.DEBUG -> component.zzj().debug
            zzs.ERROR -> when {
                isService -> component.zzj().serviceError
                !isInternal -> component.zzj().error
                else -> component.zzj().internalError
            }
            zzs.WARN -> when {
                isService -> component.zzj().serviceWarning
                !isInternal -> component.zzj().warning
                else -> component.zzj().internalWarning
            }
            zzs.VERBOSE -> component.zzj().verbose
            else -> component.zzj().info
        }
        // Only one to three arguments are passed on; with none or more than three, just the
        // message is logged.
        when (args.size) {
            1 -> logger.logWithArg(message, args[0])
            2 -> logger.logWithTwoArgs(args[0], message, args[1])
            3 -> logger.logWithThreeArgs(message, args[0], args[1], args[2])
            else -> logger.logMessage(message)
        }
    }

    companion object {

        @JvmStatic
        fun decodeImageDataUrl(s: String): ByteArrayInputStream {
            // Example: data:image/png;base64,<payload> passes all three checks, and the text after
            // the first comma is Base64-decoded. A header without ;base64 throws, and invalid
            // Base64 makes Base64.decode throw IllegalArgumentException.
            if (!s.startsWith("data:image")) {
                throw IllegalArgumentException("Not a valid image data URL.")
            }
            var commaIndex = s.indexOf(',')
            if (commaIndex == -1) {
                throw IllegalArgumentException("Missing comma in data URL.")
            }
            if (!s.substring(0, commaIndex).endsWith(";base64")) {
                throw IllegalArgumentException("Not a base64 image data URL.")
            }
            commaIndex++
            val bytes = Base64.decode(s.substring(commaIndex), Base64.DEFAULT)
            return ByteArrayInputStream(bytes)
        }

        @JvmStatic
        fun fromString(s: String): CallbackAdapter {
            val map = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
            // The string must be longer than the number of consent types and start with 1;
            // otherwise a type-21 instance with an empty map is returned. With N types, characters
            // 1 to N are read, one per type, and any further characters are ignored.
            if (s.length > ConsentType.values().size) {
                var i = 0
                if (s[0] == '1') {
                    val types = ConsentType.values()
                    val length = types.size
                    // The first character is the version marker, each following one encodes a source.
                    var charIndex = 1
                    while (i < length) {
                        map[types[i]] = ConsentSource.fromCode(s[charIndex])
                        i++
                        charIndex++
                    }
                    return CallbackAdapter(map)
                }
            }
            return CallbackAdapter(21)
        }
    }
}
