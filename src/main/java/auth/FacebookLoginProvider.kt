package auth

import com.privovio.loginlibrary.module.FbLoginFailureAction
import com.privovio.loginlibrary.module.FbLoginSuccessAction

/**
 * The screen that runs the Facebook sign-in for the login controller (FbCallbackActivity).
 */
interface FacebookLoginProvider {
    fun startFacebookLogin(facebookLoginSuccessAction: FbLoginSuccessAction, facebookLoginFailureAction: FbLoginFailureAction)
}
