/*
 * Base type with no members for wish completion events such as ShareWithFriendDone.
 */
package com.privovio.godofwealth.view.worship.wish.edit;

public abstract class WishDoneEvent {}
