/*
 * Holds group articles that Gson decodes along with the hasNext and nextStartWeight keys. All
 * fields are nullable, so an absent key stays null.
 */
package com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.group

import com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.chat.GroupArticlesResponseBody
import com.google.gson.annotations.SerializedName

data class GetGroupAllLatestArticlesResponseBody(
    @field:SerializedName("articles") val articles: List<GroupArticlesResponseBody>?,
    @field:SerializedName("hasNext") val hasNext: Boolean?,
    @field:SerializedName("nextStartWeight") val nextStartWeight: Long?
) {
    /**
     * Lists all three fields by name; the articles list prints through each element's own
     * toString.
     */
    override fun toString(): String {
        return "GetGroupAllLatestArticlesResponseBody(" +
                "articles=$articles, " +
                "hasNext=$hasNext, " +
                "nextStartWeight=$nextStartWeight)"
    }
}
