package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.repository.god.remote.api.setting.ModifyNickNameRequestBody
import com.privovio.godofwealth.repository.god.remote.api.setting.ModifyNickNameResponseBody
import com.privovio.godofwealth.repository.god.remote.exception.EmptyBodyException
import com.privovio.godofwealth.repository.god.remote.exception.TodoException
import java.net.HttpURLConnection
import retrofit2.HttpException

class ModifyNickNameSuspend(
    private val dataSource: GodRemoteDataSource2,
    private val nickName: String,
) {
    suspend operator fun invoke(): Result<ModifyNickNameResponseBody> {
        // Built outside runCatching, so an exception here propagates instead of becoming a failed
        // Result.
        val requestBody = ModifyNickNameRequestBody(nickName = nickName)
        // An empty successful body, a 400 and any other error code each produce a different
        // failure type.
        return runCatching {
            val response = dataSource.api.modifyNickName(requestBody)
            when {
                response.isSuccessful -> {
                    return@runCatching response.body() ?: throw EmptyBodyException()
                }
                response.raw().code == HttpURLConnection.HTTP_BAD_REQUEST -> {
                    throw TodoException(response.errorBody())
                }
                else -> {
                    throw HttpException(response)
                }
            }
        }
    }
}
