/*
 * Continuation for CalendarRepository.ensureMonthsLoaded: each resumption records the outcome,
 * sets label's top bit and calls the static ensureMonthsLoaded with the repository, two nulls and
 * this object.
 */
package com.privovio.godofwealth.model.repository;

import coroutines.SuspendingContinuation;
import kotlin.coroutines.Continuation;

public final class StateIntContinuation extends SuspendingContinuation {
  int label;
  final CalendarRepository repository;
  Object result;
  int savedInt0;
  Object savedObj0;
  int savedInt1;
  Object savedObj1;

  public StateIntContinuation(CalendarRepository repository, Continuation completion) {
    super(completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object outcome) {
    result = outcome;
    label |= Integer.MIN_VALUE;
    // The outcome is returned as is, suspension marker included, with no Result boxing.
    return CalendarRepository.ensureMonthsLoaded(repository, null, null, this);
  }
}
