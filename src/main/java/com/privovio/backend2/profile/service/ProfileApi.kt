/*
 * Declares the Retrofit endpoints that the profile service uses for phone and email verification,
 * registration codes, sign-up, sign-up completion, password reset, phone linking and guest
 * conversion. Every method is a suspend POST whose full URL is passed on each call through @Url,
 * so this interface fixes no path. The ProfileServiceImpl extension functions call these methods
 * through api, build the request body, and pass the Response to requireSuccess or
 * requireResponseBody before wrapping the outcome in a Result.
 */
package com.privovio.backend2.profile.service

import app.network.log.ApiAction
import com.privovio.backend2.profile.service.api.checkemailcode.CheckEmailCodeRequestBody
import com.privovio.backend2.profile.service.api.checkphonecode.CheckSmsCodeRequestBody
import com.privovio.backend2.profile.service.api.checkregistrationcodebyemail.GetRegistrationCodeByEmailRequestBody
import com.privovio.backend2.profile.service.api.checkregistrationcodebyemail.GetRegistrationCodeByEmailResponseBody
import com.privovio.backend2.profile.service.api.checkregistrationcodebyphone.GetRegistrationCodeByPhoneRequestBody
import com.privovio.backend2.profile.service.api.checkregistrationcodebyphone.GetRegistrationCodeByPhoneResponseBody
import com.privovio.backend2.profile.service.api.convertguestbyphone.ConvertGuestBySmsRequestBody
import com.privovio.backend2.profile.service.api.linkphone.LinkPhoneRequestBody
import com.privovio.backend2.profile.service.api.resetpassword.ResetPasswordBySmsRequestBody
import com.privovio.backend2.profile.service.api.resetpasswordemail.ResetPasswordByEmailRequestBody
import com.privovio.backend2.profile.service.api.sendverificationemail.SendVerificationEmailRequestBody
import com.privovio.backend2.profile.service.api.sendverificationsms.SendVerificationSmsRequestBody
import com.privovio.backend2.profile.service.api.signupbyemail.SignUpByEmailRequestBody
import com.privovio.backend2.profile.service.api.signupcompletebyemail.SignUpCompleteByEmailRequestBody
import com.privovio.backend2.profile.service.api.signupcompletebyemail.SignUpCompleteByEmailResponseBody
import com.privovio.backend2.profile.service.api.signupcompletebyphone.SignUpCompleteByPhoneResponseBody
import com.privovio.backend2.profile.service.api.signupcompletebyphone.SignupCompleteByPhoneRequestBody
import com.privovio.backend2.profile.service.api.singupbyphone.SignUpByPhoneRequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Methods with an Authorization parameter take the whole header value. Callers such as
 * checkEmailCode build it as "Bearer " plus the access token. The other methods declare no
 * Authorization header.
 */
internal interface ProfileApi {

    /**
     * Response<Void?> means no body is read into a type, so callers judge the result by status.
     * With a Response return type, Retrofit does not throw on a non-2xx reply.
     */
    @POST
    @ApiAction
    suspend fun sendVerificationSms(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Body body: SendVerificationSmsRequestBody
    ): Response<Void?>

    /**
     * This is one of the eight calls without an Authorization parameter. It returns a typed body,
     * so a caller can unwrap that body rather than only check the status.
     */
    @POST
    @ApiAction
    suspend fun getRegistrationCodeByPhone(
        @Url url: String,
        @Body body: GetRegistrationCodeByPhoneRequestBody
    ): Response<GetRegistrationCodeByPhoneResponseBody>

    @POST
    @ApiAction
    suspend fun signUpByPhone(
        @Url url: String,
        @Body body: SignUpByPhoneRequestBody
    ): Response<Void?>

    /**
     * signUpCompleteByPhone fills this body's verificationCode from its own code parameter and
     * unwraps the typed response with requireResponseBody.
     */
    @POST
    @ApiAction
    suspend fun signUpCompleteByPhone(
        @Url url: String,
        @Body body: SignupCompleteByPhoneRequestBody
    ): Response<SignUpCompleteByPhoneResponseBody>

    @POST
    @ApiAction
    suspend fun resetPasswordBySms(
        @Url url: String,
        @Body body: ResetPasswordBySmsRequestBody
    ): Response<Void?>

    /**
     * Like the email check, this needs the Authorization header and returns no body, so the status
     * alone decides the outcome.
     */
    @POST
    @ApiAction
    suspend fun checkSmsCode(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Body body: CheckSmsCodeRequestBody
    ): Response<Void?>

    @POST
    @ApiAction
    suspend fun linkPhone(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Body body: LinkPhoneRequestBody
    ): Response<Void?>

    @POST
    @ApiAction
    suspend fun sendVerificationEmail(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Body body: SendVerificationEmailRequestBody
    ): Response<Void?>

    @POST
    @ApiAction
    suspend fun getRegistrationCodeByEmail(
        @Url url: String,
        @Body body: GetRegistrationCodeByEmailRequestBody
    ): Response<GetRegistrationCodeByEmailResponseBody>

    @POST
    @ApiAction
    suspend fun signUpByEmail(
        @Url url: String,
        @Body body: SignUpByEmailRequestBody
    ): Response<Void?>

    /**
     * signUpCompleteByEmail sends the email, code and password here and unwraps the returned body
     * through requireResponseBody.
     */
    @POST
    @ApiAction
    suspend fun signUpCompleteByEmail(
        @Url url: String,
        @Body body: SignUpCompleteByEmailRequestBody
    ): Response<SignUpCompleteByEmailResponseBody>

    @POST
    @ApiAction
    suspend fun resetPasswordByEmail(
        @Url url: String,
        @Body body: ResetPasswordByEmailRequestBody
    ): Response<Void?>

    /**
     * Called by checkEmailCode, which passes the bearer header and an email-and-code body, then
     * checks the reply with requireSuccess.
     */
    @POST
    @ApiAction
    suspend fun checkEmailCode(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Body body: CheckEmailCodeRequestBody
    ): Response<Void?>

    /**
     * Unlike the sign-up calls, this takes an Authorization header, and the caller builds its
     * value.
     */
    @POST
    @ApiAction
    suspend fun convertGuestBySms(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Body body: ConvertGuestBySmsRequestBody
    ): Response<Void?>
}
