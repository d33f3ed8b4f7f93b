/*
 * Binds the lamp-editing dialog layout: fourteen child views plus the root, each kept in a final
 * field. inflate creates the tree and can add it to a parent. bind finds every child by id in a
 * fixed order and builds the holder only when all of them exist. The lookups sit inside a labeled
 * block so that one shared exit path can report whichever id failed. Callers then read fields such
 * as nameEditText or confirmButton directly, and getRoot gives the top view to show in the dialog.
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
 * View binding for dialog_edit_god_lamp: the views of the lamp editing dialog.
 */
public final class DialogEditGodLampBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, unlike the child views, which are public
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText addressEditText;

  @NonNull
  public final TextView addressTitleTextView;

  @NonNull
  public final TextView areaTextView;

  @NonNull
  public final TextView birthdayDateContentTextView;

  @NonNull
  public final TextView birthdayDateTitleTextView;

  @NonNull
  public final TextView birthdayTimeContentTextView;

  @NonNull
  public final TextView birthdayTimeTitleTextView;

  @NonNull
  public final ImageView cancelImageView;

  @NonNull
  public final TextView cityTextView;

  @NonNull
  public final Button confirmButton;

  /**
   * A nested ConstraintLayout found by id below the root; it is a separate view from rootView, not
   * the same object.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextView nameTitleTextView;

  @NonNull
  public final TextView titleTextView;

  public DialogEditGodLampBinding(@NonNull ConstraintLayout rootView, @NonNull EditText addressEditText, @NonNull TextView addressTitleTextView, @NonNull TextView areaTextView, @NonNull TextView birthdayDateContentTextView, @NonNull TextView birthdayDateTitleTextView, @NonNull TextView birthdayTimeContentTextView, @NonNull TextView birthdayTimeTitleTextView, @NonNull ImageView cancelImageView, @NonNull TextView cityTextView, @NonNull Button confirmButton, @NonNull ConstraintLayout constraintLayout, @NonNull EditText nameEditText, @NonNull TextView nameTitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.addressEditText = addressEditText;
    this.addressTitleTextView = addressTitleTextView;
    this.areaTextView = areaTextView;
    this.birthdayDateContentTextView = birthdayDateContentTextView;
    this.birthdayDateTitleTextView = birthdayDateTitleTextView;
    this.birthdayTimeContentTextView = birthdayTimeContentTextView;
    this.birthdayTimeTitleTextView = birthdayTimeTitleTextView;
    this.cancelImageView = cancelImageView;
    this.cityTextView = cityTextView;
    this.confirmButton = confirmButton;
    this.constraintLayout = constraintLayout;
    this.nameEditText = nameEditText;
    this.nameTitleTextView = nameTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditGodLampBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag mean no attach, and the top view gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditGodLampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that the inflater can still size the top
    // view's layout params from it. Any attaching happens in the step after this one.
    View root = inflater.inflate(R.layout.dialog_edit_god_lamp, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditGodLampBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names the first view that
    // was not found.
    int id;
    // Every null check below breaks out to the shared error path after this block. Only when all
    // fourteen lookups succeed does control reach the return inside it.
    missingId: {
      id = R.id.address_editText;
      EditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        // Stops at the first missing view; the lookups after it never run, so only one missing id
        // is ever reported per call.
        break missingId;
      }

      id = R.id.address_title_textView;
      TextView addressTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleTextView == null) {
        break missingId;
      }

      id = R.id.area_textView;
      TextView areaTextView = ViewBindings.findChildViewById(rootView, id);
      if (areaTextView == null) {
        break missingId;
      }

      id = R.id.birthday_date_content_textView;
      TextView birthdayDateContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayDateContentTextView == null) {
        break missingId;
      }

      id = R.id.birthday_date_title_textView;
      TextView birthdayDateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayDateTitleTextView == null) {
        break missingId;
      }

      id = R.id.birthday_time_content_textView;
      TextView birthdayTimeContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTimeContentTextView == null) {
        break missingId;
      }

      id = R.id.birthday_time_title_textView;
      TextView birthdayTimeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTimeTitleTextView == null) {
        break missingId;
      }

      id = R.id.cancel_imageView;
      ImageView cancelImageView = ViewBindings.findChildViewById(rootView, id);
      if (cancelImageView == null) {
        break missingId;
      }

      id = R.id.city_textView;
      TextView cityTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityTextView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.name_editText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.name_title_textView;
      TextView nameTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTitleTextView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view that is not a ConstraintLayout throws
      // ClassCastException here, after all lookups have passed.
      return new DialogEditGodLampBinding((ConstraintLayout) rootView, addressEditText, addressTitleTextView, areaTextView, birthdayDateContentTextView, birthdayDateTitleTextView, birthdayTimeContentTextView, birthdayTimeTitleTextView, cancelImageView, cityTextView, confirmButton, constraintLayout, nameEditText, nameTitleTextView, titleTextView);
    }
    // Reached only by a break. For example, if city_textView is absent, id still equals
    // R.id.city_textView and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
