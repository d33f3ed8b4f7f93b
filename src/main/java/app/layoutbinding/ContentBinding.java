/*
 * Holds the views of one of several layouts behind a single class, with variant telling which
 * layout a holder came from. Each constructor fixes variant and maps that layout's widgets onto
 * the shared fields, so the widget type in a field depends on variant. inflateOthersWish is the
 * one factory here: it inflates a layout, attaches it if asked, and passes the views it finds to
 * the variant-4 constructor. getRoot and rootLayout both hand back the same stored root.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privovio.WuCaiShen.R;
import com.google.android.material.button.MaterialButton;

public final class ContentBinding implements ViewBinding {
    // Tells which layout's constructor filled this holder; the other fields hold that layout's views.
    public final int variant;
    public final ConstraintLayout rootView;
    /**
     * Declared as View because the widget here differs by variant: an ImageView in 0 and 1, an
     * EditText in 3 and 4, a Guideline in 2 and 5 and in the explicit-variant constructor. The
     * other View-typed fields work the same way, so cast them only after checking variant.
     */
    public final View inputView;
    /**
     * titleText, subtitleText and contentLayout are the only non-root slots that every constructor
     * fills with the same widget type, so they can be used without checking variant.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    public final View labelView;
    public final View valueView;
    public final View hintView;
    public final View actionView;
    public final View iconView;
    public final View primaryButton;
    public final View secondaryButton;
    public final ConstraintLayout contentLayout;
    public final View secondaryInput;
    public final View footerView;
    /**
     * Object because the constructors store different kinds of value here: a ToolbarBinding
     * (explicit-variant constructor), a Toolbar (variants 0, 1 and 2), a ConstraintLayout (4), a
     * TextView (3) or an EditText (5). Check variant before casting.
     */
    public final Object toolbar;

    /**
     * The only constructor that takes variant from the caller instead of fixing it, and the only
     * one that puts a nested ToolbarBinding rather than a widget in toolbar.
     */
    public ContentBinding(ConstraintLayout rootView, Guideline hintView, Guideline actionView, Button primaryButton,
            TextView titleText, TextView subtitleText, TextView labelView, TextView valueView,
            ConstraintLayout contentLayout, Guideline iconView, Guideline inputView, EditText secondaryButton,
            EditText secondaryInput, Guideline footerView, ToolbarBinding toolbar, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.hintView = hintView;
        this.actionView = actionView;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelView = labelView;
        this.valueView = valueView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.inputView = inputView;
        this.secondaryButton = secondaryButton;
        this.secondaryInput = secondaryInput;
        this.footerView = footerView;
        this.toolbar = toolbar;
    }

    /**
     * Variant 4, the card of a wish made for a friend (dialog_edit_others_wish): the member's name,
     * the friend's name and the wish in inputView, secondaryInput and footerView; confirm and give
     * up in primaryButton and secondaryButton.
     */
    public static ContentBinding inflateOthersWish(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the call returns the layout's own root, which the
        // ConstraintLayout cast below relies on; attaching is then done by hand. parent must be
        // non-null when attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_edit_others_wish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // All fifteen arguments are cast to the parameter types of the variant-4 constructor.
        // Several constructors take fifteen arguments and overload resolution picks one by these
        // static types, so changing a cast may match a different constructor or none. Worked
        // mapping: name_constraintLayout goes to iconView, others_name_constraintLayout to
        // toolbar, and hint_textView to actionView.
        return new ContentBinding((ConstraintLayout) root, (TextView) root.findViewById(R.id.title_textView),
                (MaterialButton) root.findViewById(R.id.confirm_button), (ConstraintLayout) root.findViewById(R.id.content_constraintLayout),
                (ConstraintLayout) root.findViewById(R.id.name_constraintLayout), (EditText) root.findViewById(R.id.my_name_editText),
                (TextView) root.findViewById(R.id.sub_title_textView), (MaterialButton) root.findViewById(R.id.give_up_wish_button),
                (EditText) root.findViewById(R.id.others_name_editText), (TextView) root.findViewById(R.id.my_name_textView),
                (EditText) root.findViewById(R.id.content_editText), (ConstraintLayout) root.findViewById(R.id.others_name_constraintLayout),
                (TextView) root.findViewById(R.id.others_name_textView), (TextView) root.findViewById(R.id.content_title_textView),
                (TextView) root.findViewById(R.id.hint_textView));
    }

    /**
     * Returns the same object as getRoot but typed as ConstraintLayout, so callers that need
     * ConstraintLayout methods avoid a cast.
     */
    public final ConstraintLayout rootLayout() {
        return rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Whatever variant holds, the stored root is returned, so the result is null only if null
        // was passed in.
        int variant = this.variant;
        ConstraintLayout rootView = this.rootView;
        switch (variant) {
            default:
                return rootView;
        }
    }

    /**
     * Variant 0: iconView and inputView hold ImageViews, three slots hold plain Views, and toolbar
     * holds an androidx Toolbar.
     */
    public ContentBinding(ConstraintLayout rootView, TextView titleText, TextView subtitleText, TextView labelView,
            ImageView iconView, View secondaryButton, View secondaryInput, View footerView, TextView valueView,
            TextView hintView, TextView actionView, Toolbar toolbar, ConstraintLayout contentLayout,
            TextView primaryButton, ImageView inputView) {
        variant = 0;
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelView = labelView;
        this.iconView = iconView;
        this.secondaryButton = secondaryButton;
        this.secondaryInput = secondaryInput;
        this.footerView = footerView;
        this.valueView = valueView;
        this.hintView = hintView;
        this.actionView = actionView;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.primaryButton = primaryButton;
        this.inputView = inputView;
    }

    /**
     * Variant 4 stores ConstraintLayouts in iconView and toolbar, so here those two fields hold
     * containers rather than an icon or a toolbar.
     */
    public ContentBinding(ConstraintLayout rootView, TextView titleText, MaterialButton primaryButton,
            ConstraintLayout contentLayout, ConstraintLayout iconView, EditText inputView, TextView subtitleText,
            MaterialButton secondaryButton, EditText secondaryInput, TextView labelView, EditText footerView,
            ConstraintLayout toolbar, TextView valueView, TextView hintView, TextView actionView) {
        variant = 4;
        this.rootView = rootView;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.inputView = inputView;
        this.subtitleText = subtitleText;
        this.secondaryButton = secondaryButton;
        this.secondaryInput = secondaryInput;
        this.labelView = labelView;
        this.footerView = footerView;
        this.toolbar = toolbar;
        this.valueView = valueView;
        this.hintView = hintView;
        this.actionView = actionView;
    }

    /**
     * Variant 3: EditTexts in inputView and secondaryInput, a Button in secondaryButton, an
     * ImageView in iconView and a plain TextView in toolbar.
     */
    public ContentBinding(ConstraintLayout rootView, EditText inputView, TextView titleText, TextView subtitleText,
            TextView labelView, TextView valueView, TextView hintView, TextView actionView, ImageView iconView,
            TextView primaryButton, Button secondaryButton, ConstraintLayout contentLayout, EditText secondaryInput,
            TextView footerView, TextView toolbar) {
        variant = 3;
        this.rootView = rootView;
        this.inputView = inputView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelView = labelView;
        this.valueView = valueView;
        this.hintView = hintView;
        this.actionView = actionView;
        this.iconView = iconView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.secondaryInput = secondaryInput;
        this.footerView = footerView;
        this.toolbar = toolbar;
    }

    /**
     * Variant 5 puts EditTexts in actionView, footerView and toolbar, Guidelines in inputView and
     * secondaryButton, and a Button in secondaryInput, so field names don't match widget roles
     * here.
     */
    public ContentBinding(ConstraintLayout rootView, EditText actionView, TextView titleText,
            ConstraintLayout contentLayout, ConstraintLayout primaryButton, ImageView iconView, TextView subtitleText,
            Guideline inputView, Guideline secondaryButton, TextView labelView, Button secondaryInput,
            EditText footerView, TextView valueView, EditText toolbar, TextView hintView) {
        variant = 5;
        this.rootView = rootView;
        this.actionView = actionView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.primaryButton = primaryButton;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.inputView = inputView;
        this.secondaryButton = secondaryButton;
        this.labelView = labelView;
        this.secondaryInput = secondaryInput;
        this.footerView = footerView;
        this.valueView = valueView;
        this.toolbar = toolbar;
        this.hintView = hintView;
    }

    /**
     * Variant 2 has Guidelines in primaryButton, iconView and inputView, so those slots hold
     * layout markers, not clickable views, and Buttons sit in actionView and secondaryButton.
     */
    public ContentBinding(ConstraintLayout rootView, TextView titleText, Button actionView, Guideline primaryButton,
            Guideline iconView, Guideline inputView, TextView subtitleText, Button secondaryButton,
            TextView labelView, TextView valueView, Toolbar toolbar, ConstraintLayout contentLayout,
            ConstraintLayout secondaryInput, EditText footerView, TextView hintView) {
        variant = 2;
        this.rootView = rootView;
        this.titleText = titleText;
        this.actionView = actionView;
        this.primaryButton = primaryButton;
        this.iconView = iconView;
        this.inputView = inputView;
        this.subtitleText = subtitleText;
        this.secondaryButton = secondaryButton;
        this.labelView = labelView;
        this.valueView = valueView;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.secondaryInput = secondaryInput;
        this.footerView = footerView;
        this.hintView = hintView;
    }

    /**
     * Variant 1 holds mostly ImageViews, a LottieAnimationView in primaryButton, Guidelines in
     * labelView, valueView and hintView, and a ConstraintLayout in footerView.
     */
    public ContentBinding(ConstraintLayout rootView, ImageView iconView, Guideline labelView, Guideline valueView,
            ImageView inputView, Guideline hintView, ImageView actionView, LottieAnimationView primaryButton,
            ConstraintLayout contentLayout, ImageView secondaryButton, ImageView secondaryInput, TextView titleText,
            Toolbar toolbar, ConstraintLayout footerView, TextView subtitleText) {
        variant = 1;
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.inputView = inputView;
        this.hintView = hintView;
        this.actionView = actionView;
        this.primaryButton = primaryButton;
        this.contentLayout = contentLayout;
        this.secondaryButton = secondaryButton;
        this.secondaryInput = secondaryInput;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.footerView = footerView;
        this.subtitleText = subtitleText;
    }
}
