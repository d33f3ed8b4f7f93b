/*
 * Holds the views of the daily fortune layout as fifteen final public fields plus a private root.
 * Unlike the other bindings, it has no inflate or bind, so the caller must find every view and
 * pass them in the constructor's fixed order. getRoot returns the ConstraintLayout given as the
 * first argument.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding for fragment_fortune_daily: DailyFortuneFragment looks the views up itself and
 * hands them over here.
 */
public final class FragmentFortuneDailyBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be the top view of the same tree that the other fifteen views
   * belong to, since nothing here checks it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView birthdayTextView;

  @NonNull
  public final ConstraintLayout donateLayout;

  @NonNull
  public final ImageView donateImageView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView headImageView;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final FrameLayout loadingFrameLayout;

  /**
   * Typed as a plain View, so only View methods work on it without a cast.
   */
  @NonNull
  public final View markView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final ImageView userHeadImageView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView zodiacTextView;

  public FragmentFortuneDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView birthdayTextView,
      @NonNull ConstraintLayout donateLayout,
      @NonNull ImageView donateImageView,
      @NonNull FrameLayout frameLayout,
      @NonNull ImageView headImageView,
      @NonNull ConstraintLayout headerContainer,
      @NonNull FrameLayout loadingFrameLayout,
      @NonNull View markView,
      @NonNull TextView nameTextView,
      @NonNull TabLayout tabLayout,
      @NonNull ConstraintLayout toolbarLayout,
      @NonNull TextView toolbarTitleTextView,
      @NonNull ImageView userHeadImageView,
      @NonNull ViewPager viewPager,
      @NonNull TextView zodiacTextView) {
    this.rootView = rootView;
    this.birthdayTextView = birthdayTextView;
    this.donateLayout = donateLayout;
    this.donateImageView = donateImageView;
    this.frameLayout = frameLayout;
    this.headImageView = headImageView;
    this.headerContainer = headerContainer;
    this.loadingFrameLayout = loadingFrameLayout;
    this.markView = markView;
    this.nameTextView = nameTextView;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.userHeadImageView = userHeadImageView;
    this.viewPager = viewPager;
    this.zodiacTextView = zodiacTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root as given; no inflation or id lookup happens here.
    return rootView;
  }
}
