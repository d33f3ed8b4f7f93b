/*
 * Loads the lucky numbers and two preference-based flags from a LuckyNumberStore into LiveEvents
 * that the blessing-result screen observes, and reloads them on refresh. Each Mutable field and
 * its public twin point to the same LiveEvent, so setting either one notifies the same observers.
 * Popular-number statistics arrive from outside through setPopularNumbers, while selectedNumbers
 * and popularNumberKeys are only created here.
 */
package com.privovio.godofwealth.view.worship.lottery.blessingresult;

import androidx.lifecycle.ViewModel;

import com.hadilq.liveevent.LiveEvent;
import app.prefs2.SeekExplainStore;
import com.privovio.godofwealth.model.usecase.LuckyNumberStore;
import com.privovio.godofwealth.view.worship.lottery.PopularNumbersListener;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BlessingResultViewModel extends ViewModel implements PopularNumbersListener {

  public final LuckyNumberStore useCase;

  /**
   * Untyped, so it carries whatever getLuckyNumbers returns.
   */
  public final LiveEvent luckyNumbersMutable;

  public final LiveEvent luckyNumbers;

  public final LiveEvent<Boolean> canModifyMutable;

  public final LiveEvent<Boolean> canModify;

  public final LiveEvent<Boolean> hasIncenseStickMutable;

  public final LiveEvent<Boolean> hasIncenseStick;

  public final LiveEvent<Map<String, Integer>> popularNumberStatsMutable;

  public final LiveEvent<Map<String, Integer>> popularNumberStats;

  public final LiveEvent<Set<String>> selectedNumbersMutable;

  public final LiveEvent<Set<String>> selectedNumbers;

  public final LiveEvent<Integer> popularNumberKeysMutable;

  public final LiveEvent<Integer> popularNumberKeys;

  /**
   * LiveData's setValue must run on the main thread, so this constructor must be called there.
   */
  public BlessingResultViewModel(LuckyNumberStore useCase) {
    this.useCase = useCase;

    this.luckyNumbersMutable = new LiveEvent();
    this.luckyNumbers = this.luckyNumbersMutable;

    this.canModifyMutable = new LiveEvent();
    this.canModify = this.canModifyMutable;

    this.hasIncenseStickMutable = new LiveEvent();
    this.hasIncenseStick = this.hasIncenseStickMutable;

    this.popularNumberStatsMutable = new LiveEvent();
    this.popularNumberStats = this.popularNumberStatsMutable;

    this.selectedNumbersMutable = new LiveEvent();
    this.selectedNumbers = this.selectedNumbersMutable;

    this.popularNumberKeysMutable = new LiveEvent();
    this.popularNumberKeys = this.popularNumberKeysMutable;

    this.luckyNumbers.setValue(useCase.getLuckyNumbers());
    SeekExplainStore preferenceStore = useCase.prefs;
    // A missing remain-count key defaults to 1, and 1 > 0 allows modification; a stored 0 gives
    // false.
    this.canModify.setValue(preferenceStore.prefs.getInt("modified_list_remain_count", 1) > 0);
    // A missing incense count defaults to 0, so hasIncenseStick starts false until at least one
    // stick is stored.
    this.hasIncenseStick.setValue(preferenceStore.prefs.getInt("incense_stick_count", 0) > 0);
  }

  /** Reads the stored numbers and counts again, e.g. after the incense or pay page. */
  public final void refresh() {
    this.luckyNumbers.setValue(useCase.getLuckyNumbers());
    this.canModify.setValue(useCase.prefs.prefs.getInt("modified_list_remain_count", 1) > 0);
    this.hasIncenseStick.setValue(useCase.prefs.prefs.getInt("incense_stick_count", 0) > 0);
  }

  @Override
  public final void setPopularNumbers(Map popularNumbers) {
    // Forwards the listener callback to popularNumberStats for its observers.
    this.popularNumberStatsMutable.setValue(popularNumbers);
  }
}
