/*
 * Loads the next batch of stored API logs, at most 100 per call.
 */
package com.privovio.domain_logdatarecorder.usecase.apilog

import com.privovio.data_logdatarecorder.repository.ApiLogRepository

class QueryApiLogBatchUseCase(private val repository: ApiLogRepository) {
    suspend fun queryApiLogBatch() = repository.loadApiLogs(size = 100)
}
