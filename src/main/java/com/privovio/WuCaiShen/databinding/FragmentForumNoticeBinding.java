/*
 * Holds typed references to the notices screen's views. inflate builds the layout and hands the
 * root to bind, which looks up the four required children by ID. bind then either returns a
 * binding over them or throws, naming the first one it could not find. The fields are final and
 * set once in the private constructor, so a binding always refers to the views of one inflated
 * tree.
 */
package com.privovio.WuCaiShen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.privovio.WuCaiShen.R;

/**
 * View binding for fragment_forum_notice: the views the notices screen binds.
 */
public final class FragmentForumNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView forumContentRecyclerView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ConstraintLayout noNotificationConstrainLayout;

  @NonNull
  public final MaterialCardView visitorModeCardView;

  private FragmentForumNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView forumContentRecyclerView, @NonNull Button loginButton, @NonNull ConstraintLayout noNotificationConstrainLayout, @NonNull MaterialCardView visitorModeCardView) {
    this.rootView = rootView;
    this.forumContentRecyclerView = forumContentRecyclerView;
    this.loginButton = loginButton;
    this.noNotificationConstrainLayout = noNotificationConstrainLayout;
    this.visitorModeCardView = visitorModeCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters, and it
    // returns the inflated view itself rather than the parent; when attaching is asked for, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_forum_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves id holding the
    // first ID not found, in the order recycler view, login button, empty-state layout, visitor
    // card.
    missingId: {
      id = R.id.forum_content_recyclerView;
      RecyclerView forumContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (forumContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.no_notification_constrainLayout;
      ConstraintLayout noNotificationConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationConstrainLayout == null) {
        break missingId;
      }

      id = R.id.visitor_mode_cardView;
      MaterialCardView visitorModeCardView = ViewBindings.findChildViewById(rootView, id);
      if (visitorModeCardView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentForumNoticeBinding((ConstraintLayout) rootView, forumContentRecyclerView, loginButton, noNotificationConstrainLayout, visitorModeCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
