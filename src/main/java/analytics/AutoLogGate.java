/*
 * Decides whether automatic event logging is on. The SDK context must not be limited,
 * SchemeValidator must not report a restriction, and the first LuckyObserver.resolve result must
 * be non-null. It also builds a constant set from three event names.
 */
package analytics;

import java.util.Set;

import sdk.SdkContextHolder;

import util.SchemeValidator;

import vj.l_2;

public abstract class AutoLogGate {
   public static final Set purchaseEvents;

   public static final boolean isAutoLoggingEnabled() {
      boolean limited = SdkContextHolder.isLimited(SdkContextHolder.getContext());
      if(!limited && !SchemeValidator.isRestricted()) {
         // The lookup result is cached after the first check
         if(LuckyObserver.cachedAutoLog == null) {
            // A false outcome is cached too, so resolve is never retried once it has returned
            // null.
            LuckyObserver.cachedAutoLog = LuckyObserver.resolve(SdkContextHolder.getContext()) != null;
         }

         Boolean cached = LuckyObserver.cachedAutoLog;
         if(cached != null && cached.booleanValue()) {
            return true;
         }
      }

      return false;
   }

   static {
      String[] eventNames = new String[]{"fb_mobile_purchase", "StartTrial", "Subscribe"};
      purchaseEvents = l_2.f0(eventNames);
   }
}
