/*
 * Converts a Retrofit response from email registration into a Result. A success carries the server
 * message. A missing body, an HTTP 400 error payload or any other status becomes a specific
 * exception. Error payloads are parsed with the data source's Gson instance.
 */
package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.repository.god.remote.api.register.email.RegisterByEmailResponseBody
import com.privovio.godofwealth.repository.god.remote.api.register.email.error.RegisterByEmailError
import com.privovio.godofwealth.repository.god.remote.exception.EmptyBodyException
import com.privovio.godofwealth.repository.god.remote.exception.InBlackListException
import com.privovio.godofwealth.repository.god.remote.exception.MemberHasExistException
import com.privovio.godofwealth.repository.god.remote.exception.TodoException
import retrofit2.HttpException
import retrofit2.Response

class RegisterByEmailResponseMapper(
    private val dataSource: GodRemoteDataSource2
) : (Response<*>) -> Result<Any> {

    /**
     * Branches are tested in order, so a successful response never reaches the 400 parsing, and
     * any other failing status such as 500 falls through to HttpException.
     */
    override fun invoke(response: Response<*>): Result<Any> = when {
        // A null body, or a body of another type, skips the inner let and ends at
        // EmptyBodyException.
        response.isSuccessful -> response.body()
            .let { it as? RegisterByEmailResponseBody }
            ?.let {
                when (it.responseCode) {
                    // Only responseCode 1 counts as success; any other code, even inside a 2xx
                    // response, yields UnsupportedOperationException.
                    1 -> Result.success(it.responseMsg ?: "")
                    else -> Result.failure(UnsupportedOperationException())
                }
            }
            ?: run {
                Result.failure(EmptyBodyException())
            }

        response.raw().code == 400 -> {
            val responseBody = response.errorBody()
            // The error body is read into a string once and closed before parsing, because an
            // OkHttp response body can be consumed only once.
            val errorJson = responseBody?.string()
            responseBody?.close()
            val errorObject =
                dataSource.gson.fromJson(
                    errorJson ?: "",
                    RegisterByEmailError::class.java
                )

            // Server code 10 maps to the blacklist exception and 11 to the existing-member
            // exception; any other code is wrapped together with the error body.
            when (errorObject.responseCode) {
                10 -> Result.failure(InBlackListException())
                11 -> Result.failure(MemberHasExistException())
                else -> Result.failure(TodoException(responseBody))
            }
        }
        else -> {
            Result.failure(HttpException(response))
        }
    }
}
