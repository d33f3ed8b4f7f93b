/*
 * Writes a forum post's input as one JSON object through Apollo's JsonWriter; content is always
 * written, while id, board id and anonymity appear only when their Optional is Present.
 */
package input

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The forum's PostInput: an id edits that post, no id creates one on the board groupId. Absent
 * optional fields are left out of the request.
 */
data class SubmitPostRequest(
    val id: Optional<String?> = Optional.Absent,
    val groupId: Optional<String?> = Optional.Absent,
    val content: String,
    val anonymously: Optional<Boolean?> = Optional.Absent,
) {
    fun serialize(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.beginObject()
        // A Present value is written even when it wraps null, so Optional.Present(null) sends an
        // explicit null while Absent leaves the key out entirely.
        if (id is Optional.Present) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, id.value)
        }
        if (groupId is Optional.Present) {
            // The groupId property goes out under the key board_id.
            writer.name("board_id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, groupId.value)
        }
        writer.name("content")
        StringAdapter.toJson(writer, customScalarAdapters, content)
        if (anonymously is Optional.Present) {
            writer.name("anonymous")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, anonymously.value)
        }
        writer.endObject()
    }
}
