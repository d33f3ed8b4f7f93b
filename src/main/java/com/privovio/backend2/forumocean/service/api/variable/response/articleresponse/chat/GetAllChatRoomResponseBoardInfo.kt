package com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.chat

import ti.b

/**
 * Both fields are nullable, so callers must handle a missing board id or name.
 */
data class GetAllChatRoomResponseBoardInfo(
    @b("id")
    val boardId: Long?,
    @b("name")
    val name: String?
)
