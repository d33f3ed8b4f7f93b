/*
 * Carries the JSON body for creating a comment, which Gson serializes as a createTime number plus
 * a nested content object.
 */
package com.privovio.backend2.note_extension.service.api.createreply

import com.google.gson.annotations.SerializedName

/**
 * Request body for creating a comment.
 */
data class CreateCommentRequestBody(

    @SerializedName("createTime")
    val createTime: Long,

    @SerializedName("content")
    val content: Content
) {
    override fun toString(): String = "CreateCommentRequestBody(createTime=$createTime, content=$content)"

    /**
     * Both text and image are nullable, so the content object may carry either one, both or
     * neither.
     */
    data class Content(

        @SerializedName("text")
        val text: String?,

        @SerializedName("image")
        val image: String?
    ) {
        override fun toString(): String = "Content(text=$text, image=$image)"
    }
}
