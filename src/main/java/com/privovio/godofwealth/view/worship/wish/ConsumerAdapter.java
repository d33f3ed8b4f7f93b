/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so a lambda can be passed where
 * RxJava expects a Consumer. Each accept call forwards the received value to action.
 */
package com.privovio.godofwealth.view.worship.wish;

public final class ConsumerAdapter implements io.reactivex.functions.Consumer {
   /**
    * Selects a branch in accept. Every branch, including default, makes the same call, so any int
    * value behaves alike.
    */
   public final int kind;
   /**
    * Receives every accepted value. Whatever the function returns is discarded.
    */
   public final kotlin.jvm.functions.Function1 action;

   public ConsumerAdapter(int kind, kotlin.jvm.functions.Function1 action) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final void accept(Object value) {
      switch(this.kind) {
      case 0:
         kotlin.jvm.functions.Function1 callback = this.action;
         // Exceptions thrown by the function propagate out of accept to the RxJava caller.
         callback.invoke(value);
         break;
      case 1:
         callback = this.action;
         callback.invoke(value);
         break;
      case 2:
         callback = this.action;
         callback.invoke(value);
         break;
      case 3:
         callback = this.action;
         callback.invoke(value);
         break;
      case 4:
         callback = this.action;
         callback.invoke(value);
         break;
      case 5:
         callback = this.action;
         callback.invoke(value);
         break;
      case 6:
         callback = this.action;
         callback.invoke(value);
         break;
      case 7:
         callback = this.action;
         callback.invoke(value);
         break;
      case 8:
         callback = this.action;
         callback.invoke(value);
         break;
      case 9:
         callback = this.action;
         callback.invoke(value);
         break;
      case 10:
         callback = this.action;
         callback.invoke(value);
         break;
      default:
         kotlin.jvm.functions.Function1 defaultCallback = this.action;
         defaultCallback.invoke(value);
      }

   }
}
