package com.privovio.backend2.ocean.service.api.deletearticle

import ti.b

/**
 * Every field is nullable, so a body can be built with any value missing.
 */
data class DeleteArticleRequestBody(

    @b("AppId")
    val appId: Int?,

    @b("ArticleId")
    val articleId: Long?,

    @b("Guid")
    val guid: String?
)
