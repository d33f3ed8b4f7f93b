/*
 * Connects the sign-up steps to ProfileService calls: registering a phone or email, fetching a
 * registration code, and completing sign-up with a code and password. Each method casts the
 * service to ProfileServiceImpl and builds the endpoint URL from its token provider's domainUrl
 * plus a fixed path. Completion results are mapped to Unit and registration-code results to the
 * code string, so only that one response field leaves this class. No state is kept between steps,
 * so callers supply the account and codes at each step.
 */
package com.privovio.loginlibrary.module.repository.singup

import com.privovio.backend2.profile.service.ProfileService
import com.privovio.backend2.profile.service.ProfileServiceImpl
import com.privovio.backend2.profile.service.getRegistrationCodeByEmailCall
import com.privovio.backend2.profile.service.getRegistrationCodeByPhoneCall
import com.privovio.backend2.profile.service.signUpByEmailCall
import com.privovio.backend2.profile.service.signUpByPhone
import com.privovio.backend2.profile.service.signUpCompleteByEmail
import com.privovio.backend2.profile.service.signUpCompleteByPhone

/**
 * Every method casts serviceApi, so constructing this with another ProfileService implementation
 * throws ClassCastException on the first call rather than returning a failed Result.
 */
internal class SignUpRepositoryImpl(private val serviceApi: ProfileService) : SignUpMarker {

    override suspend fun completeSignUpByPhone(
        phone: String,
        code: String,
        password: String
    ): Result<Unit> {
        // domainUrl is joined to the path with no separator, so it must end in "/". map { }
        // drops the response body, leaving callers only success or the failure.
        return (serviceApi as ProfileServiceImpl).signUpCompleteByPhone(
            phone = phone,
            code = code,
            password = password,
            url = "${(serviceApi as ProfileServiceImpl).tokenProvider.serverConfig.domainUrl}profile/signup/complete/cellphone"
        )
            .map { }
    }

    /**
     * The parameter named phone is forwarded as the email field, so callers must pass the email
     * address in it.
     */
    override suspend fun completeSignUpByEmail(
        phone: String,
        code: String,
        password: String
    ): Result<Unit> {
        // Result.map leaves a failure untouched, so a failed call still reaches the caller with
        // its original exception; only the success value is replaced by Unit.
        return (serviceApi as ProfileServiceImpl).signUpCompleteByEmail(
            email = phone,
            code = code,
            password = password,
            url = "${(serviceApi as ProfileServiceImpl).tokenProvider.serverConfig.domainUrl}profile/signup/complete/email"
        ).map { }
    }

    /**
     * The arguments cross over: serialId is sent as the phone and account as the code. A caller
     * must therefore pass the phone number as serialId and the verification code as account.
     */
    override suspend fun getRegistrationCodeByPhone(
        account: String,
        serialId: String
    ): Result<String> {
        // On success the response is reduced to its registrationCode string; on failure the
        // exception passes through map unchanged.
        return (serviceApi as ProfileServiceImpl).getRegistrationCodeByPhoneCall(
            phone = serialId,
            code = account,
            url = "${(serviceApi as ProfileServiceImpl).tokenProvider.serverConfig.domainUrl}profile/signup/registrationcode/Get/sms"
        )
            .map { it.registrationCode }
    }

    /**
     * Same crossover as the phone variant: serialId becomes the email and account becomes the
     * code.
     */
    override suspend fun getRegistrationCodeByEmail(
        account: String,
        serialId: String
    ): Result<String> {
        // Only the registrationCode field of a successful response is kept; a failure is returned
        // as is.
        return (serviceApi as ProfileServiceImpl).getRegistrationCodeByEmailCall(
            email = serialId,
            code = account,
            url = "${(serviceApi as ProfileServiceImpl).tokenProvider.serverConfig.domainUrl}profile/signup/registrationcode/Get/email"
        )
            .map { it.registrationCode }
    }

    /**
     * Starts phone sign-up; signUpByPhone already yields Result<Unit>, so unlike the completion
     * calls no map is needed.
     */
    override suspend fun registerPhone(phone: String): Result<Unit> =
        (serviceApi as ProfileServiceImpl).signUpByPhone(
            phone = phone,
            url = "${(serviceApi as ProfileServiceImpl).tokenProvider.serverConfig.domainUrl}profile/signup/cellphone"
        )

    /**
     * Email counterpart of registerPhone: the address is sent to the email sign-up path, and the
     * call's Result is returned directly.
     */
    override suspend fun registerEmail(email: String): Result<Unit> =
        (serviceApi as ProfileServiceImpl).signUpByEmailCall(
            email = email,
            url = "${(serviceApi as ProfileServiceImpl).tokenProvider.serverConfig.domainUrl}profile/signup/email"
        )
}
