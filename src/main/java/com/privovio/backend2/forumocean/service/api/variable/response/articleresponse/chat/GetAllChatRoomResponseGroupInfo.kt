package com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.chat

import ti.b

/**
 * All three fields may be null, including imageUrl, so callers need a fallback.
 */
data class GetAllChatRoomResponseGroupInfo(
    @b("id")
    val groupId: Long?,
    @b("name")
    val name: String?,
    @b("imageUrl")
    val imageUrl: String?
)
