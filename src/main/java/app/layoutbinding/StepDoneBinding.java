/*
 * Binds the views of a step-done screen in several layout variants, each with a ConstraintLayout
 * root. bind finds five children by ID in a fixed order and builds a type-3 binding, throwing
 * NullPointerException that names the first ID not found. The other constructors set type 0 or 1
 * or take the type from the caller. They place different widget classes in the same fields, which
 * is why doneButton is an Object and several fields are plain Views.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privovio.WuCaiShen.R;

public final class StepDoneBinding implements ViewBinding {
  // Layout variant this binding was created for.
  public final int type;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Is an ImageView in every fixed-type constructor and any View in the caller-typed one.
   */
  @NonNull
  public final View backgroundImageView;

  /**
   * Is a Button in type 3 but a ConstraintLayout in types 0 and 1, so cast it according to type
   * before use.
   */
  @NonNull
  public final Object doneButton;

  /**
   * Is an ImageView in type 3, a TextView in type 1 and a ConstraintLayout in type 0.
   */
  @NonNull
  public final View doneIconImageView;

  @NonNull
  public final TextView stepDescriptionTextView;

  /**
   * Is a TextView in types 1 and 3 but a Toolbar in type 0, so it is declared as View.
   */
  @NonNull
  public final View stepDoneTitleTextView;

  /**
   * Takes any type value from the caller. Its parameter order is description, button, icon,
   * background, title, which differs from bind's order, so arguments must be matched by name.
   */
  public StepDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView stepDescriptionTextView, @NonNull Object doneButton,
      @NonNull View doneIconImageView, @NonNull View backgroundImageView,
      @NonNull TextView stepDoneTitleTextView, int type) {
    this.type = type;
    this.rootView = rootView;
    this.stepDescriptionTextView = stepDescriptionTextView;
    this.doneButton = doneButton;
    this.doneIconImageView = doneIconImageView;
    this.backgroundImageView = backgroundImageView;
    this.stepDoneTitleTextView = stepDoneTitleTextView;
  }

  @NonNull
  public static StepDoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order background, button, icon, description, title, and id keeps the last
    // one tried. For example, with the background present and done_button absent, the exception
    // ends with the resource name of done_button.
    missingId: {
      id = R.id.background_imageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.done_icon_imageView;
      ImageView doneIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (doneIconImageView == null) {
        break missingId;
      }

      id = R.id.step_description_textView;
      TextView stepDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.step_done_title_textView;
      TextView stepDoneTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepDoneTitleTextView == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, and these argument types select
      // the type-3 constructor.
      return new StepDoneBinding((ConstraintLayout) rootView, backgroundImageView, doneButton,
          doneIconImageView, stepDescriptionTextView, stepDoneTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same object as getRoot but typed as ConstraintLayout, so callers need no cast.
   */
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Type 1: doneButton is a ConstraintLayout and doneIconImageView is a TextView.
   */
  public StepDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull TextView stepDescriptionTextView,
      @NonNull ConstraintLayout doneButton, @NonNull TextView doneIconImageView,
      @NonNull TextView stepDoneTitleTextView) {
    this.type = 1;
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.stepDescriptionTextView = stepDescriptionTextView;
    this.doneButton = doneButton;
    this.doneIconImageView = doneIconImageView;
    this.stepDoneTitleTextView = stepDoneTitleTextView;
  }

  /**
   * Type 3 is the constructor used by bind, with every field holding the widget class its name
   * suggests.
   */
  public StepDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull Button doneButton,
      @NonNull ImageView doneIconImageView, @NonNull TextView stepDescriptionTextView,
      @NonNull TextView stepDoneTitleTextView) {
    this.type = 3;
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.doneButton = doneButton;
    this.doneIconImageView = doneIconImageView;
    this.stepDescriptionTextView = stepDescriptionTextView;
    this.stepDoneTitleTextView = stepDoneTitleTextView;
  }

  /**
   * Type 0 places a Toolbar in the title field and ConstraintLayouts in both the button and icon
   * fields.
   */
  public StepDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull ConstraintLayout doneButton,
      @NonNull TextView stepDescriptionTextView, @NonNull Toolbar stepDoneTitleTextView,
      @NonNull ConstraintLayout doneIconImageView) {
    this.type = 0;
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.doneButton = doneButton;
    this.stepDescriptionTextView = stepDescriptionTextView;
    this.stepDoneTitleTextView = stepDoneTitleTextView;
    this.doneIconImageView = doneIconImageView;
  }
}
