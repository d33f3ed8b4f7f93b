package com.privovio.backend2.mobileocean.service.api.dislikearticle

import ti.b

/**
 * isSuccess is nullable, so callers must handle null separately from false.
 */
data class DisLikeArticleResponse(
    @b("IsSuccess") val isSuccess: Boolean?
)
