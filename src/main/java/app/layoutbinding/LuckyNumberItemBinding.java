/*
 * Wraps a lucky-number item in two untyped view slots plus a variant number that decides how
 * getRoot and getLayout cast them. inflate inflates item_lucky_number and requires
 * lucky_number_textView. It then creates variant 3, with the root in primaryView and the text view
 * in secondaryView. getRoot goes through getLayout for that variant, which casts primaryView back
 * to ConstraintLayout.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privovio.WuCaiShen.R;

public final class LuckyNumberItemBinding implements ViewBinding {
    public final View primaryView;

    public final View secondaryView;
    /** Layout variant this binding was built for; decides how the root is cast. */
    public final int variant;

    /**
     * Takes secondaryView before primaryView. Only primaryView must be a ViewGroup, and getLayout
     * and the variant-6 branch of getRoot later cast it to a concrete layout.
     */
    public LuckyNumberItemBinding(int variant, View secondaryView,
            ViewGroup primaryView) {
        this.variant = variant;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    @NonNull
    public static LuckyNumberItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_lucky_number, parent, false);
        int id;
        missingId: {
            id = R.id.lucky_number_textView;
            TextView luckyNumberTextView = ViewBindings.findChildViewById(root, id);
            if (luckyNumberTextView == null) {
                break missingId;
            }

            // Variant 3 routes getRoot through getLayout, so the root passed here must be the
            // ConstraintLayout cast in this call.
            return new LuckyNumberItemBinding(3, luckyNumberTextView, (ConstraintLayout) root);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Variant 3 from inflate hits the first group and returns getLayout(). Variant 4 instead
        // returns secondaryView as a FrameLayout, and variant 6 returns primaryView as a
        // LinearLayout.
        switch (this.variant) {
            case 0:
            case 0x1:
            case 0x2:
            case 0x3:
            default:
                return getLayout();
            case 0x4:
                return ((FrameLayout) secondaryView);
            case 0x5:
                return getLayout();
            case 0x6:
                return ((LinearLayout) primaryView);
        }
    }

    public final ConstraintLayout getLayout() {
        // Every branch casts primaryView. Variants 4 and 6 reach default, so this throws
        // ClassCastException unless primaryView is a ConstraintLayout.
        switch (this.variant) {
            case 0:
                return ((ConstraintLayout) primaryView);
            case 0x1:
                return ((ConstraintLayout) primaryView);
            case 0x2:
                return ((ConstraintLayout) primaryView);
            case 0x3:
                return ((ConstraintLayout) primaryView);
            default:
            case 0x5:
                return ((ConstraintLayout) primaryView);
        }
    }
}
