/*
 * Binds the fortune profile form layout and exposes seven child views beside its ConstraintLayout
 * root. These are a birthday-date TextView, two EditTexts, a confirm Button, two ImageViews and a
 * plain View. inflate always goes through bind. bind finds each view by id in a fixed order and
 * either builds the holder with all seven or throws a NullPointerException naming the first id it
 * could not find. Because the constructor is private, no instance exists with a missing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privovio.WuCaiShen.R;

/**
 * View binding for fragment_fortune: the views the fortune profile form binds.
 */
public final class FragmentFortuneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView birthdayDateContentTextView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView donateImageView;

  @NonNull
  public final ImageView headImageView;

  @NonNull
  public final EditText nameEditText;

  /**
   * Declared as a plain View, so only View methods, such as visibility changes, are available
   * without a cast.
   */
  @NonNull
  public final View notificationBadgeView;

  /**
   * An EditText, not a TextView, so this field is editable input, unlike
   * birthdayDateContentTextView.
   */
  @NonNull
  public final EditText zodiacContentEditText;

  private FragmentFortuneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView birthdayDateContentTextView, @NonNull Button confirmButton, @NonNull ImageView donateImageView, @NonNull ImageView headImageView, @NonNull EditText nameEditText, @NonNull View notificationBadgeView, @NonNull EditText zodiacContentEditText) {
    this.rootView = rootView;
    this.birthdayDateContentTextView = birthdayDateContentTextView;
    this.confirmButton = confirmButton;
    this.donateImageView = donateImageView;
    this.headImageView = headImageView;
    this.nameEditText = nameEditText;
    this.notificationBadgeView = notificationBadgeView;
    this.zodiacContentEditText = zodiacContentEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument form exists; pass attachToParent false with a null parent to inflate
   * detached.
   */
  @NonNull
  public static FragmentFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent is used only for layout params, and the real attach
    // is the addView below.
    View root = inflater.inflate(R.layout.fragment_fortune, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFortuneBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can read the id that was last attempted.
    int id;
    missingId: {
      id = R.id.birthday_date_content_textView;
      TextView birthdayDateContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayDateContentTextView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.donate_imageView;
      ImageView donateImageView = ViewBindings.findChildViewById(rootView, id);
      if (donateImageView == null) {
        break missingId;
      }

      id = R.id.head_imageView;
      ImageView headImageView = ViewBindings.findChildViewById(rootView, id);
      if (headImageView == null) {
        break missingId;
      }

      id = R.id.name_editText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.notification_badge_view;
      // Any view type satisfies this lookup, since the target is View; only absence fails it.
      View notificationBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadgeView == null) {
        break missingId;
      }

      id = R.id.zodiac_content_editText;
      EditText zodiacContentEditText = ViewBindings.findChildViewById(rootView, id);
      if (zodiacContentEditText == null) {
        break missingId;
      }

      // Reached only with all seven views found; a root that is not a ConstraintLayout fails this
      // cast.
      return new FragmentFortuneBinding((ConstraintLayout) rootView, birthdayDateContentTextView, confirmButton, donateImageView, headImageView, nameEditText, notificationBadgeView, zodiacContentEditText);
    }
    // For example, with zodiac_content_editText missing, control breaks here with id equal to that
    // resource, and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
