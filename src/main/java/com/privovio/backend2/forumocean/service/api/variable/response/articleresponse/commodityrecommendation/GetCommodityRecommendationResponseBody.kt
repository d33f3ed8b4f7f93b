/*
 * Holds one page of articles that Gson decodes from the JSON keys articles, hasNext and
 * nextOffset. Every field is nullable, so a missing key leaves null instead of failing.
 */
package com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.commodityrecommendation

import com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.ArticleResponseBodyV2
import com.google.gson.annotations.SerializedName

data class GetCommodityRecommendationResponseBody(

    @field:SerializedName("articles")
    val articles: List<ArticleResponseBodyV2>?,

    @field:SerializedName("hasNext")
    val hasNext: Boolean?,

    @field:SerializedName("nextOffset")
    val nextOffset: Long?
) {
    /**
     * Prints all three fields; the articles list prints through each element's own toString.
     */
    override fun toString(): String {
        return "GetCommodityRecommendationResponseBody(" +
                "articles=$articles, " +
                "hasNext=$hasNext, " +
                "nextOffset=$nextOffset)"
    }
}
