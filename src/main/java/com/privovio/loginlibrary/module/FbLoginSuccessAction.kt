/*
 * Success callback that resumes the Facebook login continuation with true, so runFacebookLogin
 * follows.
 */
package com.privovio.loginlibrary.module

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class FbLoginSuccessAction(private val continuation: CancellableContinuation<Boolean>) :
    () -> Unit {
    override fun invoke() {
        continuation.resume(true)
    }
}
