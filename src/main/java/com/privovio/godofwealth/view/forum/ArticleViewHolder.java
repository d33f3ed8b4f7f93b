/*
 * Holds a list row's view binding plus three fixed colors, and builds the animators that send an
 * image view flying off. The view moves by the given offsets, shrinks to half size, fades out and
 * turns half a circle. The six animators come back as a list. Nothing here starts them: the caller
 * plays them and attaches any end listener.
 */
package com.privovio.godofwealth.view.forum;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 含閃亮按鈕動畫的 ViewHolder
 *
 */
public final class ArticleViewHolder extends RecyclerView.ViewHolder {



  /**
   * 視圖綁定
   */
  public final app.layoutbinding.PanelBinding binding;


  // 顏色
  public final int whiteColor = Color.rgb(255, 255, 255);
  /**
   * These colors are opaque ARGB ints, computed once per holder instance.
   */
  public final int goldColor = Color.rgb(241, 184, 51);
  public final int grayColor = Color.rgb(101, 101, 101);

  /**
   * The binding's root layout becomes itemView, so the binding must already be inflated before the
   * holder is built.
   */
  public ArticleViewHolder(@NonNull app.layoutbinding.PanelBinding binding) {
    super(binding.rootLayout);
    this.binding = binding;

  }


  /**
   * 創建動畫列表
   */
  public List createAnimators(ImageView view, float valueX, float valueY) {
    /* 開始創建動畫 */

    ObjectAnimator translateAnimator= ObjectAnimator.ofFloat(view, "translationX", 0f, valueX);
    // The check throws only if ofFloat returned null, and reports the quoted expression as its
    // message.
    Intrinsics.checkNotNullExpressionValue(translateAnimator, "ofFloat(view, \"translationX\", 0f, valueX)");
    ObjectAnimator translateYAnimator= ObjectAnimator.ofFloat(view, "translationY", 0f, valueY);
    Intrinsics.checkNotNullExpressionValue(translateYAnimator, "ofFloat(view, \"translationY\", 0f, valueY)");
    // The scale animators get only an end value, so ObjectAnimator reads the start from the view's
    // current scale when the animator starts. Alpha and rotation always restart from 1 and 0.
    ObjectAnimator scaleDownXAnimator=ObjectAnimator.ofFloat(view, "scaleX", 0.5f);
    ObjectAnimator  scaleDownYAnimator= ObjectAnimator.ofFloat(view, "scaleY", 0.5f);
    ObjectAnimator  alphaAnimator=ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
    ObjectAnimator  rotateAnimator= ObjectAnimator.ofFloat(view, "rotation", 0f, 180f);

    // Arrays.asList returns a fixed-size list, so entries can be replaced but not added or
    // removed. The order is X move, Y move, X scale, Y scale, alpha, rotation.
    return java.util.Arrays.asList(
            translateAnimator,
            translateYAnimator,
            scaleDownXAnimator,
            scaleDownYAnimator,
            alphaAnimator,
            rotateAnimator
    );
  }



}
