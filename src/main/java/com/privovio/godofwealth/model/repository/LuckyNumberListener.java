/*
 * Turns a Firebase Realtime Database snapshot into a sorted map for a PopularNumbersListener. On
 * each change, every child whose value parses as an int is stored under its key in the
 * LuckyNumberStore map. The whole store, including entries from earlier events, is then copied
 * into pairs, sorted and delivered. Cancellation only logs a warning.
 */
package com.privovio.godofwealth.model.repository;

import com.privovio.godofwealth.view.worship.lottery.PopularNumbersListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;

public final class LuckyNumberListener implements ValueEventListener {
  public final PopularNumbersListener callback;
  public final LuckyNumberStore store;

  public LuckyNumberListener(PopularNumbersListener popularNumbersListener, LuckyNumberStore luckyNumberStore) {
    super();
    this.callback = popularNumbersListener;
    this.store = luckyNumberStore;
  }

  @Override
  public final void onCancelled(DatabaseError error) {
    // Priority 5 is android.util.Log.WARN; the error is logged and the callback is not called.
    Timber.log(5, "Failed to read value from Realtime database. Exception : " + error.getMessage(), new Object[0]);
  }

  @Override
  public final void onDataChange(DataSnapshot parent) {
    Iterator children = parent.getChildren().iterator();
    while (children.hasNext()) {
      DataSnapshot child = (DataSnapshot) children.next();
      LuckyNumberStore numberStore = store;
      // String.valueOf yields the text "null" for a null key or value, so a missing value fails
      // toIntOrNull instead of throwing. For example, "42" stores 42, while "4.2" or "abc" is
      // skipped and any earlier number for that key stays.
      String key = String.valueOf(child.getKey());
      Integer number = StringsKt.toIntOrNull(String.valueOf(child.getValue()));
      if (number != null) {
        // put on an existing key replaces its number but keeps its original place in the
        // LinkedHashMap order.
        numberStore.numbers.put(key, number);
      }
    }

    // This listener only ever adds to the store map, so keys deleted remotely still appear in what
    // is delivered.
    LinkedHashMap numbers = store.numbers;
    List pairs = EmptyList.INSTANCE;
    // An empty store gives EmptyList, one entry gives a one-element list, and more entries fill an
    // ArrayList sized to the map; each keeps insertion order until the sort.
    if (numbers.size() != 0) {
      Iterator entries = numbers.entrySet().iterator();
      if (entries.hasNext()) {
        Map.Entry first = (Map.Entry) entries.next();
        if (!entries.hasNext()) {
          pairs = CollectionsKt.listOf(new Pair(first.getKey(), first.getValue()));
        } else {
          ArrayList list = new ArrayList(numbers.size());
          list.add(new Pair(first.getKey(), first.getValue()));
          do {
            Map.Entry entry = (Map.Entry) entries.next();
            list.add(new Pair(entry.getKey(), entry.getValue()));
          } while (entries.hasNext());
          pairs = list;
        }
      }
    }

    // The sorted key/number pairs become the map handed to the callback.
    callback.setPopularNumbers(MapsKt.toMap((Iterable) CollectionsKt.sortedWith(pairs, new EventDispatcher(0))));
  }
}
