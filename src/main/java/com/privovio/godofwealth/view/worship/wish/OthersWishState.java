/*
 * Base type for the others-wish singletons, which are told apart by instanceof.
 */
package com.privovio.godofwealth.view.worship.wish;

public abstract class OthersWishState {
}
