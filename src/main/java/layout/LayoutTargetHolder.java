package layout;

import android.view.View;

/**
 * The view whose global-layout listener LayoutListener removes after its first layout pass.
 */
public final class LayoutTargetHolder {
    public final View view;

    public LayoutTargetHolder(View view) {
        this.view = view;
    }
}
