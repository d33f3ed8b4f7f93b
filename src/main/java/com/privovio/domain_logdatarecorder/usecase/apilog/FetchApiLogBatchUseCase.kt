package com.privovio.domain_logdatarecorder.usecase.apilog

import com.privovio.data_logdatarecorder.repository.ApiLogRepository

class FetchApiLogBatchUseCase(private val repository: ApiLogRepository) {
    /**
     * The limit matches QueryApiLogBatchUseCase's 100, so each upload pass trims as many as it
     * loaded.
     */
    suspend fun fetchApiLogBatch() = repository.trimApiLogs(size = 100)
}
