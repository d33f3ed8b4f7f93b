package com.privovio.godofwealth.model.usecase;

import com.privovio.godofwealth.model.repository.LuckyNumberListener;
import com.privovio.godofwealth.model.repository.LuckyNumberRepository;
import com.privovio.godofwealth.view.worship.lottery.PopularNumbersListener;
import com.google.android.gms.tasks.Task;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import app.prefs2.SeekExplainStore;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Pattern;

/**
 * Reads lucky numbers from preferences and sends updates and listeners through the repository's
 * reference.
 */
public final class LuckyNumberStore {
    public final SeekExplainStore prefs;
    public final LuckyNumberRepository repository;

    public LuckyNumberStore(SeekExplainStore prefs, LuckyNumberRepository repository) {
        this.prefs = prefs;
        this.repository = repository;
    }

    public final void registerListener(PopularNumbersListener iOnLuckyNumberChangedListener) {
        LuckyNumberRepository repository = this.repository;
        LuckyNumberListener listener = new LuckyNumberListener(iOnLuckyNumberChangedListener,
                repository);
        repository.reference.a(listener);
    }

    /**
     * Returns the stored set, or the empty set when nothing has been saved. Callers must not
     * modify it, because it belongs to SharedPreferences.
     */
    public final Set getLuckyNumbers() {
        EmptySet emptySet = EmptySet.INSTANCE;
        Set<String> stringSet = this.prefs.sharedPreferences.getStringSet("lucky_number_set", emptySet);
        Intrinsics.checkNotNull(stringSet);
        return stringSet;
    }

    // Validates every key of the map as a child path, then schedules one merged write on the reference.
    public final void updateLuckyNumbers(Map map) {
        LuckyNumberRepository repository = this.repository;
        bg.k_2 reference = repository.reference;
        Object plainValue = kg.b.a(map);
        jg.n_2.c(plainValue instanceof Map);
        Map plainMap = (Map) plainValue;
        Pattern pathPattern = jg.o_2.a;
        TreeMap parsedUpdate = new TreeMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) plainMap.entrySet()) {
            gg.f_2 path = new gg.f_2((String) entry.getKey());
            Object value = entry.getValue();
            gg.f_2 fullPath = reference.b.b(path);
            new ee.f_2(fullPath).h(value);
            String childName;
            // An empty path gives an empty child name, which passes the reserved-name check below.
            if (!path.isEmpty()) {
                childName = path.h().a;
            } else {
                childName = "";
            }
            // Any key naming ".sv" or ".value" throws here. Nothing has been scheduled yet, so a
            // bad key leaves the reference unwritten.
            if (childName.equals(".sv") || childName.equals(".value")) {
                throw new bg.d("Path '" + path + "' contains disallowed child name: " + childName);
            }
            // A ".priority" child is parsed on its own branch; every other value goes through the
            // general one.
            og.s_2 node = childName.equals(".priority") ? vj.l_2.W(path, value) : j4.b.a(value);
            jg.o_2.c(value);
            // Keys map to parsed paths in a TreeMap, so they come out sorted. If two keys parse to
            // an equal path, the later one replaces the earlier.
            parsedUpdate.put(path, node);
        }
        // Paths are sorted, so an ancestor always directly precedes its descendants.
        gg.f_2 previousPath = null;
        for (gg.f_2 currentPath : (Set<gg.f_2>) parsedUpdate.keySet()) {
            // Sorted keys must be strictly increasing.
            jg.n_2.c(previousPath == null || previousPath.d(currentPath) < 0);
            // Writing both a path and one of its descendants, such as "a" and "a/b", in one update
            // throws instead of merging.
            if (previousPath != null && previousPath.g(currentPath)) {
                throw new bg.d("Path '" + previousPath + "' is an ancestor of '" + currentPath + "' in an update.");
            }
            previousPath = currentPath;
        }
        gg.a_2 merge = gg.a_2.h(parsedUpdate);
        jg.h_2 completion = jg.n_2.h();
        mc.e updateTask = new mc.e(reference, merge, completion, plainMap, 15, 0);
        // The write is scheduled only after every key has passed validation.
        reference.a.l(updateTask);
        Task task = (Task) completion.a;
    }
}
