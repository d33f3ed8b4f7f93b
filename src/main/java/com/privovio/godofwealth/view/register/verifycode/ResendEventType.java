/*
 * Two shared instances, sendCode and resendCode, told apart only by identity.
 */
package com.privovio.godofwealth.view.register.verifycode;

public final class ResendEventType extends ResendEvent {
  public static final ResendEventType sendCode;
  public static final ResendEventType resendCode;

  static {
    sendCode = new ResendEventType();
    resendCode = new ResendEventType();
  }
}
