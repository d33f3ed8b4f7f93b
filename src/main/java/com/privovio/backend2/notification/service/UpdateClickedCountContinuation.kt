package com.privovio.backend2.notification.service

import com.privovio.backend2.notification.service.api.statistics.updateclickcount.UpdateClickedCountRequestBody

import com.privovio.backend2.base.extension.ResponseParser

/**
 * All failures, including cancellation and a rejected response, come back as a failed Result
 * instead of being thrown.
 */
internal suspend fun NotificationTokenService.updateClickedCountContinuation(
    url: String,
    sn: Long,
    pushToken: String,
    title: String,
    content: String,
    analyticsLabels: List<String>,
    createTime: Long
): Result<Unit> = kotlin.runCatching {
    // App id and platform code are read from appInfo on each call; createTime goes out as
    // sendTime.
    val response = apiService.updateClickedCount(
        url = url,
        authorization = "Bearer " + appInfo.getAccessToken(),
        body = UpdateClickedCountRequestBody(
            sn = sn,
            acc = appInfo.getAppId(),
            app = appInfo.getPlatform().code,
            token = pushToken,
            title = title,
            content = content,
            analyticsLabels = analyticsLabels,
            sendTime = createTime
        )
    )
    ResponseParser.checkResponse(response, gson)
}
