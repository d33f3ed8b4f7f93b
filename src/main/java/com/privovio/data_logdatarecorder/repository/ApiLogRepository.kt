package com.privovio.data_logdatarecorder.repository

import apilog.ApiLog
import apilog.ApiLogError
import apilog.ApiLogRequest
import apilog.ApiLogResponse
import com.google.gson.Gson
import database.IApiLogDao
import dispatcher.DispatcherProvider
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import apilog.model.ApiLogEntityContent
import com.privovio.data_logdatarecorder.datasource.db.entity.ApiLogEntity

class ApiLogRepository(private val gson: Gson, private val dao: IApiLogDao) {
    private val dispatcherProvider: DispatcherProvider = DispatcherProvider()

    suspend fun insertApiLog(
        domain: String,
        path: String,
        userId: String,
        request: ApiLogRequest,
        response: ApiLogResponse?,
        error: ApiLogError?
    ): Result<ApiLog> = withContext(dispatcherProvider.io()) {
        // Any failure building, serialising or inserting the log becomes a failed Result instead
        // of a thrown exception.
        runCatching {
            ApiLog(
                domain,
                path,
                userId,
                request,
                response,
                error
            ).also {
                val content = gson.toJson(it)
                val record = ApiLogEntity(System.currentTimeMillis(), null, content)
                dao.insertApiLog(record)
            }
        }
    }

    suspend fun trimApiLogs(size: Int): Result<Unit> {
        // The deletion runs to completion even if the caller is cancelled
        withContext(NonCancellable) {
            dao.deleteApiLogs(size)
        }
        return Result.success(Unit)
    }

    /**
     * Decoding runs on the default dispatcher; one entry that fails to decode fails the whole
     * list.
     */
    suspend fun loadApiLogs(size: Int): Result<List<ApiLog>> = withContext(dispatcherProvider.default()) {
        runCatching {
            dao
                .getApiLogs(size)
                .map {
                    gson
                        .fromJson(it.content, ApiLogEntityContent::class.java)
                        .toApiLog()
                }
        }
    }
}
