/*
 * Converts raw reply content, which holds only text, into a Content value chosen by a type string.
 */
package com.privovio.backend2.chat.service.api.gethistorymessage.response

import com.google.gson.annotations.SerializedName

data class ReplyRawContent(
    @SerializedName("text") val text: String?
){
    /**
     * "Text" gives Content.Text, not Content.Reply.Text; any other string, such as "Image", gives
     * null.
     */
    fun asReal(type: String?): Content? = when (type) {
        "Text" -> Content.Text(text = text)
        "Empty" -> Content.Empty
        else -> null
    }
}
