/*
 * Implements ProfileService by sending each profile, SMS, phone, password, image and friend-list
 * call to the matching ProfileApi endpoint at the url the caller gives. Every method takes the
 * same path: it switches to the IO dispatcher, reads the current access token from AppContext,
 * calls the endpoint with that token as a Bearer header, and then runs parseResponse. Any
 * ServerException that parseResponse throws, and any other exception, becomes a failed Result
 * through runCatching. No state is kept between calls, so the calls need no set order, and a token
 * stored in AppContext after a login is used by the next call.
 */
package com.privovio.backend2.profile.service

// The other version's ProfileServiceImpl members (loadProfile, sendSmsCode ... on ProfileApi endpoints
// and Raw* result types that exist nowhere in the project), kept verbatim; ProfileServiceImpl builds the
// version whose typed call functions the repositories use. Left out (README says why).

import backend.AppContext
import com.privovio.backend2.profile.service.api.checkphonecode.CheckSmsCodeRequestBody
import com.privovio.backend2.profile.service.api.convertguestbyphone.ConvertGuestBySmsRequestBody
import com.privovio.backend2.profile.service.api.queryotherprofile.RawOtherMemberProfile
import com.google.gson.Gson
import dispatcher.DefaultDispatcherProvider
import dispatcher.DispatcherProvider
import kotlinx.coroutines.withContext
import com.privovio.backend2.base.extension.parseResponse

/**
 * tokenProvider is read anew on every call because AppContext caches nothing, so a refreshed token
 * takes effect at once; gson is used by parseResponse only to decode error bodies.
 */
internal class ProfileServiceImplOtherVersion(
    internal val tokenProvider: AppContext,
    internal val api: ProfileApi,
    internal val gson: Gson
) : ProfileService {
    /**
     * The dispatcher is fixed to the default provider and not injected, so every network call here
     * runs on its io dispatcher.
     */
    private val dispatcher: DispatcherProvider = DefaultDispatcherProvider

    /**
     * For example, a 401 reply whose error body decodes to code 1002 fails with
     * ServerException(1002, its message). If the error body cannot be decoded, the code is 401 and
     * the message is the HTTP status message.
     */
    override suspend fun loadProfile(
        cmoneyUserId: String,
        applicationId: String,
        url: String
    ): Result<RawLoadProfileResult> = withContext(dispatcher.io()) {
        // runCatching covers both the call and the checks, so a network IOException also comes
        // back as Result.failure and is never thrown to the caller.
        runCatching {
            api.loadProfile(
                url,
                "Bearer " + tokenProvider.getAccessToken(),
                cmoneyUserId,
                applicationId
            )
                .parseResponse(gson)
        }
    }

    /**
     * The result is typed Unit, but the reply still goes through parseResponse, which needs a
     * non-null body; a reply without a body becomes a failure with the message "Response body is
     * null".
     */
    override suspend fun checkSmsCode(
        phone: String,
        code: String,
        url: String
    ): Result<Unit> = withContext(dispatcher.io()) {
        runCatching {
            api.checkSmsCode(
                url,
                "Bearer " + tokenProvider.getAccessToken(),
                CheckSmsCodeRequestBody(
                    phone,
                    code
                )
            ).parseResponse(gson)
        }
    }

    /**
     * Phone, SMS code and new password travel together in one ConvertGuestBySmsRequestBody, and
     * this method does not check the code first, so a wrong code shows up only as the server's
     * error.
     */
    override suspend fun convertGuestBySms(
        phone: String,
        code: String,
        newPassword: String,
        url: String
    ): Result<Unit> = withContext(dispatcher.io()) {
        runCatching {
            api.convertGuestBySms(
                url,
                "Bearer " + tokenProvider.getAccessToken(),
                ConvertGuestBySmsRequestBody(
                    phone,
                    code,
                    newPassword
                )
            ).parseResponse(gson)
        }
    }

    /**
     * The phone number arrives already joined with its area code, and countryCode is sent as a
     * separate argument.
     */
    override suspend fun sendSmsCode(
        phoneNumberWithAreaCode: String,
        countryCode: String,
        url: String
    ): Result<RawSendSmsCodeResult> = withContext(dispatcher.io()) {
        runCatching {
            api.sendSmsCode(
                url,
                "Bearer " + tokenProvider.getAccessToken(),
                phoneNumberWithAreaCode,
                countryCode
            ).parseResponse(gson)
        }
    }

    /**
     * images and profileJson are strings the caller has already encoded; they are sent on
     * unchanged.
     */
    override suspend fun updateProfile(
        images: String,
        profileJson: String,
        url: String
    ): Result<RawUpdateProfileResult> =
        withContext(dispatcher.io()) {
            runCatching {
                api.updateProfile(
                    url,
                    "Bearer " + tokenProvider.getAccessToken(),
                    images,
                    profileJson
                ).parseResponse(gson)
            }
        }

    override suspend fun updatePassword(
        oldPassword: String,
        newPassword: String,
        url: String
    ): Result<RawUpdatePasswordData> = withContext(dispatcher.io()) {
        runCatching {
            api.updatePassword(
                url,
                "Bearer " + tokenProvider.getAccessToken(),
                oldPassword,
                newPassword
            ).parseResponse(gson)
        }
    }

    /**
     * The arguments are the same as in verifyPhone; only the endpoint and the result type differ.
     */
    override suspend fun bindPhone(
        cmoneyUserId: String,
        phone: String,
        code: String,
        url: String
    ): Result<RawBindPhoneData> = withContext(dispatcher.io()) {
        runCatching {
            api.bindPhone(
                url,
                "Bearer " + tokenProvider.getAccessToken(),
                cmoneyUserId,
                phone,
                code
            ).parseResponse(gson)
        }
    }

    override suspend fun verifyPhone(
        cmoneyUserId: String,
        phone: String,
        code: String,
        url: String
    ): Result<RawVerifyPhoneData> = withContext(dispatcher.io()) {
        runCatching {
            api.verifyPhone(
                url,
                "Bearer " + tokenProvider.getAccessToken(),
                cmoneyUserId,
                phone,
                code
            )
                .parseResponse(gson)
        }
    }

    override suspend fun getMemberInfo(
        applicationId: String,
        url: String
    ): Result<RawGetMemberInfoData> = withContext(dispatcher.io()) {
        runCatching {
            api.getMemberInfo(
                url,
                "Bearer " + tokenProvider.getAccessToken(),
                applicationId
            ).parseResponse(gson)
        }
    }

    /**
     * membersBody is one preformatted string naming the members, and the reply is typed as a list,
     * so an empty JSON array gives an empty list rather than a failure.
     */
    override suspend fun getOtherProfile(
        membersBody: String,
        url: String
    ): Result<List<RawOtherMemberProfile>> =
        withContext(dispatcher.io()) {
            runCatching {
                api.getOtherProfile(
                    url,
                    "Bearer " + tokenProvider.getAccessToken(),
                    membersBody
                ).parseResponse(gson)
            }
        }

    override suspend fun deleteProfile(
        applicationId: String,
        url: String
    ): Result<RawDeleteProfileData> = withContext(dispatcher.io()) {
        runCatching {
            api.deleteProfile(
                url,
                "Bearer " + tokenProvider.getAccessToken(),
                applicationId
            ).parseResponse(gson)
        }
    }

    override suspend fun getProfileImage(
        applicationId: String,
        url: String
    ): Result<RawGetProfileImageResult> = withContext(dispatcher.io()) {
        runCatching {
            api.getProfileImage(
                url,
                "Bearer " + tokenProvider.getAccessToken(),
                applicationId
            )
                .parseResponse(gson)
        }
    }

    /**
     * imageBase64 must already be Base64 text, because this method does no encoding and no size
     * check.
     */
    override suspend fun uploadProfileImage(
        applicationId: String,
        cmoneyUserId: String,
        imageBase64: String,
        url: String
    ): Result<RawUploadProfileImageResult> = withContext(dispatcher.io()) {
        runCatching {
            api.uploadProfileImage(
                url,
                "Bearer " + tokenProvider.getAccessToken(),
                applicationId,
                cmoneyUserId,
                imageBase64
            ).parseResponse(gson)
        }
    }

    /**
     * The reply is typed only as a loose map, so callers must read the friend entries by key
     * themselves.
     */
    override suspend fun getFriendList(
        cmoneyUserId: String,
        applicationId: String,
        allFriendList: String,
        url: String
    ): Result<Map<String, Any>> =
        withContext(dispatcher.io()) {
            // A map body is never a CMoneyError, so here only a non-2xx status or a null body can
            // make the call fail.
            runCatching {
                api.getFriendList(
                    url,
                    "Bearer " + tokenProvider.getAccessToken(),
                    cmoneyUserId,
                    applicationId,
                    allFriendList
                ).parseResponse(gson)
            }
        }
}
