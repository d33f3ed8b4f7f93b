/*
 * Fetches the signed-in account's information on the IO dispatcher, with the access token sent as
 * a bearer header.
 */
package com.privovio.backend2.cellphone.service

import backend.AppContext
import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.cellphone.service.api.getaccountinfo.AccountInfo
import com.google.gson.Gson
import dispatcher.DefaultDispatcherProvider
import dispatcher.DispatcherProvider
import kotlinx.coroutines.withContext

/**
 * 手機帳號 Repository；呼叫時夾帶 access token
 */
class CellphoneRepository internal constructor(
    private val accountStore: AppContext,
    private val gson: Gson,
    private val cellphoneApi: CellphoneApi
) {

    private val dispatcher: DispatcherProvider = DefaultDispatcherProvider

    /** 取得帳號資訊 (帳號、手機、聯絡信箱、註冊時間 ...) */
    suspend fun getAccountInfo(): Result<AccountInfo> = withContext(dispatcher.io()) {
        // runCatching turns a network failure, a non-2xx status, a missing body or a body error
        // part into a failed Result. The stored domain URL needs a trailing slash, since the path
        // is appended directly.
        runCatching {
            cellphoneApi.getAccountInfo(
                accountStore.getServerConfig().domainUrl + "common/account/info",
                "Bearer " + accountStore.getAccessToken()
            ).checkResponseBody(gson)
        }
    }
}
