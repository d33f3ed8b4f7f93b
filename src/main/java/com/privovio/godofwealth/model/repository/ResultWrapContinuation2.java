/*
 * Continuation for CalendarRepository.fetchAndCacheMonth: each resumption records the outcome in
 * result, sets label's top bit and calls fetchAndCacheMonth again with a null argument and this
 * object.
 */
package com.privovio.godofwealth.model.repository;

import base.Result;
import coroutines.SuspendingContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultWrapContinuation2 extends SuspendingContinuation {
  int label;
  final CalendarRepository repository;
  Object result;

  public ResultWrapContinuation2(CalendarRepository repository, Continuation completion) {
    super(completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object outcome) {
    result = outcome;
    label |= Integer.MIN_VALUE;
    outcome = repository.fetchAndCacheMonth(null, this);
    // COROUTINE_SUSPENDED passes through unchanged so the caller keeps waiting; any finished value
    // is boxed in Result.
    return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
  }
}
