package com.privovio.godofwealth.model.usecase

import androidx.core.content.edit
import api.ApiClientProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import preference.SpHelper

class ForumNotificationTipUseCase(
    private val preferences: SpHelper,
    val remoteDataSource: ApiClientProvider,
) {
    private val dispatcher: CoroutineContext = Dispatchers.IO

    /**
     * Runs on the IO dispatcher, so callers may invoke it from the main thread.
     */
    suspend fun fetchPostsAfter(after: String) = withContext(dispatcher) {
        FetchForumPostsAfterAction(this@ForumNotificationTipUseCase, after).fetch()
    }

    fun setForumNotificationTipRead(read: Boolean) {
        preferences.prefs.edit {
            putBoolean("has_read_forum_notification_tip", read)
        }
    }

    companion object {
        /**
         * The number of items asked for in each page request.
         */
        const val PAGE_SIZE = 100
    }
}
