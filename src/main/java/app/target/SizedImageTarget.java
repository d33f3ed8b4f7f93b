/*
 * An ImageTarget for an ImageView that also records an int priority, fixed at construction.
 */
package app.target;

import android.widget.ImageView;

public final class SizedImageTarget extends ImageTarget {

    public final int priority;

    public SizedImageTarget(final ImageView imageView, final int priority) {
        super(imageView);

        this.priority = priority;
    }
}
