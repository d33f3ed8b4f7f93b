/*
 * Base of the resend event types, ResendEventType.
 */
package com.privovio.godofwealth.view.register.verifycode;

public abstract class ResendEvent {
}
