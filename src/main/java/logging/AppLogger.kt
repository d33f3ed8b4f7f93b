/*
 * Wraps android.util.Log in overloads for debug, info, warning and error lines, all under one tag
 * unless a caller gives its own.
 */
package logging

import android.util.Log

/**
 * The app's debug log: every call writes one line to logcat under the tag "AppLogger".
 */
object AppLogger {
    private const val TAG = "AppLogger"

    @JvmStatic
    fun log(message: Any?) {
        Log.d(TAG, message.toString())
    }

    @JvmStatic
    fun log(tag: String?, vararg args: Any?) {
        // A null tag falls back to AppLogger, and the arguments are joined with single spaces, so
        // log(null, 1, "a") writes "1 a".
        Log.d(tag ?: TAG, args.joinToString(" "))
    }

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun debug(message: String, vararg args: Any?) {
        // The joined arguments follow the message with no separator: debug("n=", 3) writes "n=3".
        Log.d(TAG, message + args.joinToString(" "))
    }

    @JvmStatic
    @JvmOverloads
    fun i(message: String, detail: String? = null) {
        Log.i(TAG, if (detail == null) message else "$message: $detail")
    }

    @JvmStatic
    fun logInfoLine(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun logTagged(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun warning(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    @JvmOverloads
    fun e(throwable: Throwable? = null, message: String? = null) {
        // The explicit message wins; otherwise the throwable's message is used, or an empty string
        // when both are null.
        Log.e(TAG, message ?: throwable?.message.orEmpty(), throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun error(message: Any?, throwable: Throwable? = null) {
        // A Throwable passed as the message is logged as the exception itself, and the throwable
        // argument is then not used.
        if (message is Throwable) Log.e(TAG, message.message.orEmpty(), message)
        else Log.e(TAG, message.toString(), throwable)
    }

    @JvmStatic
    fun logError(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun logException(throwable: Throwable) {
        Log.e(TAG, throwable.message.orEmpty(), throwable)
    }
}
