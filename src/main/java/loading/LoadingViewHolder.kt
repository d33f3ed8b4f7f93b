package loading

import android.view.View
import java.lang.ref.WeakReference

/**
 * Holds a page's loading overlay weakly, so a holder kept past the view's life does not keep it.
 */
class LoadingViewHolder(view: View) {
    val viewRef = WeakReference(view)
}
