/*
 * Continuation for CalendarRepository.ensureMonthCached: each resumption records the outcome, sets
 * label's top bit and calls ensureMonthCached again with a null argument and this object.
 */
package com.privovio.godofwealth.model.repository;

import coroutines.SuspendingContinuation;
import kotlin.coroutines.Continuation;

public final class TwoRefContinuation extends SuspendingContinuation {
  int label;
  final CalendarRepository repository;
  Object result;
  Object savedObj0;
  Object savedObj1;

  public TwoRefContinuation(CalendarRepository repository, Continuation completion) {
    super(completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object outcome) {
    this.result = outcome;
    this.label |= Integer.MIN_VALUE;
    // The outcome is returned as is, with no Result boxing.
    return this.repository.ensureMonthCached(null, this);
  }
}
