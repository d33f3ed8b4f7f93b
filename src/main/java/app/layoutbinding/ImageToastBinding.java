/*
 * Binds the image-style custom toast layout. inflateImageToast inflates it, requires both the
 * image child and the text child, and wraps them with the ConstraintLayout root as variant 0.
 * getRoot and getRootLayout both return that root.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privovio.WuCaiShen.R;

public final class ImageToastBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView textView;
    public final ImageView imageView;
    public final int variant;

    public ImageToastBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView imageView,
            @NonNull TextView textView,
            int variant) {
        this.variant=variant;
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public static ImageToastBinding inflateImageToast(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached for the caller to attach or show.
        final View rootView = inflater.inflate(R.layout.layout_custom_toast_image_style, null, false);
        // Tracks which lookup is running, so a failure names the view that was missing.
        int id = R.id.toast_image_style_imageView;
        ImageView toastImageStyleImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.toast_image_style_imageView);
        if (toastImageStyleImageView != null) {
            id = R.id.toast_image_style_textView;
            TextView toastImageStyleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.toast_image_style_textView);
            if (toastImageStyleTextView != null) {
                // The factory always passes variant 0. Other values can only come through the
                // public constructor.
                return new ImageToastBinding((ConstraintLayout)rootView, toastImageStyleImageView, toastImageStyleTextView, 0);
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return root;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The single case and default share one return, so variant has no effect on the result.
        switch (variant){
            default:
            case 0:
                return root;
        }
    }
}
