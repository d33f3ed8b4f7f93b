/*
 * Fetches a list through the Retrofit api and folds every outcome into a Result: the body on
 * success, or otherwise a failure whose exception is chosen by the status code.
 */
package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.repository.god.remote.exception.EmptyBodyException
import com.privovio.godofwealth.repository.god.remote.exception.TodoException
import retrofit2.HttpException

suspend fun GodRemoteDataSource.fetchList(): Result<List<Any>> {
    return runCatching {
        val tokenItems = api.getList()

        if(tokenItems.isSuccessful) {
            // 成功的情況
            val body = tokenItems.body()?: throw EmptyBodyException()
            return@runCatching body
        }
        else {
            // 400 error
            if(tokenItems.code() == 400) {
                val errorBody = tokenItems.errorBody()
                throw TodoException(errorBody)
            } else {
                // 其他 response code
                throw HttpException(tokenItems)
            }
        }
    }
}
