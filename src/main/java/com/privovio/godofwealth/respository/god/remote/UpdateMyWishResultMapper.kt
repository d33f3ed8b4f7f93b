package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.repository.god.remote.api.updatemywish.UpdateMyWishResponseBody
import com.privovio.godofwealth.repository.god.remote.exception.EmptyBodyException
import com.privovio.godofwealth.repository.god.remote.exception.TodoException
import retrofit2.HttpException
import retrofit2.Response

internal object UpdateMyWishResultMapper : (Response<*>) -> Result<Any?> {
    override fun invoke(response: Response<*>): Result<Any?> {
        return if (response.isSuccessful) {
            val body = response.body() as UpdateMyWishResponseBody?
                ?: return Result.failure(EmptyBodyException())
            // Only the first entry of data is kept. When data is null or empty, success carries an
            // empty list instead, so the value is either that entry or a List.
            Result.success(body.data?.firstOrNull() ?: emptyList<Any>())
        } else if (response.code() == 400) {
            Result.failure(TodoException(response.errorBody()))
        } else {
            Result.failure(HttpException(response))
        }
    }
}
