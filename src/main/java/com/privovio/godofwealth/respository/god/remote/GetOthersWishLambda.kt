/*
 * Posts a prepared GraphQL request body to the API's getOthersWish endpoint and yields the decoded
 * body as a Result. GodRemoteDataSource.getOthersWish reads that body from graphql/others_wish.txt
 * and calls this on the IO dispatcher.
 */
package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.repository.god.remote.exception.EmptyBodyException
import com.privovio.godofwealth.repository.god.remote.exception.TodoException
import com.privovio.godofwealth.repository.god.remote.graphql.GraphRequestBody
import com.privovio.godofwealth.repository.god.remote.graphql.getotherswish.GetOthersWishResponseBody
import retrofit2.HttpException

internal class GetOthersWishLambda(
    private val repository: GodRemoteDataSource,
    private val requestBody: GraphRequestBody
) {
    suspend operator fun invoke(): Result<GetOthersWishResponseBody> {
        return runCatching {
            val response = repository.api.getOthersWish(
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
