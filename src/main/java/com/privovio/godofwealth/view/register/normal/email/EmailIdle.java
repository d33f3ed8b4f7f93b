/*
 * Single shared idle state for email registration, held in instance.
 */
package com.privovio.godofwealth.view.register.normal.email;

public final class EmailIdle extends EmailState {
  public static final EmailIdle instance;

  static {
    instance = new EmailIdle();
  }
}
