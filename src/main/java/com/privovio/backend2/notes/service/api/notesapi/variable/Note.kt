package com.privovio.backend2.notes.service.api.notesapi.variable

import ti.b

/**
 * Every field but tags is nullable; tags is declared non-null, so callers iterate it without a
 * null check.
 */
data class Note(
    @b("CoAuthorName")
    val coAuthorName: String?,
    @b("CreateTime")
    val createTime: Long?,
    @b("CurrentTime")
    val currentTime: Long?,
    @b("Image")
    val image: String?,
    @b("NoteId")
    val noteId: Long?,
    @b("Price")
    val price: Int?,
    @b("Title")
    val title: String?,
    @b("ViewCount")
    val viewCount: Int?,
    @b("Tags")
    val tags: List<Tag>,
) {
    data class Tag(
        @b("Id")
        val id: Long?,
        @b("Name")
        val name : String?,
    )
}
