/*
 * Looks up each view of the blessing result layout once, when bind is called, and holds them in
 * final fields for the fragment. The lookups use findViewById with no null check, so an id absent
 * from the layout leaves its field null instead of failing at bind time. The getters at the end
 * return the same Button objects under the names BlessingResultFragment uses, so both names reach
 * one view.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.privovio.WuCaiShen.R;

/**
 * Binding of fragment_blessing_result: the saved lucky numbers, the popular numbers with their counts,
 * and the fix and select-same buttons.
 */
public final class BlessingResultBinding implements ViewBinding {
    /**
     * Any view of the inflated layout; every lookup below searches only its subtree.
     */
    public final View root;
    public final ImageView backImageView;
    public final ImageView blessingNumberAboutImageView;
    public final Button fixNumberButton;
    public final Button selectSameNumberButton;
    /**
     * The six lucky-number text views, first to sixth in display order.
     */
    public final TextView luckyNumberFirstTextView;
    public final TextView luckyNumberSecondTextView;
    public final TextView luckyNumberThirdTextView;
    public final TextView luckyNumberFourthTextView;
    public final TextView luckyNumberFifthTextView;
    public final TextView luckyNumberSixthTextView;
    /**
     * The popular-number buttons; in ViewClickListener the second to sixth pass indexes 1 to 5 to
     * selectPopularNumber.
     */
    public final Button firstPopularNumberResultButton;
    public final Button secondPopularNumberResultButton;
    public final Button thirdPopularNumberResultButton;
    public final Button fourthPopularNumberResultButton;
    public final Button fifthPopularNumberResultButton;
    public final Button sixthPopularNumberResultButton;
    /**
     * Each statistics text view pairs by position with the popular-number button of the same
     * ordinal.
     */
    public final TextView firstPopulationStatisticsTextView;
    public final TextView secondPopulationStatisticsTextView;
    public final TextView thirdPopulationStatisticsTextView;
    public final TextView fourthPopulationStatisticsTextView;
    public final TextView fifthPopulationStatisticsTextView;
    public final TextView sixthPopulationStatisticsTextView;

    /**
     * Private, so bind is the only way to build one.
     */
    private BlessingResultBinding(View root) {
        this.root = root;
        // Each result is cast to its field's type, so an id whose view has another type throws
        // ClassCastException here.
        this.backImageView = root.findViewById(R.id.back_imageView);
        this.blessingNumberAboutImageView = root.findViewById(R.id.blessing_number_about_imageView);
        this.fixNumberButton = root.findViewById(R.id.fix_number_button);
        this.selectSameNumberButton = root.findViewById(R.id.select_same_number_button);
        this.luckyNumberFirstTextView = root.findViewById(R.id.lucky_number_first_textView);
        this.luckyNumberSecondTextView = root.findViewById(R.id.lucky_number_second_textView);
        this.luckyNumberThirdTextView = root.findViewById(R.id.lucky_number_third_textView);
        this.luckyNumberFourthTextView = root.findViewById(R.id.lucky_number_fourth_textView);
        this.luckyNumberFifthTextView = root.findViewById(R.id.lucky_number_fifth_textView);
        this.luckyNumberSixthTextView = root.findViewById(R.id.lucky_number_sixth_textView);
        this.firstPopularNumberResultButton = root.findViewById(R.id.first_popular_number_result_button);
        this.secondPopularNumberResultButton = root.findViewById(R.id.second_popular_number_result_button);
        this.thirdPopularNumberResultButton = root.findViewById(R.id.third_popular_number_result_button);
        this.fourthPopularNumberResultButton = root.findViewById(R.id.fourth_popular_number_result_button);
        this.fifthPopularNumberResultButton = root.findViewById(R.id.fifth_popular_number_result_button);
        this.sixthPopularNumberResultButton = root.findViewById(R.id.sixth_popular_number_result_button);
        this.firstPopulationStatisticsTextView = root.findViewById(R.id.first_population_statistics_textView);
        this.secondPopulationStatisticsTextView = root.findViewById(R.id.second_population_statistics_textView);
        this.thirdPopulationStatisticsTextView = root.findViewById(R.id.third_population_statistics_textView);
        this.fourthPopulationStatisticsTextView = root.findViewById(R.id.fourth_population_statistics_textView);
        this.fifthPopulationStatisticsTextView = root.findViewById(R.id.fifth_population_statistics_textView);
        this.sixthPopulationStatisticsTextView = root.findViewById(R.id.sixth_population_statistics_textView);
    }

    /**
     * Does no inflating: root must already hold the fragment_blessing_result views.
     */
    @NonNull
    public static BlessingResultBinding bind(@NonNull View root) {
        return new BlessingResultBinding(root);
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    // The names BlessingResultFragment gives the same buttons.
    public Button getFixBlessingResultButton() { return fixNumberButton; }
    /**
     * The select-same button, which in ViewClickListener either picks popular number 0 or opens
     * the incense page.
     */
    public Button getUnlockPopularNumberButton() { return selectSameNumberButton; }
    public Button getSecondPopularNumberButton() { return secondPopularNumberResultButton; }
    public Button getThirdPopularNumberButton() { return thirdPopularNumberResultButton; }
    public Button getFourthPopularNumberButton() { return fourthPopularNumberResultButton; }
    public Button getFifthPopularNumberButton() { return fifthPopularNumberResultButton; }
    /**
     * Each getter returns the field itself, so changes through either name act on one button.
     */
    public Button getSixthPopularNumberButton() { return sixthPopularNumberResultButton; }
}
