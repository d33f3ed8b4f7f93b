/*
 * Reads the commentIndex field from a create-comment reply through Gson; the value is nullable, so
 * an absent field yields null.
 */
package com.privovio.backend2.note_extension.service.api.createreply

import com.google.gson.annotations.SerializedName

data class CreateCommentResponseBody(

    @SerializedName(value = "commentIndex")
    val commentIndex: Long?
) {
    override fun toString(): String = "CreateCommentResponseBody(commentIndex=$commentIndex)"

}
