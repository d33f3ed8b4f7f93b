/*
 * Single shared idle state for phone registration, held in instance.
 */
package com.privovio.godofwealth.view.register.normal.phone;

public final class PhoneIdle extends PhoneState {
  public static final PhoneIdle instance;

  static {
    instance = new PhoneIdle();
  }
}
