/*
 * Builds up to 12 notification items from a JSON array held in remote config, marking an item as
 * read when its date-derived id appears in the stored set of read ids.
 */
package com.privovio.godofwealth.model.usecase

import com.privovio.godofwealth.model.remoteconfig.data.DonateMessage
import notification.NotificationItem
import p7.DonateMessageKey
import java.text.ParseException
import java.util.Date

class DonateMessageLoader(
    private val store: NotificationReadStore
) {
    suspend fun load(): List<NotificationItem> {
        val readIds = store.prefs.prefs.getStringSet(
            "notification_read_ids",
            emptySet()
        )!!
        return store.dataStore.jsonParser.fromJson(
            store.dataStore.remoteConfig.getString(DonateMessageKey.instance.key),
            Array<DonateMessage>::class.java
        )?.toList().orEmpty()
            .map { item ->
                // The message date (in millis) doubles as its id
                val uniqueId = (try {
                    // A null date is parsed as an empty string, which throws and falls through to
                    // id 0, the same as any unparseable date.
                    store.dateFormat.parse(item.date ?: "")?.time
                } catch (e: ParseException) {
                    null
                }) ?: 0L
                NotificationItem(
                    title = item.title ?: "",
                    content = item.subtitle ?: "",
                    url = item.contentUrl ?: "",
                    date = Date(uniqueId),
                    isRead = readIds.contains(uniqueId.toString())
                )
            }
            .take(12)
    }
}
