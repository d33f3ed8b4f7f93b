package com.privovio.data_logdatarecorder.datasource.remote.api.uploadapireport

import ti.b

/**
 * Upload api report request body bean.
 */
data class UploadApiReportRequestBody(
    /**
     * 上傳的 Api Log 列表
     */
    @b("cmlogs")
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
        @b("memberId")
        val userId: String?,

        /**
         * AppId
         */
        @b("appId")
        val appId: Int,

        /**
         * 平台
         */
        @b("platform")
        val platform: Int,
        /**
         * Api 域名
         */
        @b("domain")
        val domain: String,

        /**
         * Api path
         */
        @b("path")
        val path: String,

        /**
         * Os 版本
         */
        @b("osVersion")
        val osVersion: String,

        /**
         * App 版本
         */
        @b("appVersion")
        val appVersion: String,

        /**
         * 裝置型號
         */
        @b("modelName")
        val modelName: String,

        /**
         * 裝置製造商
         */
        @b("manufacturer")
        val manufacturer: String,

        /**
         * 作業系統
         */
        @b("osName")
        val osName: String,
        /**
         * Api 請求
         */
        @b("request")
        val request: Request?,

        /**
         * Api 回應
         */
        @b("response")
        val response: Response?,

        /**
         * Api 錯誤資訊
         */
        @b("error")
        val error: Error?
    ) {

        /**
         * Api request bean.
         */
        data class Request(
            /**
             * Api request at.
             */
            @b("timeAt")
            val timeAt: Long?,

            /**
             * Api request header.
             */
            @b("headers")
            val headers: Map<String, String>?,

            /**
             * Api request query.
             */
            @b("query")
            val query: Map<String, String>?,

            /**
             * Api request body.
             */
            @b("body")
            val body: String?,
            /**
             * Api request action.
             */
            @b("action")
            val action: String?
        )

        /**
         * Api response.
         */
        data class Response(
            /**
             * Api response at.
             */
            @b("timeAt")
            val timeAt: Long?,

            /**
             * Api response status code.
             */
            @b("statusCode")
            val statusCode: Int?
        )

        /**
         * Api error.
         */
        data class Error(
            /**
             * Api error at.
             */
            @b("timeAt")
            val timeAt: Long?,

            /**
             * Api error message.
             */
            @b("errorMsg")
            val errorMsg: String?,

            /**
             * Api error status code.
             */
            @b("statusCode")
            val statusCode: Int?,

            /**
             * Api error code.
             */
            @b("errorCode")
            val errorCode: Int?,

            /**
             * Api error point.
             */
            @b("errorPoint")
            val errorPoint: Int?
        )
    }
}
