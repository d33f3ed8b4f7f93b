/*
 * Names a monitor condition to delete by ConditionId, together with a Guid and AppId, each bound
 * to its JSON key by Gson.
 */
package com.privovio.backend2.notification2.service.api.deletemonitor

import com.google.gson.annotations.SerializedName

data class DeleteMonitorRequestBody(
    @SerializedName("ConditionId") val conditionId:Long,
    @SerializedName("Guid") val guid:String,
    @SerializedName("AppId") val appId: Int
)
