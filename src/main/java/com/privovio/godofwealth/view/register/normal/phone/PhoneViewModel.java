/*
 * Holds the phone registration form state: three text inputs, a derived submit-enabled flag, a
 * submit result, and one-shot events for navigation, toast and the next step. Each input is
 * registered as a source of the canSubmit mediator with its own change handler, and
 * refreshSubmitEnabled recomputes the flag from all three inputs. Each field ending in Live refers
 * to the same object as its counterpart, not to a copy.
 */
package com.privovio.godofwealth.view.register.normal.phone;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import api.ApiClientProvider;
import com.privovio.godofwealth.view.almanac.FunctionalObserver;
import app.ui.DisposableViewModel;
import com.hadilq.liveevent.LiveEvent;

public final class PhoneViewModel extends DisposableViewModel {
  public final ApiClientProvider repository;
  public final LiveEvent InputNavigateEvent;
  public final LiveEvent InputNavigateEventLive;
  public final LiveEvent InputToastEvent;
  public final LiveEvent InputToastEventLive;
  public final MediatorLiveData canSubmit;
  public final MediatorLiveData canSubmitLive;
  public final MutableLiveData phoneInput;
  public final MutableLiveData passwordInput;
  public final MutableLiveData confirmInput;
  public final MutableLiveData submitResult;
  public final MutableLiveData submitResultLive;
  public final LiveEvent nextEvent;
  public final LiveEvent nextEventLive;

  public PhoneViewModel(ApiClientProvider repository) {
    this.repository = repository;
    this.InputNavigateEvent = new LiveEvent();
    this.InputNavigateEventLive = this.InputNavigateEvent;
    this.InputToastEvent = new LiveEvent();
    this.InputToastEventLive = this.InputToastEvent;
    // A MediatorLiveData observes its sources only while it has an active observer, so canSubmit
    // stays unset until something observes it.
    this.canSubmit = new MediatorLiveData();
    this.canSubmitLive = this.canSubmit;
    this.phoneInput = new MutableLiveData();
    {
      final PhoneInputChangeHandler handler = new PhoneInputChangeHandler(this);
      // Each input is created just before it is added as a source, so the mediator follows the
      // same final instance that PhoneTextWatcher writes to.
      this.canSubmitLive.addSource(this.phoneInput, new FunctionalObserver(13, handler));
    }
    this.passwordInput = new MutableLiveData();
    {
      final PasswordInputChangeHandler handler = new PasswordInputChangeHandler(this);
      this.canSubmitLive.addSource(this.passwordInput, new FunctionalObserver(13, handler));
    }
    this.confirmInput = new MutableLiveData();
    {
      final PasswordAgainChangeHandler handler = new PasswordAgainChangeHandler(this);
      this.canSubmitLive.addSource(this.confirmInput, new FunctionalObserver(13, handler));
    }
    this.submitResult = new MutableLiveData();
    this.submitResultLive = this.submitResult;
    this.nextEvent = new LiveEvent();
    this.nextEventLive = this.nextEvent;
  }

  // Submit is enabled only when all three inputs are non-empty.
  public static final void refreshSubmitEnabled(PhoneViewModel viewModel) {
    MutableLiveData canSubmit = viewModel.canSubmit;
    // Inputs hold the Strings written by PhoneTextWatcher, or null before the first edit.
    CharSequence phone = (CharSequence) viewModel.phoneInput.getValue();
    boolean filled = false;
    // The checks stop at the first empty field: phone "1", password "" and confirm "x" stop at the
    // password and give false. Only the length is tested, so a single space counts as filled.
    if (phone != null && phone.length() != 0) {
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
