/*
 * Keeps forum notification state in preferences and fetches forum posts by cursor. fetchMessages
 * switches to the IO dispatcher, then hands this use case to FetchForumPostsAfterAction, which
 * reads remoteDataSource and PAGE_SIZE from here.
 */
package com.privovio.godofwealth.model.usecase

import androidx.core.content.edit
import api.ApiClientProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.prefs2.SeekExplainStore

class ForumNotificationTipUseCase(
    val preferences: SeekExplainStore,
    val remoteDataSource: ApiClientProvider,
) {
    private val dispatcher: CoroutineContext = Dispatchers.IO

    suspend fun fetchMessages(cursor: String) = withContext(dispatcher) {
        FetchForumPostsAfterAction(this@ForumNotificationTipUseCase, cursor).fetch()
    }

    /**
     * The time of the newest forum notification the member has opened, 0 before the first.
     */
    fun getLatestForumNotificationTime(): Long = preferences.prefs.getLong("last_forum_notification_time", 0L)

    /**
     * Stores the flag under has_read_forum_notification_tip. The edit block applies the change
     * asynchronously.
     */
    fun setForumNotificationTipRead(read: Boolean) {
        preferences.prefs.edit {
            putBoolean("has_read_forum_notification_tip", read)
        }
    }

    companion object {
        /**
         * This is the page size each cursor fetch asks for.
         */
        const val PAGE_SIZE = 100
    }
}
