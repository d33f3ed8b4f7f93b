/*
 * ViewModel base that collects Rx subscriptions and disposes them all when the ViewModel is
 * cleared.
 */
package app.ui;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function0;

public abstract class DisposableViewModel extends ViewModel {

  public final CompositeDisposable disposables = new CompositeDisposable();

  public final void addDisposable(Function0<?> callback) {
    // The callback runs immediately, and its result must be a Disposable or the cast throws.
    disposables.add(((Disposable) callback.invoke()));
  }

  @Override
  public void onCleared() {
    super.onCleared();
    disposables.dispose();
  }
}
