package com.privovio.data_logdatarecorder.datasource.remote.api.uploadapireport

import com.google.gson.annotations.SerializedName

/**
 * Upload api report request body bean.
 */
data class UploadApiReportRequestBody(
    /**
     * 上傳的 Api Log 列表
     */
    @SerializedName("cmlogs")
    val cmLogs: List<ApiReport>
) {

    /**
     * One entry of cmLogs, describing a single api call. Only userId, request, response and error
     * may be null. So an entry can be built without a member id, and with any mix of request,
     * response and error parts. The app, platform, endpoint and device fields must always be
     * given. Each part keeps its own timeAt, so the times of request, response and error can be
     * set separately. The property userId carries the key "memberId" in its annotation, so
     * renaming the property alone leaves that key unchanged.
     */
    data class ApiReport(
        /**
         * 使用者 MemberId
         */
        @SerializedName("memberId")
        val userId: String?,

        /**
         * AppId
         */
        @SerializedName("appId")
        val appId: Int,

        /**
         * 平台
         */
        @SerializedName("platform")
        val platform: Int,
        /**
         * Api 域名
         */
        @SerializedName("domain")
        val domain: String,

        /**
         * Api path
         */
        @SerializedName("path")
        val path: String,

        /**
         * Os 版本
         */
        @SerializedName("osVersion")
        val osVersion: String,

        /**
         * App 版本
         */
        @SerializedName("appVersion")
        val appVersion: String,

        /**
         * 裝置型號
         */
        @SerializedName("modelName")
        val modelName: String,

        /**
         * 裝置製造商
         */
        @SerializedName("manufacturer")
        val manufacturer: String,

        /**
         * 作業系統
         */
        @SerializedName("osName")
        val osName: String,
        /**
         * Api 請求
         */
        @SerializedName("request")
        val request: Request?,

        /**
         * Api 回應
         */
        @SerializedName("response")
        val response: Response?,

        /**
         * Api 錯誤資訊
         */
        @SerializedName("error")
        val error: Error?
    ) {

        /**
         * Api request bean.
         */
        data class Request(
            /**
             * Api request at.
             */
            @SerializedName("timeAt")
            val timeAt: Long?,

            /**
             * Api request header.
             */
            @SerializedName("headers")
            val headers: Map<String, String>?,

            /**
             * Api request query.
             */
            @SerializedName("query")
            val query: Map<String, String>?,

            /**
             * Api request body.
             */
            @SerializedName("body")
            val body: String?,
            /**
             * Api request action.
             */
            @SerializedName("action")
            val action: String?
        )

        /**
         * Api response.
         */
        data class Response(
            /**
             * Api response at.
             */
            @SerializedName("timeAt")
            val timeAt: Long?,

            /**
             * Api response status code.
             */
            @SerializedName("statusCode")
            val statusCode: Int?
        )

        /**
         * Api error.
         */
        data class Error(
            /**
             * Api error at.
             */
            @SerializedName("timeAt")
            val timeAt: Long?,

            /**
             * Api error message.
             */
            @SerializedName("errorMsg")
            val errorMsg: String?,

            /**
             * Api error status code.
             */
            @SerializedName("statusCode")
            val statusCode: Int?,

            /**
             * Api error code.
             */
            @SerializedName("errorCode")
            val errorCode: Int?,

            /**
             * Api error point.
             */
            @SerializedName("errorPoint")
            val errorPoint: Int?
        )
    }
}
