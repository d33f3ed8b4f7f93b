/*
 * Holds a JSON object whose 22 keys are Taiwanese county and city names, each mapped to a list of
 * strings, so Gson can parse the whole object into one typed value.
 */
package com.privovio.godofwealth.model.data

import com.google.gson.annotations.SerializedName

data class Cities(
    @SerializedName("新竹縣")
    val 新竹縣: List<String>,
    @SerializedName("新北市")
    val 新北市: List<String>,
    @SerializedName("彰化縣")
    val 彰化縣: List<String>,
    @SerializedName("嘉義縣")
    val 嘉義縣: List<String>,
    @SerializedName("金門縣")
    val 金門縣: List<String>,
    @SerializedName("澎湖縣")
    val 澎湖縣: List<String>,
    @SerializedName("臺中市")
    val 臺中市: List<String>,
    @SerializedName("高雄市")
    val 高雄市: List<String>,
    @SerializedName("花蓮縣")
    val 花蓮縣: List<String>,
    @SerializedName("苗栗縣")
    val 苗栗縣: List<String>,
    @SerializedName("嘉義市")
    val 嘉義市: List<String>,
    @SerializedName("臺東縣")
    val 臺東縣: List<String>,
    @SerializedName("新竹市")
    val 新竹市: List<String>,
    @SerializedName("南投縣")
    val 南投縣: List<String>,
    @SerializedName("雲林縣")
    val 雲林縣: List<String>,
    @SerializedName("連江縣")
    val 連江縣: List<String>,
    @SerializedName("屏東縣")
    val 屏東縣: List<String>,
    @SerializedName("基隆市")
    val 基隆市: List<String>,
    @SerializedName("桃園市")
    val 桃園市: List<String>,
    @SerializedName("臺南市")
    val 臺南市: List<String>,
    @SerializedName("臺北市")
    val 臺北市: List<String>,
    @SerializedName("宜蘭縣")
    val 宜蘭縣: List<String>
)
