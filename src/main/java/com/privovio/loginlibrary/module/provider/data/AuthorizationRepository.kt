/*
 * Asks the authorization service whether a subject holds a given product's authorization, running
 * the call on the injected dispatcher, which is Default unless replaced. The library's ProductType
 * is translated into the service's Type, and the returned Result is then inspected. Any failure
 * becomes an ApiActionException tagged with ApiAction.GET_AUTH. Because everything sits inside
 * runCatching, callers never see a throw; they get a failed Result instead.
 */
package com.privovio.loginlibrary.module.provider.data

import app.auth.ApiActionException
import app.auth.Authorization
import com.privovio.backend2.base.model.response.error.ServerException as MessageException
import app.login.ApiAction
import app.login.DialogType
import app.login.ProductType
import com.privovio.backend2.authorization.service.AuthorizationService
import com.privovio.backend2.authorization.service.api.getexpiredtime.Type
import com.privovio.backend2.authorization.service.api.hasauth.Auth
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.UnknownHostException

/**
 * 利用[AuthorizationService]來達到取得[ProductType]是否有權限的目標
 */
internal class AuthorizationRepository(
    private val authService: AuthorizationService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    /**
     * 檢查使用者是否有權限
     *
     * 失敗時回傳的結果包含 [ApiActionException]
     */
    suspend fun hasAuthorization(productType: ProductType, subjectId: Long): Result<Authorization> =
        withContext(dispatcher) {
            runCatching {
                val result: Result<Auth> = authService.hasAuth(
                    type = when (productType) {
                        ProductType.RICH_POWER_PAID -> Type.RICH_POWER_PAID
                        ProductType.RICH_POWER_TRY_OUT -> Type.RICH_POWER_TRY_OUT
                        ProductType.RICH_POWER_FREE -> Type.RICH_POWER_FREE
                        ProductType.RICH_POWER_FUNCTION -> Type.RICH_POWER_FUNCTION
                        ProductType.MOBILE_PAID -> Type.MOBILE_PAID
                        ProductType.MEDIA_PAID -> Type.MEDIA_PAID
                        ProductType.RICH_POWER_WEB_PAID -> Type.RICH_POWER_WEB_PAID
                        ProductType.MOBILE_FUNCTION_PAID -> Type.MOBILE_FUNCTION_PAID
                    },
                    subjectId = subjectId
                )

                val e = result.exceptionOrNull()
                if (e != null) {
                    // Thrown inside runCatching, so it becomes the failed Result: a DNS failure
                    // gives NETWORK_ERROR, a MessageException gives GET_AUTH_FAILED, and anything
                    // else gives SERVER_ERROR.
                    throw ApiActionException(
                        when (e) {
                            is MessageException -> DialogType.GET_AUTH_FAILED // 伺服器回應錯誤
                            is UnknownHostException -> DialogType.NETWORK_ERROR // 網路不通
                            else -> DialogType.SERVER_ERROR // 什麼亂七八糟的錯誤發生了
                        },
                        ApiAction.GET_AUTH
                    )
                } else {
                    // A successful response whose hasAuthorization is null is still treated as a
                    // failure and reported as SERVER_ERROR.
                    Authorization(
                        !(result.getOrThrow().hasAuthorization ?: throw ApiActionException(
                            DialogType.SERVER_ERROR,
                            ApiAction.GET_AUTH
                        ))
                    )
                }
            }
        }
}
