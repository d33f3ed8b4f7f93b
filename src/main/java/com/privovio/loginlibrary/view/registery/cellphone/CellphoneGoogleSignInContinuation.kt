/*
 * Runs Google sign-in for the cellphone registry screen and posts the result to the view model's
 * toastEvent: a success event with the returned name, or a failure event with the error.
 */
package com.privovio.loginlibrary.view.registery.cellphone

import androidx.fragment.app.Fragment
import loginevent.LoginErrorEvent as GoogleSignInFailed
import loginevent.LoginSuccessEvent as GoogleSignInSucceeded
import com.privovio.loginlibrary.module.usecase.login.googlesignin.GoogleSignInManager
import kotlinx.coroutines.CoroutineScope

class CellphoneGoogleSignInContinuation(
    private val viewModel: RegistryCellphoneViewModel,
    private val fragment: Fragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Throws ClassCastException unless the use case is a GoogleSignInManager.
        val result =
            (viewModel.googleSignInUseCase as GoogleSignInManager).signIn(fragment)
        result.onSuccess { name ->
            viewModel.toastEvent.value = GoogleSignInSucceeded(name)
        }.onFailure { error ->
            viewModel.toastEvent.value = GoogleSignInFailed(error)
        }
    }
}
