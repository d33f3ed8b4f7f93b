/*
 * Shows AlmanacDay search results in a RecyclerView. Rows live in items, which ResultObserver
 * clears, refills and announces with notifyDataSetChanged. onCreateViewHolder inflates
 * item_search_result and checks each required child by hand, nesting a FilterDonateBinding for the
 * date block inside a StepDoneBinding for the row. onBindViewHolder fills the weekday-coloured
 * date texts and the days-left or days-past label, and sets a click listener on each row.
 */
package com.privovio.godofwealth.view.almanac.search;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.layoutbinding.FilterDonateBinding;
import app.layoutbinding.StepDoneBinding;

import com.privovio.WuCaiShen.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class SearchResultAdapter extends RecyclerView.Adapter {

    public final ArrayList items;

    public final SearchResultFragment host;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder0, int position) {
        SearchResultViewHolder viewHolder = (SearchResultViewHolder) viewHolder0;

        Object item = items.get(position);
        AlmanacDay almanacDay = (AlmanacDay) item;

        int dayOfWeekColor;

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one gives 0 and 6 for
        // the two days drawn in brick; the other days use dark brown.
        int weekOfDay = almanacDay.getCalendar().get(Calendar.DAY_OF_WEEK) - 1;
        View dayOfWeekMonthYearBackground = viewHolder.itemView;
        if (weekOfDay == 0 || weekOfDay == 6) {
            dayOfWeekColor = ContextCompat.getColor(dayOfWeekMonthYearBackground.getContext(), R.color.brick);
        } else {
            dayOfWeekColor = ContextCompat.getColor(dayOfWeekMonthYearBackground.getContext(), R.color.dark_brown);
        }
        StepDoneBinding binding = viewHolder.binding;
        // A new listener is set on every bind, so a recycled row always refers to the day now
        // bound to it.
        binding.stepDescriptionTextView.setOnClickListener(new SearchClickListener(0, this, almanacDay));

        // update remaining days text
        TextView textView = (TextView) binding.stepDoneTitleTextView;

        View object = viewHolder.itemView;
        Context context = object.getContext();

        // Today is cut to midnight so the count depends on the date; for example, at 15:00 a
        // result at midnight two days ahead gives 2 instead of 1.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        /*
        compute days between today and date
         */
        long days = TimeUnit.DAYS.convert(
                Math.abs(today.getTimeInMillis() - almanacDay.getCalendar().getTimeInMillis()),
                TimeUnit.MILLISECONDS
        );

        String title;
        // Later years, and later or equal days of this year, get the left text; everything else
        // gets the past text. Today itself shows as left with 0 days, since the gap is under 24
        // hours.
        if (almanacDay.getCalendar().get(Calendar.YEAR) > today.get(Calendar.YEAR)) {
            title = context.getString(R.string.ss__s_day_left, days);
        } else if (almanacDay.getCalendar().get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            if (almanacDay.getCalendar().get(Calendar.DAY_OF_YEAR) >= today.get(Calendar.DAY_OF_YEAR)) {
                title = context.getString(R.string.ss__s_day_left, days);
            } else {
                title = context.getString(R.string.ss__s_day_past, days);
            }
        } else {
            title = context.getString(R.string.ss__s_day_past, days);
        }

        textView.setText(title);
        // hide remain days textView if textView is empty
        textView.setVisibility(textView.getText().length() == 0 ? View.GONE : View.VISIBLE);

        // update day info
        View rootLayout = binding.getRootLayout();

        // These views are found by id from the row root rather than through the nested
        // FilterDonateBinding.
        TextView yearTextView = (TextView) rootLayout.findViewById(R.id.chinese_year_weekday_textView);
        TextView dateTextView = (TextView) rootLayout.findViewById(R.id.chinese_date_textView);
        TextView dateAlmanacTextView = (TextView) rootLayout.findViewById(R.id.chinese_date_almanac_textView);

        yearTextView.setTextColor(dayOfWeekColor);
        // The weekday character is taken from a seven-character string at DAY_OF_WEEK minus one,
        // so Sunday uses its first character and Saturday its last.
        yearTextView.setText(almanacDay.getCalendar().get(Calendar.YEAR) + "年 " +
                "星期" + "日一二三四五六".charAt(almanacDay.getCalendar().get(Calendar.DAY_OF_WEEK) - 1));

        // Calendar months are zero-based, hence the +1. Two trailing spaces are added only when
        // both month and day have one digit, so 3/5 gets them and 3/15 does not.
        dateTextView.setText((almanacDay.getCalendar().get(Calendar.MONTH) + 1) +
                "月" + almanacDay.getCalendar().get(Calendar.DAY_OF_MONTH) + "日" + ((almanacDay.getCalendar().get(Calendar.DAY_OF_MONTH) < 10
                && almanacDay.getCalendar().get(Calendar.MONTH) + 1 < 10) ? "  " : ""));
        dateTextView.setTextColor(dayOfWeekColor);

        dateAlmanacTextView.setTextColor(dayOfWeekColor);

        // The lunar text is the lunar_calendar string, a space, then almanac.lunarDateInChinese.
        String dateChineseTitle = dayOfWeekMonthYearBackground.getContext().getString(R.string.lunar_calendar) + " ";
        String datePlaceHolder = dateChineseTitle +
                almanacDay.almanac.lunarDateInChinese;
        dateAlmanacTextView.setText(datePlaceHolder);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve.
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result, parent, false);
        // id always holds the view being checked, so when a lookup fails the exception below names
        // the missing view.
        int id = R.id.add_to_calendar_textView;

        TextView addToCalendarTextView = (TextView) ViewBindings.findChildViewById(view, R.id.add_to_calendar_textView);

        if (addToCalendarTextView != null) {
            id = R.id.chinese_date_constraintLayout;
            View chineseDateConstraintParent = ViewBindings.findChildViewById(view, R.id.chinese_date_constraintLayout);

            if (chineseDateConstraintParent != null) {
                id = R.id.chinese_date_almanac_textView;
                TextView chineseDateAlmanacTextView = (TextView) ViewBindings.findChildViewById(chineseDateConstraintParent, R.id.chinese_date_almanac_textView);

                if (chineseDateAlmanacTextView != null) {
                    id = R.id.chinese_date_textView;
                    TextView chineseDateTextView = (TextView) ViewBindings.findChildViewById(chineseDateConstraintParent, R.id.chinese_date_textView);

                    if (chineseDateTextView != null) {
                        id = R.id.chinese_year_weekday_textView;
                        TextView chineseYearWeekTextView = (TextView) ViewBindings.findChildViewById(chineseDateConstraintParent, R.id.chinese_year_weekday_textView);

                        if (chineseYearWeekTextView != null) {
                            FilterDonateBinding filterDonateBinding = new FilterDonateBinding(
                                    (ConstraintLayout) chineseDateConstraintParent, chineseDateAlmanacTextView, chineseDateTextView, chineseYearWeekTextView, 4
                            );
                            id = R.id.divider;

                            View divider = ViewBindings.findChildViewById(view, R.id.divider);
                            if (divider != null) {
                                id = R.id.guidline;
                                Guideline guideguideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guidline);

                                if (guideguideline != null) {
                                    id = R.id.remain_days_textView;
                                    TextView remainDaysTextView = (TextView) ViewBindings.findChildViewById(view, R.id.remain_days_textView);

                                    if (remainDaysTextView != null) {
                                        StepDoneBinding stepDoneBinding = new StepDoneBinding(
                                                (ConstraintLayout) view, addToCalendarTextView, filterDonateBinding,
                                                divider, guideguideline, remainDaysTextView, 2
                                        );
                                        return new SearchResultViewHolder(stepDoneBinding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a required child is absent; getResourceName turns the saved id into a
        // readable name for the message.
        Resources resources = view.getResources();
        String missingId = resources.getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public SearchResultAdapter(SearchResultFragment host) {
        super();
        this.host = host;
        items = new ArrayList();
    }
}
