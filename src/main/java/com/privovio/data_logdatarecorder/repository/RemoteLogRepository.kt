/*
 * Passes an ApiLogReport straight to the ApiReportUploader and returns whatever its upload call
 * returns.
 */
package com.privovio.data_logdatarecorder.repository

import app.report.ApiLogReport
import com.privovio.data_logdatarecorder.datasource.remote.ApiReportUploader

class RemoteLogRepository(private val remoteSource : ApiReportUploader) {

    suspend fun uploadApiLog(apiLogReport : ApiLogReport) = remoteSource.uploadLogReport(apiLogReport)
}
