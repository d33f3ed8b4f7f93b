package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.repository.god.remote.api.fortune.GetFortuneResponseBody
import com.privovio.godofwealth.repository.god.remote.exception.EmptyBodyException
import com.privovio.godofwealth.repository.god.remote.exception.TodoException
import retrofit2.HttpException

internal suspend fun GodRemoteDataSource.fetchFortuneSuspend(star: String): Result<GetFortuneResponseBody> {
    // runCatching also turns exceptions thrown by the call itself into failures, including I/O
    // errors and coroutine cancellation.
    return runCatching {
        val response = api.getFortune(star)

        when {
            response.isSuccessful -> {
                val body = response.body() ?: throw EmptyBodyException()
                body
            }
            response.code() == 400 -> {
                throw TodoException(response.errorBody())
            }
            else -> {
                throw HttpException(response)
            }
        }
    }
}
