package errors

import timber.log.Timber

/**
 * The app-wide handler of errors no subscriber received (set as the RxJava error handler at start).
 */
object ErrorHandler {
    fun handle(throwable: Throwable) {
        Timber.e(throwable)
    }
}
