/*
 * Singleton wish state, set when a logged-in user has a wish.
 */
package com.privovio.godofwealth.view.worship.wish;

public final class WishedState extends WishState {
   public static final WishedState instance = new WishedState();
}
