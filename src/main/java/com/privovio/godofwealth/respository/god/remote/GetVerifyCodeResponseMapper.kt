/*
 * Maps a Retrofit response from the verify-code call to a Result without throwing. A success gives
 * the body, and status 400 gives an exception chosen by the error code that the data source's Gson
 * parses from the JSON error body. Any other status becomes HttpException.
 */
package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.repository.god.remote.api.getverifycode.GetVerifyCodeResponseBody
import com.privovio.godofwealth.repository.god.remote.api.getverifycode.error.GetVerifyCodeError
import com.privovio.godofwealth.repository.god.remote.exception.EmptyBodyException
import com.privovio.godofwealth.repository.god.remote.exception.MemberHasExistException
import com.privovio.godofwealth.repository.god.remote.exception.TodoException
import retrofit2.HttpException
import retrofit2.Response

class GetVerifyCodeResponseMapper(private val repository: GodRemoteDataSource) :
    (Response<GetVerifyCodeResponseBody>) -> Result<GetVerifyCodeResponseBody> {
    override fun invoke(response: Response<GetVerifyCodeResponseBody>): Result<GetVerifyCodeResponseBody> {
        return if(response.isSuccessful) {
            // return response Body is OK
            response.body()?.let { Result.success(it) } ?: Result.failure(EmptyBodyException())
        }
        else {
            // 400 error
            if(response.code() == 400) {
                val errorBody = response.errorBody()
                // An OkHttp error body can be read only once, so it is read into a string here and
                // then closed.
                val errorBodyJsonString = errorBody?.string() ?: ""
                errorBody?.close()
                val errorResponse = runCatching {
                    repository.gson.fromJson(errorBodyJsonString, GetVerifyCodeError::class.java)
                }.getOrNull()
                val responseCode = errorResponse?.error?.code
                when(responseCode) {
                    3 -> Result.failure(MemberHasExistException())
                    else -> Result.failure(TodoException(errorBody))
                }
            } else {
                // 其他 response code
                Result.failure(HttpException(response))
            }
        }
    }
}
