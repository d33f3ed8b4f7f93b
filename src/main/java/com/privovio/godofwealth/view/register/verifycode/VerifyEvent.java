/*
 * Base of the verification outcome events, VerifyResultEvent.
 */
package com.privovio.godofwealth.view.register.verifycode;

public abstract class VerifyEvent {
}
