/*
 * Binds the share-unlock dialog layout and exposes three controls, cancelImageView, donateButton
 * and shareUnlockButton, beside the root. The private constructor leaves inflate and bind as the
 * only ways to build an instance. inflate always passes through bind, which finds each child by id
 * and throws a NullPointerException naming the first missing one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privovio.WuCaiShen.R;

/**
 * View binding for dialog_share_unlock: the donate, share-unlock and close controls.
 */
public final class DialogShareUnlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelImageView;

  @NonNull
  public final Button donateButton;

  @NonNull
  public final Button shareUnlockButton;

  /**
   * Private, so every instance has passed bind's checks for all three views.
   */
  private DialogShareUnlockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancelImageView, @NonNull Button donateButton, @NonNull Button shareUnlockButton) {
    this.rootView = rootView;
    this.cancelImageView = cancelImageView;
    this.donateButton = donateButton;
    this.shareUnlockButton = shareUnlockButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No one-argument overload exists here, so callers must state the parent and the attach choice;
   * with attachToParent true the parent must not be null.
   */
  @NonNull
  public static DialogShareUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareUnlockBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to the view it was seeking and jumps past the return to the
    // error path below.
    missingId: {
      id = R.id.cancel_imageView;
      ImageView cancelImageView = ViewBindings.findChildViewById(rootView, id);
      if (cancelImageView == null) {
        break missingId;
      }

      id = R.id.donate_button;
      Button donateButton = ViewBindings.findChildViewById(rootView, id);
      if (donateButton == null) {
        break missingId;
      }

      id = R.id.share_unlock_button;
      Button shareUnlockButton = ViewBindings.findChildViewById(rootView, id);
      if (shareUnlockButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new DialogShareUnlockBinding((ConstraintLayout) rootView, cancelImageView, donateButton, shareUnlockButton);
    }
    // The break lands here with id naming the missing view, for example share_unlock_button when
    // only the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
