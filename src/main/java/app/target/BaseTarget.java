/*
 * Base image-load target whose size is fixed at Integer.MIN_VALUE for both dimensions and reported
 * straight to the size callback; it also keeps whatever request it is given. Its lifecycle,
 * removeCallback and load-failure hooks do nothing, and only onLoadStarted is left open for
 * subclasses to override.
 */
package app.target;

import android.graphics.drawable.Drawable;

import request.Request;
import request.SizedRequest;
import util.Sizes;

public abstract class BaseTarget implements app.target.Target {

    public final int width;
    public final int height;

    /**
     * Starts null and is read and written only through getRequest and setRequest.
     */
    public Request request;

    public BaseTarget() {
        // Width and height must both be > 0 or Target#SIZE_ORIGINAL.
        if (!Sizes.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL"
                    + ", but given width: " + Integer.MIN_VALUE + " and height: " + Integer.MIN_VALUE);
        }

        // MIN_VALUE for both dimensions is the original-size marker, the same value
        // TargetPreDrawListener accepts as a valid dimension.
        this.width = Integer.MIN_VALUE;
        this.height = Integer.MIN_VALUE;
    }

    /**
     * Calls back at once without waiting for layout; cb must be a SizedRequest, or the cast throws
     * ClassCastException.
     */
    @Override
    public final void getSize(SizeCallback cb) {
        ((SizedRequest) cb).onSizeReady(width, height);
    }

    @Override
    public final void removeCallback(final SizeCallback cb) {
        // Do nothing.
    }

    @Override
    public final Request getRequest() {
        return request;
    }

    @Override
    public final void setRequest(final Request request) {
        this.request = request;
    }

    @Override
    public final void onStart() {
        // Do nothing.
    }

    @Override
    public final void onStop() {
        // Do nothing.
    }

    @Override
    public final void onDestroy() {
        // Do nothing.
    }

    @Override
    public final void onLoadFailed(final Drawable errorDrawable) {
        // Do nothing.
    }

    @Override
    public void onLoadStarted(final Drawable placeholderDrawable) {
        // Do nothing.
    }
}
