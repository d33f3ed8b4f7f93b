/*
 * Holds the views of one of several almanac layouts behind a single binding type. Each of the five
 * constructors sets a fixed type from 0 to 4 and puts differently typed objects into the same
 * fields, so most fields are declared as Object or View and readers must cast according to type.
 * getRoot and getRootLayout both return the shared ConstraintLayout root.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.privovio.godofwealth.view.almanac.calendar.StatusTrackSwitch;
import com.google.android.material.button.MaterialButton;

public final class AlmanacDetailBinding implements androidx.viewbinding.ViewBinding {
  // Layout variant this binding was created for.
  public final int type;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  /**
   * Is a ConstraintLayout in every type except type 2, where it holds an AlmanacFilterBinding.
   */
  @androidx.annotation.NonNull
  public final Object almanacFilter;

  /**
   * Is an ImageView in type 4, a MaterialButton in types 0 and 1, a ContentPanelBinding in type 2
   * and a LinearLayout in type 3. A cast to MaterialButton on a type-3 binding therefore throws
   * ClassCastException.
   */
  @androidx.annotation.NonNull
  public final Object content;

  /**
   * Is a TextView in every type except type 2, which stores an IncenseStickFirstUseBinding.
   */
  @androidx.annotation.NonNull
  public final Object incenseStickFirstUseAlmanac;

  /**
   * Is a TextView in type 4, a MaterialButton in types 0 and 1, a ContentPanelBinding in type 2
   * and a StatusTrackSwitch in type 3.
   */
  @androidx.annotation.NonNull
  public final Object panel;

  /**
   * Is always some view, so it is typed View: a TextView in types 0, 1 and 4, a NestedScrollView
   * in type 2 and a Toolbar in type 3.
   */
  @androidx.annotation.NonNull
  public final View scrollView;

  /**
   * Is an ImageView in types 1, 3 and 4, a ConstraintLayout in type 0 and a MainPageBinding in
   * type 2.
   */
  @androidx.annotation.NonNull
  public final Object toolbar;

  /**
   * Type 4: toolbar and content are images, while the filter is a ConstraintLayout and the
   * remaining three are text views.
   */
  public AlmanacDetailBinding(ConstraintLayout rootView, ImageView toolbar,
      TextView incenseStickFirstUseAlmanac, ImageView content, ConstraintLayout almanacFilter,
      TextView scrollView, TextView panel) {
    this.type = 4;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.incenseStickFirstUseAlmanac = incenseStickFirstUseAlmanac;
    this.content = content;
    this.almanacFilter = almanacFilter;
    this.scrollView = scrollView;
    this.panel = panel;
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Type 0: content and panel are MaterialButtons and toolbar is a ConstraintLayout.
   */
  public AlmanacDetailBinding(ConstraintLayout rootView, MaterialButton content,
      ConstraintLayout almanacFilter, TextView incenseStickFirstUseAlmanac, MaterialButton panel,
      ConstraintLayout toolbar, TextView scrollView) {
    this.type = 0;
    this.rootView = rootView;
    this.content = content;
    this.almanacFilter = almanacFilter;
    this.incenseStickFirstUseAlmanac = incenseStickFirstUseAlmanac;
    this.panel = panel;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
  }

  /**
   * Type 1 differs from type 0 in that toolbar is an ImageView.
   */
  public AlmanacDetailBinding(ConstraintLayout rootView, ImageView toolbar,
      ConstraintLayout almanacFilter, TextView incenseStickFirstUseAlmanac, MaterialButton content,
      MaterialButton panel, TextView scrollView) {
    this.type = 1;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.almanacFilter = almanacFilter;
    this.incenseStickFirstUseAlmanac = incenseStickFirstUseAlmanac;
    this.content = content;
    this.panel = panel;
    this.scrollView = scrollView;
  }

  /**
   * Type 2 stores other bindings instead of views, and content and panel both take
   * ContentPanelBinding arguments.
   */
  public AlmanacDetailBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull AlmanacFilterBinding almanacFilter,
      @androidx.annotation.NonNull MainPageBinding toolbar,
      @androidx.annotation.NonNull ContentPanelBinding content,
      @androidx.annotation.NonNull ContentPanelBinding panel,
      @androidx.annotation.NonNull IncenseStickFirstUseBinding incenseStickFirstUseAlmanac,
      @androidx.annotation.NonNull NestedScrollView scrollView) {
    this.type = 2;
    this.rootView = rootView;
    this.almanacFilter = almanacFilter;
    this.content = content;
    this.incenseStickFirstUseAlmanac = incenseStickFirstUseAlmanac;
    this.panel = panel;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  /**
   * Type 3 puts a Toolbar into scrollView and a StatusTrackSwitch into panel.
   */
  public AlmanacDetailBinding(ConstraintLayout rootView, ImageView toolbar, LinearLayout content,
      StatusTrackSwitch panel, TextView incenseStickFirstUseAlmanac, Toolbar scrollView,
      ConstraintLayout almanacFilter) {
    this.type = 3;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.content = content;
    this.panel = panel;
    this.incenseStickFirstUseAlmanac = incenseStickFirstUseAlmanac;
    this.scrollView = scrollView;
    this.almanacFilter = almanacFilter;
  }
}
