/*
 * Gson reads an article state string from a response into one of three enum constants.
 */
package com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.articlestate

import com.google.gson.annotations.SerializedName

/**
 * 文章狀態
 */
enum class ArticleState {
    /**
     * Gson writes only the lowercase value when serializing; the capitalized alternate is accepted
     * only when reading.
     */
    @SerializedName(value = "blocked", alternate = ["Blocked"])
    Block,

    @SerializedName(value = "deleted", alternate = ["Deleted"])
    Delete,

    @SerializedName(value = "unreadableNote", alternate = ["UnreadableNote"])
    UnreadableNote
}
