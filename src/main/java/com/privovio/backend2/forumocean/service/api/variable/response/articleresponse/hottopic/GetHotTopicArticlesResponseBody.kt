/*
 * Holds hot-topic articles and a hasNext flag that Gson decodes; unlike the commodity response, it
 * carries no offset field.
 */
package com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.hottopic

import com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.ArticleResponseBodyV2
import com.google.gson.annotations.SerializedName

data class GetHotTopicArticlesResponseBody(

    @field:SerializedName("articles")
    val articles: List<ArticleResponseBodyV2>?,

    @field:SerializedName("hasNext")
    val hasNext: Boolean?
) {
    /**
     * Prints both fields; a missing articles key shows as null.
     */
    override fun toString(): String {
        return "GetHotTopicArticlesResponseBody(" +
                "articles=$articles, " +
                "hasNext=$hasNext)"
    }
}
