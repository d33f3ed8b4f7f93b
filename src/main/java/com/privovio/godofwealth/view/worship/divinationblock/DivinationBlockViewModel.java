/*
 * Holds the divination screen's state: a one-shot trial-state event, a stream of the turn from the
 * device heading to the target, and LiveData for result, rotation and a good-location flag.
 * Construction launches a trial check, seeds the bearing from a random point and registers two
 * subscriptions with addDisposable. Headings arrive through headingSubject. Bearings come from
 * DivinationLocationCallback through bearingSubject. reload launches a new result load on each
 * call.
 */
package com.privovio.godofwealth.view.worship.divinationblock;

import android.location.Location;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.privovio.godofwealth.model.usecase.DivinationBlockUseCase;

import app.ui.DisposableViewModel;
import com.hadilq.liveevent.LiveEvent;
import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import tags.TagBase;
import app.trial.Tag;

public final class DivinationBlockViewModel extends DisposableViewModel {
   // Fixed reference point that bearings are measured towards
   public static final Location TARGET;
   public final DivinationBlockUseCase divinationUseCase;
   /**
    * Starts as INITIAL; DivinationBlockClickListener sets it to HANDLED when either alert button
    * is pressed.
    */
   public TagBase selectedState;
   public final LiveEvent mutableState;
   public final LiveEvent state;
   public final BehaviorSubject<Double> headingSubject;
   public final BehaviorSubject<Double> bearingSubject;
   public final Observable<Double> bearingStream;
   public final MutableLiveData mutableResult;
   public final MutableLiveData result;
   public final MutableLiveData mutableRotation;
   public final MutableLiveData rotation;
   public final MutableLiveData mutableGoodLocation;
   public final MutableLiveData goodLocation;

   static {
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
      // The check runs in viewModelScope, so it is cancelled when the view model is cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> CheckUseCaseSuspendLambdaKt.checkUseCase(this, cont));
      // Start from the bearing of a random point until a location fix arrives
      Location location = new Location("random");
      kotlin.random.Random random = kotlin.random.Random.Default;
      // nextDouble excludes its upper bound, so the random point never sits exactly at 90 latitude
      // or 180 longitude.
      location.setLatitude(random.nextDouble(-90.0, 90.0));
      location.setLongitude(random.nextDouble(-180.0, 180.0));
      headingSubject = BehaviorSubject.create();
      bearingSubject = BehaviorSubject.create();
      // The turn from the heading to the bearing, kept within -180..180 degrees.
      bearingStream = Observable.combineLatest(headingSubject, bearingSubject,
            (BiFunction<Double, Double, Double>) (heading, bearing) -> bearing - heading)
            .observeOn(Schedulers.computation())
            .map(degree -> ((degree % 360.0) + 540.0) % 360.0 - 180.0);
      mutableResult = new MutableLiveData<>();
      result = mutableResult;
      mutableRotation = new MutableLiveData<>();
      rotation = mutableRotation;
      mutableGoodLocation = new MutableLiveData<>();
      goodLocation = mutableGoodLocation;
      addDisposable(new SubscribeTimerLambda(this));
      addDisposable(new SubscribeDelayedLambda(this));
      // BehaviorSubject keeps this seed, so the first heading that arrives later still combines
      // into a turn.
      bearingSubject.onNext((double) location.bearingTo(TARGET));
   }

   public final void reload() {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> LoadResultSuspendLambdaKt.loadResult(this, cont));
   }
}
