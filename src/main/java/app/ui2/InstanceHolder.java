/*
 * Lazily builds one shared p_2 while holding INSTANCE's lock, so concurrent first calls create
 * only one. It uses the application context when that is non-null, and later calls get the same
 * object whatever context they pass.
 */
package app.ui2;

import android.content.Context;

import model.loader.p_2;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
    public p_2 instance = null;

    public static p_2 getInstance(Context context) {
        InstanceHolder holder = INSTANCE;
        p_2 instance;
        synchronized (holder) {
            if (holder.instance == null) {
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                holder.instance = new p_2(appContext, 2);
            }
            instance = holder.instance;
        }
        return instance;
    }
}
