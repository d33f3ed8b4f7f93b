package com.privovio.loginlibrary.module.repository.forgotpassword;

/**
 * Declares no members, so implementing it adds nothing to implement.
 */
public interface ForgotPasswordMarker {
}
