/*
 * Loads the analytics user id once from the default shared preferences into static state, guarded
 * by a read-write lock and a volatile loaded flag.
 */
package app.events;

import android.preference.PreferenceManager;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AnalyticsUserIdStore {

    private static final String ANALYTICS_USER_ID_KEY = "com.facebook.appevents.AnalyticsUserIDStore.userID";

    public static volatile boolean userIdLoaded;

    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public static String userId;

    public static void loadUserId() {
        // Lock-free fast path: the volatile flag is written after userId, so a thread that sees
        // true also sees the loaded id.
        if (userIdLoaded) {
            return;
        }

        lock.writeLock().lock();
        try {
            // checked again under the lock, another thread may have loaded it meanwhile
            if (!userIdLoaded) {
                // The null default leaves userId null when nothing was stored, and the flag is
                // still set, so no second lookup happens.
                userId = PreferenceManager.getDefaultSharedPreferences(com.facebook.FacebookSdk.getApplicationContext()).getString(ANALYTICS_USER_ID_KEY, null);
                userIdLoaded = true;
            }
        } finally {
            lock.writeLock().unlock();
        }

    }
}
