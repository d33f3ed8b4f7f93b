package com.privovio.godofwealth.view.billing.pay;

/**
 * 付款流程狀態
 */
public abstract class PayState {

}
