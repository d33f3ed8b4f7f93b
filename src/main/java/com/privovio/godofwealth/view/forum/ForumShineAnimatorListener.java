/*
 * Cleans up after a shine animation ends. It hides the three image views it was given, hides the
 * shine button in the row, and asks the row to redraw. The type fixed at construction decides
 * which holder class the stored holder is cast to. Type 0 means the forum list's ArticleViewHolder
 * and its shineButton. Any other value means the single-article ArticleViewHolder and its
 * rememberSwitch. The holder passed in must match the type, or the cast throws when the animation
 * ends.
 */
package com.privovio.godofwealth.view.forum;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ViewUtils;

import com.privovio.godofwealth.view.forum.animation.ShineButton;

import kotlin.jvm.internal.Intrinsics;

/**
 * 閃亮動畫的結束轉換
 *
 */
public final class ForumShineAnimatorListener extends AnimatorListenerAdapter {

  public final int type;
  public final ImageView firstView;
  public final ImageView secondView;
  public final ImageView thirdView;
  public final RecyclerView.ViewHolder holder;

  /**
   * The views and the holder are stored as given. The listener keeps them reachable for as long as
   * the animator holds it.
   */
  public ForumShineAnimatorListener(@Nullable ImageView firstView, @Nullable ImageView secondView,
                                    @Nullable ImageView thirdView, @NonNull RecyclerView.ViewHolder holder,int type) {

    super();
    this.type=type;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.holder = holder;
  }

  @Override
  public void onAnimationEnd(@NonNull Animator animation) {
    switch (type){
      case 0:
        RecyclerView.ViewHolder viewHolder =holder;
        ImageView Irst=firstView;
        ImageView Second=secondView;
        ImageView Third=thirdView;
        Intrinsics.checkNotNullParameter(animation , "animation");
        // onAnimationEnd also fires after a cancel, so the views are hidden whether the animation
        // finished or was stopped early.
        super.onAnimationEnd(animation);
        app.ui2.ViewUtils.makeInvisible(Irst);
        app.ui2.ViewUtils.makeInvisible(Second);
        app.ui2.ViewUtils.makeInvisible(Third);
        ArticleViewHolder articleViewHolder =(ArticleViewHolder) viewHolder;
        // The binding slot is cast to ShineButton, so the list row's layout must place that class
        // at this view.
        ShineButton shineButton=(ShineButton) articleViewHolder.binding.shineButton;
        Intrinsics.checkNotNullExpressionValue(shineButton, "binding.shineButton");
        ViewUtils.makeInvisible(shineButton);
        // invalidate schedules a redraw of the whole row, so the hidden views are gone on the next
        // frame.
        articleViewHolder.itemView.invalidate();
        break;

      default:
        RecyclerView.ViewHolder viewHolders =holder;
        ImageView Irsts=firstView;
        ImageView Seconds=secondView;
        ImageView Thirds=thirdView;
        Intrinsics.checkNotNullParameter(animation , "animation");
        super.onAnimationEnd(animation);
        app.ui2.ViewUtils.makeInvisible(Irsts);
        app.ui2.ViewUtils.makeInvisible(Seconds);
        app.ui2.ViewUtils.makeInvisible(Thirds);
        com.privovio.godofwealth.view.forum.singlearticle.ArticleViewHolder articleViewHolders =(com.privovio.godofwealth.view.forum.singlearticle.ArticleViewHolder) viewHolders;
        // In the single-article layout the shine button sits in the rememberSwitch slot, and that
        // view must be a ShineButton.
        ShineButton shineButtons=(ShineButton) articleViewHolders.binding.rememberSwitch;
        Intrinsics.checkNotNullExpressionValue(shineButtons, "binding.shineButton");
        ViewUtils.makeInvisible(shineButtons);
        articleViewHolders.itemView.invalidate();
        break;
    }

  }
}
