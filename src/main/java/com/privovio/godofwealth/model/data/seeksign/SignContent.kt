/*
 * Carries the full text of one fortune sign as Gson maps it from JSON. Every field is a String and
 * defaults to empty. Each fortune area has a *_score field paired with a text field: overall,
 * wealth, career, love, people relationship, health and study. The other fields hold the poem, its
 * modern reading, its line-by-line explanation, the story and its message, the annotation summary,
 * the key point, the change of luck and a reminder.
 */
package com.privovio.godofwealth.model.data.seeksign

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use.
 * JSON keys that are absent therefore keep their empty-string default.
 */
data class SignContent(
    /**
     * 完整簽號
     */
    @SerializedName("number")
    val number: String = "",

    /**
     * 運勢求籤暱稱
     */
    @SerializedName("nickname")
    val nickname: String = "",

    /**
     * 整體運勢
     */
    @SerializedName("overall_fortune_score")
    val overallFortuneScore: String = "",

    @SerializedName("overall_fortune")
    val overallFortune: String = "",

    /**
     * 財富運勢
     */
    @SerializedName("wealth_score")
    val wealthScore: String = "",

    @SerializedName("wealth")
    val wealth: String = "",

    /**
     * 事業運勢
     */
    @SerializedName("career_score")
    val careerScore: String = "",

    @SerializedName("career")
    val career: String = "",

    /**
     * 愛情運勢
     */
    @SerializedName("love_score")
    val loveScore: String = "",

    @SerializedName("love")
    val love: String = "",

    /**
     * 人際運勢
     */
    @SerializedName("people_relationship_score")
    val peopleRelationshipScore: String = "",

    @SerializedName("people_relationship")
    val peopleRelationship: String = "",

    /**
     * 健康運勢
     */
    @SerializedName("health_score")
    val healthScore: String = "",

    @SerializedName("health")
    val health: String = "",

    /**
     * 學業運勢
     */
    @SerializedName("study_score")
    val studyScore: String = "",

    @SerializedName("study")
    val study: String = "",

    /**
     * 詩文原文
     */
    @SerializedName("content")
    val content: String = "",

    /**
     * 現代描述
     */
    @SerializedName("semantic")
    val semantic: String = "",

    /**
     * 詩文逐句
     */
    @SerializedName("explain")
    val explain: String = "",

    /**
     * 詩文故事
     */
    @SerializedName("story")
    val story: String = "",

    @SerializedName("story_message")
    val storyMessage: String = "",

    /**
     * 詩文註解
     */
    @SerializedName("explain_summary")
    val explainSummary: String = "",

    /**
     * 玄機
     */
    @SerializedName("focal_point")
    val focalPoint: String = "",

    /**
     * 改運
     */
    @SerializedName(value = "change")
    val change: String = "",

    /**
     * 小提醒
     */
    @SerializedName(value = "remind")
    val remind: String = ""
)
