/*
 * Binds the forum tab's views from fragment_forum. inflate creates the layout and hands its root
 * to bind, which looks up eight required views one after another under the root. The holder is
 * built only if every lookup finds its view; otherwise a NullPointerException names the first
 * missing id. The fields are final and set once in the private constructor, so the binding keeps
 * the views found at bind time.
 */
package com.privovio.WuCaiShen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privovio.WuCaiShen.R;

/**
 * View binding for fragment_forum: the views the forum tab binds.
 */
public final class FragmentForumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView donateImageView;

  @NonNull
  public final ImageView headImageView;

  @NonNull
  public final FloatingActionButton editFloatingActionButton;

  @NonNull
  public final View hopeView;

  @NonNull
  public final ConstraintLayout loadingConstraintLayout;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentForumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView donateImageView, @NonNull ImageView headImageView, @NonNull FloatingActionButton editFloatingActionButton, @NonNull View hopeView, @NonNull ConstraintLayout loadingConstraintLayout, @NonNull ConstraintLayout rootConstraintLayout, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.donateImageView = donateImageView;
    this.headImageView = headImageView;
    this.editFloatingActionButton = editFloatingActionButton;
    this.hopeView = hopeView;
    this.loadingConstraintLayout = loadingConstraintLayout;
    this.rootConstraintLayout = rootConstraintLayout;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and its root-level layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forum, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a lookup returns null, the break leaves id
    // naming that view. Only the first missing view in this order, from donate_imageView to
    // viewPager2, is reported, even if later ones are absent too.
    missingId: {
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

      id = R.id.edit_floatingActionButton;
      FloatingActionButton editFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (editFloatingActionButton == null) {
        break missingId;
      }

      id = R.id.hope_view;
      // hope_view is bound as a plain View, so any widget type under that id passes.
      View hopeView = ViewBindings.findChildViewById(rootView, id);
      if (hopeView == null) {
        break missingId;
      }

      id = R.id.loading_constraintLayout;
      ConstraintLayout loadingConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingConstraintLayout == null) {
        break missingId;
      }

      id = R.id.root_constraintLayout;
      ConstraintLayout rootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // This is reached only when all eight lookups found a view. The cast requires the layout's
      // root to be a ConstraintLayout, otherwise it throws ClassCastException.
      return new FragmentForumBinding((ConstraintLayout) rootView, donateImageView, headImageView, editFloatingActionButton, hopeView, loadingConstraintLayout, rootConstraintLayout, tabLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of the first missing id, so a layout that lacks a
    // view fails here at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
