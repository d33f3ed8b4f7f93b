package com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.chat

import ti.b

/**
 * Text and createTime are both nullable, so callers must handle either missing.
 */
data class GetAllChatRoomResponseLastArticle(
    @b("text")
    val text: String?,
    @b("createTime")
    val createTime: Long?
)
