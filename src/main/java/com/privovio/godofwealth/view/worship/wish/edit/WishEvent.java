/*
 * Base type with no members for the events WishEventObserver tells apart with instanceof.
 */
package com.privovio.godofwealth.view.worship.wish.edit;

public abstract class WishEvent {}
