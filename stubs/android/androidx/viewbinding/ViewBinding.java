// Stand-in for androidx.viewbinding:viewbinding (not served by the registry): the interface the
// app's hand-written bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
