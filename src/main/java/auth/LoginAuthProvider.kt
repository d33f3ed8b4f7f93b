package auth

import login.LoginResponse

/**
 * Signs a member in at the identity service: each call stores the issued tokens and answers the
 * member's id and whether the account was just created.
 */
interface LoginAuthProvider {
    suspend fun cellphoneLogin(account: String, password: String): Result<LoginResponse>

    suspend fun emailLogin(account: String, password: String): Result<LoginResponse>

    suspend fun facebookLogin(): Result<LoginResponse>

    suspend fun guestRegister(idToken: String): Result<LoginResponse>

    suspend fun googleLogin(idToken: String): Result<LoginResponse>
}
