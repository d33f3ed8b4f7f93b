/*
 * Base activity that runs the Facebook SDK login for its subclasses. startFacebookLogin registers
 * the success and failure actions, wrapped in a ManagerPair, on this activity's CallbackManager.
 * It then signs out of any earlier Facebook session and opens the login, asking for public_profile
 * and email. The SDK reports back through onActivityResult, which passes each result to that same
 * CallbackManager so the registered pair is called.
 */
package com.privovio.loginlibrary.module.callback

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.privovio.loginlibrary.module.FbLoginSuccessAction
import com.privovio.loginlibrary.module.FbLoginFailureAction
import com.privovio.loginlibrary.module.manager.ManagerPair
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import androidx.activity.result.ActivityResultCaller

/**
 * @suppress
 */
abstract class FbCallbackActivity : AppCompatActivity(), ActivityResultCaller, auth.FacebookLoginProvider {

    /**
     * Registration and result forwarding must both use this same object.
     */
    internal val callbackManager = CallbackManager.Factory.create()

    /**
     * Forwards every activity result to the shared CallbackManager so the callback registered in
     * startFacebookLogin gets the outcome.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun startFacebookLogin(
        facebookLoginSuccessAction: FbLoginSuccessAction,
        facebookLoginFailureAction: FbLoginFailureAction
    ) {
        LoginManager.getInstance()
            .registerCallback(
                callbackManager,
                ManagerPair(
                    facebookLoginSuccessAction,
                    facebookLoginFailureAction
                )
            )
        // Signing out first drops any cached Facebook session, so the login starts fresh.
        LoginManager.getInstance().logOut()
        LoginManager.getInstance().logInWithReadPermissions(
            this, listOf(
                "public_profile",
                "email"
            )
        )
    }
}
