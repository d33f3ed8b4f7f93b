/*
 * Holds the numbers picked on the modification screen and publishes them through LiveEvent
 * streams. The streams carry the stored lucky numbers, the picked list, a limit flag, the picked
 * count and the popular-number map. The constructor seeds the stored set and a count of 0. It then
 * registers with the LuckyNumberStore so that setPopularNumbers receives the map the store pushes.
 */
package com.privovio.godofwealth.view.worship.lottery.modification;

import androidx.lifecycle.ViewModel;

import com.hadilq.liveevent.LiveEvent;

import com.privovio.godofwealth.model.usecase.LuckyNumberStore;
import com.privovio.godofwealth.view.worship.lottery.PopularNumbersListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class ModificationViewModel extends ViewModel implements PopularNumbersListener {
    /**
     * Holds zero-based indices appended by addNumber; the same list instance is published each
     * time, so observers also see later additions.
     */
    public final ArrayList<Integer> selectedNumbers;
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

    public ModificationViewModel(@NotNull LuckyNumberStore lotteryUseCase) {
        this.lotteryUseCase = lotteryUseCase;
        this.selectedNumbers = new ArrayList<>();
        // Each stream is a single LiveEvent object referenced by both its Live and Exposed fields.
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
        liveEvent4.setValue(0);
        // Registration comes after every stream exists, so any map the store pushes finds
        // winningMapLive already created.
        lotteryUseCase.registerListener(this);
    }

    @Override
    public void setPopularNumbers(@NotNull Map winningPairs) {
        this.winningMapLive.setValue(winningPairs);
    }

    public final void addNumber(int i) {
        // Adds only while the list holds six or fewer entries, with no duplicate check. Example:
        // with 3 picks, adding 10 appends it and publishes count 4.
        if (this.selectedNumbers.size() <= 6) {
            this.selectedNumbers.add(Integer.valueOf(i));
            this.selectedNumbersLive.setValue(this.selectedNumbers);
            this.selectedCountLive.setValue(Integer.valueOf(this.selectedNumbers.size()));
        }
    }
}
