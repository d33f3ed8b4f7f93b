package com.privovio.godofwealth.model.billing;

import java.util.List;

import kotlin.collections.x;
import u4.ListUtils;

public abstract class BillingConstants {
   public static final List SUBSCRIPTION_SKUS;
   public static final x EmptyList;
   public static final List ALL_SKUS;

   static {
      SUBSCRIPTION_SKUS = ListUtils.listOf("cmoney.wucaishen.autosubscribe.onemonth_vip120");
      EmptyList = x.a;
      // ALL_SKUS is the same list object as SUBSCRIPTION_SKUS, holding only the single
      // subscription id.
      ALL_SKUS = SUBSCRIPTION_SKUS;
   }
}
