package com.privovio.loginlibrary.module.usecase.login.googlesignin;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface GoogleSignInContract {
}
