package com.privovio.backend2.ocean.service.api.variable

import com.google.gson.annotations.SerializedName

/**
 * 看法評價的資訊
 *
 * [score] 分數
 * [content] 評價內容
 */
data class ViewerEvaluationInfo(
    @SerializedName("Content")
    val content: String?,
    @SerializedName("Score")
    val score: Int?,
)
