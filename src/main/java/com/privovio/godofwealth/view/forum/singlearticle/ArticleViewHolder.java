/*
 * Holds the LoginFormBinding built by ArticleAdapter.onCreateViewHolder, with the row rooted at
 * its rootView. It precomputes opaque white, orange and gray colors that onBindViewHolder uses for
 * like-count text and the like label. It also builds six animators for one like icon: a move from
 * zero to the given offsets, a shrink to half size, a fade out and a half turn. The animators are
 * returned without being started.
 */
package com.privovio.godofwealth.view.forum.singlearticle;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.layoutbinding.LoginFormBinding;

import java.util.List;

public final class ArticleViewHolder
    extends RecyclerView.ViewHolder {

    public final LoginFormBinding binding;

    public final int whiteColor;
    public final int orangeColor;
    public final int grayColor;

    public ArticleViewHolder(LoginFormBinding binding) {
        super(binding.rootView);
        this.binding = binding;
        this.whiteColor = Color.rgb(255, 255, 255);
        this.orangeColor = Color.rgb(241, 184, 51);
        this.grayColor = Color.rgb(101, 101, 101);
    }

    /**
     * Returns a fixed-size list from Arrays.asList, so callers can read or reorder its entries but
     * not add or remove any.
     */
    public final List<ObjectAnimator> createLikeAnimators(ImageView view, float valueX, float valueY) {
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", 0.0f, valueX);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", 0.0f, valueY);
        // With a single value, ObjectAnimator starts from the property's current value, so the
        // icon shrinks from whatever scale it has to 0.5 rather than from 1.
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(view, "scaleX", 0.5f);
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(view, "scaleY", 0.5f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.0f);
        ObjectAnimator rotate = ObjectAnimator.ofFloat(view, "rotation", 0f, 180f);
        return java.util.Arrays.asList(translationX, translationY, scaleDownX, scaleDownY, alpha, rotate);
    }

}
