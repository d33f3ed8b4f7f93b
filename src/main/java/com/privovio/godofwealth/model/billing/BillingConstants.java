/*
 * Holds the billing product ids: one monthly auto-renewing subscription id, a shared empty list,
 * and ALL_SKUS.
 */
package com.privovio.godofwealth.model.billing;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public abstract class BillingConstants {
   public static final List SUBSCRIPTION_SKUS;
   public static final EmptyList EmptyList;
   public static final List ALL_SKUS;

   static {
      SUBSCRIPTION_SKUS = CollectionsKt.listOf("cmoney.wucaishen.autosubscribe.onemonth_vip120");
      EmptyList = kotlin.collections.EmptyList.INSTANCE;
      // An alias, not a copy: ALL_SKUS is the same list object and holds only the subscription id.
      ALL_SKUS = SUBSCRIPTION_SKUS;
   }
}
