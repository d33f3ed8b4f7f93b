/*
 * Inflates the flow-success layout and binds its image, message text, start button and title
 * toolbar, failing at once if any of them is missing. The constructor is private, so inflate is
 * the only way in; it finds each child by id through require and hands the toolbar include to
 * ToolbarBinding.
 */
package layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privovio.WuCaiShen.R;

import app.layoutbinding.ToolbarBinding;

/**
 * The flow-success page (fragment_success_use_loginlibrary): its image, message and the button
 * that leaves the flow.
 */
public final class FragmentSuccessUseLoginlibraryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout contentLayout;
    public final ImageView imageView;
    public final Button swipeContainer;
    public final TextView titleTextView;
    public final ToolbarBinding toolbarInclude;

    private FragmentSuccessUseLoginlibraryBinding(ConstraintLayout root, ImageView imageView, Button swipeContainer,
            TextView titleTextView, ToolbarBinding toolbarInclude) {
        this.root = root;
        // contentLayout is the same object as root, so both fields refer to one view.
        this.contentLayout = root;
        this.imageView = imageView;
        this.swipeContainer = swipeContainer;
        this.titleTextView = titleTextView;
        this.toolbarInclude = toolbarInclude;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Throws a NullPointerException naming the id's resource name, so a layout without one of
     * these views fails during inflate rather than at first use.
     */
    private static <T extends View> T require(View view, int id) {
        T child = ViewBindings.findChildViewById(view, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return child;
    }

    public static FragmentSuccessUseLoginlibraryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout's own root, which is what makes
        // the ConstraintLayout cast below hold; the view is added to parent by hand only when
        // asked.
        View view = inflater.inflate(R.layout.fragment_success_use_loginlibrary, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentSuccessUseLoginlibraryBinding((ConstraintLayout) view,
                require(view, R.id.verify_success_imageView),
                require(view, R.id.success_start_button),
                require(view, R.id.flow_success_textView),
                ToolbarBinding.bindTitleToolbar(require(view, R.id.toolbar_include)));
    }
}
