/*
 * Holds a ConstraintLayout root, a compute-result MaterialButton and two arrow views, together
 * with a type number chosen by the caller. getRoot returns the root, and nothing in the class
 * reads the type.
 */
package app.layoutbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonPanelBinding implements androidx.viewbinding.ViewBinding {
  // Layout variant this binding was created for.
  public final int type;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final MaterialButton computeResultButton;

  /**
   * Typed as plain View, so any view class can fill either arrow slot.
   */
  @androidx.annotation.NonNull
  public final View leftArrowImageView;

  @androidx.annotation.NonNull
  public final View rightArrowImageView;

  /**
   * Assigns each argument to its field with no lookup or validation, so the caller must pass views
   * already found in the layout.
   */
  public ButtonPanelBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull MaterialButton computeResultButton,
      @androidx.annotation.NonNull View leftArrowImageView,
      @androidx.annotation.NonNull View rightArrowImageView, int type) {
    this.type = type;
    this.rootView = rootView;
    this.computeResultButton = computeResultButton;
    this.leftArrowImageView = leftArrowImageView;
    this.rightArrowImageView = rightArrowImageView;
  }

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return rootView;
  }
}
