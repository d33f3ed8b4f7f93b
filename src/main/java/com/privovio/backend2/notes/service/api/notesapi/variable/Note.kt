/*
 * Describes one note and its tags as Gson maps them from JSON, with each field read from the
 * capitalized key named in its annotation.
 */
package com.privovio.backend2.notes.service.api.notesapi.variable

import com.google.gson.annotations.SerializedName

data class Note(
    @SerializedName("CoAuthorName")
    val coAuthorName: String?,
    @SerializedName("CreateTime")
    val createTime: Long?,
    @SerializedName("CurrentTime")
    val currentTime: Long?,
    @SerializedName("Image")
    val image: String?,
    @SerializedName("NoteId")
    val noteId: Long?,
    @SerializedName("Price")
    val price: Int?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("ViewCount")
    val viewCount: Int?,
    @SerializedName("Tags")
    val tags: List<Tag>,
) {
    /**
     * One tag attached to a note; both its id and its name may be absent in the JSON.
     */
    data class Tag(
        @SerializedName("Id")
        val id: Long?,
        @SerializedName("Name")
        val name : String?,
    )
}
