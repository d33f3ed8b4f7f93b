/*
 * Holds one API log record as flat Gson-mapped fields and rebuilds the nested ApiLog from them.
 * toApiLog always builds an ApiLogRequest from the request fields, adds a response only when both
 * its time and status code are present, and adds an error when at least one error field is
 * present.
 */
package apilog.model

import apilog.ApiLog
import apilog.ApiLogError
import apilog.ApiLogRequest
import apilog.ApiLogResponse
import com.google.gson.annotations.SerializedName

/**
 * Every field is private, so toApiLog is the only way to read the parsed values; each
 * SerializedName key matches its property name.
 */
data class ApiLogEntityContent(
    @SerializedName("domain")
    private val domain: String,
    @SerializedName("path")
    private val path: String,
    @SerializedName("userId")
    private val userId: String?,
    @SerializedName("requestTime")
    private val requestTime: Long?,
    @SerializedName("requestHeaders")
    private val requestHeaders: Map<String, String>?,
    @SerializedName("requestBody")
    private val requestBody: String?,
    @SerializedName("requestQuery")
    private val requestQuery: Map<String, String>?,
    @SerializedName("requestAction")
    private val requestAction: String?,
    @SerializedName("responseTime")
    private val responseTime: Long?,
    @SerializedName("responseStatusCode")
    private val responseStatusCode: Int?,
    @SerializedName("errorTime")
    private val errorTime: Long?,
    @SerializedName("errorMsg")
    private val errorMsg: String?,
    @SerializedName("errorCode")
    private val errorCode: Int?,
    @SerializedName("errorStatusCode")
    private val errorStatusCode: Int?,
    @SerializedName("errorPoint")
    private val errorPoint: Int?
) {
    fun toApiLog(): ApiLog {
        // Both values are required: responseTime 1000 with a null responseStatusCode yields no
        // response, and the time is dropped.
        val apiLogResponse = if (responseTime != null && responseStatusCode != null) {
            ApiLogResponse(
                responseTime,
                responseStatusCode
            )
        } else {
            null
        }
        // Unlike the response, one non-null field is enough: errorCode 5 alone gives an
        // ApiLogError whose other four fields are null.
        val apiLogError = if (errorTime != null || errorMsg != null || errorCode != null
            || errorStatusCode != null || errorPoint != null) {
            ApiLogError(
                errorTime,
                errorMsg,
                errorCode,
                errorStatusCode,
                errorPoint
            )
        } else {
            null
        }
        // The request object is created even when every request field is null.
        return ApiLog(
            domain,
            path,
            userId,
            ApiLogRequest(
                requestTime,
                requestHeaders,
                requestQuery,
                requestBody,
                requestAction
            ),
            apiLogResponse,
            apiLogError
        )
    }
}
