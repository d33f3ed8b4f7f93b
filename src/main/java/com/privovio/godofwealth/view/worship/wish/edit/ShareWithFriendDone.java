/*
 * Single shared WishDoneEvent instance, with no fields of its own.
 */
package com.privovio.godofwealth.view.worship.wish.edit;

public final class ShareWithFriendDone extends WishDoneEvent {
    public static final ShareWithFriendDone INSTANCE = new ShareWithFriendDone();
}
