/*
 * Singleton wish state, set when logged out or when there is no wish.
 */
package com.privovio.godofwealth.view.worship.wish;

public final class UnwishedState extends WishState {
   public static final UnwishedState instance = new UnwishedState();
}
