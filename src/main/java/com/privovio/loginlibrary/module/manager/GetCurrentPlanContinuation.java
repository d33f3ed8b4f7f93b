/*
 * Holds resume state for PlanStatusCache.getCurrentPlan. Each resume stores the result, marks the
 * label and calls getCurrentPlan with this object. The two valueN fields are left for the owner.
 */
package com.privovio.loginlibrary.module.manager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetCurrentPlanContinuation extends ContinuationImpl {

    Object value0;

    Object value1;

    int label;

    Object result;

    final PlanStatusCache owner;

    public GetCurrentPlanContinuation(PlanStatusCache owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit tells the state machine it is being resumed.
        this.label = this.label | Integer.MIN_VALUE;
        // The owner's return value goes back as is, with no Result wrapping and no check for a
        // suspension marker.
        return owner.getCurrentPlan(this);
    }
}
