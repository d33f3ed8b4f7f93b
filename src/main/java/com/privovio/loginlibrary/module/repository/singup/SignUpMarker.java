package com.privovio.loginlibrary.module.repository.singup;

/**
 * Declares no members, so implementing it adds nothing to implement.
 */
public interface SignUpMarker {
}
