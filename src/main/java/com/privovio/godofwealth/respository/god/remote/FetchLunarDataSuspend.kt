package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.repository.god.remote.api.getlunardata.GetLunarDataRequestBody
import com.privovio.godofwealth.repository.god.remote.exception.EmptyBodyException
import com.privovio.godofwealth.repository.god.remote.exception.TodoException
import java.net.HttpURLConnection
import retrofit2.HttpException

/**
 * Fetches lunar data for one date. Year, month and day are sent as given, with no range check
 * here.
 */
class FetchLunarDataSuspend(
    private val dataSource: GodRemoteDataSource2,
    private val year: Int,
    private val month: Int,
    private val day: Int
) {
    suspend operator fun invoke() = runCatching {
        val requestBody = GetLunarDataRequestBody(
            year = year,
            month = month,
            day = day
        )
        val response = dataSource.api.getLunarData(requestBody)
        when {
            response.isSuccessful -> {
                // A successful response without a body still counts as a failure.
                return@runCatching response.body() ?: throw EmptyBodyException()
            }
            response.raw().code == HttpURLConnection.HTTP_BAD_REQUEST -> {
                throw TodoException(response.errorBody())
            }
            else -> {
                throw HttpException(response)
            }
        }
    }
}
