/*
 * Reacts to LiveData changes on a BlessingResultFragment by updating its bound views, with one
 * class serving five streams picked by kind. Kind 0 acts on a BlessingResultAction, kind 1 greys
 * out the fix-number button, kind 2 shows six lucky numbers in numeric order, and kind 3 restyles
 * the select-same-number button. Any other kind fills the popular-number buttons and population
 * statistics from a map, then hands the displayed keys to a ViewObserver on the view model's
 * popularNumberKeys.
 */
package com.privovio.godofwealth.view.worship.lottery.blessingresult;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import kotlin.collections.CollectionsKt;
import com.privovio.WuCaiShen.R;
import kotlin.Unit;
import com.privovio.godofwealth.view.worship.incensestick.IncenseStickActivity;
import app.layoutbinding.BlessingResultBinding;
import alert.AlertDialogBuilder;
import app.ui.ViewObserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;


public final class BlessingResultObserver implements Observer {

  /**
   * Chooses the branch in onChanged and so fixes what type value must be: 0 an action, 1 and 3 a
   * Boolean, 2 a Set of numeric strings, and anything else a Map of strings to numbers.
   */
  public final int kind;

  public final BlessingResultFragment fragment;

  public BlessingResultObserver(BlessingResultFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    int viewIndex = 0;
    BlessingResultFragment fragment = this.fragment;
    switch (this.kind) {
      case 0:
        {
          // The cast accepts an action or null, and a null action does nothing.
          BlessingResultAction action = (BlessingResultAction) value;
          if (action != null) {
            switch (action) {
              case DO_MODIFICATION:
                fragment.selectPopularNumber(0);
                break;
              case DO_INCENSE_STICK:
                Intent intent =
                    new Intent(fragment.requireActivity(), IncenseStickActivity.class);
                intent.setAction("change_text");
                // The result comes back to the fragment's onActivityResult tagged 105, so that
                // code must stay in step with the fragment's result handling.
                fragment.startActivityForResult(intent, 105);
                break;
              case SHOW_DIALOGUE:
                // Gives the dialog its only button, and confirming just dismisses it.
                kotlin.jvm.functions.Function1<alert.AlertBuilder, Unit> onDismiss = alert -> {
                  alert.positiveButton(R.string.confirm_message, dialog -> { dialog.dismiss(); return Unit.INSTANCE; });
                  return Unit.INSTANCE;
                };
                FragmentActivity activity = fragment.requireActivity();
                AlertDialogBuilder.create(activity,
                    R.string.reach_modification_upper_limit, null, onDismiss).show();
                break;
            }
          }
          break;
        }
      case 1:
        {
          Boolean isModifiable = (Boolean) value;
          // The value is unboxed, so it must not be null; only false changes anything, so a later
          // true does not restore the activated look.
          if (!isModifiable) {
            BlessingResultBinding binding = fragment.binding;
            Button fixButton = binding.fixNumberButton;
            fixButton.setBackgroundResource(R.drawable
                  .shape_lottery_blessing_number_fix_button_unactivated);
            fixButton.setTextColor(
                ContextCompat.getColor(fragment.requireContext(),
                R.color.sand));
          }
          break;
        }
      case 2:
        {
          Set luckyNumberSet = (Set) value;
          // Six views in display order, filled one by one with the sorted numbers.
          TextView[] numberViewArray = new TextView[6];
          numberViewArray[0] = fragment.binding.luckyNumberFirstTextView;
          numberViewArray[1] = fragment.binding.luckyNumberSecondTextView;
          numberViewArray[2] = fragment.binding.luckyNumberThirdTextView;
          numberViewArray[3] = fragment.binding.luckyNumberFourthTextView;
          numberViewArray[4] = fragment.binding.luckyNumberFifthTextView;
          numberViewArray[5] = fragment.binding.luckyNumberSixthTextView;
          List numberViews = CollectionsKt.listOf(numberViewArray);
          Collection collection = (Collection) luckyNumberSet;
          // A null or empty set leaves the six views as they were.
          boolean isEmpty = collection == null || collection.isEmpty();

          if (!isEmpty) {
            List numbers = CollectionsKt.toList((Iterable) luckyNumberSet);
            ArrayList sortedNumbers = new ArrayList<>();
            int position = 0;
            // Parses each entry as a decimal int, so a non-numeric string throws
            // NumberFormatException; the entry is read back by position from the list copy, which
            // yields the same string.
            for (Object element : numbers) {
              int next = position + 1;
              // This guard trips only if the counter wraps past Integer.MAX_VALUE to a negative
              // number.
              if (position < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
              }
              String number = (String) element;
              sortedNumbers.add(Integer.valueOf(Integer.parseInt((String) numbers.get(position))));
              position = next;
            }

            // Sorting the parsed ints orders them numerically: {"12","3","40"} becomes 3, 12, 40,
            // whereas sorting the strings would put "12" before "3".
            CollectionsKt.sort(sortedNumbers);

            // View i gets the i-th smallest number, so the set needs at least six entries for get
            // to succeed, and entries beyond six are not shown.
            for (Object element : numberViews) {
              int next = viewIndex + 1;
              if (viewIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
              }
              ((TextView) element).setText(
                  String.valueOf(((Number) sortedNumbers.get(viewIndex)).intValue()));
              viewIndex = next;
            }
          }
          break;
        }
      case 3:
        {
          Boolean isIncenseStock = (Boolean) value;
          if (isIncenseStock) {
            BlessingResultBinding binding = fragment.binding;
            String text = fragment.getString(R.string.select_same_number);
            Button button = binding.selectSameNumberButton;
            button.setText(text);
            button.setBackgroundResource(R.drawable.shape_yellow_fill_button);
            button.setCompoundDrawables(null, null, null, null);
          } else {
            BlessingResultBinding binding = fragment.binding;
            binding.selectSameNumberButton.setBackgroundResource(R.drawable.shape_almanac_add_to_calendar);
          }
          break;
        }
      default:
        {
          Map popularNumbers = (Map) value;
          // Five buttons take keys at positions 1 to 5, while six statistics views take counts 0
          // to 5, so the map needs at least six entries and its iteration order decides which
          // number lands where.
          TextView[] buttonArray = new TextView[5];
          buttonArray[0] = fragment.binding.secondPopularNumberResultButton;
          buttonArray[1] = fragment.binding.thirdPopularNumberResultButton;
          buttonArray[2] = fragment.binding.fourthPopularNumberResultButton;
          buttonArray[3] = fragment.binding.fifthPopularNumberResultButton;
          buttonArray[4] = fragment.binding.sixthPopularNumberResultButton;
          List buttons = CollectionsKt.listOf(buttonArray);
          TextView[] statisticsArray = new TextView[6];
          statisticsArray[0] = fragment.binding.firstPopulationStatisticsTextView;
          statisticsArray[1] = fragment.binding.secondPopulationStatisticsTextView;
          statisticsArray[2] = fragment.binding.thirdPopulationStatisticsTextView;
          statisticsArray[3] = fragment.binding.fourthPopulationStatisticsTextView;
          statisticsArray[4] = fragment.binding.fifthPopulationStatisticsTextView;
          statisticsArray[5] = fragment.binding.sixthPopulationStatisticsTextView;
          List statisticsViews = CollectionsKt.listOf(statisticsArray);
          // Keys and counts are both read in the map's own iteration order and are paired by
          // index.
          List keys = CollectionsKt.toList((Iterable) popularNumbers.keySet());
          List counts = CollectionsKt.toList((Iterable) popularNumbers.values());
          Boolean hasIncenseStick = (Boolean) fragment.getViewModel().hasIncenseStick.getValue();

          // A missing hasIncenseStick value counts as false, so the first key stays hidden behind
          // "?" until an incense stick is held.
          if (hasIncenseStick == null ? false : hasIncenseStick.booleanValue()) {
            BlessingResultBinding binding = fragment.binding;
            CharSequence firstKey = (CharSequence) keys.get(0);
            binding.firstPopularNumberResultButton.setText(firstKey);
          } else {
            BlessingResultBinding binding = fragment.binding;
            binding.firstPopularNumberResultButton.setText("?");
          }

          // The first key is shown separately, so the buttons start at the second one.
          int position = 0;
          // position runs 0 to 4 while keys.get(next) reads indices 1 to 5.
          for (Object element : buttons) {
            int next = position + 1;
            if (position < 0) {
              CollectionsKt.throwIndexOverflow();
              throw null;
            }
            ((TextView) element).setText((CharSequence) keys.get(next));
            position = next;
          }

          int statisticsIndex = 0;
          // Each count is formatted into the population_statistics string resource as decimal
          // text; a count of 7 is passed as "7".
          for (Object element : statisticsViews) {
            int next = statisticsIndex + 1;
            if (statisticsIndex < 0) {
              CollectionsKt.throwIndexOverflow();
              throw null;
            }
            ((TextView) element)
                .setText(fragment.getString(R.string.population_statistics,
                String.valueOf(((Number) counts.get(statisticsIndex)).intValue())));
            statisticsIndex = next;
          }

          // The observer is tied to the view lifecycle, so it stops receiving popularNumberKeys
          // once the fragment's view is destroyed.
          fragment.getViewModel().popularNumberKeys.observe(fragment.getViewLifecycleOwner(),
              new ViewObserver(3, fragment, keys));
          break;
        }
    }

  }
}
