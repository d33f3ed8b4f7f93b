/*
 * Continuation for SessionRepository.fetchDailyFortune: each resumption records the outcome in
 * result, sets label's top bit and calls fetchDailyFortune again with a null argument and this
 * object.
 */
package com.privovio.godofwealth.model.repository;

import base.Result;
import coroutines.SuspendingContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WorshipContinuation extends SuspendingContinuation {
  int label;
  final SessionRepository repository;
  Object result;

  public WorshipContinuation(SessionRepository repository, Continuation completion) {
    super(completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object outcome) {
    result = outcome;
    label |= Integer.MIN_VALUE;
    outcome = repository.fetchDailyFortune(null, this);
    // COROUTINE_SUSPENDED passes through unchanged so the caller keeps waiting; any finished value
    // is boxed in Result.
    return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
  }
}
