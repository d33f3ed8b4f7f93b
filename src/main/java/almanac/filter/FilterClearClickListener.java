/*
 * Handles a clear-type click on a FilterView, with the behavior chosen by the integer action given
 * at construction. Action 0 hides the placeholder text and rebuilds the option buttons. Any other
 * action clears the selection, shows the placeholder again and reports the empty selection to the
 * view's change listener.
 */
package almanac.filter;

import android.view.View;
import android.widget.TextView;

import com.privovio.godofwealth.model.userlog.UserLogger;
import com.privovio.godofwealth.view.almanac.filter.FilterView;

import app.analytics.AnalyticsEventName;

public final class FilterClearClickListener implements View.OnClickListener {
    public final int action;
    public final FilterView filterView;

    public FilterClearClickListener(FilterView filterView, int action) {
        this.action = action;
        this.filterView = filterView;
    }

    @Override
    public final void onClick(View view) {
        FilterView filterView = this.filterView;
        switch (action) {
            case 0:{
                // The analytics event is skipped when the view reports edit mode, as it does
                // inside layout tools, so only real use is logged.
                if (!filterView.isInEditMode()) {
                    UserLogger.logEvent(new AnalyticsEventName(20));
                }
                ((TextView) filterView.binding.placeholderTextView).setVisibility(8);
                filterView.rebuildButtons();
                return;
            }
            default:{
                // The selection is reset to an empty string rather than null, so the change
                // listener always gets a non-null value.
                filterView.selectedItem = "";
                ((TextView) filterView.binding.placeholderTextView).setVisibility(0);
                filterView.changeListener.apply(filterView.selectedItem);
                return;
            }
        }
    }
}
