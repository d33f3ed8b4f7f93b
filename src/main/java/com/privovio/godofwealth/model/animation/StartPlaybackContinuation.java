/*
 * Coroutine continuation for the observer's startPlayback. On resumption it saves the result and
 * calls startPlayback again with itself. Its label and savedState fields keep track of where the
 * suspended call stopped.
 */
package com.privovio.godofwealth.model.animation;

import kotlin.coroutines.Continuation;

public final class StartPlaybackContinuation extends uk.c_2 {
   Object result;
   int label;
   Object savedState;
   final AnimationLifecycleEventObserver observer;

   public StartPlaybackContinuation(AnimationLifecycleEventObserver observer, Continuation completion) {
      super(completion);
      this.observer = observer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the re-entry as a resumption of the earlier call.
      this.label |= Integer.MIN_VALUE;
      return observer.startPlayback(this);
   }
}
