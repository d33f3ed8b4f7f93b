/*
 * Holds twelve views of one list-item layout, including the ConstraintLayout root that getRoot
 * returns. Nothing is inflated or looked up here. The caller passes every view to the constructor,
 * and the public final fields stay fixed afterwards.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBinding implements ViewBinding {
    /** The root view of the viewbinding. */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView captionTextView;

    @NonNull
    public final FrameLayout trailingFrame;

    @NonNull
    public final ImageView badgeImageView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView footerTextView;

    @NonNull
    public final TextView primaryTextView;

    @NonNull
    public final TextView secondaryTextView;

    @NonNull
    public final FrameLayout leadingFrame;

    @NonNull
    public final TextView valueTextView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final View accentView;

    /**
     * Parameters come in a different order from the field declarations (iconView second,
     * footerTextView last), and each argument lands in the field of the same name. Several
     * parameters share the TextView, ImageView, FrameLayout or View type, so a swapped argument
     * still compiles.
     */
    public ItemBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView iconView,
            @NonNull TextView primaryTextView, @NonNull View dividerView,
            @NonNull TextView secondaryTextView, @NonNull View accentView,
            @NonNull TextView valueTextView, @NonNull FrameLayout leadingFrame,
            @NonNull ImageView badgeImageView, @NonNull TextView captionTextView,
            @NonNull FrameLayout trailingFrame,
            @NonNull TextView footerTextView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.primaryTextView = primaryTextView;
        this.dividerView = dividerView;
        this.secondaryTextView = secondaryTextView;
        this.accentView = accentView;
        this.valueTextView = valueTextView;
        this.leadingFrame = leadingFrame;
        this.badgeImageView = badgeImageView;
        this.captionTextView = captionTextView;
        this.trailingFrame = trailingFrame;
        this.footerTextView = footerTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the constructor's root on every call.
        return rootLayout;
    }

}
