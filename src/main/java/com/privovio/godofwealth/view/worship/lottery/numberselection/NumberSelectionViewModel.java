/*
 * Holds the picks for the number selection screen and publishes them through LiveEvent streams.
 * The streams carry the stored lucky-number strings, the picked index list, a limit flag, the
 * picked count and the popular-number map. The constructor seeds the stored set with its size as
 * the count, then registers with the LuckyNumberStore for popular numbers. updateSelectedNumber
 * rebuilds the picks from the store.
 */
package com.privovio.godofwealth.view.worship.lottery.numberselection;

import androidx.lifecycle.ViewModel;

import com.hadilq.liveevent.LiveEvent;

import com.privovio.godofwealth.model.usecase.LuckyNumberStore;
import com.privovio.godofwealth.view.worship.lottery.PopularNumbersListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class NumberSelectionViewModel extends ViewModel implements PopularNumbersListener {
    @NotNull
    public final ArrayList<Integer> selectedNumbers;
    @NotNull
    public final LuckyNumberStore lotteryUseCase;

    @NotNull
    public final LiveEvent<Set<String>> luckyNumbersExposed;
    @NotNull
    public final LiveEvent<Set<String>> luckyNumbersLive;
    @NotNull
    public final LiveEvent<List<Integer>> selectedNumbersExposed;
    @NotNull
    public final LiveEvent<List<Integer>> selectedNumbersLive;

    @NotNull
    public final LiveEvent<Boolean> reachLimitExposed;
    @NotNull
    public final LiveEvent<Boolean> reachLimitLive;

    @NotNull
    public final LiveEvent<Integer> selectedCountExposed;
    @NotNull
    public final LiveEvent<Integer> selectedCountLive;

    @NotNull
    public final LiveEvent<Map<String, Integer>> winningMapExposed;
    @NotNull
    public final LiveEvent<Map<String, Integer>> winningMapLive;

    public NumberSelectionViewModel(@NotNull LuckyNumberStore lotteryUseCase) {
        this.lotteryUseCase = lotteryUseCase;
        this.selectedNumbers = new ArrayList<>();
        LiveEvent<Set<String>> liveEvent = new LiveEvent<>();
        this.luckyNumbersLive = liveEvent;
        this.luckyNumbersExposed = liveEvent;
        LiveEvent<List<Integer>> liveEvent2 = new LiveEvent<>();
        this.selectedNumbersLive = liveEvent2;
        this.selectedNumbersExposed = liveEvent2;
        LiveEvent<Boolean> liveEvent3 = new LiveEvent<>();
        this.reachLimitLive = liveEvent3;
        this.reachLimitExposed = liveEvent3;
        LiveEvent<Integer> liveEvent4 = new LiveEvent<>();
        this.selectedCountLive = liveEvent4;
        this.selectedCountExposed = liveEvent4;
        LiveEvent<Map<String, Integer>> liveEvent5 = new LiveEvent<>();
        this.winningMapLive = liveEvent5;
        this.winningMapExposed = liveEvent5;
        liveEvent.setValue(lotteryUseCase.getLuckyNumbers());
        // The starting count is the size of the stored set, for example 6 when six numbers are
        // saved.
        liveEvent4.setValue(Integer.valueOf(lotteryUseCase.getLuckyNumbers().size()));
        // Registration comes after every stream exists, so any map the store pushes can reach
        // winningMapLive.
        lotteryUseCase.registerListener(this);
    }

    /** Reloads the picks from the stored lucky numbers: "1".."42" become indices 0..41. */
    public final void updateSelectedNumber() {
        Set<String> stored = lotteryUseCase.getLuckyNumbers();
        // Clearing first makes the list mirror the store; without it, each reload would append
        // duplicates.
        selectedNumbers.clear();
        for (String number : stored) {
            // A stored string that is not a decimal integer throws NumberFormatException before
            // anything is published.
            selectedNumbers.add(Integer.parseInt(number) - 1);
        }
        luckyNumbersLive.setValue(stored);
        selectedNumbersLive.setValue(selectedNumbers);
        selectedCountLive.setValue(selectedNumbers.size());
        // The flag is published last and only at six or more picks; with fewer, no limit value is
        // sent. Example: stored "3","9","12","20","33","41" give indices 2, 8, 11, 19, 32, 40, a
        // count of 6 and a true flag.
        if (selectedNumbers.size() >= 6) {
            reachLimitLive.setValue(true);
        }
    }

    @Override
    public void setPopularNumbers(@NotNull Map winningPairs) {
        this.winningMapLive.setValue(winningPairs);
    }
}
