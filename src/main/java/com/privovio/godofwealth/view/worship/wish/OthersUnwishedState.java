/*
 * Singleton others-wish state, set when logged out or when there is no wish.
 */
package com.privovio.godofwealth.view.worship.wish;

public final class OthersUnwishedState extends OthersWishState {
   public static final OthersUnwishedState instance = new OthersUnwishedState();
}
