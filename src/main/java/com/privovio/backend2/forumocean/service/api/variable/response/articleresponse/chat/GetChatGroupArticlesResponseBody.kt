/*
 * Gson reads "articles" into a ChatGroupArticle list, alongside hasNext and nextStartWeight.
 */
package com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.chat

import com.google.gson.annotations.SerializedName

/**
 * Each field stays null when its JSON key is absent.
 */
data class GetChatGroupArticlesResponseBody(
    @SerializedName("articles")
    val articles: List<ChatGroupArticle>?,
    @SerializedName("hasNext")
    val hasNext: Boolean?,
    @SerializedName("nextStartWeight")
    val nextStartWeight: Long?
)
