/*
 * Holds a LuckyNumberStore and publishes, through a LiveEvent, whether that store held any lucky
 * numbers when this view model was built.
 */
package com.privovio.godofwealth.view.worship.lottery;

import androidx.lifecycle.ViewModel;

import com.hadilq.liveevent.LiveEvent;
import com.privovio.godofwealth.model.usecase.LuckyNumberStore;

import java.util.Collection;

public final class LotteryViewModel extends ViewModel {

  public final LuckyNumberStore useCase;

  public final LiveEvent<Boolean> isEmptyMutable;

  public final LiveEvent<Boolean> isEmpty;

  public LotteryViewModel(LuckyNumberStore useCase) {
    this.useCase = useCase;
    this.isEmptyMutable = new LiveEvent();
    this.isEmpty = this.isEmptyMutable;

    // The cast needs getLuckyNumbers to return a Collection, and the value is set once and never
    // refreshed here.
    this.isEmptyMutable.setValue(((Collection) useCase.getLuckyNumbers()).isEmpty());
  }
}
