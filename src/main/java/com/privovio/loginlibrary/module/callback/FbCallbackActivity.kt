package com.privovio.loginlibrary.module.callback

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.privovio.loginlibrary.module.FbLoginSuccessAction
import com.privovio.loginlibrary.module.FbLoginFailureAction
import com.privovio.loginlibrary.module.manager.ManagerPair
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import contract.ActivityResultHost
import queue.TaskQueue

/**
 * @suppress
 */
abstract class FbCallbackActivity : AppCompatActivity(), ActivityResultHost {

    internal val callbackManager = TaskQueue(8)

    /**
     * Forwards every activity result to the shared CallbackManager so the callback registered in
     * startFacebookLogin gets the outcome; the cast throws if the queue's manager is not a
     * CallbackManager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        (callbackManager.manager as CallbackManager).onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    internal fun startFacebookLogin(
        facebookLoginSuccessAction: FbLoginSuccessAction,
        facebookLoginFailureAction: FbLoginFailureAction
    ) {
        // Register the callback before logInWithReadPermissions, or the result arriving through
        // onActivityResult has no listener.
        LoginManager.getInstance()
            .registerCallback(
                callbackManager.manager as CallbackManager,
                ManagerPair(
                    facebookLoginSuccessAction,
                    facebookLoginFailureAction
                )
            )
        LoginManager.getInstance().e()
        LoginManager.getInstance().logInWithReadPermissions(
            this, listOf(
                "public_profile",
                "email"
            )
        )
    }
}
