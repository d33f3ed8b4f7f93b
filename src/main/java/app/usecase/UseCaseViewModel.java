package app.usecase;

import app.ui.DisposableViewModel;
import com.hadilq.liveevent.LiveEvent;
import com.privovio.godofwealth.model.usecase.PreferencesHolderB;

public final class UseCaseViewModel extends DisposableViewModel {

   public UseCaseViewModel(PreferencesHolderB prefs) {
      super();
      // Two event holders are created here but not kept.
      new LiveEvent();
      new LiveEvent();
   }
}
