/*
 * Reports a notification arrival to the server and wraps the outcome in a Result.
 */
package com.privovio.backend2.notification.service

import com.privovio.backend2.notification.service.api.statistics.updatearrived.UpdateArrivedRequestBody

import com.privovio.backend2.base.extension.ResponseParser

import retrofit2.Response

internal suspend fun NotificationTokenService.addArriveCount(
    arrivedUrl: String,
    sn: Long,
    deviceToken: String,
    title: String,
    content: String,
    analyticsLabels: List<String>,
    createTime: Long
): Result<Unit> = kotlin.runCatching {
    // The header is the access token after a Bearer prefix, so token abc gives "Bearer abc". The
    // app id and platform code come from appInfo, and the other fields come from the caller.
    val response: Response<Void> = apiService.updateArrived(
        url = arrivedUrl,
        authorization = "Bearer " + appInfo.getAccessToken(),
        body = UpdateArrivedRequestBody(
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
    // Any exception from the request or from this check becomes a failed Result instead of
    // propagating.
    ResponseParser.checkResponse(response, gson)
}
