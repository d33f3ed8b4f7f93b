/*
 * Fetches the member's account details from cellphoneService and returns them as a
 * MemberAccountInfo inside a Result. Each failure is turned into an ApiActionException that names
 * the dialog to show.
 */
package com.privovio.loginlibrary.module.provider.data

import account.getAccountInfo
import app.auth.ApiActionException
import auth.MemberAccountInfo
import com.privovio.backend2.cellphone.service.api.getaccountinfo.AccountInfo
import com.privovio.backend2.base.model.response.error.ServerException as MessageException
import app.login.ApiAction
import app.login.DialogType
import java.net.UnknownHostException

/**
 * 取得使用者帳號資訊
 */
internal suspend fun MemberProfileRepository.fetchAccountInfo(): Result<MemberAccountInfo> {
    // runCatching captures the ApiActionException thrown below, and any error from the field
    // conversion, so callers receive a failed Result rather than an exception.
    return kotlin.runCatching {
        val accountInfoResult = getAccountInfo(
            service = cellphoneService
        )
        // On success every null field is replaced with a default: empty strings, false for the
        // flags, and 0 for registerTime.
        when (val info: AccountInfo =
            accountInfoResult.getOrElse { throwable: Throwable ->
                val dialogType = when (throwable) {
                    is MessageException -> DialogType.GET_ACCOUNT_INFO_FAILED
                    is UnknownHostException -> DialogType.NETWORK_ERROR
                    else -> DialogType.SERVER_ERROR
                }
                // Only the dialog type and the action are passed on, and the original throwable is
                // dropped.
                throw ApiActionException(
                    dialogType,
                    ApiAction.GET_ACCOUNT_INFO
                )
            }) {
            else -> MemberAccountInfo(
                contactEmail = info.contactEmail.orEmpty(),
                hasBindingAccount = info.hasBindingAccount ?: false,
                hasUnverifiedContactEmail = info.hasUnverifiedContactEmail ?: false,
                fbMail = info.fbMail.orEmpty(),
                fbUrl = info.fbUrl.orEmpty(),
                cellphone = info.cellphone.orEmpty(),
                registerTime = info.registerTime?.toLong() ?: 0
            )
        }

    }
}
