package com.privovio.backend2.identityprovider.service

import com.privovio.backend2.identityprovider.service.api.gettoken.GetTokenResponseBodyWithError
import com.privovio.backend2.identityprovider.service.api.islatest.IsLatestResponseBodyWithError
import com.privovio.backend2.identityprovider.service.api.revoke.RevokeResponseBodyWithError
import app.network.log.ApiAction
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * get/refresh 的 access token 以及撤銷 API
 */
internal interface TokenApi {
    /**
     * 要求發送 access token 給 client
     * @param url 完整 url
     */
    @ApiAction
    @FormUrlEncoded
    @POST
    suspend fun getToken(

        @Url url: String,

        /** x api log 參數 (透過 header) */
        @Header("x-cmapi-trace-context") xApiLog: String,

        /**
         * The type of authorization grant being used.
         * 驗證類型
         *
         * 可能值:
         * password
         * refresh_token
         * token-exchange
         */
        @Field("grant_type") grantType: String,

        /**
         * The GUID for the client.
         * client 的 guid
         */
        @Field("client_id") clientId: String,

        /**
         * The scope of access being requested.
         */
        @Field("scope") scope: String = "api member_center",

        /**
         * The key of secret for the client.
         * client_secret
         */
        @Field("client_secret") clientSecret: String = "YOUR_CLIENT_SECRET",

        /**
         * Account for the user being authenticated.
         * 網域帳號等。由 client 送過來
         */
        @Field("account") account: String? = null,

        /**
         * Hashed password for the user being authenticated.
         * 密碼
         */
        @Field("hashed_password") hashedPassword: String? = null,

        /**
         * The token issued by the provider.
         * 第三方登入 (provider) 給的 token
         */
        @Field("token") providerToken: String? = null,

        /**
         * The providers use to sign in third name.
         * 目前是 google
         */
        @Field("provider") provider: String? = null,

        /**
         * The login to accounts.
         * 要用 email 還是 cellphone
         */
        @Field("login_method") loginMethod: String? = null,

        /**
         * The authorization code received from the authorization server.
         * 登入後伺服器給的 authorization code
         */
        @Field("code") code: String? = null,

        @Field("redirect_uri") redirectUri: String? = null,

        @Field("refresh_token") refreshToken: String? = null,

        @Field("code_verifier") codeVerifier: String? = null

    ): Response<GetTokenResponseBodyWithError>

    /**
     * OAuth 授權碼或 refresh token 換取 token (identity/token，相對於 base url)
     */
    @FormUrlEncoded
    @POST("identity/token")
    suspend fun getAccessToken(
        @Field("grant_type") grantType: String,
        @Field("code") code: String? = null,
        @Field("code_verifier") codeVerifier: String? = null,
        @Field("redirect_uri") redirectURI: String? = null,
        @Field("refresh_token") refreshToken: String? = null,
        @Field("client_id") clientId: String? = null
    ): Response<GetTokenResponseBodyWithError>

    /**
     * 取得是否為最新
     *
     * @param url 完整 url
     * @param accessToken Authorization header 過去
     */
    @ApiAction
    @GET
    suspend fun isLatest(
        @Url url: String,
        @Header("Authorization") accessToken: String
    ): Response<IsLatestResponseBodyWithError>

    /**
     * 撤銷 access token (登出)
     *
     * @param url 完整 url
     * @param accessToken Authorization header 過去
     */
    @ApiAction
    @FormUrlEncoded
    @POST
    suspend fun revokeToken(
        @Url url: String,
        @Header("Authorization") accessToken: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String?,
        @Field("token") token: String,
        @Field("token_type_hint") tokenType: String
    ): Response<RevokeResponseBodyWithError>
}
