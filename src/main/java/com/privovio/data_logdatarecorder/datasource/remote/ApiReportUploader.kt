/*
 * Turns an ApiLogReport into one upload request and sends it on the io() context rather than the
 * caller's. Each ApiLog becomes an ApiReport that combines the log's own fields with the report's
 * shared clientInformation. All reports go out in a single POST through ApiReportService.
 * Failures, including a non-success HTTP status, come back as a failed Result rather than a thrown
 * exception.
 */
package com.privovio.data_logdatarecorder.datasource.remote

import app.report.ApiLogReport
import com.privovio.data_logdatarecorder.datasource.remote.api.uploadapireport.UploadApiReportRequestBody
import dispatcher.DispatcherProvider
import exception.ApiReportException
import apilog.ApiLog
import kotlinx.coroutines.withContext

class ApiReportUploader(private val api: ApiReportService) {

    /**
     * Created per uploader; the whole upload runs in its io() context.
     */
    private val dispatcherProvider = DispatcherProvider()

    suspend fun uploadLogReport(apiLogReport: ApiLogReport): Result<Unit> {
        return withContext(dispatcherProvider.io()) {
            // Any exception from the mapping, the network call or the status check becomes
            // Result.failure.
            runCatching {
                // With no logs, no request is made and the result is a success.
                if (apiLogReport.apiLogs.isNotEmpty()) {
                    // Read once, so every ApiReport in this batch copies the same client fields.
                    val clientInformation = apiLogReport.clientInformation
                    val apiReports = arrayListOf<UploadApiReportRequestBody.ApiReport>()
                    (apiLogReport.apiLogs as List<ApiLog>).forEach { apiLog ->
                        val userId = apiLog.userId
                        // Null when the log has no request, so the report carries request = null.
                        val request: UploadApiReportRequestBody.ApiReport.Request? =
                            apiLog.request?.let {
                                UploadApiReportRequestBody.ApiReport.Request(
                                    timeAt = it.time,
                                    headers = it.headers,
                                    query = it.query,
                                    body = it.body,
                                    action = it.action
                                )
                            }
                        val response =
                            apiLog.response?.let {
                                UploadApiReportRequestBody.ApiReport.Response(
                                    timeAt = it.time,
                                    statusCode = it.statusCode
                                )
                            }
                        // The error section is mapped the same way: if it is absent on the log, it
                        // is null in the report.
                        val error = apiLog.error?.let {
                            UploadApiReportRequestBody.ApiReport.Error(
                                timeAt = it.time,
                                errorMsg = it.errorMsg,
                                statusCode = it.statusCode,
                                errorCode = it.errorCode,
                                errorPoint = it.errorPoint
                            )
                        }
                        // Exactly one ApiReport is added per ApiLog, in list order, so three logs
                        // give three entries in one body.
                        apiReports.add(
                            UploadApiReportRequestBody.ApiReport(
                                userId = userId,
                                appId = clientInformation.appId,
                                platform = clientInformation.platform.code,
                                domain = apiLog.domain,
                                path = apiLog.path,
                                osVersion = clientInformation.osVersion,
                                appVersion = clientInformation.appVersion,
                                modelName = clientInformation.modelName,
                                manufacturer = clientInformation.manufacturer,
                                osName = clientInformation.osName,
                                request = request,
                                response = response,
                                error = error
                            )
                        )
                    }
                    api.uploadApiReport(UploadApiReportRequestBody(apiReports)).also { response ->
                        if (response.isSuccessful.not()) {
                            // A status outside 200..299, such as 500, throws
                            // ApiReportException(code = 500, ...), which runCatching turns into
                            // Result.failure.
                            throw ApiReportException(
                                code = response.code(),
                                message = response.message()
                            )
                        }
                    }
                }
            }
        }
    }
}
