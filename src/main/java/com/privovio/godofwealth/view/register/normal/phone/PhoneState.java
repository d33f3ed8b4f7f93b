/*
 * Base of the phone registration states, PhoneIdle and PhoneSuccess.
 */
package com.privovio.godofwealth.view.register.normal.phone;

public abstract class PhoneState {
}
