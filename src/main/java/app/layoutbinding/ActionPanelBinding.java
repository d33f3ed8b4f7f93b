/*
 * Holds eighteen views of one action panel that were found before construction, each in a public
 * final field. getRoot returns the ConstraintLayout root, so the panel can be placed on screen
 * through the ViewBinding interface. Nothing is inflated or looked up here. Whoever builds the
 * binding must pass every view in the constructor's parameter order, and the fields never change
 * after that.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ActionPanelBinding implements ViewBinding {
    /** The root view of the viewbinding. */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final ImageView firstIconView;

    @NonNull
    public final ImageView secondIconView;

    @NonNull
    public final ImageView thirdIconView;

    @NonNull
    public final View firstDividerView;

    @NonNull
    public final ImageView fourthIconView;

    @NonNull
    public final View secondDividerView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final View thirdDividerView;

    @NonNull
    public final ImageView fifthIconView;

    @NonNull
    public final View fourthDividerView;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final ImageView sixthIconView;

    @NonNull
    public final View fifthDividerView;

    @NonNull
    public final TextView subtitleTextView;

    public ActionPanelBinding(
            @NonNull ConstraintLayout rootLayout, @NonNull ImageView iconView,
            @NonNull View dividerView, @NonNull MaterialButton primaryButton,
            @NonNull ImageView firstIconView, @NonNull ImageView secondIconView,
            @NonNull ImageView thirdIconView, @NonNull View firstDividerView,
            @NonNull ImageView fourthIconView, @NonNull View secondDividerView,
            @NonNull TextView titleTextView, @NonNull View thirdDividerView,
            @NonNull ImageView fifthIconView, @NonNull View fourthDividerView,
            @NonNull MaterialButton secondaryButton, @NonNull ImageView sixthIconView,
            @NonNull View fifthDividerView, @NonNull TextView subtitleTextView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.primaryButton = primaryButton;
        this.firstIconView = firstIconView;
        this.secondIconView = secondIconView;
        this.thirdIconView = thirdIconView;
        this.firstDividerView = firstDividerView;
        this.fourthIconView = fourthIconView;
        this.secondDividerView = secondDividerView;
        this.titleTextView = titleTextView;
        this.thirdDividerView = thirdDividerView;
        this.fifthIconView = fifthIconView;
        this.fourthDividerView = fourthDividerView;
        this.secondaryButton = secondaryButton;
        this.sixthIconView = sixthIconView;
        this.fifthDividerView = fifthDividerView;
        this.subtitleTextView = subtitleTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same ConstraintLayout on every call; this is the view a caller adds to a
        // parent or sets as content.
        return rootLayout;
    }

}
