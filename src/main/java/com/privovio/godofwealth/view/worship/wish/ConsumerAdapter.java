package com.privovio.godofwealth.view.worship.wish;

/**
 * Forwards each accepted value to action.
 */
public final class ConsumerAdapter implements ik.c_2 {
   public final int kind;
   public final al.b action;

   public ConsumerAdapter(int kind, al.b action) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final void accept(Object value) {
      // Every kind, including unknown ones, runs the same action with the value unchanged, so kind
      // only tells instances apart.
      switch(this.kind) {
      case 0:
         al.b callback = this.action;
         uj.z_2.j(callback, "$tmp0");
         callback.invoke(value);
         break;
      case 1:
         callback = this.action;
         uj.z_2.j(callback, "$tmp0");
         callback.invoke(value);
         break;
      case 2:
         callback = this.action;
         uj.z_2.j(callback, "$tmp0");
         callback.invoke(value);
         break;
      case 3:
         callback = this.action;
         uj.z_2.j(callback, "$tmp0");
         callback.invoke(value);
         break;
      case 4:
         callback = this.action;
         uj.z_2.j(callback, "$tmp0");
         callback.invoke(value);
         break;
      case 5:
         callback = this.action;
         uj.z_2.j(callback, "$tmp0");
         callback.invoke(value);
         break;
      case 6:
         callback = this.action;
         uj.z_2.j(callback, "$tmp0");
         callback.invoke(value);
         break;
      case 7:
         callback = this.action;
         uj.z_2.j(callback, "$tmp0");
         callback.invoke(value);
         break;
      case 8:
         callback = this.action;
         uj.z_2.j(callback, "$tmp0");
         callback.invoke(value);
         break;
      case 9:
         callback = this.action;
         uj.z_2.j(callback, "$tmp0");
         callback.invoke(value);
         break;
      case 10:
         callback = this.action;
         uj.z_2.j(callback, "$tmp0");
         callback.invoke(value);
         break;
      default:
         al.b defaultCallback = this.action;
         uj.z_2.j(defaultCallback, "$tmp0");
         defaultCallback.invoke(value);
      }

   }
}
