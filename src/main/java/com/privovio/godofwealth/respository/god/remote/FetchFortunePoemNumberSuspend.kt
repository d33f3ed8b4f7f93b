/*
 * Calls the poem-number endpoint once and turns its Retrofit response into a Result: the body on
 * success, or a failure whose exception type tells the cases apart.
 */
package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.repository.god.remote.exception.EmptyBodyException
import com.privovio.godofwealth.repository.god.remote.exception.TodoException
import java.net.HttpURLConnection
import retrofit2.HttpException

class FetchFortunePoemNumberSuspend(
    private val dataSource: GodRemoteDataSource2
) {
    suspend operator fun invoke() = runCatching {
        val response = dataSource.api.getFortunePoemNumber()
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
