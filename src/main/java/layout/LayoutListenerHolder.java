package layout;

import android.view.View;

/**
 * The view whose global-layout listener LayoutListener removes after its first layout pass.
 */
public final class LayoutListenerHolder {
    public final View view;

    public LayoutListenerHolder(View view) {
        this.view = view;
    }
}
