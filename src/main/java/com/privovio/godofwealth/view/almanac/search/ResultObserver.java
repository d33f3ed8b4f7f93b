/*
 * Updates the search-result screen from LiveData, with type fixed at construction. Type 0 sets the
 * title and subtitle from the fragment's search label, 1 and 2 format the range start and end
 * dates, and any other type replaces the adapter's rows and toggles the empty-state layout. Both
 * constructors set the same fields and differ only in parameter order.
 */
package com.privovio.godofwealth.view.almanac.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.privovio.WuCaiShen.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class ResultObserver implements Observer {

    public final int type;
    public final View view;
    public final SearchResultFragment owner;

    @Override
    public final void onChanged(Object obj) {

        switch (type) {

            case 0: {
                AlmanacSuitability suitability = (AlmanacSuitability) obj;

                // The label is read from the fragment rather than from the value, and the subtitle
                // passes it as the argument of the __day string resource.
                String placeholder = owner.getSearchLabel();
                View headerTitle = view.findViewById(R.id.search_result_title_textView);
                ((TextView) headerTitle).setText(placeholder);

                View subtitle = view.findViewById(R.id.search_result_subtitle_textView);
                ((TextView) subtitle).setText(owner.getString(R.string.__day, placeholder));
            }
            break;

            case 1: {
                // Both range labels use the fragment's shared date format, so start and end read
                // alike.
                Calendar calendar = (Calendar) obj;

                View dateRangeStart = view.findViewById(R.id.date_range_start_date_textView);

                ((TextView) dateRangeStart).setText(owner.getDateFormat().format(calendar.getTime()));
            }
            break;

            case 2: {
                Calendar calendar = (Calendar) obj;

                View dateRangeEnd = view.findViewById(R.id.date_range_end_date_textView);

                ((TextView) dateRangeEnd).setText(owner.getDateFormat().format(calendar.getTime()));
            }
            break;

            default: {
                List list = (List) obj;

                SearchResultAdapter adapter = owner.getAdapter();

                // The adapter's own list is cleared and refilled in place, then
                // notifyDataSetChanged rebinds every row because no diff is computed.
                ArrayList items = adapter.items;
                items.clear();
                items.addAll(list);
                adapter.notifyDataSetChanged();

                // An empty list shows the empty-state layout; any other list hides it with GONE.
                View emptyView = view.findViewById(R.id.search_result_empty_constraintLayout);
                ((ViewGroup) emptyView).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }
    }

    public ResultObserver(SearchResultFragment searchResultFragment, View view, int index) {
        super();
        this.type = index;
        this.owner = searchResultFragment;
        this.view = view;
    }

    public ResultObserver(View view, SearchResultFragment searchResultFragment, int index) {
        super();
        this.type = index;
        this.view = view;
        this.owner = searchResultFragment;
    }
}
