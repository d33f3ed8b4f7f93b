/*
 * Turns a Gson-parsed history message, whose fields may all be null, into a typed Message subclass
 * chosen by its content. RawContent.asReal reads the raw type string and returns a Content
 * subtype. asReal then puts that content, with the shared header values, into the matching class
 * such as TextMessage or ReloadMessage. The state field is not passed on to any typed class.
 */
package com.privovio.backend2.chat.service.api.gethistorymessage.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by their SerializedName keys, and a key missing from the JSON leaves
 * its property null.
 */
data class RawMessage(
    @SerializedName("chatroomId") val chatroomId: Long?,
    @SerializedName("content") val content: RawContent?,
    @SerializedName("id") val id: Long?,
    @SerializedName("senderId") val senderId: Long?,
    @SerializedName("state") val state: Int?,
    @SerializedName("timestamp") val timestamp: Long?,
    @SerializedName("type") val type: String?
) {
    /**
     * The branch is picked by the runtime class of the converted content, not by type; type only
     * goes to RawContent.asReal and is copied unchanged. For example, content converted to
     * Content.Sticker gives a StickerMessage holding that same content object.
     */
    fun asReal(): Message? = when (val realContent = content?.asReal(type = type)) {
        is Content.Delete -> DeleteMessage(
                chatroomId = chatroomId,
                content = realContent,
                id = id,
                senderId = senderId,
                timestamp = timestamp,
                type = type,
        )
        is Content.Empty -> EmptyMessage(
                chatroomId = chatroomId,
                content = realContent,
                id = id,
                senderId = senderId,
                timestamp = timestamp,
                type = type,
        )
        is Content.Exception -> ExceptionMessage(
                chatroomId = chatroomId,
                content = realContent,
                id = id,
                senderId = senderId,
                timestamp = timestamp,
                type = type,
        )
        is Content.Image -> ImageMessage(
                chatroomId = chatroomId,
                content = realContent,
                id = id,
                senderId = senderId,
                timestamp = timestamp,
                type = type,
        )
        is Content.Reload -> ReloadMessage(
                chatroomId = chatroomId,
                content = realContent,
                id = id,
                senderId = senderId,
                timestamp = timestamp,
                type = type,
        )
        is Content.Sticker -> StickerMessage(
                chatroomId = chatroomId,
                content = realContent,
                id = id,
                senderId = senderId,
                timestamp = timestamp,
                type = type,
        )
        is Content.Text -> TextMessage(
                chatroomId = chatroomId,
                content = realContent,
                id = id,
                senderId = senderId,
                timestamp = timestamp,
                type = type,
        )
        is Content.Reply.Text -> ReplyTextMessage(
                chatroomId = chatroomId,
                content = realContent,
                id = id,
                senderId = senderId,
                timestamp = timestamp,
                type = type,
        )
        // Reached when content is null or RawContent.asReal returns null, so the whole message
        // maps to null.
        null -> null
    }
}
