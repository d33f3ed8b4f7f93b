/*
 * Wraps each profile and account endpoint of ProfileService in a suspend call that runs on
 * ioDispatcher (Dispatchers.IO unless another is passed in) and returns a Kotlin Result instead of
 * throwing. Every method follows the same path: build a request object from its arguments, call
 * the service, run checkIsSuccessful on the raw response, then either call handleNoContent with
 * gson for Unit results or chain requireBody, checkIWithError and toRealResponse for typed ones.
 * Calls tied to a signed-in account add a bearer header built from setting.accessToken, which is
 * read again on every call. The signup, registration-code, existence and password-reset calls send
 * no such header. runCatching turns any exception thrown along this path into Result.failure.
 */
package com.privovio.backend2.profile.service

import com.privovio.backend2.base.extension.checkIWithError
import com.privovio.backend2.base.extension.checkIsSuccessful
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.base.extension.handleNoContent
import com.privovio.backend2.base.extension.requireBody
import com.privovio.backend2.base.model.setting.Setting
import com.privovio.backend2.profile.service.api.changepassword.ChangePasswordRequest
import com.privovio.backend2.profile.service.api.checkemailcode.CheckEmailCodeRequest
import com.privovio.backend2.profile.service.api.checkphonecode.CheckSmsCodeRequest
import com.privovio.backend2.profile.service.api.checkregistrationcodebyemail.GetRegistrationCodeByEmailRequest
import com.privovio.backend2.profile.service.api.checkregistrationcodebyemail.GetRegistrationCodeByEmailResponse
import com.privovio.backend2.profile.service.api.checkregistrationcodebyphone.GetRegistrationCodeByPhoneRequest
import com.privovio.backend2.profile.service.api.checkregistrationcodebyphone.GetRegistrationCodeByPhoneResponse
import com.privovio.backend2.profile.service.api.convertguestbyemail.ConvertGuestByEmailRequest
import com.privovio.backend2.profile.service.api.convertguestbyphone.ConvertGuestBySmsRequest
import com.privovio.backend2.profile.service.api.getaccount.GetAccountResponse
import com.privovio.backend2.profile.service.api.isemailexists.IsEmailExistRequest
import com.privovio.backend2.profile.service.api.isphoneexists.IsPhoneExistRequest
import com.privovio.backend2.profile.service.api.linkcontactemail.LinkContactEmailRequest
import com.privovio.backend2.profile.service.api.linkemail.LinkEmailRequest
import com.privovio.backend2.profile.service.api.linkfacebook.LinkFacebookRequest
import com.privovio.backend2.profile.service.api.linkphone.LinkPhoneRequest
import com.privovio.backend2.profile.service.api.resetpassword.ResetPasswordBySmsRequest
import com.privovio.backend2.profile.service.api.resetpasswordemail.ResetPasswordByEmailRequest
import com.privovio.backend2.profile.service.api.sendforgotpasswordemail.SendForgotPasswordEmailRequest
import com.privovio.backend2.profile.service.api.sendverificationemail.SendVerificationEmailRequest
import com.privovio.backend2.profile.service.api.sendverificationsms.SendVerificationSmsRequest
import com.privovio.backend2.profile.service.api.signupbyemail.SignupByEmailRequest
import com.privovio.backend2.profile.service.api.signupcompletebyemail.SignupCompleteByEmailRequest
import com.privovio.backend2.profile.service.api.signupcompletebyemail.SignupCompleteByEmailResponse
import com.privovio.backend2.profile.service.api.signupcompletebyphone.SignupCompleteByPhone.SignupCompleteByPhoneRequest
import com.privovio.backend2.profile.service.api.signupcompletebyphone.SignupCompleteByPhoneResponse
import com.privovio.backend2.profile.service.api.singupbyphone.SignupByPhoneRequest
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementation of [ProfileWeb]
 */
class ProfileWebImpl(
    private val gson: Gson,
    private val service: ProfileService,
    private val setting: Setting,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ProfileWeb {
    /**
     * Sends the old and new password with the bearer token. checkIsSuccessful runs before
     * handleNoContent, so handleNoContent only sees a response that passed the first check. A
     * throw from either check, or from the call itself, ends as Result.failure, and nothing is
     * retried.
     */
    override suspend fun changePassword(oldPassword: String, newPassword: String): Result<Unit> {
        // Switching to ioDispatcher keeps the network call off the caller's dispatcher, and a
        // different dispatcher can be injected through the constructor.
        return withContext(ioDispatcher) {
            // runCatching sits inside withContext, so an exception is caught on the IO dispatcher
            // and handed back as a value rather than thrown into the caller.
            runCatching {
                val requestBody = ChangePasswordRequest(
                    oldPassword,
                    newPassword
                )
                val response = service.changePassword(
                    setting.accessToken.createAuthorizationBearer(),
                    requestBody
                )
                response.checkIsSuccessful()
                // The value returned here is not used. The lambda's expected type is Unit, so
                // Kotlin discards it, and the method yields Result.success(Unit) when nothing
                // threw.
                response.handleNoContent(gson)
            }
        }
    }

    /**
     * Verifies an emailed code for the signed-in account, using the same check order as
     * changePassword.
     */
    override suspend fun checkCodeEmail(email: String, code: String): Result<Unit> {
        return withContext(ioDispatcher) {
            runCatching {
                val checkEmailCodeRequest = CheckEmailCodeRequest(
                    email = email,
                    code = code
                )
                // The also block returns the response unchanged. Because the method returns Unit,
                // that response is then dropped, so a success carries no data from the server.
                service.checkCodeEmail(
                    setting.accessToken.createAuthorizationBearer(),
                    checkEmailCodeRequest
                ).also {
                    it.checkIsSuccessful()
                    it.handleNoContent(gson)
                }
            }
        }
    }

    /**
     * Phone counterpart of checkCodeEmail: the phone and SMS code go in a CheckSmsCodeRequest
     * under the current bearer token.
     */
    override suspend fun checkCodeSms(phone: String, code: String): Result<Unit> {
        return withContext(ioDispatcher) {
            runCatching {
                val checkSmsCodeRequest = CheckSmsCodeRequest(
                    phone = phone,
                    code = code
                )
                service.checkCodeSms(
                    setting.accessToken.createAuthorizationBearer(),
                    checkSmsCodeRequest
                ).also {
                    it.checkIsSuccessful()
                    it.handleNoContent(gson)
                }
            }
        }
    }

    /**
     * Email, code and new password are passed to ConvertGuestByEmailRequest by position, so their
     * order must match its constructor. Because all three are Strings, a reordering there would
     * swap values without a compile error.
     */
    override suspend fun convertGuestByEmail(
        email: String,
        code: String,
        newPassword: String
    ): Result<Unit> {
        return withContext(ioDispatcher) {
            runCatching {
                val convertGuestByEmailRequest = ConvertGuestByEmailRequest(
                    email,
                    code,
                    newPassword
                )
                service.convertGuestByEmail(
                    setting.accessToken.createAuthorizationBearer(),
                    convertGuestByEmailRequest
                ).also {
                    it.checkIsSuccessful()
                    it.handleNoContent(gson)
                }
            }
        }
    }

    /**
     * Same flow as convertGuestByEmail but with a phone number, and the three String arguments are
     * also passed by position.
     */
    override suspend fun convertGuestBySms(
        phone: String,
        code: String,
        newPassword: String
    ): Result<Unit> {
        return withContext(ioDispatcher) {
            runCatching {
                val convertGuestBySmsRequest = ConvertGuestBySmsRequest(
                    phone,
                    code,
                    newPassword
                )
                service.convertGuestBySms(
                    setting.accessToken.createAuthorizationBearer(),
                    convertGuestBySmsRequest
                ).also {
                    it.checkIsSuccessful()
                    it.handleNoContent(gson)
                }
            }
        }
    }

    /**
     * Takes no arguments besides the token. checkIsSuccessful runs on the raw response, then
     * requireBody yields the body, checkIWithError is applied to it, and toRealResponse maps it to
     * GetAccountResponse. A throw at any step becomes Result.failure.
     */
    override suspend fun getAccount(): Result<GetAccountResponse> {
        return withContext(ioDispatcher) {
            runCatching {
                val response = service.getAccount(
                    setting.accessToken.createAuthorizationBearer()
                ).also {
                    it.checkIsSuccessful()
                }.requireBody()
                    .checkIWithError()
                // The mapped value is the block's last expression, so it becomes the success value
                // of the Result.
                response.toRealResponse()
            }
        }
    }

    /**
     * Sent without any bearer header, unlike the account calls above. The parameters come as code
     * then email, and the request is built positionally in that same order.
     */
    override suspend fun getRegistrationCodeByEmail(
        code: String,
        email: String
    ): Result<GetRegistrationCodeByEmailResponse> {
        return withContext(ioDispatcher) {
            runCatching {
                val getRegistrationCodeByEmailRequest = GetRegistrationCodeByEmailRequest(
                    code,
                    email
                )
                service.getRegistrationCodeByEmail(
                    getRegistrationCodeByEmailRequest
                ).also {
                    it.checkIsSuccessful()
                }.requireBody()
                    .checkIWithError()
                    .toRealResponse()

            }
        }
    }

    /**
     * Mirror of getRegistrationCodeByEmail for phone numbers, also without a bearer header and
     * with code passed before phone.
     */
    override suspend fun getRegistrationCodeByPhone(
        code: String,
        phone: String
    ): Result<GetRegistrationCodeByPhoneResponse> {
        return withContext(ioDispatcher) {
            runCatching {
                val getRegistrationCodeByPhoneRequest = GetRegistrationCodeByPhoneRequest(
                    code,
                    phone
                )
                service.getRegistrationCodeByPhone(
                    getRegistrationCodeByPhoneRequest
                ).also {
                    it.checkIsSuccessful()
                }.requireBody()
                    .checkIWithError()
                    .toRealResponse()
            }
        }
    }

    /**
     * Asks whether an email is already registered, without a bearer token. After the same success
     * and body checks, the nullable result of the mapped response is read, and a null result is
     * reported the same as false.
     */
    override suspend fun isEmailExist(email: String): Result<Boolean> {
        return withContext(ioDispatcher) {
            runCatching {
                val isEmailExistRequest = IsEmailExistRequest(
                    email = email
                )
                service.isEmailExist(
                    isEmailExistRequest
                ).also {
                    it.checkIsSuccessful()
                }.requireBody()
                    .checkIWithError()
                    .toRealResponse()
                    .result
                    ?: false
            }
        }
    }

    /**
     * Same as isEmailExist but for phone numbers. For example, a body whose result is true yields
     * Result.success(true), and one whose result is null yields Result.success(false).
     */
    override suspend fun isPhoneExist(phone: String): Result<Boolean> {
        return withContext(ioDispatcher) {
            runCatching {
                val isPhoneExistRequest = IsPhoneExistRequest(
                    phone = phone
                )
                service.isPhoneExist(
                    isPhoneExistRequest
                ).also {
                    it.checkIsSuccessful()
                }.requireBody()
                    .checkIWithError()
                    .toRealResponse()
                    .result
                    ?: false
            }
        }
    }

    /**
     * Links a contact email for the signed-in account. Code comes before email both in the
     * signature and in the positional request constructor.
     */
    override suspend fun linkContactEmail(code: String, email: String): Result<Unit> {
        return withContext(ioDispatcher) {
            runCatching {
                val linkContactEmailRequest = LinkContactEmailRequest(
                    code,
                    email
                )
                service.linkContactEmail(
                    setting.accessToken.createAuthorizationBearer(),
                    linkContactEmailRequest
                ).also {
                    it.checkIsSuccessful()
                    it.handleNoContent(gson)
                }
            }
        }
    }

    /**
     * Same shape as linkContactEmail, but it calls the linkEmail endpoint with a LinkEmailRequest
     * instead.
     */
    override suspend fun linkEmail(code: String, email: String): Result<Unit> {
        return withContext(ioDispatcher) {
            runCatching {
                val linkEmailRequest = LinkEmailRequest(
                    code,
                    email
                )
                service.linkEmail(
                    setting.accessToken.createAuthorizationBearer(),
                    linkEmailRequest
                ).also {
                    it.checkIsSuccessful()
                    it.handleNoContent(gson)
                }
            }
        }
    }

    /**
     * The given token travels in the request body, while setting.accessToken goes in the
     * Authorization header, so the two are separate values.
     */
    override suspend fun linkFacebook(token: String): Result<Unit> {
        return withContext(ioDispatcher) {
            runCatching {
                val body = LinkFacebookRequest(token = token)
                service.linkFacebook(setting.accessToken.createAuthorizationBearer(), body).also {
                    it.checkIsSuccessful()
                    it.handleNoContent(gson)
                }
            }
        }
    }

    /**
     * Links a phone number to the signed-in account, with code first and phone second in the
     * positional request.
     */
    override suspend fun linkPhone(
        code: String,
        phone: String
    ): Result<Unit> {
        return withContext(ioDispatcher) {
            runCatching {
                val linkPhoneRequest = LinkPhoneRequest(
                    code,
                    phone
                )
                service.linkPhone(
                    setting.accessToken.createAuthorizationBearer(),
                    linkPhoneRequest
                ).also {
                    it.checkIsSuccessful()
                    it.handleNoContent(gson)
                }
            }
        }
    }

    /**
     * Resets a password with a code and sends no bearer header. Named arguments keep the request
     * fields matched whatever their order in the constructor.
     */
    override suspend fun resetPasswordByEmail(
        code: String,
        email: String,
        newPassword: String,
    ): Result<Unit> {
        return withContext(ioDispatcher) {
            runCatching {
                val resetPasswordByEmailRequest = ResetPasswordByEmailRequest(
                    code = code,
                    email = email,
                    newPassword = newPassword,
                )
                service.resetPasswordByEmail(
                    resetPasswordByEmailRequest
                ).also {
                    it.checkIsSuccessful()
                    it.handleNoContent(gson)
                }
            }
        }
    }

    /**
     * SMS counterpart of resetPasswordByEmail, also without a bearer header and with named
     * arguments.
     */
    override suspend fun resetPasswordBySms(
        code: String,
        phone: String,
        newPassword: String,

        ): Result<Unit> {
        return withContext(ioDispatcher) {
            runCatching {
                val resetPasswordBySmsRequest = ResetPasswordBySmsRequest(
                    code = code,
                    phone = phone,
                    newPassword = newPassword
                )
                service.resetPasswordBySms(
                    resetPasswordBySmsRequest
                ).also {
                    it.checkIsSuccessful()
                    it.handleNoContent(gson)
                }
            }
        }
    }

    /**
     * Unlike the password-reset calls, this request carries the bearer token from
     * setting.accessToken.
     */
    override suspend fun sendForgotPasswordEmail(email: String): Result<Unit> {
        return withContext(ioDispatcher) {
            runCatching {
                val sendForgotPasswordEmailRequest = SendForgotPasswordEmailRequest(
                    email = email
                )
                service.sendForgotPasswordEmail(
                    setting.accessToken.createAuthorizationBearer(),
                    sendForgotPasswordEmailRequest
                ).also {
                    it.checkIsSuccessful()
                    it.handleNoContent(gson)
                }
            }
        }
    }

    /**
     * Asks the service to send a verification email to the given address under the current bearer
     * token. The response only goes through checkIsSuccessful and handleNoContent.
     */
    override suspend fun sendVerificationEmail(email: String): Result<Unit> {
        return withContext(ioDispatcher) {
            runCatching {
                val body = SendVerificationEmailRequest(email)
                service.sendVerificationEmail(setting.accessToken.createAuthorizationBearer(), body).also {
                    it.checkIsSuccessful()
                    it.handleNoContent(gson)
                }
            }
        }
    }

    /**
     * Same as sendVerificationEmail, but for an SMS to the given phone.
     */
    override suspend fun sendVerificationSms(phone: String): Result<Unit> {
        return withContext(ioDispatcher) {
            runCatching {
                val body = SendVerificationSmsRequest(
                    phone
                )
                service.sendVerificationSms(setting.accessToken.createAuthorizationBearer(), body).also {
                    it.checkIsSuccessful()
                    it.handleNoContent(gson)
                }
            }
        }
    }

    /**
     * Starts email signup without a bearer header; signupCompleteByEmail later takes the code and
     * password.
     */
    override suspend fun signupByEmail(email: String): Result<Unit> {
        return withContext(ioDispatcher) {
            runCatching {
                val signupByEmailRequest = SignupByEmailRequest(
                    email = email
                )
                service.signupByEmail(
                    signupByEmailRequest
                ).also {
                    it.checkIsSuccessful()
                    it.handleNoContent(gson)
                }
            }
        }
    }

    /**
     * Starts phone signup without a bearer header; signupCompleteByPhone takes the code and
     * password.
     */
    override suspend fun signupByPhone(phone: String): Result<Unit> {
        return withContext(ioDispatcher) {
            runCatching {
                val signupByPhoneRequest = SignupByPhoneRequest(
                    phone = phone
                )
                service.signupByPhone(
                    signupByPhoneRequest
                ).also {
                    it.checkIsSuccessful()
                    it.handleNoContent(gson)
                }
            }
        }
    }

    /**
     * Completes email signup without a bearer header and returns the mapped body. It uses the same
     * success, body and error checks as getAccount.
     */
    override suspend fun signupCompleteByEmail(
        email: String,
        code: String,
        password: String
    ): Result<SignupCompleteByEmailResponse> {
        return withContext(ioDispatcher) {
            runCatching {
                val signupCompleteByEmailRequest = SignupCompleteByEmailRequest(
                    email = email,
                    code = code,
                    password = password
                )
                service.signupCompleteByEmail(
                    signupCompleteByEmailRequest
                ).also {
                    it.checkIsSuccessful()
                }.requireBody()
                    .checkIWithError()
                    .toRealResponse()
            }
        }
    }

    /**
     * Phone version of signupCompleteByEmail, with the request type nested in
     * SignupCompleteByPhone as its import shows.
     */
    override suspend fun signupCompleteByPhone(
        phone: String,
        code: String,
        password: String
    ): Result<SignupCompleteByPhoneResponse> {
        return withContext(ioDispatcher) {
            runCatching {
                val signupCompleteByPhoneRequest = SignupCompleteByPhoneRequest(
                    phone = phone,
                    code = code,
                    password = password
                )
                service.signupCompleteByPhone(
                    signupCompleteByPhoneRequest
                ).also {
                    it.checkIsSuccessful()
                }.requireBody()
                    .checkIWithError()
                    .toRealResponse()
            }
        }
    }
}
