/*
 * Signs in with Google for the email registry screen by passing the fragment to
 * GoogleSignInManager.signIn, and turns the result into a navigation event carrying the returned
 * name or the error.
 */
package com.privovio.loginlibrary.view.registery.email

import androidx.fragment.app.Fragment
import com.privovio.loginlibrary.module.usecase.login.googlesignin.GoogleSignInManager
import registry.ErrorEvent as GoogleSignInFailed
import registry.LoginUserDataEvent as GoogleSignInSucceeded
import kotlinx.coroutines.CoroutineScope

/**
 * Same flow as the cellphone variant, but both outcomes are posted to navigationEvent instead.
 */
class EmailGoogleSignInContinuation(
    private val viewModel: RegistryEmailViewModel,
    private val fragment: Fragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Throws ClassCastException unless googleSignInUseCase is a GoogleSignInManager.
        val result = (viewModel.googleSignInUseCase as GoogleSignInManager).signIn(fragment)
        result.onSuccess { name ->
            viewModel.navigationEvent.value = GoogleSignInSucceeded(name)
        }.onFailure { error ->
            viewModel.navigationEvent.value = GoogleSignInFailed(error)
        }
    }
}
