package com.privovio.loginlibrary.module.usecase.login.googlesignin

import androidx.fragment.app.Fragment

/**
 * Google sign-in from a fragment; the result holds the id token.
 */
interface GoogleSignInContract {
    suspend fun signIn(fragment: Fragment): Result<String>
}
