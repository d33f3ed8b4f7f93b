/*
 * Binds step 3 of the fortune-widget tutorial. inflate produces the layout and hands its root to
 * bind, which looks up the back image and the next text and returns a binding over them, with the
 * root cast to ConstraintLayout. If either lookup fails, bind throws a NullPointerException naming
 * the ID that failed, so no half-filled binding is ever returned.
 */
package com.privovio.WuCaiShen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privovio.WuCaiShen.R;

/**
 * View binding for layout_fortune_widget_tutorial_step3: the back and next controls of the widget
 * tutorial's step 3.
 */
public final class LayoutFortuneWidgetTutorialStep3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TextView nextTextView;

  private LayoutFortuneWidgetTutorialStep3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull TextView nextTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.nextTextView = nextTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFortuneWidgetTutorialStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so the inflated view rather than parent is returned; attachToParent true
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_fortune_widget_tutorial_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFortuneWidgetTutorialStep3Binding bind(@NonNull View rootView) {
    int id = R.id.back_imageView;
    ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
    if (backImageView != null) {
      // Reassigned only after the back image is found, so the thrown message names back_imageView
      // if that lookup failed and next_textView if this one did.
      id = R.id.next_textView;
      TextView nextTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextTextView != null) {
        return new LayoutFortuneWidgetTutorialStep3Binding((ConstraintLayout) rootView, backImageView, nextTextView);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
