package com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.chat

import ti.b

/**
 * Same paging fields as chat articles, but the list holds GroupArticlesResponseBody items.
 */
data class GetGroupBoardArticlesResponse(
    @b("articles")
    val articles: List<GroupArticlesResponseBody>?,
    @b("hasNext")
    val hasNext: Boolean?,
    @b("nextStartWeight")
    val nextStartWeight: Long?
)
