/*
 * Binds several small layouts that share one shape: a root plus three child views, stored as
 * Object so each factory can put different widget types in them. Each static factory inflates its
 * layout, looks up the children and stamps a variant number. That number later decides how getRoot
 * casts the root. The factories produce 5 for the filter panel, whose root is a LinearLayout, and
 * 2 and 4 for two dialogs with ConstraintLayout roots. The constructor is public, so callers can
 * pass other numbers.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privovio.WuCaiShen.R;
import com.google.android.material.button.MaterialButton;

public final class FilterDonateBinding implements ViewBinding {

    public final ViewGroup root;
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;
    /**
     * Chooses the cast in getRoot: 3 means a FrameLayout root, 5 a LinearLayout root, and any
     * other value a ConstraintLayout root.
     */
    public final int variant;

    public FilterDonateBinding(
            @NonNull ViewGroup root,
            @NonNull Object firstView,
            @NonNull Object secondView,
            @NonNull Object thirdView,
            int variant) {
        this.variant = variant;
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @NonNull
    public static FilterDonateBinding inflateFilter(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root is left detached and without container layout
        // params until the caller adds it somewhere.
        final View rootView = inflater.inflate(R.layout.layout_filter, null, false);
        // id moves forward before each lookup. When a lookup returns null, id already names that
        // first missing view for the exception below.
        int id = R.id.filter_close_textView;
        TextView filterCloseTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.filter_close_textView);
        if (filterCloseTextView != null) {
            id = R.id.filter_options_linearLayout;
            LinearLayout filterOptionsLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView,
                    R.id.filter_options_linearLayout);
            if (filterOptionsLinearLayout != null) {
                id = R.id.filter_toggle_textView;
                TextView filterToggleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.filter_toggle_textView);
                if (filterToggleTextView != null) {
                    // Variant 5 marks the LinearLayout root so getRoot casts it correctly.
                    // getRootLayout must not be used on this binding, because it always casts to
                    // ConstraintLayout.
                    return new FilterDonateBinding((LinearLayout)rootView, filterCloseTextView, filterOptionsLinearLayout, filterToggleTextView, 5);
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName turns the numeric id into
        // its package:type/name form for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FilterDonateBinding inflateDonateDialog(
            @NonNull LayoutInflater inflater,
            ViewGroup parent) {
        // The parent is passed only so the root gets layout params from it. Because attachToRoot
        // is false, the caller must add the view itself.
        View root = inflater.inflate(R.layout.dialog_support_donate_explain, parent, false);
        int id = R.id.cancel_imageView;
        ImageView cancelImageView = (ImageView) ViewBindings.findChildViewById(root, R.id.cancel_imageView);
        if (cancelImageView != null) {
            id = R.id.content_imageView;
            ImageView contentImageView = (ImageView) ViewBindings.findChildViewById(root, R.id.content_imageView);
            if (contentImageView != null) {
                id = R.id.light_up_button;
                MaterialButton lightUpButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.light_up_button);
                if (lightUpButton != null) {
                    // firstView is the cancel image, secondView the content image, and thirdView
                    // the light-up MaterialButton.
                    return new FilterDonateBinding((ConstraintLayout) root, cancelImageView, contentImageView, lightUpButton, 2);
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        // Every label and default reach the same ConstraintLayout cast. Callers may only use this
        // when the root really is a ConstraintLayout, for example on variant 2 or 4 bindings.
        switch (variant){
            case 0:
            case 1:
            case 2:
            case 4:
            case 6:
            default:
                return (ConstraintLayout) root;
        }
    }

    @NonNull
    @Override
    public View getRoot() {
        // Only 3 and 5 skip the ConstraintLayout cast. Any other number, including one never
        // produced by a factory, goes through getRootLayout.
        switch (variant){
            default:
            case 0:
            case 1:
            case 2:
            case 4:
            case 6:
                return getRootLayout();
            case 3:
                return (FrameLayout) root;
            case 5:
                return (LinearLayout) root;
        }
    }

    /** Inflates dialog_seek_sign_result as variant 4: the poem text and the divination button. */
    @NonNull
    public static FilterDonateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, then attaches by hand when asked. With
        // attachToParent true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_seek_sign_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // These lookups use findViewById with no null check. An absent id leaves a null field here
        // instead of throwing as the other factories do. firstView is the divination button,
        // secondView the poem number and thirdView the poem text.
        return new FilterDonateBinding((ConstraintLayout) root, root.findViewById(R.id.divination_block_button),
                root.findViewById(R.id.poem_number_textView), root.findViewById(R.id.poem_textView), 4);
    }

    /**
     * Meaningful only for bindings from inflate, where firstView is the divination button. It
     * returns null if that id was absent from the layout.
     */
    public View getDivinationBlockButton() { return (View) firstView; }
}
