/*
 * Connects lucky-number data between a remote reference held by the repository and local
 * preferences. registerListener wraps the caller's callback, together with the repository, in a
 * LuckyNumberListener and attaches it to the repository's luckyNumberRef. getLuckyNumbers reads a
 * cached string set from preferences, and updateLuckyNumbers pushes a map of children back to the
 * same reference.
 */
package com.privovio.godofwealth.model.usecase;

import com.privovio.godofwealth.model.repository.LuckyNumberListener;
import com.privovio.godofwealth.view.worship.lottery.PopularNumbersListener;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import app.prefs2.SeekExplainStore;

import java.util.Map;
import java.util.Set;

public final class LuckyNumberStore {
    public final SeekExplainStore prefs;
    /**
     * It shares the simple name LuckyNumberStore with this class, so it is always written with its
     * full package name here.
     */
    public final com.privovio.godofwealth.model.repository.LuckyNumberStore repository;

    public LuckyNumberStore(SeekExplainStore prefs, com.privovio.godofwealth.model.repository.LuckyNumberStore repository) {
        this.prefs = prefs;
        this.repository = repository;
    }

    public final void registerListener(PopularNumbersListener iOnLuckyNumberChangedListener) {
        com.privovio.godofwealth.model.repository.LuckyNumberStore repository = this.repository;
        // The repository is handed to the listener together with the callback, so the listener can
        // reach the repository when a value event arrives.
        LuckyNumberListener listener = new LuckyNumberListener(iOnLuckyNumberChangedListener,
                repository);
        repository.luckyNumberRef.addValueEventListener(listener);
    }

    public final Set getLuckyNumbers() {
        EmptySet emptySet = EmptySet.INSTANCE;
        // A missing key yields the empty set, so on a first run the caller gets an empty set
        // rather than null.
        Set<String> stringSet = this.prefs.prefs.getStringSet("lucky_number_set", emptySet);
        Intrinsics.checkNotNull(stringSet);
        return stringSet;
    }

    // Writes every entry of the map as a child of the lucky-number reference in one update.
    public final void updateLuckyNumbers(Map map) {
        repository.luckyNumberRef.updateChildren(map);
    }
}
