/*
 * Binds a layout whose ConstraintLayout root holds one Lottie animation view. inflate builds it
 * from the wish animation layout with type 0, and getRoot and getRootLayout both return that root.
 */
package app.layoutbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationBinding implements ViewBinding {
  // Layout variant this binding was created for.
  public final int type;

  @NonNull
  public final ConstraintLayout rootView;


  @NonNull
  public final LottieAnimationView lottieAnimationView;
  /**
   * Stores the views and the caller's type as given, without lookups or checks.
   */
  public AnimationBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView lottieAnimationView, int type) {
    this.type = type;
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
  }

  /**
   * The wish animation dialog (dialog_wish_animation): a full-screen lottie view.
   */
  @NonNull
  public static AnimationBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it can be bound first. It is added to parent only
    // when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(com.privovio.WuCaiShen.R.layout.dialog_wish_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is cast to ConstraintLayout, so a layout with another root class throws
    // ClassCastException.
    return new AnimationBinding((ConstraintLayout) root, root.findViewById(com.privovio.WuCaiShen.R.id.lottieAnimationView), 0);
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
