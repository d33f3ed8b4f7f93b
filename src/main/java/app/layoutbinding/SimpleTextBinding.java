/*
 * Wraps a caller-supplied ConstraintLayout root with a title TextView and two more views, tagged
 * with any variant number. getRoot returns the root for every variant.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleTextBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final int variant;
    public final TextView textView;
    public final View firstView;
    public final View secondView;

    public SimpleTextBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView titleView,
            @NonNull View contentView,
            @NonNull View lineView,
            int variant) {
        // No value is checked. getRoot ignores variant, so any number is accepted.
        this.variant=variant;
        this.root = root;
        this.textView = titleView;
        this.firstView = contentView;
        this.secondView = lineView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Every label and default return root, so variant never changes the result.
        switch (variant){
            default:
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return root;
        }
    }
}
