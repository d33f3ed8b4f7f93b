package com.privovio.godofwealth.repository.god.remote.api.getlunarbyrange

import com.google.gson.annotations.SerializedName

/**
 * 依照時間取得農民曆資料 request body
 *
 * @property end 將資料結尾日期傳遞給 API 以取得指定範圍的資料
 * @property start 將開始日期傳遞給 API 以取得指定範圍的資料
 */
data class GetLunarCalByRangeDateOnlyRequestBody(
    @SerializedName("end")
    val end: String,
    @SerializedName("start")
    val start: String
)
