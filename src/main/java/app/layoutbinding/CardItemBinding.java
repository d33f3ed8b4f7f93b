/*
 * Groups a card item's root ConstraintLayout, ImageView and TextView so callers can reach them
 * without repeated lookups. getRoot returns that root whatever value variant holds.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
    // Tells which layout's constructor filled this holder.
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final TextView textView;

    /**
     * Stores variant as given; any int is accepted.
     */
    public CardItemBinding(ConstraintLayout rootLayout, ImageView imageView, TextView textView, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // No variant changes the result; the root passed to the constructor is returned.
        int variant = this.variant;
        ConstraintLayout rootLayout = this.rootLayout;
        switch (variant) {
            default:
                return rootLayout;
        }
    }

    /**
     * Always records variant 0; use the four-argument constructor to choose another value.
     */
    public CardItemBinding(ConstraintLayout rootLayout, ImageView imageView, TextView textView) {
        variant = 0;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.textView = textView;
    }
}
