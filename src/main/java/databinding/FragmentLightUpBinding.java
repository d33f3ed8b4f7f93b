/*
 * Binds the light-up page layout: sixteen child views plus the ConstraintLayout root. inflate,
 * with or without a parent, passes the new tree to bind. bind looks up each id in a set order
 * under the root and, if every one exists, hands them to the private constructor. The first
 * missing id stops the search and produces a NullPointerException carrying that resource's name.
 * Several entries, such as litContent, mask and the notLit views, are typed only as View, so any
 * widget class with those ids passes the lookup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privovio.WuCaiShen.R;

/**
 * View binding for fragment_light_up: the views the light-up page binds.
 */
public final class FragmentLightUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TextView birthInfoText;

  /**
   * Typed as ConstraintLayout, so the view under donate_constrainLayout must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout donateConstrainLayout;

  @NonNull
  public final ImageView donateImageView;

  @NonNull
  public final Button editButton;

  @NonNull
  public final ImageView headImageView;

  @NonNull
  public final ImageView lampImage;

  @NonNull
  public final TextView lampNameText;

  /**
   * Plain View fields like this one and the four below accept any widget with the id; callers must
   * cast to use anything beyond View methods.
   */
  @NonNull
  public final View litContent;

  @NonNull
  public final View mask;

  @NonNull
  public final ImageView memberHeadImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View notLitAction;

  @NonNull
  public final View notLitContent;

  @NonNull
  public final View notLitTitle;

  @NonNull
  public final View notificationDot;

  /**
   * Private, so every instance comes from bind after all sixteen lookups have succeeded.
   */
  private FragmentLightUpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImageView, @NonNull TextView birthInfoText, @NonNull ConstraintLayout donateConstrainLayout, @NonNull ImageView donateImageView, @NonNull Button editButton, @NonNull ImageView headImageView, @NonNull ImageView lampImage, @NonNull TextView lampNameText, @NonNull View litContent, @NonNull View mask, @NonNull ImageView memberHeadImage, @NonNull TextView nameText, @NonNull View notLitAction, @NonNull View notLitContent, @NonNull View notLitTitle, @NonNull View notificationDot) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.birthInfoText = birthInfoText;
    this.donateConstrainLayout = donateConstrainLayout;
    this.donateImageView = donateImageView;
    this.editButton = editButton;
    this.headImageView = headImageView;
    this.lampImage = lampImage;
    this.lampNameText = lampNameText;
    this.litContent = litContent;
    this.mask = mask;
    this.memberHeadImage = memberHeadImage;
    this.nameText = nameText;
    this.notLitAction = notLitAction;
    this.notLitContent = notLitContent;
    this.notLitTitle = notLitTitle;
    this.notificationDot = notificationDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLightUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLightUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_light_up, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLightUpBinding bind(@NonNull View rootView) {
    // Always updated just before each lookup, so its value after a break is the id that was not
    // found.
    int id;
    // Any null result below jumps past the return to the error path, skipping every lookup after
    // it.
    missingId: {
      id = R.id.back_imageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.birth_info_text;
      TextView birthInfoText = ViewBindings.findChildViewById(rootView, id);
      if (birthInfoText == null) {
        break missingId;
      }

      id = R.id.donate_constrainLayout;
      ConstraintLayout donateConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (donateConstrainLayout == null) {
        break missingId;
      }

      id = R.id.donate_imageView;
      ImageView donateImageView = ViewBindings.findChildViewById(rootView, id);
      if (donateImageView == null) {
        break missingId;
      }

      id = R.id.edit_button;
      // A view with this id that is not a Button throws ClassCastException on assignment instead
      // of reaching the missing-view path.
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.head_imageView;
      ImageView headImageView = ViewBindings.findChildViewById(rootView, id);
      if (headImageView == null) {
        break missingId;
      }

      id = R.id.lamp_image;
      ImageView lampImage = ViewBindings.findChildViewById(rootView, id);
      if (lampImage == null) {
        break missingId;
      }

      id = R.id.lamp_name_text;
      TextView lampNameText = ViewBindings.findChildViewById(rootView, id);
      if (lampNameText == null) {
        break missingId;
      }

      id = R.id.lit_content;
      View litContent = ViewBindings.findChildViewById(rootView, id);
      if (litContent == null) {
        break missingId;
      }

      id = R.id.mask;
      // Any view class passes this lookup because the target type is View; only a missing id fails
      // it.
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.member_head_image;
      ImageView memberHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (memberHeadImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.not_lit_action;
      View notLitAction = ViewBindings.findChildViewById(rootView, id);
      if (notLitAction == null) {
        break missingId;
      }

      id = R.id.not_lit_content;
      View notLitContent = ViewBindings.findChildViewById(rootView, id);
      if (notLitContent == null) {
        break missingId;
      }

      id = R.id.not_lit_title;
      View notLitTitle = ViewBindings.findChildViewById(rootView, id);
      if (notLitTitle == null) {
        break missingId;
      }

      id = R.id.notification_dot;
      View notificationDot = ViewBindings.findChildViewById(rootView, id);
      if (notificationDot == null) {
        break missingId;
      }

      // The root is cast without a check here, so a non-ConstraintLayout root fails after all
      // sixteen lookups succeed.
      return new FragmentLightUpBinding((ConstraintLayout) rootView, backImageView, birthInfoText, donateConstrainLayout, donateImageView, editButton, headImageView, lampImage, lampNameText, litContent, mask, memberHeadImage, nameText, notLitAction, notLitContent, notLitTitle, notificationDot);
    }
    // For example, if lamp_name_text is absent, the search stops at it, and the exception names
    // that resource even when later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
