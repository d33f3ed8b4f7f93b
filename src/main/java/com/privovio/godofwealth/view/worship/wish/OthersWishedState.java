/*
 * Singleton others-wish state, set when logged in and a wish exists.
 */
package com.privovio.godofwealth.view.worship.wish;

public final class OthersWishedState extends OthersWishState {
   public static final OthersWishedState instance = new OthersWishedState();
}
