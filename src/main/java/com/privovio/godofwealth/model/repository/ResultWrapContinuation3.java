/*
 * Continuation for CalendarRepository.getEventsInRange: each resumption records the outcome in
 * result, sets label's top bit and calls getEventsInRange again with three null arguments and this
 * object.
 */
package com.privovio.godofwealth.model.repository;

import base.Result;
import coroutines.SuspendingContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultWrapContinuation3 extends SuspendingContinuation {
  int label;
  final CalendarRepository repository;
  Object result;

  public ResultWrapContinuation3(CalendarRepository repository, Continuation completion) {
    super(completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object outcome) {
    this.result = outcome;
    this.label |= Integer.MIN_VALUE;
    outcome = this.repository.getEventsInRange(null, null, null, this);
    // COROUTINE_SUSPENDED passes through unchanged so the caller keeps waiting; any finished value
    // is boxed in Result.
    return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
  }
}
