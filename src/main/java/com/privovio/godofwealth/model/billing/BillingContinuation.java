/*
 * Coroutine continuation for BillingManager.querySkuDetails. On resumption it saves the result,
 * sets label's sign bit to mark a resumption, and re-enters querySkuDetails, passing null for the
 * two middle arguments and itself as the continuation.
 */
package com.privovio.godofwealth.model.billing;

import kotlin.coroutines.Continuation;

public final class BillingContinuation extends uk.c_2 {
   Object result;
   int label;
   final BillingManager billingManager;

   public BillingContinuation(BillingManager billingManager, Continuation completion) {
      super(completion);
      this.billingManager = billingManager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return BillingManager.querySkuDetails(this.billingManager, null, null, this);
   }
}
