/*
 * Single LiveData observer class whose branch, fixed at construction, picks one of four reactions,
 * with payload and owner carrying the objects that reaction works on. Branch 0 forwards a value to
 * a wrapped observer only while a pending flag is set. Branch 1 syncs a sort label and radio
 * button with the chosen order. Branch 2 builds toggle-button groups from a map of titles to label
 * lists. Any other value opens a modification screen for a selected lucky number. The casts in
 * each case fix which types the constructor arguments must have for that branch.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBindings;

import app.layoutbinding.AlmanacDetailBinding;

import kotlin.collections.CollectionsKt;

import com.privovio.WuCaiShen.R;
import com.privovio.godofwealth.view.almanac.search.SearchFragment;
import com.privovio.godofwealth.view.almanac.search.SearchResultFragment;
import com.privovio.godofwealth.view.almanac.search.SortOrder;
import com.privovio.godofwealth.view.almanac.search.ToggleButtonClickListener;
import com.privovio.godofwealth.view.almanac.search.ToggleCheckObserver;
import com.privovio.godofwealth.view.billing.pay.BillingPayHelper;
import com.privovio.godofwealth.view.worship.lottery.blessingresult.BlessingResultFragment;
import com.privovio.godofwealth.view.worship.lottery.modification.ModificationFragment;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ViewObserver implements Observer {
  public final Object owner;
  public final Object payload;
  /**
   * 0, 1 and 2 select their own cases; every other value falls through to the default case.
   */
  public final int branch;

  /**
   * Argument order differs from field order: branch, then payload, then owner.
   */
  public ViewObserver(int branch, Object payload, Object owner) {
    this.branch = branch;
    this.payload = payload;
    this.owner = owner;
  }

  @Override
  public final void onChanged(Object responseData) {
    switch (branch) {
      case 0:
        {
          SingleLiveEvent event = (SingleLiveEvent) payload;
          Observer observer = (Observer) owner;
          Intrinsics.checkNotNullParameter(event, "this$0");
          Intrinsics.checkNotNullParameter(observer, "$observer");
          // The flag is tested and cleared in one atomic step, so after one set only one change is
          // delivered; later changes are dropped until the flag is set again.
          if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(responseData);
          }
          return;
        }

      case 1:
        {
          SearchResultFragment fragment = (SearchResultFragment) payload;
          TextView view = (TextView) owner;
          SortOrder order = (SortOrder) responseData;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          // The radio group lives in the popup's content view, not the fragment's layout, so it is
          // looked up there.
          RadioGroup group = (RadioGroup) ((PopupWindow) fragment.getPopupWindow()).getContentView()
              .findViewById(R.id.popupAscDesc_radioGroup);
          int checkedId;
          // Only ASC maps to the oldest-first label; any other order, null included, shows
          // most-recent-first.
          if (order == SortOrder.ASC) {
            view.setText(fragment.getString(R.string.from_oldest));
            checkedId = R.id.popupAscDesc_fromOldest_radioButton;
          } else {
            view.setText(fragment.getString(R.string.from_recently));
            checkedId = R.id.popupAscDesc_fromRecently_radioButton;
          }
          group.check(checkedId);
          return;
        }

      case 2:
        {
          SearchFragment fragment = (SearchFragment) payload;
          AlmanacDetailBinding binding = (AlmanacDetailBinding) owner;
          Map map = (Map) responseData;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          Intrinsics.checkNotNullParameter(binding, "$binding");
          Intrinsics.checkNotNullExpressionValue(map, "it");
          // Each map entry is appended to the search container as one titled group, in the map's
          // iteration order.
          for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            LayoutInflater layoutInflater = fragment.getLayoutInflater();
            ViewGroup container = (LinearLayout) binding.content;
            // Inflated without attaching, so the child lookups run first; the view joins the
            // container only after both children are found.
            View view = layoutInflater.inflate(R.layout.layout_search_group, container, false);
            // missingId holds the view about to be looked up, so the exception below names
            // whichever child was absent.
            int missingId = R.id.search_group_tableLayout;
            TableLayout layout = (TableLayout) ViewBindings.findChildViewById(view,
                R.id.search_group_tableLayout);
            if (layout != null) {
              missingId = R.id.search_group_title_textView;
              TextView titleView = (TextView) ViewBindings.findChildViewById(view,
                  R.id.search_group_title_textView);
              if (titleView != null) {
                container.addView((ConstraintLayout) view);
                titleView.setText(key);
                int index = 0;
                for (Object item : value) {
                  int nextIndex = index + 1;
                  TableRow row = null;
                  // Stops the int counter if it wraps negative on an extremely long list.
                  if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                  }
                  String label = (String) item;
                  // Four toggle buttons per table row
                  View childAt = layout.getChildAt(index / 4);
                  if (childAt instanceof TableRow) {
                    row = (TableRow) childAt;
                  }
                  if (row == null) {
                    row = new TableRow(fragment.requireContext());
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the weight sum of
                    // 4 matches the four items per row.
                    row.setLayoutParams(new TableLayout.LayoutParams(-1, -2));
                    row.setWeightSum(4.0F);
                    layout.addView(row);
                  }
                  View itemView = fragment.getLayoutInflater()
                      .inflate(R.layout.item_search_toggle, row, false);
                  ToggleButton button = (ToggleButton) ViewBindings.findChildViewById(itemView,
                      R.id.item_search_toggleButton);
                  if (button == null) {
                    String resourceName = itemView.getResources()
                        .getResourceName(R.id.item_search_toggleButton);
                    throw new NullPointerException("Missing required view with ID: "
                        .concat(resourceName));
                  }
                  FrameLayout itemLayout = (FrameLayout) itemView;
                  // The tag is the group title followed by the label; for example title "A" and
                  // label "B" give "AB".
                  button.setTag(key + label);
                  button.setText(label);
                  // Setting textOff and textOn to the label keeps the button text the same whether
                  // it is checked or not.
                  button.setTextOff(label);
                  button.setTextOn(label);
                  button.setOnClickListener(new ToggleButtonClickListener(button, fragment, label));
                  row.addView(itemLayout);
                  // Adds one observer per button, bound to the view lifecycle so it is removed
                  // when the fragment's view is destroyed; it receives every change to the
                  // selected options.
                  fragment.getSearchViewModel().selectedOptions.observe(fragment.getViewLifecycleOwner(),
                      new ToggleCheckObserver(button, fragment, label));
                  index = nextIndex;
                }
                continue;
              }
            }
            // Reached only when a lookup above returned null; groups that succeed skip it through
            // continue.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
          }
          return;
        }

      default:
        {
          BlessingResultFragment fragment = (BlessingResultFragment) payload;
          List numberList = (List) owner;
          Integer selected = (Integer) responseData;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          Intrinsics.checkNotNullParameter(numberList, "$numberList");
          // Values 0 to 5 pick that index in numberList and open a screen preselected with the
          // parsed number; 100 opens one without arguments; null or any other value does nothing.
          // For example, selected 3 with "17" at index 3 passes 17. numberList must hold enough
          // entries that parse as int, or get or parseInt throws.
          if (selected == null || selected.intValue() != 0) {
            if (selected == null || selected.intValue() != 1) {
              if (selected == null || selected.intValue() != 2) {
                if (selected == null || selected.intValue() != 3) {
                  if (selected == null || selected.intValue() != 4) {
                    if (selected == null || selected.intValue() != 5) {
                      if (selected != null && selected.intValue() == 100) {
                        fragment.replaceFragment(new ModificationFragment());
                      }
                    } else {
                      fragment.replaceFragment(createPayFragment(Integer.parseInt((String) numberList.get(5))));
                    }
                  } else {
                    fragment.replaceFragment(createPayFragment(Integer.parseInt((String) numberList.get(4))));
                  }
                } else {
                  fragment.replaceFragment(createPayFragment(Integer.parseInt((String) numberList.get(3))));
                }
              } else {
                fragment.replaceFragment(createPayFragment(Integer.parseInt((String) numberList.get(2))));
              }
            } else {
              fragment.replaceFragment(createPayFragment(Integer.parseInt((String) numberList.get(1))));
            }
          } else {
            fragment.replaceFragment(createPayFragment(Integer.parseInt((String) numberList.get(0))));
          }
          return;
        }
    }
  }

  /** A ModificationFragment that preselects luckyNumber (it reads "selected_lucky_number"). */
  private static ModificationFragment createPayFragment(int luckyNumber) {
    ModificationFragment modificationFragment = new ModificationFragment();
    android.os.Bundle arguments = new android.os.Bundle();
    // Arguments set before the fragment is attached are kept by the framework when the fragment is
    // recreated, unlike constructor parameters.
    arguments.putInt("selected_lucky_number", luckyNumber);
    modificationFragment.setArguments(arguments);
    return modificationFragment;
  }
}
