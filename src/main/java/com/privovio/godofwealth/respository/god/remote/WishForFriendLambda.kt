/*
 * Sends a friend wish, with its content and published flag, to the wishForFriend endpoint and
 * returns the parsed body as a Result. GodRemoteDataSource.wishForFriend passes its arguments
 * straight through.
 */
package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.repository.god.remote.api.wishforfriend.WishForFriendRequestBody
import com.privovio.godofwealth.repository.god.remote.api.wishforfriend.WishForFriendResponseBody
import com.privovio.godofwealth.repository.god.remote.exception.EmptyBodyException
import com.privovio.godofwealth.repository.god.remote.exception.TodoException
import retrofit2.HttpException

internal class WishForFriendLambda(
    private val repository: GodRemoteDataSource,
    private val content: String,
    private val isPublished: Boolean
) {
    suspend operator fun invoke(): Result<WishForFriendResponseBody> {
        return runCatching {
            // A fresh request body is built from the constructor values on each invocation, so
            // invoking the same instance again resends the same wish.
            val body = WishForFriendRequestBody(
                content = content,
                isPublished = isPublished
            )
            val response = repository.api.wishForFriend(
                body = body
            )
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
