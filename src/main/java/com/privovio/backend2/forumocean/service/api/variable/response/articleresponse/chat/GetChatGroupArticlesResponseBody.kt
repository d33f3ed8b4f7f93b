package com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.chat

import ti.b

/**
 * Articles, hasNext and nextStartWeight can each be null; check each before paging.
 */
data class GetChatGroupArticlesResponseBody(
    @b("articles")
    val articles: List<ChatGroupArticle>?,
    @b("hasNext")
    val hasNext: Boolean?,
    @b("nextStartWeight")
    val nextStartWeight: Long?
)
