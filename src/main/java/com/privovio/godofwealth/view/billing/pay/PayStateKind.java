/*
 * Three shared instances stand for the initial, loading and idle payment states, so compare them
 * by identity.
 */
package com.privovio.godofwealth.view.billing.pay;

/**
 * 付款流程狀態
 */
public final class PayStateKind extends PayState {

    public static final PayStateKind initial = new PayStateKind();

    public static final PayStateKind loading = new PayStateKind();

    public static final PayStateKind idle = new PayStateKind();

}
