/*
 * Calls the API's clearWishForFriendContent endpoint once per invocation and wraps the outcome in
 * a Result. A missing body, a 400 status or any other error status is thrown as an exception,
 * which runCatching captures as a failure.
 */
package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.repository.god.remote.api.clearwishforfriend.ClearWishForFriendContentResponseBody
import com.privovio.godofwealth.repository.god.remote.exception.EmptyBodyException
import com.privovio.godofwealth.repository.god.remote.exception.TodoException
import retrofit2.HttpException

internal class ClearWishForFriendLambda(
    private val repository: GodRemoteDataSource,
) {
     suspend operator fun invoke(): Result<ClearWishForFriendContentResponseBody> {
        // runCatching also catches exceptions thrown by the API call itself, so network errors
        // arrive as failures too.
        return runCatching {
            val response = repository.api.clearWishForFriendContent()
            if (response.isSuccessful) {
                response.body() ?: throw EmptyBodyException()
            } else if (response.code() == 400) {
                throw TodoException(response.errorBody())
            } else {
                throw HttpException(response)
            }
        }
    }
}
