/*
 * Groups stateless static helpers: a Koin qualifier built from a string, an e-mail launcher, and
 * the JSON writer for the GetMyPostsQuery variables. None of them shares state, so they can be
 * called in any order.
 */
package app.net;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.privovio.godofwealth.GetMyPostsQuery;

import java.io.IOException;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;

public abstract class NetUtils implements Adapter {
    /**
     * Throws if name is null; otherwise each call returns a new StringQualifier that wraps the
     * string.
     */
    public static final Qualifier createName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new StringQualifier(name);
    }

    /**
     * Uses ACTION_SENDTO with a mailto: URI so only e-mail apps match. to is wrapped in a
     * one-element array without a null check, and an empty subject or text is left out rather than
     * sent blank. Returns false instead of launching when no app resolves the intent, which avoids
     * ActivityNotFoundException.
     */
    public static final boolean sendEmail(FragmentActivity activity, String to, String subject, String text) {
        Intrinsics.checkParameterIsNotNull(subject, "subject");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        boolean hasSubject = false;
        if (subject.length() > 0) {
            hasSubject = true;
        }
        if (hasSubject) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        boolean hasText = false;
        if (text.length() > 0) {
            hasText = true;
        }
        if (hasText) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
        }
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Writes the three variables in a fixed order. boardId and after share the nullable string
     * adapter, while postCount uses the int adapter. The JSON names must match the query's variable names.
     */
    public static void writeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetMyPostsQuery value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Writes only names and values, so the caller must already have opened the enclosing JSON
        // object. Example: boardId null, postCount 20 and after "abc" give board_id: null,
        // post_count: 20, after: "abc".
        writer.name("board_id");
        Adapter adapter = Adapters.NullableStringAdapter;
        adapter.toJson(writer, customScalarAdapters, value.boardId);
        writer.name("post_count");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.postCount);
        writer.name("after");
        adapter.toJson(writer, customScalarAdapters, value.after);
    }

}
