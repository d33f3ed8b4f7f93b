/*
 * Gson-mapped request body that names the article to delete by app, article id and Guid; every
 * field may be null.
 */
package com.privovio.backend2.ocean.service.api.deletearticle

import com.google.gson.annotations.SerializedName

data class DeleteArticleRequestBody(

    @SerializedName("AppId")
    val appId: Int?,

    @SerializedName("ArticleId")
    val articleId: Long?,

    @SerializedName("Guid")
    val guid: String?
)
