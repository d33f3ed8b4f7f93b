/*
 * Single shared pending verification state, held in instance.
 */
package com.privovio.godofwealth.view.register.verifycode;

public final class VerifyPending extends VerifyCodeState {
  public static final VerifyPending instance;

  static {
    instance = new VerifyPending();
  }
}
