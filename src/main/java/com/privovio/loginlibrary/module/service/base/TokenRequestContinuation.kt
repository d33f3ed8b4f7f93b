/*
 * Runs the service's execute and reports the outcome to its api: a success value goes to
 * onSuccess, a MessageException becomes an ApiResult error for onResponse, and any other failure
 * ends in onError.
 */
package com.privovio.loginlibrary.module.service.base

import com.privovio.backend2.base.model.response.error.ServerException as MessageException
import login.ApiResult
import login.ApiResult.ApiError
import kotlin.coroutines.cancellation.CancellationException

suspend fun ServiceBase.requestToken(param: Any?) {
    try {
        val result = execute(param) as Result<*>
        if (result.isSuccess) {
            api.onSuccess(result.getOrThrow())
        } else {
            when (val exception = result.exceptionOrNull()) {
                is MessageException -> {
                    val messageResult = ApiResult<Nothing>(
                        ApiError(
                            exception.code,
                            exception.message
                        )
                    )
                    api.onResponse(messageResult)
                }
                else -> {
                    // A non-Exception throwable is wrapped, so the catch below still reports it
                    // through onError.
                    throw exception as? Exception ?: Exception("Unknown exception", exception)
                }
            }
        }
    } catch (ex: CancellationException) {
        // Rethrown so that coroutine cancellation is not reported as an error.
        throw ex
    } catch (ex: Exception) {
        api.onError(ex)
    }
}
