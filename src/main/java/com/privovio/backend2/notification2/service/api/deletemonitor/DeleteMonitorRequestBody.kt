package com.privovio.backend2.notification2.service.api.deletemonitor

import ti.b

/**
 * All three fields are required and none may be null or defaulted.
 */
data class DeleteMonitorRequestBody(
    @b("ConditionId") val conditionId:Long,
    @b("Guid") val guid:String,
    @b("AppId") val appId: Int
)
