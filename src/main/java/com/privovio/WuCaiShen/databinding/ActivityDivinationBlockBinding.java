/*
 * Holds the divination block screen's views under a ConstraintLayout root inflated from
 * activity_divination_block. The constructor finds each view once with findViewById, so a missing
 * id leaves its field null rather than throwing.
 */
package com.privovio.WuCaiShen.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.privovio.WuCaiShen.R;

/**
 * View binding for activity_divination_block: the close button, the compass content and the block
 * animation.
 */
public final class ActivityDivinationBlockBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView backImageView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView inputViewTwo;
    @NonNull
    public final LottieAnimationView actionButton;

    private ActivityDivinationBlockBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        backImageView = rootView.findViewById(R.id.back_imageView);
        contentLayout = rootView.findViewById(R.id.content_layout);
        inputViewTwo = rootView.findViewById(R.id.input_view_two);
        // action_button is bound as a LottieAnimationView, not a Button, so callers drive it as an
        // animation view.
        actionButton = rootView.findViewById(R.id.action_button);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDivinationBlockBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast requires the layout's root element to be a ConstraintLayout, otherwise it
        // throws ClassCastException. The layout is inflated without a parent, so the root comes
        // back unattached.
        return new ActivityDivinationBlockBinding(
                (ConstraintLayout) inflater.inflate(R.layout.activity_divination_block, null, false));
    }
}
