/*
 * Mirrors the notes-by-tags response while also extending the shared error base, so one parsed
 * object can carry error data and later be turned into the plain body.
 */
package com.privovio.backend2.notes.service.api.notesapi.getnotesbytags

import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.IWithError
import com.privovio.backend2.notes.service.api.notesapi.variable.Note

import com.google.gson.annotations.SerializedName

internal data class GetNotesByTagsResponseBodyWithError(
    @SerializedName("Notes")
    val notes: List<Note>?,
) : CMoneyError(), IWithError<GetNotesByTagsResponseBody> {
    /**
     * Copies only the notes list, so the inherited error fields are not part of the returned body.
     */
    override fun toRealResponse(): GetNotesByTagsResponseBody {
        return GetNotesByTagsResponseBody(notes = notes)
    }
}
