/*
 * Pre-draw hook that waits until a target view has a usable width and height, then hands that size
 * to each pending size callback and detaches itself. It holds the view state through a weak
 * reference, so once that state is collected each call does nothing but return true.
 */
package app.target;

import android.util.Log;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import request.SizedRequest;

public final class TargetPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final WeakReference<TargetViewState> viewRef;

    public TargetPreDrawListener(final TargetViewState targetView) {
        this.viewRef = new WeakReference<>(targetView);
    }

    @Override
    public final boolean onPreDraw() {
        if (Log.isLoggable("ViewTarget", Log.VERBOSE)) {
            Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
        }
        final TargetViewState targetView = viewRef.get();
        if (targetView != null && !targetView.sizeCallbacks.isEmpty()) {
            final int currentWidth = targetView.getWidth();
            final int currentHeight = targetView.getHeight();
            // A dimension is usable when positive or equal to the "original size" marker.
            final boolean widthIsValid = currentWidth > 0 || currentWidth == Integer.MIN_VALUE;
            final boolean heightIsValid = currentHeight > 0 || currentHeight == Integer.MIN_VALUE;
            // For example, a width of 0 means the view is not laid out yet, so the listener stays
            // attached and tries again on the next pre-draw.
            final boolean isSizeResolved = widthIsValid && heightIsValid;
            if (isSizeResolved) {
                // Iterates over a copy so that callbacks which change sizeCallbacks during
                // onSizeReady do not disturb the loop; each cb must be a SizedRequest.
                for (final SizeCallback cb : new ArrayList<>(targetView.sizeCallbacks)) {
                    ((SizedRequest) cb).onSizeReady(currentWidth, currentHeight);
                }
                final ViewTreeObserver observer = targetView.view.getViewTreeObserver();
                // removeOnPreDrawListener throws on an observer that is no longer alive, hence the
                // isAlive check.
                if (observer.isAlive()) {
                    observer.removeOnPreDrawListener(targetView.preDrawListener);
                }
                targetView.preDrawListener = null;
                targetView.sizeCallbacks.clear();
            }
        }
        // Returning true lets the current draw go ahead whether or not the size was ready.
        return true;
    }
}
