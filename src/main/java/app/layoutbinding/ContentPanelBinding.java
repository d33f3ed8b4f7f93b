/*
 * Holds the views of a content panel: a ConstraintLayout root, a blur mask, title and description
 * text views, and an icon image inside its own ConstraintLayout frame. The caller supplies all of
 * them through the one constructor, together with a type number, and getRoot returns the root.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContentPanelBinding implements androidx.viewbinding.ViewBinding {
  // Layout variant this binding was created for.
  public final int type;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class can act as the mask.
   */
  @androidx.annotation.NonNull
  public final View blurMaskView;

  @androidx.annotation.NonNull
  public final TextView descriptionTextView;

  @androidx.annotation.NonNull
  public final ConstraintLayout iconFrameLayout;

  @androidx.annotation.NonNull
  public final ImageView iconImageView;

  @androidx.annotation.NonNull
  public final TextView titleTextView;

  /**
   * Copies each argument into its field without lookup or checks. The type is stored as given and
   * nothing here reads it.
   */
  public ContentPanelBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull View blurMaskView,
      @androidx.annotation.NonNull TextView descriptionTextView,
      @androidx.annotation.NonNull ConstraintLayout iconFrameLayout,
      @androidx.annotation.NonNull ImageView iconImageView,
      @androidx.annotation.NonNull TextView titleTextView, int type) {
    this.type = type;
    this.rootView = rootView;
    this.blurMaskView = blurMaskView;
    this.descriptionTextView = descriptionTextView;
    this.iconFrameLayout = iconFrameLayout;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return rootView;
  }
}
