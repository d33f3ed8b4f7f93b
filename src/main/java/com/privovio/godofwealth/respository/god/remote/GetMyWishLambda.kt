/*
 * Sends a prepared GraphQL request body to the API's getMyWish endpoint and returns the decoded
 * body as a Result. GodRemoteDataSource.getMyWish builds that body from the asset
 * graphql/my_wish.txt and runs this on Dispatchers.IO.
 */
package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.repository.god.remote.exception.EmptyBodyException
import com.privovio.godofwealth.repository.god.remote.exception.TodoException
import com.privovio.godofwealth.repository.god.remote.graphql.GraphRequestBody
import com.privovio.godofwealth.repository.god.remote.graphql.getmywish.GetMyWishResponseBody
import retrofit2.HttpException

internal class GetMyWishLambda(
    private val repository: GodRemoteDataSource,
    private val requestBody: GraphRequestBody
) {
    /**
     * Each invocation makes one request with the same body, so an instance can be invoked again to
     * refetch.
     */
    suspend operator fun invoke(): Result<GetMyWishResponseBody> {
        return runCatching {
            val response = repository.api.getMyWish(
                body = requestBody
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
