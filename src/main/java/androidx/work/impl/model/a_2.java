/*
 * Static helpers that query or clear a SystemIdInfoDao by a WorkGenerationalId. a and b split the
 * id into its work spec id and generation and call the DAO's two-argument methods, while c and d
 * only forward to them.
 */
package androidx.work.impl.model;

import kotlin.jvm.internal.Intrinsics;

/** Lookups on {@link SystemIdInfoDao} keyed by a {@link WorkGenerationalId}. */
public abstract class a_2 {

    public static SystemIdInfo c(SystemIdInfoDao systemIdInfoDao, WorkGenerationalId workGenerationalId) {
        return a(systemIdInfoDao, workGenerationalId);
    }

    public static void d(SystemIdInfoDao systemIdInfoDao, WorkGenerationalId workGenerationalId) {
        b(systemIdInfoDao, workGenerationalId);
    }

    public static SystemIdInfo a(SystemIdInfoDao systemIdInfoDao, WorkGenerationalId workGenerationalId) {
        // A null id fails here with Kotlin's NullPointerException before the DAO is called.
        Intrinsics.checkNotNullParameter(workGenerationalId, "id");
        return systemIdInfoDao.getSystemIdInfo(workGenerationalId.getWorkSpecId(), workGenerationalId.getGeneration());
    }

    public static void b(SystemIdInfoDao systemIdInfoDao, WorkGenerationalId workGenerationalId) {
        Intrinsics.checkNotNullParameter(workGenerationalId, "id");
        systemIdInfoDao.removeSystemIdInfo(workGenerationalId.getWorkSpecId(), workGenerationalId.getGeneration());
    }
}
