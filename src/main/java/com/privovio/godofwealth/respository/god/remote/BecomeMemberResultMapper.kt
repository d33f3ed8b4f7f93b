/*
 * Turns a Retrofit response from the become-member call into a Result: the body's data on success,
 * and a failure otherwise.
 */
package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.repository.god.remote.api.becomemember.BecomeMemberWithoutReceiptResponseBody
import com.privovio.godofwealth.repository.god.remote.exception.EmptyBodyException
import com.privovio.godofwealth.repository.god.remote.exception.TodoException
import retrofit2.HttpException
import retrofit2.Response

internal object BecomeMemberResultMapper : (Response<*>) -> Result<Any?> {
    override fun invoke(response: Response<*>): Result<Any?> {
        return if (response.isSuccessful) {
            // A null body returns early as an EmptyBodyException failure. A present body is cast
            // to BecomeMemberWithoutReceiptResponseBody before its data is read.
            val body = response.body() as BecomeMemberWithoutReceiptResponseBody? ?: return Result.failure(EmptyBodyException())
            // A body whose data is null becomes an UnsupportedOperationException failure rather
            // than a success holding null.
            body.data?.let {
                Result.success(it)
            } ?: Result.failure(UnsupportedOperationException())
        } else if (response.code() == 400) {
            Result.failure(TodoException(response.errorBody()))
        } else {
            Result.failure(HttpException(response))
        }
    }
}
