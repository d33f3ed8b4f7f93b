/*
 * Signs a user in through the identity service by cellphone, email, Facebook, Google or guest
 * token, running each call on the IO dispatcher and returning a Result. Each method builds the
 * token endpoint from tokenStore.serverConfig.domainUrl plus "identity/token" and calls the
 * matching service exchange. On failure it turns the error into an ApiActionException that carries
 * an error code and the login action. On success the shared buildLoginResult extension writes the
 * refresh, access and identity tokens into tokenStore, so new tokens are stored before the caller
 * receives the LoginResponse.
 */
package com.privovio.loginlibrary.module.provider.data

import app.auth.ApiActionException
import backend.AppContext
import com.privovio.backend2.base.model.request.AccessToken
import com.privovio.backend2.base.model.request.IdentityToken
import com.privovio.backend2.identityprovider.service.TokenRevocationService
import com.privovio.backend2.identityprovider.service.cellphoneLoginContinuation
import com.privovio.backend2.identityprovider.service.emailLoginContinuation
import com.privovio.backend2.identityprovider.service.googleTokenExchangeContinuation
import com.privovio.backend2.identityprovider.service.api.gettoken.GetTokenResponseBody
import com.facebook.AccessToken as FacebookAccessToken
import crypto.encryptPassword
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.login.ApiAction
import app.login.DialogType as ErrorCode
import login.LoginResponse
import com.privovio.backend2.base.model.response.error.ServerException as MessageException
import p9.PhoneNormalizer
import auth.LoginAuthProvider
import java.net.UnknownHostException

/**
 * tokenStore receives every token that a successful login returns, and identityService performs
 * the network exchanges.
 */
internal class LoginRepository(private val tokenStore: AppContext, private val identityService: TokenRevocationService) :
    LoginAuthProvider {

    private val stateHolder = PhoneNormalizer()
    private val dispatcher = Dispatchers.IO

    /**
     * Stores the tokens from a token response and derives the login result from the identity
     * token. A missing idToken or accessToken becomes "{}" and a missing refresh token becomes "",
     * so null is never stored. memberId is parsed as an Int, and a value that does not parse, such
     * as "abc", yields 0.
     */
    private fun GetTokenResponseBody.buildLoginResult(): LoginResponse {
        val identityTokenString = idToken ?: "{}"
        val identityToken = IdentityToken(token = identityTokenString)
        // 儲存refresh token
        tokenStore.setRefreshToken(refreshToken ?: "")
        val accessTokenString = accessToken ?: "{}"
        tokenStore.setAccessToken(AccessToken(token = accessTokenString))
        tokenStore.setIdentityToken(identityToken)
        // isNewUser and memberId are read from the IdentityToken built above, not from the raw
        // response.
        return LoginResponse(
            identityToken.isNewUser,
            identityToken.memberId.toIntOrNull() ?: 0
        )
    }

    override suspend fun cellphoneLogin(account: String, password: String): Result<LoginResponse> =
        withContext(dispatcher) {
            // runCatching catches the ApiActionException thrown below as well as any other
            // failure, so callers get a failed Result instead of an exception.
            runCatching {
                // 取得手機號碼，並試著轉換帳號為手機號碼
                val normalizedInfoModel = stateHolder.normalizeCellphone(account) as Pair<Boolean, String>

                // An account that cannot be normalized fails with WRONG_FORMAT before the password
                // is encrypted or any network call is made.
                if (!normalizedInfoModel.first)
                    throw ApiActionException(
                        ErrorCode.WRONG_FORMAT,
                        ApiAction.CELLPHONE_LOGIN
                    )
                val cellphone = normalizedInfoModel.second
                // Only the output of encryptPassword, never the raw password, is passed to the
                // service.
                val passwordEncoding = encryptPassword(password)
                val tokenUrl = identityService.run {
                    tokenStore.serverConfig.domainUrl + "identity/token"
                }
                identityService.cellphoneLoginContinuation(
                    cellphone = cellphone,
                    hashedPassword = passwordEncoding,
                    url = tokenUrl
                ).onFailure { error ->
                    val errorCode = when (error) {
                        is MessageException -> ErrorCode.WRONG_ACCOUNT_OR_PASSWORD
                        is UnknownHostException -> ErrorCode.NETWORK_ERROR
                        else -> ErrorCode.SERVER_ERROR
                    }
                    throw ApiActionException(
                        errorCode,
                        ApiAction.CELLPHONE_LOGIN
                    )
                }.getOrThrow()
                    .buildLoginResult()
            }
        }


    /**
     * Follows the same flow as cellphoneLogin, except that the account is sent as given with no
     * format check and failures are tagged EMAIL_LOGIN.
     */
    override suspend fun emailLogin(account: String, password: String): Result<LoginResponse> =
        withContext(dispatcher) {
            runCatching {
                val passwordEncoding = encryptPassword(password)
                val tokenUrl = identityService.run {
                    tokenStore.serverConfig.domainUrl + "identity/token"
                }
                identityService.run {
                    emailLoginContinuation(
                        account = account,
                        hashedPassword = passwordEncoding,
                        url = tokenUrl
                    ).onFailure { error ->
                        val errorCode = when (error) {
                            is MessageException -> ErrorCode.WRONG_ACCOUNT_OR_PASSWORD
                            is UnknownHostException -> ErrorCode.NETWORK_ERROR
                            else -> ErrorCode.SERVER_ERROR
                        }
                        throw ApiActionException(
                            errorCode,
                            ApiAction.EMAIL_LOGIN
                        )
                    }.getOrThrow()
                        .buildLoginResult()
                }
            }
        }


    override suspend fun facebookLogin(): Result<LoginResponse> = withContext(dispatcher) {
        runCatching {
            // With no current Facebook session the token is "", and the request is still sent; a
            // service failure then maps to the same error codes.
            val accessToken = FacebookAccessToken.getCurrentAccessToken()?.token ?: ""
            val tokenUrl = identityService.run {
                tokenStore.serverConfig.domainUrl + "identity/token"
            }
            identityService.run {
                requestCode(
                    facebookAccessToken = accessToken,
                    url = tokenUrl
                ).onFailure { error ->
                    val errorCode = when (error) {
                        is MessageException -> ErrorCode.WRONG_ACCOUNT_OR_PASSWORD
                        is UnknownHostException -> ErrorCode.NETWORK_ERROR
                        else -> ErrorCode.SERVER_ERROR
                    }
                    throw ApiActionException(
                        errorCode,
                        ApiAction.FACEBOOK_LOGIN
                    )
                }.getOrThrow()
                    .buildLoginResult()

            }
        }
    }


    override suspend fun guestRegister(idToken: String): Result<LoginResponse> = withContext(dispatcher) {
        runCatching {
            val tokenUrl = identityService.run {
                tokenStore.serverConfig.domainUrl + "identity/token"
            }
            identityService.run {
                verifyCode(
                    idToken = idToken,
                    url = tokenUrl
                ).onFailure { error ->
                    val errorCode = when (error) {
                        is MessageException -> ErrorCode.ANONYMOUS_REGISTER_FAILED
                        is UnknownHostException -> ErrorCode.NETWORK_ERROR
                        else -> ErrorCode.SERVER_ERROR
                    }
                    throw ApiActionException(
                        errorCode,
                        ApiAction.GUEST_REGISTER
                    )
                }.getOrThrow()
                    .buildLoginResult()
            }
        }
    }

    override suspend fun googleLogin(idToken: String): Result<LoginResponse> = withContext(dispatcher) {
        runCatching {
            val tokenUrl = identityService.run {
                tokenStore.serverConfig.domainUrl + "identity/token"
            }
            identityService.run {
                googleTokenExchangeContinuation(
                    accessToken = idToken,
                    url = tokenUrl
                ).onFailure { error ->
                    val errorCode = when (error) {
                        is MessageException -> ErrorCode.WRONG_ACCOUNT_OR_PASSWORD
                        is UnknownHostException -> ErrorCode.NETWORK_ERROR
                        else -> ErrorCode.SERVER_ERROR
                    }
                    throw ApiActionException(
                        errorCode,
                        ApiAction.GOOGLE_LOGIN
                    )
                }.getOrThrow()
                    .buildLoginResult()
            }
        }
    }
}
