/*
 * Keeps at most one option toggle checked in a FilterView and publishes the resulting choice. On
 * each click it walks every child of the options layout. The clicked toggle sets the view's
 * selected item to this listener's option when it ends up checked, or to an empty string when it
 * ends up unchecked. Every other toggle is unchecked and given the base text color. The change
 * listener is then called exactly once with the final selection.
 */
package almanac.filter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.privovio.godofwealth.view.almanac.filter.FilterView;

import kotlin.jvm.internal.Intrinsics;

public final class FilterOptionClickListener implements View.OnClickListener {
    public final FilterView filterView;
    public final String option;
    public final int textColor;

    public FilterOptionClickListener(FilterView filterView, String option, int textColor) {
        this.filterView = filterView;
        this.option = option;
        this.textColor = textColor;
    }

    @Override
    public final void onClick(View view) {
        FilterView filterView = this.filterView;
        int textColor = this.textColor;
        ViewGroup optionsLayout = (LinearLayout) filterView.binding.filterOptionsLinearLayout;
        int childCount = optionsLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = optionsLayout.getChildAt(i);
            // Children that are not ToggleButtons become null here; the null checks below then
            // leave them untouched.
            ToggleButton toggleButton = child instanceof ToggleButton ? (ToggleButton) child : null;
            if (Intrinsics.areEqual(view, toggleButton)) {
                if (toggleButton != null && toggleButton.isChecked()) {
                    filterView.selectedItem = this.option;
                    // -1 is 0xFFFFFFFF, opaque white, which marks the checked option; every
                    // unchecked toggle gets textColor instead.
                    toggleButton.setTextColor(-1);
                } else {
                    filterView.selectedItem = "";
                    if (toggleButton != null) {
                        toggleButton.setTextColor(textColor);
                    }
                }
            } else {
                if (toggleButton != null) {
                    toggleButton.setTextColor(textColor);
                }
                // Unchecking the other toggles is what keeps the choice single. For example,
                // checking option B while A is checked turns A off and leaves B as the selection.
                if (toggleButton != null) {
                    toggleButton.setChecked(false);
                }
            }
        }
        // This runs after the loop, so the listener sees the state after the click. If the click
        // unchecked the current option, it receives "".
        filterView.changeListener.apply(filterView.selectedItem);
    }
}
