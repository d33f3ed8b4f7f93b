/*
 * Records notifications as read in preferences, keyed by the item's date in epoch milliseconds.
 * markRead reads the current id set, adds one key and writes the enlarged set back with apply.
 */
package com.privovio.godofwealth.model.usecase;

import android.content.SharedPreferences;

import remoteconfig.JsonConverter;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import notification.NotificationItem;
import app.prefs2.SeekExplainStore;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Set;

public final class NotificationReadStore {
    public final JsonConverter dataStore;
    public final SeekExplainStore prefs;
    public final SimpleDateFormat dateFormat;

    public NotificationReadStore(JsonConverter dataStore, SeekExplainStore prefs) {
        this.dataStore = dataStore;
        this.prefs = prefs;
        dateFormat = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss", Locale.TAIWAN);
    }

    public final void markRead(NotificationItem item) {
        EmptySet emptySet = EmptySet.INSTANCE;
        SeekExplainStore store = prefs;
        Set<String> stringSet = store.prefs.getStringSet("notification_read_ids", emptySet);
        Intrinsics.checkNotNull(stringSet);
        // SetsKt.plus builds a new set rather than changing the one read from preferences. A date
        // of 1234 ms is stored as the string "1234", and a key already present leaves the set the
        // same size.
        Set<String> set = kotlin.collections.SetsKt.plus(stringSet, String.valueOf(item.date.getTime()));
        SharedPreferences.Editor editor = store.prefs.edit();
        editor.putStringSet("notification_read_ids", set);
        // apply commits asynchronously, so markRead returns before the write reaches disk.
        editor.apply();
    }
}
