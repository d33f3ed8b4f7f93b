package com.privovio.backend2.mobileocean.service.api.getarticletips

import ti.b

/**
 * The tips list is non-null, but every field inside each Tip may be null.
 */
data class GetArticleTipsResponse(

    @b("Tips")
    val tips: List<Tip>
)
