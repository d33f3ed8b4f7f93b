package dispatcher

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the backend and log-recorder calls switch to.
 */
open class DispatcherProvider {
    open fun io(): CoroutineDispatcher = Dispatchers.IO

    open fun default(): CoroutineDispatcher = Dispatchers.Default
}

/** The provider of the real dispatchers. */
object DefaultDispatcherProvider : DispatcherProvider()
