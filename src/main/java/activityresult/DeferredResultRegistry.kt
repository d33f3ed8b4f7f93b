package activityresult

import android.content.Intent
import kotlinx.coroutines.CompletableDeferred

/**
 * One activity result: the result code and the returned intent.
 */
class ActivityResultData(val resultCode: Int, val data: Intent?)

/**
 * Pending activity results by request code: a caller registers a deferred before starting the
 * activity, and the host's onActivityResult completes it.
 */
class DeferredResultRegistry {
    private val pending = mutableMapOf<Int, CompletableDeferred<ActivityResultData>>()

    fun collectDeferred(requestCode: Int, deferred: CompletableDeferred<ActivityResultData>) {
        synchronized(pending) { pending[requestCode] = deferred }
    }

    fun uncollectDeferred(requestCode: Int) {
        synchronized(pending) { pending.remove(requestCode) }
    }

    /**
     * Completes the deferred waiting on requestCode; false when none waits.
     */
    fun handleActivityResult(requestCode: Int, result: ActivityResultData): Boolean {
        val deferred = synchronized(pending) { pending[requestCode] } ?: return false
        return deferred.complete(result)
    }
}
