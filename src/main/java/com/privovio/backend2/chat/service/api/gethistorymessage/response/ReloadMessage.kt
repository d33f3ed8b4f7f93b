/*
 * Typed history message for reload content; it narrows content to Content.Reload? and passes every
 * header value to the Message base constructor.
 */
package com.privovio.backend2.chat.service.api.gethistorymessage.response

data class ReloadMessage(
    override val chatroomId: Long?,
    override val content: Content.Reload?,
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
