/*
 * Base of the email registration states, EmailIdle and EmailSuccess.
 */
package com.privovio.godofwealth.view.register.normal.email;

public abstract class EmailState {
}
