/*
 * Three shared instances for the success, failure and timeout outcomes, told apart only by
 * identity.
 */
package com.privovio.godofwealth.view.register.verifycode;

public final class VerifyResultEvent extends VerifyEvent {
  public static final VerifyResultEvent successEvent;
  public static final VerifyResultEvent failureEvent;
  public static final VerifyResultEvent timeoutEvent;

  static {
    successEvent = new VerifyResultEvent();
    failureEvent = new VerifyResultEvent();
    timeoutEvent = new VerifyResultEvent();
  }
}
