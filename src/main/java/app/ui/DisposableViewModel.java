package app.ui;

import androidx.lifecycle.ViewModel;

import disposal.DisposableBag;
import disposal.Releasable;

import functions.ActionCallback;

public abstract class DisposableViewModel extends ViewModel {

  public final DisposableBag disposables = new DisposableBag();

  /**
   * Runs the callback immediately. The Releasable it returns is disposed with the bag when the
   * ViewModel is cleared.
   */
  public final void addDisposable(ActionCallback callback) {
    disposables.add(((Releasable) callback.invoke()));
  }

  @Override
  public void onCleared() {
    super.onCleared();
    disposables.dispose();
  }
}
