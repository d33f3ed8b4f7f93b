/*
 * Maps the fragment_worship layout's views onto typed final fields, so the worship page reaches
 * them without doing its own lookups. A caller gets an instance from inflate, which builds the
 * view tree and passes its root to bind, or calls bind directly on a tree that is already
 * inflated. bind looks up fifteen ids in a fixed order and builds the holder only when every one
 * of them resolves. The first id that finds nothing stops the lookups with a NullPointerException
 * naming that id, and the root must be a ConstraintLayout because bind casts it after the lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privovio.WuCaiShen.R;

/**
 * View binding for fragment_worship: the views the worship page binds.
 */
public final class FragmentWorshipBinding implements ViewBinding {
  /**
   * The view bind received, kept for getRoot; every view below is found among its descendants,
   * never the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgmSwitchImageView;

  @NonNull
  public final ImageView donateImageView;

  /**
   * Typed as plain View, so bind accepts a view of any class under has_read_view; the same holds
   * for ceremonyEntranceHintView.
   */
  @NonNull
  public final View hasReadView;

  @NonNull
  public final ImageView headImageView;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final ConstraintLayout incenseStickConstraintLayout;

  @NonNull
  public final ConstraintLayout makeAWishConstraintLayout;

  @NonNull
  public final ConstraintLayout divinationBlockConstraintLayout;

  @NonNull
  public final ConstraintLayout seekSignConstraintLayout;

  @NonNull
  public final ConstraintLayout blessingNumberConstraintLayout;

  @NonNull
  public final Button blessingCeremonyEntranceButton;

  @NonNull
  public final TextView blessingCeremonyEntranceTitleView;

  @NonNull
  public final View ceremonyEntranceHintView;

  @NonNull
  public final TextView ceremonyEntranceHintTextView;

  @NonNull
  public final TextView ceremonyEntranceHintNextTextView;

  /**
   * Only bind calls this, and only after all fifteen lookups have found a view, so no field of a
   * built holder is null.
   */
  private FragmentWorshipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgmSwitchImageView, @NonNull ImageView donateImageView, @NonNull View hasReadView, @NonNull ImageView headImageView, @NonNull TextView toolbarTitleTextView, @NonNull ConstraintLayout incenseStickConstraintLayout, @NonNull ConstraintLayout makeAWishConstraintLayout, @NonNull ConstraintLayout divinationBlockConstraintLayout, @NonNull ConstraintLayout seekSignConstraintLayout, @NonNull ConstraintLayout blessingNumberConstraintLayout, @NonNull Button blessingCeremonyEntranceButton, @NonNull TextView blessingCeremonyEntranceTitleView, @NonNull View ceremonyEntranceHintView, @NonNull TextView ceremonyEntranceHintTextView, @NonNull TextView ceremonyEntranceHintNextTextView) {
    this.rootView = rootView;
    this.bgmSwitchImageView = bgmSwitchImageView;
    this.donateImageView = donateImageView;
    this.hasReadView = hasReadView;
    this.headImageView = headImageView;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.incenseStickConstraintLayout = incenseStickConstraintLayout;
    this.makeAWishConstraintLayout = makeAWishConstraintLayout;
    this.divinationBlockConstraintLayout = divinationBlockConstraintLayout;
    this.seekSignConstraintLayout = seekSignConstraintLayout;
    this.blessingNumberConstraintLayout = blessingNumberConstraintLayout;
    this.blessingCeremonyEntranceButton = blessingCeremonyEntranceButton;
    this.blessingCeremonyEntranceTitleView = blessingCeremonyEntranceTitleView;
    this.ceremonyEntranceHintView = ceremonyEntranceHintView;
    this.ceremonyEntranceHintTextView = ceremonyEntranceHintTextView;
    this.ceremonyEntranceHintNextTextView = ceremonyEntranceHintNextTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call: the view passed to bind, or the tree inflate just
    // built.
    return rootView;
  }

  @NonNull
  public static FragmentWorshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply the root's layout
    // params, and the call returns the root itself; passing true would return the parent, which
    // bind cannot use as this layout's root.
    View root = inflater.inflate(R.layout.fragment_worship, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorshipBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it still holds that id and the
    // message below names the first missing view.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw; only a complete set of
    // views reaches the return inside it.
    missingId: {
      id = R.id.bgm_switch_imageView;
      // ViewBindings.findChildViewById searches the root's children but not the root, and returns
      // null when rootView is not a ViewGroup; in that case this first lookup fails and the error
      // names bgm_switch_imageView.
      ImageView bgmSwitchImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgmSwitchImageView == null) {
        break missingId;
      }

      id = R.id.donate_imageView;
      ImageView donateImageView = ViewBindings.findChildViewById(rootView, id);
      if (donateImageView == null) {
        break missingId;
      }

      id = R.id.has_read_view;
      View hasReadView = ViewBindings.findChildViewById(rootView, id);
      if (hasReadView == null) {
        break missingId;
      }

      id = R.id.head_imageView;
      ImageView headImageView = ViewBindings.findChildViewById(rootView, id);
      if (headImageView == null) {
        break missingId;
      }

      id = R.id.toolbar_title_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.incense_stick_constraintLayout;
      ConstraintLayout incenseStickConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (incenseStickConstraintLayout == null) {
        break missingId;
      }

      id = R.id.make_a_wish_constraintLayout;
      ConstraintLayout makeAWishConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (makeAWishConstraintLayout == null) {
        break missingId;
      }

      id = R.id.divination_block_constraintLayout;
      ConstraintLayout divinationBlockConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (divinationBlockConstraintLayout == null) {
        break missingId;
      }

      id = R.id.seek_sign_constraintLayout;
      ConstraintLayout seekSignConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekSignConstraintLayout == null) {
        break missingId;
      }

      id = R.id.blessing_number_constraintLayout;
      ConstraintLayout blessingNumberConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (blessingNumberConstraintLayout == null) {
        break missingId;
      }

      id = R.id.blessing_ceremony_entrance_button;
      Button blessingCeremonyEntranceButton = ViewBindings.findChildViewById(rootView, id);
      if (blessingCeremonyEntranceButton == null) {
        break missingId;
      }

      id = R.id.blessing_ceremony_entrance_title_view;
      TextView blessingCeremonyEntranceTitleView = ViewBindings.findChildViewById(rootView, id);
      if (blessingCeremonyEntranceTitleView == null) {
        break missingId;
      }

      id = R.id.ceremony_entrance_hint_view;
      View ceremonyEntranceHintView = ViewBindings.findChildViewById(rootView, id);
      if (ceremonyEntranceHintView == null) {
        break missingId;
      }

      id = R.id.ceremony_entrance_hint_textView;
      TextView ceremonyEntranceHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (ceremonyEntranceHintTextView == null) {
        break missingId;
      }

      id = R.id.ceremony_entrance_hint_next_textView;
      TextView ceremonyEntranceHintNextTextView = ViewBindings.findChildViewById(rootView, id);
      if (ceremonyEntranceHintNextTextView == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a tree that lacks a view throws NullPointerException
      // before a root of another class could throw ClassCastException.
      return new FragmentWorshipBinding((ConstraintLayout) rootView, bgmSwitchImageView, donateImageView, hasReadView, headImageView, toolbarTitleTextView, incenseStickConstraintLayout, makeAWishConstraintLayout, divinationBlockConstraintLayout, seekSignConstraintLayout, blessingNumberConstraintLayout, blessingCeremonyEntranceButton, blessingCeremonyEntranceTitleView, ceremonyEntranceHintView, ceremonyEntranceHintTextView, ceremonyEntranceHintNextTextView);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message names
    // the view as the layout names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
