/*
 * Typed history message for a reply with text; it narrows content to Content.Reply.Text? and
 * passes every header value to the Message base constructor.
 */
package com.privovio.backend2.chat.service.api.gethistorymessage.response

data class ReplyTextMessage(
    override val chatroomId: Long?,
    override val content: Content.Reply.Text?,
    override val id: Long?,
    override val senderId: Long?,
    override val timestamp: Long?,
    override val type: String?
) : Message(
    chatroomId = chatroomId,
    content = content,
    id = id,
    senderId = senderId,
    timestamp = timestamp,
    type = type,
)
