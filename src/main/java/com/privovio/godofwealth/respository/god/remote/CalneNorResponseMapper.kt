/*
 * Maps a Retrofit response carrying GetCalneNorResponseBody to a Result holding the nested
 * calneNor value, or null. The object implements the function type, so it can be passed wherever a
 * mapping from that response to that Result is expected. A successful response with a body
 * succeeds, and one with no body fails with EmptyBodyException.
 */
package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.repository.god.remote.exception.EmptyBodyException
import com.privovio.godofwealth.repository.god.remote.exception.TodoException
import com.privovio.godofwealth.repository.god.remote.graphql.getgodlamp.GetCalneNorResponseBody
import java.net.HttpURLConnection
import retrofit2.HttpException
import retrofit2.Response

object CalneNorResponseMapper : (Response<GetCalneNorResponseBody>) -> Result<GetCalneNorResponseBody.Data.Me.CalneNor?> {
    override fun invoke(response: Response<GetCalneNorResponseBody>): Result<GetCalneNorResponseBody.Data.Me.CalneNor?> {
        return if (response.isSuccessful) {
            val body = response.body()
            // A body lacking data, me or calneNor still succeeds with null. Only a missing body
            // fails.
            val calneNor = body?.data?.me?.calneNor
            if (body == null) {
                Result.failure(EmptyBodyException())
            } else {
                Result.success(calneNor)
            }
        } else {  //error
            val throwable: Throwable = when {
                response.raw().code == HttpURLConnection.HTTP_BAD_REQUEST -> {
                    TodoException(response.errorBody())
                }
                else -> {
                    HttpException(response)
                }
            }
            Result.failure(throwable)
        }
    }
}
