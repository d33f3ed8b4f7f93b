/*
 * Single shared WishEvent that WishEventObserver matches to share the stored wish.
 */
package com.privovio.godofwealth.view.worship.wish.edit;

public final class ShareWithFriend extends WishEvent {
    public static final ShareWithFriend INSTANCE = new ShareWithFriend();
}
