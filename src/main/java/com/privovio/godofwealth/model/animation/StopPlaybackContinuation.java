/*
 * Coroutine continuation for the observer's stopPlayback. It saves the resumed result and
 * re-enters stopPlayback with itself. label and savedState hold progress between suspensions.
 */
package com.privovio.godofwealth.model.animation;

import kotlin.coroutines.Continuation;

public final class StopPlaybackContinuation extends uk.c_2 {
   Object result;
   int label;
   Object savedState;
   final AnimationLifecycleEventObserver observer;

   public StopPlaybackContinuation(AnimationLifecycleEventObserver observer, Continuation completion) {
      super(completion);
      this.observer = observer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags the call as resuming.
      this.label |= Integer.MIN_VALUE;
      return observer.stopPlayback(this);
   }
}
