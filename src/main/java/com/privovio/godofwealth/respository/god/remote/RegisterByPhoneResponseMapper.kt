/*
 * Converts a Retrofit response from phone registration into a Result. It follows the email mapper,
 * except that a success carries Unit rather than a message. HTTP 400 errors are also keyed on a
 * code nested under error in the payload, parsed with the data source's Gson.
 */
package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.repository.god.remote.api.register.phone.error.RegisterByPhoneError
import com.privovio.godofwealth.repository.god.remote.exception.EmptyBodyException
import com.privovio.godofwealth.repository.god.remote.exception.MemberHasExistException
import com.privovio.godofwealth.repository.god.remote.exception.TodoException
import com.privovio.godofwealth.repository.god.remote.exception.VerifyCodeException
import retrofit2.HttpException
import retrofit2.Response

class RegisterByPhoneResponseMapper(
    private val dataSource: GodRemoteDataSource2
) : (Response<*>) -> Result<Any> {

    override fun invoke(response: Response<*>): Result<Any> = when {
        // Success requires the body to cast to Unit; a null or other body becomes
        // EmptyBodyException.
        response.isSuccessful -> response.body()
            .let { it as? Unit }
            ?.let {
                Result.success(it)
            } ?: run {
            Result.failure(EmptyBodyException())
        }

        response.raw().code == 400 ->{
            val responseBody = response.errorBody()
            // The error body is read once and then closed, so only the saved string is parsed.
            val errorJson = responseBody?.string()
            responseBody?.close()
            val errorObject =
                dataSource.gson.fromJson(
                    errorJson ?: "",
                    RegisterByPhoneError::class.java
                )

            // Code 2 maps to the verification-code exception and 3 to the existing-member
            // exception. A payload with no error object gives null, which matches neither and
            // falls to else.
            when (errorObject.error?.code) {
                2 -> {
                    Result.failure(VerifyCodeException())
                }
                3 -> {
                    Result.failure(MemberHasExistException())
                }
                else -> {
                    Result.failure(TodoException(responseBody))
                }
            }
        }
        else -> {
            Result.failure(HttpException(response))
        }
    }
}
