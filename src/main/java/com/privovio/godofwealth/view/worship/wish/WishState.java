package com.privovio.godofwealth.view.worship.wish;

/**
 * 許願狀態
 */
public abstract class WishState {
}
