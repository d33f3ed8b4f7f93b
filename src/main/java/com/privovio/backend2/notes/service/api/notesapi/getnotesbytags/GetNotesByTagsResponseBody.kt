package com.privovio.backend2.notes.service.api.notesapi.getnotesbytags

import com.privovio.backend2.notes.service.api.notesapi.variable.Note

import ti.b

/**
 * Notes is nullable, so callers must treat null separately from an empty list.
 */
data class GetNotesByTagsResponseBody(
    @b("Notes")
    val notes: List<Note>?,
)
