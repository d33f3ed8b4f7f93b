/*
 * Binds the almanac search layout and exposes a back ImageView, a StatusTrackSwitch and a trigger
 * TextView beside the ConstraintLayout root. inflate always passes through bind, and the
 * constructor is private, so each instance has all three views. bind nests its lookups in if
 * blocks rather than a labeled block, with the same effect: the first missing id ends the search
 * and is named in a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privovio.WuCaiShen.R;
import com.privovio.godofwealth.view.almanac.calendar.StatusTrackSwitch;

/** View binding for fragment_search: the almanac search form of SearchFragment. */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  /**
   * Typed as the app's own StatusTrackSwitch; the view under search_switch must be that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StatusTrackSwitch searchSwitch;

  @NonNull
  public final TextView searchTriggerTextView;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImageView,
      @NonNull StatusTrackSwitch searchSwitch, @NonNull TextView searchTriggerTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.searchSwitch = searchSwitch;
    this.searchTriggerTextView = searchTriggerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the layout params; the view is attached only by the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // id is updated before each deeper lookup, so when a nested check fails, it still names the
    // view that was missing.
    int id = R.id.back_imageView;
    ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
    if (backImageView != null) {
      id = R.id.search_switch;
      StatusTrackSwitch searchSwitch = ViewBindings.findChildViewById(rootView, id);
      if (searchSwitch != null) {
        id = R.id.search_trigger_textView;
        TextView searchTriggerTextView = ViewBindings.findChildViewById(rootView, id);
        if (searchTriggerTextView != null) {
          // Only reached when all three views were found; a root that is not a ConstraintLayout
          // fails this cast.
          return new FragmentSearchBinding((ConstraintLayout) rootView, backImageView, searchSwitch,
              searchTriggerTextView);
        }
      }
    }
    // For example, if search_switch is absent, the outer if passes, the inner one fails, and id
    // equals R.id.search_switch here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
