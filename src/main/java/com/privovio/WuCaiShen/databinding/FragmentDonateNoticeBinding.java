/*
 * Binds the donate-notice fragment's ConstraintLayout root and its one RecyclerView from
 * fragment_donate_notice. The binding comes either from inflating the layout or from an already
 * inflated view passed to bind. bind fails with NullPointerException naming the id when the list
 * is absent.
 */
package com.privovio.WuCaiShen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.privovio.WuCaiShen.R;

/**
 * View binding for fragment_donate_notice: the views the notices screen binds.
 */
public final class FragmentDonateNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentRecyclerView;

  private FragmentDonateNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView contentRecyclerView) {
    this.rootView = rootView;
    this.contentRecyclerView = contentRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDonateNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_donate_notice, parent, false);
    // attachToParent true requires a non-null parent, because addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDonateNoticeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error below, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.content_recyclerView;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new FragmentDonateNoticeBinding((ConstraintLayout) rootView, contentRecyclerView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message tells which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
