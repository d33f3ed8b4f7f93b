/*
 * Binds a toolbar row: a ConstraintLayout root holding a Toolbar and a title view. The same shape
 * is reused for the simple text toast. bind and bindTitleToolbar look up the same two ids under an
 * existing root and differ only in how they cast the title and in the variant they stamp, 7 and 5.
 * inflateSimpleToast inflates its own layout, stores the root in both root and toolbar, and stamps
 * 2. Each factory throws NullPointerException naming the first missing id.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privovio.WuCaiShen.R;
import com.privovio.loginlibrary.view.custom.TitleTextView;

public final class ToolbarBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final View toolbar;
    /**
     * Declared Object so it can carry either a TextView or a TitleTextView.
     * getToolbarTitleTextView casts it to TextView.
     */
    public final Object titleView;
    public final int variant;
    public TextView getToolbarTitleTextView() { return (TextView) titleView; }

    public ToolbarBinding(
            @NonNull ConstraintLayout root,
            @NonNull View toolbar,
            @NonNull Object titleView,
            int variant) {
        this.variant=variant;
        this.root = root;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }

    /**
     * Same lookups as bind, but the title is cast to the login library's TitleTextView. A
     * plain TextView at that id would fail the cast.
     */
    @NonNull
    public static ToolbarBinding bindTitleToolbar(@NonNull View rootView) {
        // Ids come from the login library's resources
        int id = R.id.normal_toolbar;
        // rootView is only cast to ConstraintLayout after both lookups succeed, so a missing child
        // is reported before a wrong root type.
        Toolbar normalToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (normalToolbar != null) {
            id = R.id.toolbar_title_textView;
            TitleTextView toolbarTitleTextView = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitleTextView != null) {
                // Variant 5 marks bindings made here. getRoot returns root for 5 just as for 7.
                return new ToolbarBinding((ConstraintLayout)rootView, normalToolbar, toolbarTitleTextView, 5);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // Both ids are the login library's toolbar views, merged into the app's R.
        int id = R.id.normal_toolbar;
        Toolbar normalToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (normalToolbar != null) {
            id = R.id.toolbar_title_textView;
            // A plain TextView cast, so any TextView subclass at this id is accepted.
            TextView toolbarTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitleTextView != null) {
                // A rootView that is not a ConstraintLayout throws ClassCastException at this
                // cast.
                return new ToolbarBinding((ConstraintLayout)rootView, normalToolbar, toolbarTitleTextView, 7);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ToolbarBinding inflateSimpleToast(@NonNull LayoutInflater inflater) {
        final View rootView = inflater.inflate(R.layout.layout_custom_toast_simple_style, null, false);
        ConstraintLayout simpleToastStyleLayout = (ConstraintLayout)rootView;
        TextView toastSimpleStyleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.toast_simple_style_textView);
        if (toastSimpleStyleTextView != null) {
            // The toast layout has no toolbar, so its root fills the toolbar slot too. toolbar and
            // root are then the same object.
            return new ToolbarBinding(simpleToastStyleLayout, simpleToastStyleLayout, toastSimpleStyleTextView, 2);
        } else {
            // Only one view is required, so the missing id is named directly rather than tracked
            // in a variable.
            final String missingId = rootView.getResources().getResourceName(R.id.toast_simple_style_textView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return root;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Variants 2, 5 and 7 are the ones the factories produce. All of them, and default, return
        // root.
        switch (variant){
            default:
            case 2:
            case 5:
            case 7:
                return root;
        }
    }
}
