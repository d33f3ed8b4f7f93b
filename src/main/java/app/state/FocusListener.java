/*
 * Listens for global focus changes and, for the view losing focus and the view gaining it, runs a
 * check built from the view and this listener on the main thread. Checks run at once on the main
 * thread and are posted through a main-looper Handler from any other thread. The activity is held
 * weakly.
 */
package app.state;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.browser.trusted.d;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import dialog.DialogFactory;

public final class FocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {

    public static final HashMap instances;
    public final LinkedHashSet pendingViews = new LinkedHashSet();
    /**
     * A WeakReference does not keep the activity from being garbage collected, so this may later
     * yield null.
     */
    public final WeakReference activityRef;
    public final AtomicBoolean focusPending;
    public final Handler mainHandler;

    static {
        new DialogFactory();
        instances = new HashMap();
    }

    public FocusListener(Activity activity) {
        // Bound to the main looper, so runnables posted through it run on the UI thread whatever
        // thread posts them.
        mainHandler = new Handler(Looper.getMainLooper());
        activityRef = new WeakReference(activity);
        focusPending = new AtomicBoolean(false);
    }

    public void postFocusCheck(View view) {
        Runnable checkRunnable = new d(27, view, this);
        // On the main thread the check runs before this returns; from any other thread it is
        // queued and runs later.
        if(Thread.currentThread() == Looper.getMainLooper().getThread()) {
            checkRunnable.run();
        } else {
            mainHandler.post(checkRunnable);
        }
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        // Either view can be null, and each non-null one is checked separately, so one focus
        // change can queue two checks.
        if(oldFocus != null) {
            postFocusCheck(oldFocus);
        }
        if(newFocus != null) {
            postFocusCheck(newFocus);
        }
    }
}
