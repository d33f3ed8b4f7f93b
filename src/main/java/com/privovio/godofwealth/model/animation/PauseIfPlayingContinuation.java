/*
 * Coroutine continuation for AnimationLifecycleEventObserver.pauseIfPlaying. On resumption it
 * stores the result and re-enters pauseIfPlaying with itself. Its label, savedState and observer
 * fields carry that call's progress across suspension points.
 */
package com.privovio.godofwealth.model.animation;

import kotlin.coroutines.Continuation;

public final class PauseIfPlayingContinuation extends uk.c_2 {
   Object result;
   int label;
   Object savedState;
   final AnimationLifecycleEventObserver observer;

   public PauseIfPlayingContinuation(AnimationLifecycleEventObserver observer, Continuation completion) {
      super(completion);
      this.observer = observer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this call as a resumption rather than a fresh call.
      this.label |= Integer.MIN_VALUE;
      return AnimationLifecycleEventObserver.pauseIfPlaying(this.observer, this);
   }
}
