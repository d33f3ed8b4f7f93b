/*
 * Carries the decoded Tips array of an article-tips reply as Tip objects.
 */
package com.privovio.backend2.mobileocean.service.api.getarticletips

import com.google.gson.annotations.SerializedName

data class GetArticleTipsResponse(

    @SerializedName("Tips")
    val tips: List<Tip>
)
