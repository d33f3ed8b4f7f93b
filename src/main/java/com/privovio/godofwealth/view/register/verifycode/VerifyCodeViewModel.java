/*
 * Holds the verification-code step's state: the account and password text, a timer text mediator
 * fed by timerSource, the verification state in verifyResult, and one-shot events for navigation,
 * toast, verify and resend. Each field ending in Live refers to the same object as its
 * counterpart.
 */
package com.privovio.godofwealth.view.register.verifycode;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import api.ApiClientProvider;
import com.privovio.godofwealth.view.almanac.FunctionalObserver;
import app.ui.DisposableViewModel;
import com.hadilq.liveevent.LiveEvent;

public final class VerifyCodeViewModel extends DisposableViewModel {
  public final ApiClientProvider repository;
  public final LiveEvent InputNavigateEvent;
  public final LiveEvent InputNavigateEventLive;
  public final LiveEvent InputToastEvent;
  public final LiveEvent InputToastEventLive;
  public String accountText;
  public String passwordText;
  public final MediatorLiveData timerLive;
  public final MediatorLiveData timerLiveData;
  public final MutableLiveData timerSource;
  public final LiveEvent verifyEvent;
  public final LiveEvent verifyEventLive;
  public final MutableLiveData verifyResult;
  public final MutableLiveData verifyResultLive;
  public final LiveEvent resendEvent;
  public final LiveEvent resendEventLive;

  public VerifyCodeViewModel(ApiClientProvider repository) {
    this.repository = repository;
    this.InputNavigateEvent = new LiveEvent();
    this.InputNavigateEventLive = this.InputNavigateEvent;
    this.InputToastEvent = new LiveEvent();
    this.InputToastEventLive = this.InputToastEvent;
    // Both start as empty strings so that a read before assignment never sees null.
    this.accountText = "";
    this.passwordText = "";
    this.timerLive = new MediatorLiveData();
    this.timerLiveData = this.timerLive;
    this.timerSource = new MutableLiveData();
    // Because timerSource is seeded before addSource, the mediator passes this initial "" to the
    // handler as soon as it becomes active.
    this.timerSource.setValue("");
    final TimerChangeHandler handler = new TimerChangeHandler(this);
    this.timerLiveData.addSource(this.timerSource, new FunctionalObserver(15, handler));
    this.verifyEvent = new LiveEvent();
    this.verifyEventLive = this.verifyEvent;
    // Starts with no value; VerifyCodeRunnable resets it to VerifyIdle.
    this.verifyResult = new MutableLiveData();
    this.verifyResultLive = this.verifyResult;
    this.resendEvent = new LiveEvent();
    this.resendEventLive = this.resendEvent;
  }
}
