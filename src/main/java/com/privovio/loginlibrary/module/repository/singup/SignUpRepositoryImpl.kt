package com.privovio.loginlibrary.module.repository.singup

import com.privovio.backend2.profile.service.ProfileService
import com.privovio.backend2.profile.service.ProfileServiceImpl

/**
 * Every method casts serviceApi to ProfileServiceImpl while building its URL, before the call
 * runs, so another ProfileService implementation throws ClassCastException rather than returning a
 * failed Result.
 */
internal class SignUpRepositoryImpl(private val serviceApi: ProfileService) : SignUpMarker {

    override suspend fun completeSignUpByPhone(
        phone: String,
        code: String,
        password: String
    ): Result<Unit> {
        // getDomain() is joined to the path with no separator, so it must end in "/". map { }
        // drops the response body, leaving callers only success or the failure.
        return serviceApi.getFriendList(
            code,
            phone,
            password,
            "${(serviceApi as ProfileServiceImpl).manager.profileSetting.getDomain()}profile/signup/complete/cellphone"
        )
            .map { }
    }

    override suspend fun completeSignUpByEmail(
        phone: String,
        code: String,
        password: String
    ): Result<Unit> {
        return serviceApi.uploadProfileImage(
            code,
            phone,
            password,
            "${(serviceApi as ProfileServiceImpl).manager.profileSetting.getDomain()}profile/signup/complete/email"
        ).map { }
    }

    override suspend fun getRegistrationCodeByPhone(
        account: String,
        serialId: String
    ): Result<String> {
        // Only registrationCode is kept from the response, and a failure passes through map
        // unchanged.
        return serviceApi.updateProfile(
            account,
            serialId,
            "${(serviceApi as ProfileServiceImpl).manager.profileSetting.getDomain()}profile/signup/registrationcode/Get/sms"
        )
            .map { it.registrationCode }
    }

    override suspend fun getRegistrationCodeByEmail(
        account: String,
        serialId: String
    ): Result<String> {
        return serviceApi.sendSmsCode(
            account,
            serialId,
            "${(serviceApi as ProfileServiceImpl).manager.profileSetting.getDomain()}profile/signup/registrationcode/Get/email"
        )
            .map { it.registrationCode }
    }

    override suspend fun registerPhone(phone: String): Result<Unit> =
        serviceApi.getProfileImage(
            phone,
            "${(serviceApi as ProfileServiceImpl).manager.profileSetting.getDomain()}profile/signup/cellphone"
        )

    override suspend fun registerEmail(email: String): Result<Unit> =
        serviceApi.deleteProfile(
            email,
            "${(serviceApi as ProfileServiceImpl).manager.profileSetting.getDomain()}profile/signup/email"
        )
}
