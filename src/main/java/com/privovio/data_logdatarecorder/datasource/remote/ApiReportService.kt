/*
 * Retrofit declaration of a single suspend POST to logDataRecords, relative to the base URL; it
 * returns the raw Response, so callers check the status themselves.
 */
package com.privovio.data_logdatarecorder.datasource.remote

import com.privovio.data_logdatarecorder.datasource.remote.api.uploadapireport.UploadApiReportRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiReportService {

    @POST("logDataRecords")
    suspend fun uploadApiReport(
        @Body requestBody: UploadApiReportRequestBody
    ): Response<ResponseBody>
}
