/*
 * Writes tag rows for a work spec. b forwards to a, which rejects a null id or set and inserts one
 * WorkTag per set element.
 */
package androidx.work.impl.model;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/** Inserts one {@link WorkTag} per tag for a work spec. */
public abstract class b {
    public static void b(WorkTagDao workTagDao, String id, Set tags) {
        a(workTagDao, id, tags);
    }

    public static void a(WorkTagDao workTagDao, String id, Set tags) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(tags, "tags");
        // An empty set inserts nothing, and the raw set is cast, so each element must be a String.
        for (String tag : (Set<String>) tags) {
            workTagDao.insert(new WorkTag(tag, id));
        }
    }
}
