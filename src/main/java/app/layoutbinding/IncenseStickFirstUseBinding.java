/*
 * Binds the views of several dialog layouts into one class and marks each instance with a type
 * that decides how getRoot casts the root. bind builds a type-3 binding from an existing view
 * tree, and inflate builds a type-1 binding from the first-use dialog layout. Both look up each
 * required child by ID and throw NullPointerException naming the first one missing. The
 * constructors reuse the same four view fields for different widgets, so readers must know the
 * type before casting.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privovio.WuCaiShen.R;

public final class IncenseStickFirstUseBinding implements androidx.viewbinding.ViewBinding {
  // Layout variant this binding was created for; getRoot() reads the root by it.
  public final int type;

  /**
   * Declared as ViewGroup because type 0 stores a FrameLayout and the other constructors store a
   * ConstraintLayout.
   */
  @androidx.annotation.NonNull
  public final ViewGroup rootView;

  /**
   * Holds a Button in types 0 and 1, but the first hint TextView in type 3.
   */
  @androidx.annotation.NonNull
  public final View confirmButton;

  @androidx.annotation.NonNull
  public final ImageView contentImageView;

  /**
   * In type 0 this receives a Button, which is accepted here because Button extends TextView.
   */
  @androidx.annotation.NonNull
  public final TextView titleTextView;

  /**
   * Is the root layout itself in the bindings built by inflate and bind, and a separate
   * FrameLayout in type 0.
   */
  @androidx.annotation.NonNull
  public final View containerView;

  /**
   * The only constructor that takes its type from the caller. It stores a ConstraintLayout root,
   * which getRoot then casts according to that type.
   */
  public IncenseStickFirstUseBinding(ConstraintLayout rootView, ImageView contentImageView,
      View containerView, View confirmButton, TextView titleTextView, int type) {
    this.type = type;
    this.rootView = rootView;
    this.contentImageView = contentImageView;
    this.containerView = containerView;
    this.confirmButton = confirmButton;
    this.titleTextView = titleTextView;
  }

  @androidx.annotation.NonNull
  public static IncenseStickFirstUseBinding bind(@androidx.annotation.NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException instead of the missing-ID error.
    ConstraintLayout root = (ConstraintLayout) rootView;
    int id;
    // id always holds the last ID searched, so on break the message names the child that was not
    // found. For example, if hint1_textView is found but hint2_textView is absent, getResourceName
    // turns hint2's ID into its "package:id/entry" name for the exception.
    missingId: {
      id = R.id.hint1_textView;
      TextView hint1TextView = ViewBindings.findChildViewById(rootView, id);
      if (hint1TextView == null) {
        break missingId;
      }

      id = R.id.hint2_textView;
      TextView hint2TextView = ViewBindings.findChildViewById(rootView, id);
      if (hint2TextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Maps hint1 to confirmButton, hint2 to titleTextView and the image to contentImageView,
      // with the root also serving as containerView. These argument types select the type-3
      // constructor.
      return new IncenseStickFirstUseBinding(root, root, hint1TextView, hint2TextView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static IncenseStickFirstUseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent) {
    // Inflated detached from parent, which here only supplies layout params, so the caller must
    // attach the root itself.
    View root = inflater.inflate(R.layout.dialog_incense_stick_first_use, parent, false);
    int id;
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(root, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content_imageView;
      ImageView contentImageView = ViewBindings.findChildViewById(root, id);
      if (contentImageView == null) {
        break missingId;
      }

      // This cast comes after the first two lookups, so a root of another class throws
      // ClassCastException only after both children are found.
      ConstraintLayout rootLayout = (ConstraintLayout) root;

      id = R.id.title_textView;
      TextView titleTextView = ViewBindings.findChildViewById(root, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootLayout fills both rootView and containerView, and the argument types select the type-1
      // constructor.
      return new IncenseStickFirstUseBinding(rootLayout, confirmButton, contentImageView,
          rootLayout, titleTextView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Casts unconditionally, so on a type-0 binding, whose root is a FrameLayout, it throws
   * ClassCastException.
   */
  public ConstraintLayout getRootLayout() {
    return (ConstraintLayout) rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    // Type 0 is cast to FrameLayout. Every other type goes through getRootLayout, which requires a
    // ConstraintLayout root.
    switch (type) {
      case 0:
        return (FrameLayout) rootView;
      default:
        return getRootLayout();
    }
  }

  /**
   * Type 0 uses a FrameLayout root and a separate FrameLayout container, with Buttons in both
   * confirmButton and titleTextView.
   */
  public IncenseStickFirstUseBinding(FrameLayout rootView, Button confirmButton,
      ImageView contentImageView, Button titleTextView, FrameLayout containerView) {
    this.type = 0;
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.contentImageView = contentImageView;
    this.titleTextView = titleTextView;
    this.containerView = containerView;
  }

  public IncenseStickFirstUseBinding(ConstraintLayout rootView, ConstraintLayout containerView,
      TextView confirmButton, TextView titleTextView, ImageView contentImageView) {
    this.type = 3;
    this.rootView = rootView;
    this.containerView = containerView;
    this.confirmButton = confirmButton;
    this.titleTextView = titleTextView;
    this.contentImageView = contentImageView;
  }

  public IncenseStickFirstUseBinding(ConstraintLayout rootView, Button confirmButton,
      ImageView contentImageView, ConstraintLayout containerView, TextView titleTextView) {
    this.type = 1;
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.contentImageView = contentImageView;
    this.containerView = containerView;
    this.titleTextView = titleTextView;
  }

  // Named views of variant 2 (dialog_seek_sign_poem_content), as SeekSignPoemDialog and its
  // observer read them.
  public ConstraintLayout getConstraintRoot() { return (ConstraintLayout) rootView; }
  /**
   * Each accessor returns a field as stored, so the view it yields depends on the constructor. For
   * example, on a type-3 binding from bind, getSecondaryView returns the hint1 text view and
   * getTitleView the hint2 text view.
   */
  public ImageView getImageView() { return contentImageView; }
  public View getTertiaryView() { return containerView; }
  public View getSecondaryView() { return confirmButton; }
  public View getTitleView() { return titleTextView; }
}
