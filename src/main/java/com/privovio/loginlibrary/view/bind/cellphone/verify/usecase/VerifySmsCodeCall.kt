package com.privovio.loginlibrary.view.bind.cellphone.verify.usecase

import com.privovio.backend2.profile.service.ProfileService
import com.privovio.backend2.profile.service.ProfileServiceImpl
import com.privovio.backend2.profile.service.linkPhoneCall

/**
 * Checks the SMS code by linking the cellphone to the signed-in member.
 */
internal suspend fun ProfileService.verifySmsCode(code: String, cellphone: String): Result<Unit> =
    (this as ProfileServiceImpl).linkPhoneCall("${tokenProvider.serverConfig.domainUrl}profile/cellphone/link", code, cellphone)
