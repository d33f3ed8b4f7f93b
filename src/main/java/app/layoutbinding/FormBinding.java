/*
 * Holds the views of two different layouts in one class, with variant recording which constructor
 * filled it. Variant 0 holds image views and nested ConstraintLayouts, while variant 1 holds a
 * form: text input, option spinner, submit button and guide lines. Because the two layouts put
 * different widgets in the same slot, most fields are typed as View or Object, and callers cast
 * according to variant. getRoot returns the root in both cases.
 */
package app.layoutbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.privovio.loginlibrary.databinding.LoadingBinding;

public final class FormBinding implements ViewBinding {
    // Tells which layout's constructor filled this holder; the other fields hold that layout's views.
    public final int variant;
    public final ConstraintLayout rootView;
    public final View headerView;
    /**
     * The guide-named fields hold Guidelines only in variant 1. In variant 0, leftGuide,
     * rightGuide and bottomGuide are ImageViews, startGuide and endGuide are ConstraintLayouts,
     * and centerGuide is a plain View.
     */
    public final View leftGuide;
    public final View inputView;
    public final View statusView;
    public final ConstraintLayout contentLayout;
    /**
     * titleText, hintText, labelText and noteText are TextViews in both variants, as is
     * contentLayout a ConstraintLayout, so these need no variant check.
     */
    public final TextView titleText;
    public final TextView hintText;
    public final TextView labelText;
    public final View footerView;
    public final View startGuide;
    /**
     * ViewGroup fits both variants: a ConstraintLayout in 0 and a Spinner in 1.
     */
    public final ViewGroup optionsView;
    public final View rightGuide;
    public final View centerGuide;
    public final View bottomGuide;
    public final View endGuide;
    /**
     * Object because variant 0 stores a ConstraintLayout while variant 1 stores a LoadingBinding,
     * which is not a View.
     */
    public final Object loadingView;
    public final View submitButton;
    /**
     * A Toolbar in variant 0 and a ToolbarBinding in variant 1; cast according to variant.
     */
    public final Object toolbar;
    public final View messageView;
    public final TextView noteText;

    /**
     * Variant 0 stores ConstraintLayouts in submitButton and messageView, so those names don't
     * describe the widgets in this layout.
     */
    public FormBinding(ConstraintLayout rootView, ImageView headerView, ImageView leftGuide, ImageView inputView,
            View statusView, ConstraintLayout contentLayout, TextView titleText, TextView hintText, TextView labelText,
            View footerView, ConstraintLayout startGuide, ConstraintLayout optionsView, ImageView rightGuide,
            View centerGuide, ImageView bottomGuide, ConstraintLayout endGuide, ConstraintLayout loadingView,
            ConstraintLayout submitButton, Toolbar toolbar, ConstraintLayout messageView, TextView noteText) {
        variant = 0;
        this.rootView = rootView;
        this.headerView = headerView;
        this.leftGuide = leftGuide;
        this.inputView = inputView;
        this.statusView = statusView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.hintText = hintText;
        this.labelText = labelText;
        this.footerView = footerView;
        this.startGuide = startGuide;
        this.optionsView = optionsView;
        this.rightGuide = rightGuide;
        this.centerGuide = centerGuide;
        this.bottomGuide = bottomGuide;
        this.endGuide = endGuide;
        this.loadingView = loadingView;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.messageView = messageView;
        this.noteText = noteText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Returns the stored root for both variants.
        int variant = this.variant;
        ConstraintLayout rootView = this.rootView;
        switch (variant) {
            default:
                return rootView;
        }
    }

    /**
     * Variant 1: an EditText in inputView, a Spinner in optionsView, a Button in submitButton and
     * TextViews in headerView, statusView, footerView and messageView, plus six Guidelines.
     */
    public FormBinding(ConstraintLayout rootView, TextView titleText, Guideline startGuide, TextView hintText,
            TextView labelText, Spinner optionsView, TextView noteText, Guideline endGuide, LoadingBinding loadingView,
            Button submitButton, TextView messageView, TextView headerView, Guideline leftGuide, EditText inputView,
            Guideline rightGuide, ConstraintLayout contentLayout, Guideline bottomGuide, TextView statusView,
            TextView footerView, Guideline centerGuide, ToolbarBinding toolbar) {
        variant = 1;
        this.rootView = rootView;
        this.titleText = titleText;
        this.startGuide = startGuide;
        this.hintText = hintText;
        this.labelText = labelText;
        this.optionsView = optionsView;
        this.noteText = noteText;
        this.endGuide = endGuide;
        this.loadingView = loadingView;
        this.submitButton = submitButton;
        this.messageView = messageView;
        this.headerView = headerView;
        this.leftGuide = leftGuide;
        this.inputView = inputView;
        this.rightGuide = rightGuide;
        this.contentLayout = contentLayout;
        this.bottomGuide = bottomGuide;
        this.statusView = statusView;
        this.footerView = footerView;
        this.centerGuide = centerGuide;
        this.toolbar = toolbar;
    }
}
