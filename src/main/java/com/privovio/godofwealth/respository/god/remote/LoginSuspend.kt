package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.repository.god.remote.api.login.LoginRequestBody
import com.privovio.godofwealth.repository.god.remote.exception.EmptyBodyException
import com.privovio.godofwealth.repository.god.remote.exception.TodoException
import java.net.HttpURLConnection
import retrofit2.HttpException

class LoginSuspend(
    private val dataSource: GodRemoteDataSource2,
    private val deviceToken: String,
) {
    suspend operator fun invoke() = runCatching {
        // platform is always the fixed string "2". Only deviceToken varies per call.
        val requestBody = LoginRequestBody(
            device = "2",
            deviceToken = deviceToken
        )
        val response = dataSource.api.login(requestBody)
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
