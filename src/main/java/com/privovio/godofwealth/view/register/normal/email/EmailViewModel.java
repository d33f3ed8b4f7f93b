/*
 * Holds the email registration form state: three text inputs, a derived submit-enabled flag, a
 * submit result, and one-shot events for navigation, toast and the next step. Each input is
 * registered as a source of the canSubmit mediator with its own change handler, and
 * refreshSubmitEnabled recomputes the flag from all three inputs. Each field ending in Live refers
 * to the same object as its counterpart, not to a copy.
 */
package com.privovio.godofwealth.view.register.normal.email;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import api.ApiClientProvider;
import com.privovio.godofwealth.view.almanac.FunctionalObserver;
import app.ui.DisposableViewModel;
import com.hadilq.liveevent.LiveEvent;

public final class EmailViewModel extends DisposableViewModel {
  public final ApiClientProvider repository;
  public final LiveEvent InputNavigateEvent;
  public final LiveEvent InputNavigateEventLive;
  public final LiveEvent InputToastEvent;
  public final LiveEvent InputToastEventLive;
  public final MediatorLiveData canSubmit;
  public final MediatorLiveData canSubmitLive;
  public final MutableLiveData emailInput;
  public final MutableLiveData passwordInput;
  public final MutableLiveData confirmInput;
  public final MutableLiveData submitResult;
  public final MutableLiveData submitResultLive;
  public final LiveEvent nextEvent;
  public final LiveEvent nextEventLive;

  public EmailViewModel(ApiClientProvider repository) {
    this.repository = repository;
    this.InputNavigateEvent = new LiveEvent();
    this.InputNavigateEventLive = this.InputNavigateEvent;
    this.InputToastEvent = new LiveEvent();
    this.InputToastEventLive = this.InputToastEvent;
    // A MediatorLiveData observes its sources only while it has an active observer, so canSubmit
    // stays unset until something observes it.
    this.canSubmit = new MediatorLiveData();
    this.canSubmitLive = this.canSubmit;
    this.emailInput = new MutableLiveData();
    EmailInputChangeHandler emailHandler = new EmailInputChangeHandler(this);
    // Each input is created just before it is added as a source, so the mediator follows the same
    // final instance that the text watchers write to.
    this.canSubmitLive.addSource(this.emailInput, new FunctionalObserver(11, emailHandler));
    this.passwordInput = new MutableLiveData();
    EmailPasswordChangeHandler passwordHandler = new EmailPasswordChangeHandler(this);
    this.canSubmitLive.addSource(this.passwordInput, new FunctionalObserver(11, passwordHandler));
    this.confirmInput = new MutableLiveData();
    EmailConfirmChangeHandler confirmHandler = new EmailConfirmChangeHandler(this);
    this.canSubmitLive.addSource(this.confirmInput, new FunctionalObserver(11, confirmHandler));
    this.submitResult = new MutableLiveData();
    this.submitResultLive = this.submitResult;
    this.nextEvent = new LiveEvent();
    this.nextEventLive = this.nextEvent;
  }

  // Submit is enabled only when all three inputs are non-empty.
  public static final void refreshSubmitEnabled(EmailViewModel viewModel) {
    MutableLiveData canSubmit = viewModel.canSubmit;
    // Inputs hold the Strings written by EmailTextWatcher, or null before the first edit.
    CharSequence email = (CharSequence) viewModel.emailInput.getValue();
    boolean filled = false;
    // The checks stop at the first empty field: email "a", password "" and confirm "b" stop at the
    // password and give false. Only the length is tested, so a single space counts as filled.
    if (email != null && email.length() != 0) {
      CharSequence password = (CharSequence) viewModel.passwordInput.getValue();
      if (password != null && password.length() != 0) {
        CharSequence confirm = (CharSequence) viewModel.confirmInput.getValue();
        if (confirm != null && confirm.length() != 0) {
          filled = true;
        }
      }
    }
    // Writes every time, even when the value is unchanged, and LiveData notifies observers on each
    // write.
    canSubmit.setValue(filled);
  }
}
