/*
 * Single shared idle verification state, held in instance.
 */
package com.privovio.godofwealth.view.register.verifycode;

public final class VerifyIdle extends VerifyCodeState {
  public static final VerifyIdle instance;

  static {
    instance = new VerifyIdle();
  }
}
