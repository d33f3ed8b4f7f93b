/*
 * Holds the parsed result of a notes-by-tags request as a list of notes that may be null.
 */
package com.privovio.backend2.notes.service.api.notesapi.getnotesbytags

import com.privovio.backend2.notes.service.api.notesapi.variable.Note

import com.google.gson.annotations.SerializedName

data class GetNotesByTagsResponseBody(
    @SerializedName("Notes")
    val notes: List<Note>?,
)
