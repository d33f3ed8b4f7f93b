/*
 * Supplies member data for MemberDataProvider. getMemberProfile fetches the profile from the
 * common service and flattens it into a MemberInfo. getCellphone forwards to the cellphone
 * repository. Both switch to the injected dispatcher first.
 */
package com.privovio.loginlibrary.module.provider.data

import app.auth.ApiActionException
import app.auth.MemberInfo
import com.privovio.backend2.base.model.response.error.ServerException as MessageException
import app.login.ApiAction
import app.login.DialogType
import app.member.MemberDataProvider
import com.privovio.backend2.cellphone.service.CellphoneRepository
import com.privovio.backend2.common.service.CommonService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.UnknownHostException

/**
 * 利用[CellphoneRepository], [CommonService]取得會員相關資訊
 */
internal class MemberProfileRepository(
    private val commonService: CommonService,
    private val cellphoneService: CellphoneRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) : MemberDataProvider {

    /**
     * 取得會員資訊.
     *
     * 失敗時回傳的結果包含 [ApiActionException]
     */
    override suspend fun getMemberProfile(): Result<MemberInfo> = withContext(dispatcher) {
        // Because of runCatching, the ApiActionException below reaches callers as a failed Result,
        // never as a throw.
        runCatching {
            val result = commonService.getMemberProfile()
            // getOrElse passes the failure's exception in as it, and that exception's type alone
            // decides the DialogType.
            val memberProfile = result.getOrElse {
                throw ApiActionException(
                    when (it) {
                        is MessageException -> DialogType.GET_MEMBERPROFILE_FAILED // 伺服器回應錯誤
                        is UnknownHostException -> DialogType.NETWORK_ERROR // 網路不通
                        else -> DialogType.SERVER_ERROR // 什麼亂七八糟的錯誤發生了
                    },
                    ApiAction.GET_MEMBER_PROFILE
                )
            }

            // Null profile fields never fail the call; they fall back to defaults. For example, a
            // profile holding only an email gives channelId 0, empty strings for the nickname and
            // image paths, and false for both Facebook flags. fbImagePath comes from getFBImage()
            // rather than a field.
            MemberInfo(
                channelId = memberProfile.channelId ?: 0L,
                nickName = memberProfile.nickName ?: "",
                email = memberProfile.email ?: "",
                imagePath = memberProfile.imagePath ?: "",
                hasBindFb = memberProfile.hasBindedFb ?: false,
                isUseFbImage = memberProfile.isUseFbImage ?: false,
                fbImagePath = memberProfile.getFBImage() ?: "",
                channelImagePath = memberProfile.channelImage ?: ""
            )
        }
    }

    /**
     * Returns the repository's result as it is, without the runCatching and ApiActionException
     * mapping used by getMemberProfile.
     */
    override suspend fun getCellphone() = withContext(dispatcher) {
        cellphoneService.getAccountInfo()
    }
}
