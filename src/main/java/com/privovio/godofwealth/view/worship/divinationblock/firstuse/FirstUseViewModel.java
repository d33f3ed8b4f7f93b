/*
 * Holds the first-use dialog's two one-shot events, the current page and the finish flag, which
 * FirstUseObserver applies to the dialog.
 */
package com.privovio.godofwealth.view.worship.divinationblock.firstuse;

import androidx.lifecycle.ViewModel;

import com.privovio.godofwealth.model.usecase.DivinationBlockUseCase;

import com.hadilq.liveevent.LiveEvent;

public final class FirstUseViewModel extends ViewModel {
   public final DivinationBlockUseCase useCase;
   public final LiveEvent mutablePage;
   public final LiveEvent page;
   public final LiveEvent mutableFinish;
   public final LiveEvent finish;

   public FirstUseViewModel(DivinationBlockUseCase useCase) {
      this.useCase = useCase;
      mutablePage = new LiveEvent();
      // Each public event is the same object as its mutable field, published under a second name.
      page = mutablePage;
      mutableFinish = new LiveEvent();
      finish = mutableFinish;
   }
}
