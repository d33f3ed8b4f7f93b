/*
 * Holds a decoded activity-list response together with the error fields inherited from
 * CMoneyError; toRealResponse carries only the list into a plain GetActivitiesBaseInfo, leaving
 * the error fields behind.
 */
package com.privovio.backend2.portal.service.api.getactivitiesbaseinfo

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError

import com.google.gson.annotations.SerializedName

/**
 * 取得活動資訊
 *
 * @property activityBaseInfoList 活動資訊
 */
data class GetActivitiesBaseInfoWithError(
    @SerializedName("ActivityBaseInfoList")
    val activityBaseInfoList: List<ActivityBaseInfo>?
) : CMoneyError(), IWithError<GetActivitiesBaseInfo> {

    override fun toRealResponse(): GetActivitiesBaseInfo {
        // The same list reference is passed on without copying, so a null or empty list stays null
        // or empty.
        return GetActivitiesBaseInfo(activityBaseInfoList)
    }
}
