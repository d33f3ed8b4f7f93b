/*
 * Records one API call, with its request and optional response or error, through the repository.
 */
package com.privovio.domain_logdatarecorder.usecase.apilog

import apilog.ApiLog
import apilog.ApiLogError
import apilog.ApiLogRequest
import apilog.ApiLogResponse
import com.privovio.data_logdatarecorder.repository.ApiLogRepository

class InsertApiLogUseCase(private val repository: ApiLogRepository) {
    suspend fun insertApiLog(
        domain: String,
        path: String,
        userId: String,
        request: ApiLogRequest,
        response: ApiLogResponse?,
        error: ApiLogError?
    ): Result<ApiLog> {
        // Both a failed repository Result and an exception thrown by the call come back as a
        // failed Result.
        return kotlin.runCatching {
            repository.insertApiLog(domain, path, userId, request, response, error).getOrThrow()
        }
    }
}
