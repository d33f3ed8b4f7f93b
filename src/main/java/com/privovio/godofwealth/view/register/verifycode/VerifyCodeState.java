/*
 * Base of the verification states: CountDown, VerifyIdle and VerifyPending.
 */
package com.privovio.godofwealth.view.register.verifycode;

public abstract class VerifyCodeState {
}
