package auth

/**
 * The screen that runs the Facebook sign-in for the login controller (FbCallbackActivity).
 */
interface FacebookLoginProvider
