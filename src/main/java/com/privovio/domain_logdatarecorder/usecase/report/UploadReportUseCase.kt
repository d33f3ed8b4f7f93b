/*
 * Sends the stored API logs to the remote log service in batches, each paired with the current
 * client settings. After each upload the loop reads the settings and the next batch again, and any
 * failed step ends the whole pass as a failed Result.
 */
package com.privovio.domain_logdatarecorder.usecase.report

import com.privovio.data_logdatarecorder.repository.RemoteLogRepository
import com.privovio.domain_logdatarecorder.usecase.apilog.FetchApiLogBatchUseCase
import com.privovio.domain_logdatarecorder.usecase.apilog.QueryApiLogBatchUseCase
import com.privovio.domain_logdatarecorder.usecase.clientinformation.GetClientInformationUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logsettings.LogSettings
import app.report.ApiLogReport

class UploadReportUseCase(
    private val queryApiLogBatchUseCase: QueryApiLogBatchUseCase,
    private val getClientInformationUseCase: GetClientInformationUseCase,
    private val fetchApiLogBatchUseCase: FetchApiLogBatchUseCase,
    private val reportRepository: RemoteLogRepository
) {
    /**
     * Runs on the default dispatcher, and the runCatching value is the method's return value, so
     * callers get a Result.
     */
    suspend fun uploadReport() = withContext(Dispatchers.Default) {
        kotlin.runCatching {
            var clientInfo = getClientInformationUseCase.getClientInformation().getOrThrow()
            var logList = queryApiLogBatchUseCase.queryApiLogBatch().getOrThrow()
            // Upload batch by batch until no logs are left or the client information is unset
            while (logList.isNotEmpty() && clientInfo != LogSettings.EMPTY) {
                reportRepository.uploadApiLog(ApiLogReport(clientInfo, logList)).getOrThrow()
                // Trimming only after a successful upload means a failed send leaves the batch
                // stored for the next pass.
                fetchApiLogBatchUseCase.fetchApiLogBatch(logList.size).getOrThrow()
                clientInfo = getClientInformationUseCase.getClientInformation().getOrThrow()
                logList = queryApiLogBatchUseCase.queryApiLogBatch().getOrThrow()
            }
        }
    }
}
