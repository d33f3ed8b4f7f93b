/*
 * Binds the almanac page layout: a NestedScrollView, a FrameLayout container, two ImageViews and a
 * FilterView, plus the ConstraintLayout root. inflate, with or without a parent, ends in bind.
 * bind searches each id in order under the root and constructs the holder only after all five are
 * present; otherwise it throws a NullPointerException with the first absent resource name. The
 * constructor is private, so each instance comes from a fully checked lookup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.privovio.godofwealth.view.almanac.filter.FilterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privovio.WuCaiShen.R;

/**
 * View binding for fragment_almanac: the views the almanac page binds.
 */
public final class FragmentAlmanacBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView almanacNestedScrollView;

  @NonNull
  public final FrameLayout calendarContainerFrameLayout;

  @NonNull
  public final ImageView donateImageView;

  /**
   * Typed as the app's own FilterView, so the layout element with this id must be that class or a
   * subclass, or the typed assignment in bind fails.
   */
  @NonNull
  public final FilterView filterFilterView;

  @NonNull
  public final ImageView searchImageView;

  private FragmentAlmanacBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView almanacNestedScrollView, @NonNull FrameLayout calendarContainerFrameLayout, @NonNull ImageView donateImageView, @NonNull FilterView filterFilterView, @NonNull ImageView searchImageView) {
    this.rootView = rootView;
    this.almanacNestedScrollView = almanacNestedScrollView;
    this.calendarContainerFrameLayout = calendarContainerFrameLayout;
    this.donateImageView = donateImageView;
    this.filterFilterView = filterFilterView;
    this.searchImageView = searchImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlmanacBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlmanacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false while still passing the parent lets layout params be built from
    // it without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_almanac, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlmanacBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all five lookups one exit for the not-found case.
    missingId: {
      id = R.id.almanac_nestedScrollView;
      NestedScrollView almanacNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (almanacNestedScrollView == null) {
        break missingId;
      }

      id = R.id.calendar_container_frameLayout;
      FrameLayout calendarContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.donate_imageView;
      ImageView donateImageView = ViewBindings.findChildViewById(rootView, id);
      if (donateImageView == null) {
        break missingId;
      }

      id = R.id.filter_filterView;
      // ViewBindings.findChildViewById is generic, so the result is cast to FilterView when it is
      // assigned. A view of another class with this id throws ClassCastException rather than
      // breaking to the error path.
      FilterView filterFilterView = ViewBindings.findChildViewById(rootView, id);
      if (filterFilterView == null) {
        break missingId;
      }

      id = R.id.search_imageView;
      ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null; the root cast requires a
      // ConstraintLayout root.
      return new FragmentAlmanacBinding((ConstraintLayout) rootView, almanacNestedScrollView, calendarContainerFrameLayout, donateImageView, filterFilterView, searchImageView);
    }
    // id still holds the lookup that failed, so the message names the first missing view in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
