/*
 * Coroutine continuation for AnimationLifecycleEventObserver.startIfActive. When resumed it
 * records the result and calls startIfActive again with itself. label, savedState and observer
 * hold that function's progress between suspensions.
 */
package com.privovio.godofwealth.model.animation;

import kotlin.coroutines.Continuation;

public final class StartIfActiveContinuation extends uk.c_2 {
   Object result;
   int label;
   Object savedState;
   final AnimationLifecycleEventObserver observer;

   public StartIfActiveContinuation(AnimationLifecycleEventObserver observer, Continuation completion) {
      super(completion);
      this.observer = observer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the re-entered call it is resuming, not starting over.
      this.label |= Integer.MIN_VALUE;
      return AnimationLifecycleEventObserver.startIfActive(this.observer, this);
   }
}
