package app.target;

import android.graphics.drawable.Drawable;

import lifecycle.LifecycleListener;
import request.Request;

/**
 * Receives the events of one image load: start, finish, failure and clearing. It reports its size
 * through a SizeCallback and keeps the Request it belongs to. getSize may answer at once, as
 * BaseTarget does, or later, once a pre-draw pass finds a usable size.
 */
public interface Target extends LifecycleListener {

    /**
     * The method that will be called when the resource load starts.
     *
     * @param placeholderDrawable The placeholder Drawable to be placed, or null.
     */
    void onLoadStarted(Drawable placeholderDrawable);

    /**
     * The method that will be called when the resource load has finished.
     *
     * @param resource the loaded resource.
     */
    void onResourceReady(Object resource);

    /**
     * The method that will be called if the resource load has failed.
     *
     * @param errorDrawable The error Drawable to be placed, or null.
     */
    void onLoadFailed(Drawable errorDrawable);

    /**
     * The method that will be called when the loaded resource has been released.
     *
     * @param placeholderDrawable The placeholder Drawable to be placed, or null.
     */
    void onLoadCleared(Drawable placeholderDrawable);

    /**
     * Get the size of the Target.
     *
     * @param cb A callback that should be called with the size of the Target when the size is
     *           available.
     */
    void getSize(SizeCallback cb);

    /**
     * Remove the SizeCallback.
     *
     * @param cb The callback to remove.
     */
    void removeCallback(SizeCallback cb);

    /**
     * Sets the {@link Request} associated with this Target.
     *
     * @param request The {@link Request}
     */
    void setRequest(Request request);

    /**
     * Gets the {@link Request} associated with this Target.
     *
     * @return The {@link Request}
     */
    Request getRequest();
}
