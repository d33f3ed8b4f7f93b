/*
 * Reports a notification click the same way the arrival report does, and differs only in the
 * endpoint and the body type.
 */
package com.privovio.backend2.notification.service

import com.privovio.backend2.notification.service.api.statistics.updateclickcount.UpdateClickedCountRequestBody

import com.privovio.backend2.base.extension.ResponseParser

internal suspend fun NotificationTokenService.addClickCount(
    clickedUrl: String,
    sn: Long,
    deviceToken: String,
    title: String,
    content: String,
    analyticsLabels: List<String>,
    createTime: Long
): Result<Unit> = kotlin.runCatching {
    // The token is read from appInfo at call time, so a changed token takes effect on the next
    // report.
    val response = apiService.updateClickedCount(
        url = clickedUrl,
        authorization = "Bearer " + appInfo.getAccessToken(),
        body = UpdateClickedCountRequestBody(
            sn = sn,
            appId = appInfo.getAppId(),
            platform = appInfo.getPlatform().code,
            deviceToken = deviceToken,
            title = title,
            content = content,
            analyticsLabels = analyticsLabels,
            createTime = createTime
        )
    )
    // Exceptions from the request or the check come back as a failed Result rather than being
    // thrown.
    ResponseParser.checkResponse(response, gson)
}
