package com.privovio.domain_logdatarecorder.usecase.apilog

import com.privovio.data_logdatarecorder.repository.ApiLogRepository

class FetchApiLogBatchUseCase(private val repository: ApiLogRepository) {
    /**
     * The upload pass passes the number it loaded (at most QueryApiLogBatchUseCase's 100), so it
     * trims as many as it loaded, not the logs recorded while it was sending.
     */
    suspend fun fetchApiLogBatch(size: Int) = repository.trimApiLogs(size = size)
}
