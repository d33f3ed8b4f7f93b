package com.privovio.godofwealth.view.worship.divinationblock;

import android.location.Location;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.privovio.godofwealth.model.usecase.DivinationBlockUseCase;
import com.privovio.godofwealth.view.forum.ForumCallbackAdapter;

import app.ui.DisposableViewModel;
import com.hadilq.liveevent.LiveEvent;
import state.DivinationState;
import app.trial.Tag;

/**
 * Public fields alias their mutable counterparts; writers use the mutable ones and observers the
 * read-only names.
 */
public final class DivinationBlockViewModel extends DisposableViewModel {
   // Fixed reference point that bearings are measured towards
   public static final Location TARGET;
   public final DivinationBlockUseCase divinationUseCase;
   public DivinationState selectedState;
   public final LiveEvent mutableState;
   public final LiveEvent state;
   public final ok.b headingSubject;
   public final ok.b bearingSubject;
   public final io.reactivex.internal.operators.observable.m_2 rotationObservable;
   public final MutableLiveData mutableResult;
   public final MutableLiveData result;
   public final MutableLiveData mutableRotation;
   public final MutableLiveData rotation;
   public final MutableLiveData mutableGoodLocation;
   public final MutableLiveData goodLocation;

   static {
      // A Location needs a provider name; only the coordinates are used.
      Location location = new Location("target");
      location.setLatitude(25.0215435);
      location.setLongitude(121.4676546);
      TARGET = location;
   }

   public DivinationBlockViewModel(DivinationBlockUseCase divinationUseCase) {
      this.divinationUseCase = divinationUseCase;
      selectedState = Tag.INITIAL;
      mutableState = new LiveEvent();
      state = mutableState;
      // The trial state loads asynchronously, and selectedState stays INITIAL until the user
      // answers a dialog.
      kotlinx.coroutines.c0_2.r(ViewModelKt.getViewModelScope(this), null, 0, new InitStateSuspendLambda(this, null), 3);
      // Start from the bearing of a random point until a location fix arrives
      Location location = new Location("random");
      dl.d random = dl.e.a;
      location.setLatitude(random.d(-90.0, 90.0));
      location.setLongitude(random.d(-180.0, 180.0));
      headingSubject = new ok.b();
      bearingSubject = new ok.b();
      androidx.constraintlayout.core.state.b combiner = new androidx.constraintlayout.core.state.b(12);
      mf.n_2 combinerFunction = new mf.n_2(combiner, 17);
      int bufferSize = dk.e.a;
      dk.n_2[] sources = {headingSubject, bearingSubject};
      ta.h_2.f(bufferSize, "bufferSize");
      io.reactivex.internal.operators.observable.e combined = new io.reactivex.internal.operators.observable.e(sources,
            combinerFunction, bufferSize << 1);
      dk.t_2 scheduler = nk.e.a;
      // A null scheduler fails when the view model is built, not later on subscribe.
      if (scheduler == null) {
         throw new NullPointerException("scheduler is null");
      }

      io.reactivex.internal.operators.observable.m_2 observed = new io.reactivex.internal.operators.observable.m_2(
            combined, scheduler, 2);
      FetchPurchaseHistory fetchPurchaseHistory = new FetchPurchaseHistory(this);
      ForumCallbackAdapter mapper = new ForumCallbackAdapter(15, fetchPurchaseHistory);
      rotationObservable = new io.reactivex.internal.operators.observable.m_2(observed, mapper, 0);
      mutableResult = new MutableLiveData<>();
      result = mutableResult;
      mutableRotation = new MutableLiveData<>();
      rotation = mutableRotation;
      mutableGoodLocation = new MutableLiveData<>();
      goodLocation = mutableGoodLocation;
      // Registered with addDisposable so both subscriptions are released together with the view
      // model.
      addDisposable(new SubscribeTimerLambda(this));
      addDisposable(new SubscribeDelayedLambda(this));
      // This seeding runs last, after every field and subscription above exists.
      bearingSubject.c((double) location.bearingTo(TARGET));
   }

   /**
    * Runs in viewModelScope, so a pending load is cancelled when the view model is cleared.
    */
   public final void loadResult() {
      kotlinx.coroutines.c0_2.r(ViewModelKt.getViewModelScope(this), null, 0, new LoadResultSuspendLambda(this, null), 3);
   }
}
