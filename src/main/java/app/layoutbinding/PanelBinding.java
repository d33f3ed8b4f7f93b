/*
 * Collects the views of two different panel layouts under one set of field names, with variant
 * telling which constructor filled them. Variant 1 carries a ShineButton, a ProgressBar and a
 * header view, while variant 0 carries a Toolbar and four SwitchMaterial toggles. Nothing is
 * inflated here; each constructor receives views already found and stores them. Fields whose
 * widget type differs between the two layouts are declared as View or ViewGroup, so callers cast
 * according to variant.
 */
package app.layoutbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privovio.godofwealth.view.forum.animation.ShineButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class PanelBinding implements ViewBinding {
    /** Layout variant this binding was built for. */
    public final int variant;

    /** The root view of the viewbinding. */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView avatarImageView;

    @NonNull
    public final TextView countTextView;

    @NonNull
    public final TextView statusTextView;

    @NonNull
    public final ConstraintLayout statusLayout;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView timeTextView;

    @NonNull
    public final TextView valueTextView;

    @NonNull
    public final TextView dateTextView;

    @NonNull
    public final ImageView iconView;

    /**
     * Plain View type: variant 1 passes an ImageView here and variant 0 a SwitchMaterial.
     * secondIconView and thirdIconView follow the same pattern.
     */
    @NonNull
    public final View firstIconView;

    @NonNull
    public final View secondIconView;

    @NonNull
    public final View thirdIconView;

    /**
     * ViewGroup type: a LinearLayout in variant 1 and a ConstraintLayout in variant 0.
     * actionLayout is typed the same way for the same reason.
     */
    @NonNull
    public final ViewGroup contentLayout;

    @NonNull
    public final ViewGroup actionLayout;

    @NonNull
    public final View toggleView;

    @NonNull
    public final TextView subtitleTextView;

    /**
     * A ProgressBar in variant 1 but a SwitchMaterial in variant 0, so a ProgressBar cast succeeds
     * only on variant 1.
     */
    @NonNull
    public final View progressView;

    /** Only set by the first layout variant. */
    public View headerView;

    /**
     * A ShineButton in variant 1 and a FrameLayout in variant 0.
     */
    @NonNull
    public final View shineButton;

    /**
     * An ImageView in variant 1 and a Toolbar in variant 0.
     */
    @NonNull
    public final View toolbarView;

    /**
     * Variant 1 sets all twenty views besides the root, headerView among them. The variant written
     * below is 1 even though this constructor comes first.
     */
    public PanelBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView iconView,
            @NonNull TextView titleTextView, @NonNull LinearLayout contentLayout,
            @NonNull TextView subtitleTextView, @NonNull View headerView,
            @NonNull ImageView avatarImageView, @NonNull LinearLayout actionLayout,
            @NonNull TextView countTextView, @NonNull ImageView firstIconView,
            @NonNull ImageView secondIconView, @NonNull ImageView thirdIconView,
            @NonNull ConstraintLayout statusLayout, @NonNull TextView statusTextView,
            @NonNull ProgressBar progressView, @NonNull TextView timeTextView,
            @NonNull TextView dateTextView, @NonNull TextView valueTextView,
            @NonNull LinearLayout toggleView, @NonNull ShineButton shineButton,
            @NonNull ImageView toolbarView) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleTextView = titleTextView;
        this.contentLayout = contentLayout;
        this.subtitleTextView = subtitleTextView;
        this.headerView = headerView;
        this.avatarImageView = avatarImageView;
        this.actionLayout = actionLayout;
        this.countTextView = countTextView;
        this.firstIconView = firstIconView;
        this.secondIconView = secondIconView;
        this.thirdIconView = thirdIconView;
        this.statusLayout = statusLayout;
        this.statusTextView = statusTextView;
        this.progressView = progressView;
        this.timeTextView = timeTextView;
        this.dateTextView = dateTextView;
        this.valueTextView = valueTextView;
        this.toggleView = toggleView;
        this.shineButton = shineButton;
        this.toolbarView = toolbarView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Both variants return rootLayout.
        switch (this.variant) {
            case 0:
            default:
                return rootLayout;
        }
    }

    /**
     * Variant 0 takes nineteen views besides the root and does not touch headerView, which Java
     * allows only because that field is not final. Reading headerView on a variant-0 binding gives
     * null unless something assigns it later.
     */
    public PanelBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull SwitchMaterial firstIconView,
            @NonNull TextView titleTextView, @NonNull SwitchMaterial secondIconView,
            @NonNull FrameLayout shineButton, @NonNull SwitchMaterial thirdIconView,
            @NonNull TextView subtitleTextView, @NonNull ImageView iconView,
            @NonNull ConstraintLayout statusLayout, @NonNull ImageView avatarImageView,
            @NonNull TextView countTextView, @NonNull SwitchMaterial progressView,
            @NonNull TextView statusTextView, @NonNull ConstraintLayout contentLayout,
            @NonNull TextView timeTextView, @NonNull Toolbar toolbarView,
            @NonNull TextView dateTextView, @NonNull ConstraintLayout actionLayout,
            @NonNull TextView valueTextView, @NonNull TextView toggleView) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.firstIconView = firstIconView;
        this.titleTextView = titleTextView;
        this.secondIconView = secondIconView;
        this.shineButton = shineButton;
        this.thirdIconView = thirdIconView;
        this.subtitleTextView = subtitleTextView;
        this.iconView = iconView;
        this.statusLayout = statusLayout;
        this.avatarImageView = avatarImageView;
        this.countTextView = countTextView;
        this.progressView = progressView;
        this.statusTextView = statusTextView;
        this.contentLayout = contentLayout;
        this.timeTextView = timeTextView;
        this.toolbarView = toolbarView;
        this.dateTextView = dateTextView;
        this.actionLayout = actionLayout;
        this.valueTextView = valueTextView;
        this.toggleView = toggleView;
    }

}
