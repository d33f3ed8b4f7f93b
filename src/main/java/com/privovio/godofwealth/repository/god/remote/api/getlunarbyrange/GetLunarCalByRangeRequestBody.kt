package com.privovio.godofwealth.repository.god.remote.api.getlunarbyrange

import com.google.gson.annotations.SerializedName

/**
 * 依照字眼搜尋取得農民曆資料 request body
 *
 * @property searchField 要搜尋的欄位 key
 * @property searchKeyword 搜尋關鍵字
 * @property end 將資料結尾日期傳遞給 API 以取得指定範圍的資料
 * @property start 將開始日期傳遞給 API 以取得指定範圍的資料
 */
data class GetLunarCalByRangeRequestBody(
    @SerializedName("search_field")
    val searchField: String,
    @SerializedName("end")
    val end: String,
    @SerializedName("start")
    val start: String,
    @SerializedName("search_keyword")
    val searchKeyword: String
)
