/*
 * Runs Google Identity sign-in from a Fragment and returns the Google ID token. signIn wraps
 * doSignIn, which finds the server client ID, asks the SignInClient to begin sign-in and launches
 * the returned intent sender. It then suspends on a CompletableDeferred until onActivityResult
 * passes the result through the shared DeferredResultRegistry under request code 100. While a
 * sign-in is pending, the host must forward its activity results to onActivityResult. The
 * credential is then read from the result intent, and API status codes are mapped to
 * LoginException values.
 */
package com.privovio.loginlibrary.module.usecase.login.googlesignin

import activityresult.ActivityResultData
import activityresult.DeferredResultRegistry
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.tasks.await
import loginerror.ExceptionCode
import loginerror.LoginException

class GoogleSignInManager : GoogleSignInContract {
    private val resultRegistry = DeferredResultRegistry()

    /**
     * One fixed code is used both to register the deferred and to start the intent sender, so
     * results are matched to the waiting sign-in only by this value.
     */
    private val requestCode = 100

    /**
     * Every failure, including the LoginException cases thrown below, comes back as Result.failure
     * instead of being thrown; coroutine cancellation is rethrown.
     */
    override suspend fun signIn(fragment: Fragment): Result<String> {
        return runCatching {
            doSignIn(fragment)
        }.onFailure { if (it is CancellationException) throw it }
    }

    /**
     * Wraps the raw result and hands it to the registry, which completes the deferred registered
     * under the same request code; the Boolean comes straight from the registry.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
        val result = ActivityResultData(resultCode, intent)
        return resultRegistry.handleActivityResult(requestCode, result)
    }

    private suspend fun doSignIn(fragment: Fragment): String {
        val fragmentActivity = fragment.requireActivity()
        val signInClient = doBeginSignIn(fragmentActivity)

        // Client ID from the manifest meta-data
        val googleServerClientIdFromManifest = try {
            val context = fragmentActivity.applicationContext.applicationContext
            val packageManager = context.packageManager
            val ai = packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // metaData is null when the app declares none, and the resulting exception is caught
            // and turned into null; a missing key also gives null, so the string resource is tried
            // next.
            val bundle = ai.metaData
            bundle.getString("com.privovio.loginlibrary.GoogleSignInClientId")
        } catch (e: Exception) {
            null
        }
        // R.string.default_web_client_id
        val clientId = googleServerClientIdFromManifest ?: try {
            val context = fragmentActivity.applicationContext.applicationContext
            val resources = context.resources
            // getIdentifier returns 0 when no such resource exists, so getString throws and the
            // catch turns that into GoogleServerClientIdNotFound.
            val id = resources.getIdentifier("default_web_client_id", "string", context.packageName)
            context.getString(id)
        } catch (e: Exception) {
            throw LoginException.GoogleServerClientIdNotFound
        }

        // Only ID-token sign-in is requested, using the server client ID found above, with account
        // filtering off and auto-select on.
        val signInRequest = BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    // Your server's client ID, not your Android client ID.
                    .setServerClientId(clientId)
                    // Show all accounts on the device.
                    .setFilterByAuthorizedAccounts(false)
                    .build()
            )
            .setAutoSelectEnabled(true)
            .build()

        val result = beginSignIn(signInClient, signInRequest)

        val signInData = launchSignInIntent(fragment, result)
        return getIdTokenFromIntent(signInData, signInClient) ?: run {
            ""
        }
    }

    private fun doBeginSignIn(activity: FragmentActivity): SignInClient {
        return Identity.getSignInClient(activity)
    }

    private suspend fun launchSignInIntent(fragment: Fragment, result: BeginSignInResult): ActivityResultData {
        val deferred: CompletableDeferred<ActivityResultData> = CompletableDeferred()
        // The deferred is registered before the intent starts, so a result that arrives at once
        // has a waiter; finally removes it on success, failure or cancellation, which frees the
        // code for the next attempt.
        resultRegistry.collectDeferred(requestCode, deferred)

        return try {
            fragment.startIntentSenderForResult(result.pendingIntent.intentSender, requestCode, null, 0, 0, 0, null)
            deferred.await()
        } catch (e: IntentSender.SendIntentException) {
            throw LoginException.GoogleSignInStartIntentFailed
        } finally {
            resultRegistry.uncollectDeferred(requestCode)
        }
    }

    private suspend fun beginSignIn(signInClient: SignInClient, request: BeginSignInRequest): BeginSignInResult {
        return try {
            signInClient.beginSignIn(request).await()
        } catch (ex: ApiException) {
            when (ex.statusCode) {
                // Signing in already (CommonStatusCodes.CANCELED = 16)
                CommonStatusCodes.CANCELED -> throw LoginException.GoogleBeginSignInAlreadyInProgress
                else -> throw ex
            }
        }
    }

    private fun getIdTokenFromIntent(signInData: ActivityResultData, signInClient: SignInClient): String? {
        return try {
            val credential = signInClient.getSignInCredentialFromIntent(signInData.data)
            credential.googleIdToken
        } catch (ex: ApiException) {
            // Status 7 becomes the network-error LoginException, CANCELED becomes
            // GoogleSignInCanceled, and any other status becomes ExceptionCode carrying the status
            // code and message.
            when (ex.statusCode) {
                7 -> throw LoginException.GoogleCommonStatusCodeNetworkError
                CommonStatusCodes.CANCELED -> throw LoginException.GoogleSignInCanceled
                else -> throw ExceptionCode(ex.statusCode, ex.message ?: "")
            }
        }
    }
}
