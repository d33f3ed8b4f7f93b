package app.net;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import adapters.NullableAdapter;

import arity.ArityCheck;

import checks.Intrinsics;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.t_2;
import com.bumptech.glide.c_2;
import com.privovio.godofwealth.GetMyPostsQuery;

import enums.IntHashing;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import json.JsonInput;
import json.JsonOutput;

import kotlin.collections.x;

import kotlinx.coroutines.ObjectAdapter;
import kotlinx.coroutines.v_2;

import lambdas.TwoArgFunction;

import okhttp3.internal.connection.g;

import qualifiers.Qualifier;

import streams.BufferedSourceImpl;
import streams.MergePurchasesAction;
import streams.SocketLog;
import streams.SocketSink;
import streams.SocketSource;
import streams.Timeout;

/**
 * Holds only static helpers. The class is abstract, so it is never instantiated directly.
 */
public abstract class NetUtils implements Adapter {
    /**
     * Rejects a null source, then returns a new buffered wrapper on every call. Wrappers are never
     * reused.
     */
    public static final BufferedSourceImpl wrap(MergePurchasesAction source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return new BufferedSourceImpl(source);
    }

    /**
     * Returns true only when the error has a cause and its non-null message matches "getsockname
     * failed". The message alone, with no cause, gives false.
     */
    public static final boolean isGetsockNameError(AssertionError e) {
        String message;
        Logger logger = SocketLog.logger;
        if (e.getCause() != null && (message = e.getMessage()) != null && kotlin.text.o_2.A0(message, "getsockname failed", false)) {
            return true;
        }
        return false;
    }

    public static final Qualifier createName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        return new Qualifier(name);
    }

    /**
     * Subject and text must be non-null, but an empty one is left out of the intent. Returns false
     * without starting anything when no installed app handles the intent.
     */
    public static final boolean sendEmail(FragmentActivity activity, String to, String subject, String text) {
        Intrinsics.checkParameterIsNotNull(subject, "subject");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // Using ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps.
        intent.setData(Uri.parse("mailto:"));
        // EXTRA_EMAIL must be a String array even for one recipient. A single String here would be
        // ignored by mail apps.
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
        // startActivity throws ActivityNotFoundException when nothing resolves the intent. This
        // check turns that case into a false return.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
            return true;
        }
        return false;
    }

    // Reads a GraphQL "errors" array; unknown keys of each error go into the non-standard fields map.
    public static List readErrors(JsonInput reader) {
        // When the next token is one that nextNull() consumes, the whole value ends here and x.a
        // is returned instead of a new list.
        if (reader.peek() == 10) {
            reader.nextNull();
            return x.a;
        }
        reader.beginArray();
        ArrayList errors = new ArrayList();
        while (reader.hasNext()) {
            reader.beginObject();
            // The default "" ensures each Error gets a non-null message, even when the key is
            // absent or null.
            String message = "";
            ArrayList locations = null;
            ArrayList path = null;
            Map extensions = null;
            // Created only when the first unknown key appears, so it stays null when an error has
            // only the standard keys. The LinkedHashMap keeps the keys in arrival order.
            LinkedHashMap nonStandardFields = null;
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name) {
                    case "extensions": {
                        // Only a Map is kept. Any other shape of extensions becomes null.
                        Object value = c_2.s(reader);
                        extensions = value instanceof Map ? (Map) value : null;
                        continue;
                    }
                    case "locations":
                        if (reader.peek() == 10) {
                            reader.nextNull();
                            locations = null;
                        } else {
                            ArrayList locationList = new ArrayList();
                            reader.beginArray();
                            while (reader.hasNext()) {
                                reader.beginObject();
                                // A location missing line or column keeps -1 for that value.
                                // Unknown keys are skipped so that extra fields do not break
                                // parsing.
                                int line = -1;
                                int column = -1;
                                while (reader.hasNext()) {
                                    String key = reader.nextName();
                                    if (Intrinsics.areEqual(key, "line")) {
                                        line = reader.nextInt();
                                    } else if (Intrinsics.areEqual(key, "column")) {
                                        column = reader.nextInt();
                                    } else {
                                        reader.skipValue();
                                    }
                                }
                                reader.endObject();
                                locationList.add(new t_2(line, column, 0));
                            }
                            reader.endArray();
                            locations = locationList;
                        }
                        continue;
                    case "path":
                        if (reader.peek() == 10) {
                            reader.nextNull();
                            path = null;
                        } else {
                            ArrayList pathList = new ArrayList();
                            reader.beginArray();
                            while (reader.hasNext()) {
                                // Tokens with ordinal 6 or 7 are read as integers and all others
                                // as strings. The path list therefore mixes Integer indices and
                                // String names.
                                int kind = IntHashing.ordinalOf(reader.peek());
                                if (kind != 6 && kind != 7) {
                                    String segment = reader.nextString();
                                    // A null path segment throws here instead of being stored.
                                    Intrinsics.checkNotNull(segment);
                                    pathList.add(segment);
                                } else {
                                    pathList.add(Integer.valueOf(reader.nextInt()));
                                }
                            }
                            reader.endArray();
                            path = pathList;
                        }
                        continue;
                    case "message":
                        message = reader.nextString();
                        if (message == null) {
                            message = "";
                        }
                        continue;
                    // Each known key ends with continue. Only unknown keys break out of the switch
                    // and reach the non-standard map below.
                    default:
                        break;
                }
                if (nonStandardFields == null) {
                    nonStandardFields = new LinkedHashMap();
                }
                // If an unknown key repeats within one error, the later value replaces the earlier
                // one.
                nonStandardFields.put(name, c_2.s(reader));
            }
            reader.endObject();
            errors.add(new com.apollographql.apollo3.api.Error(message, locations, path, extensions, nonStandardFields));
        }
        reader.endArray();
        return errors;
    }

    /**
     * The same g instance goes to both the inner sink and the outer wrapper. The inner sink must
     * exist first because the wrapper takes it.
     */
    public static final SocketSink socketSink(Socket socket) throws IOException {
        Logger logger = SocketLog.logger;
        g timeout = new g(socket);
        OutputStream outputStream = socket.getOutputStream();
        Intrinsics.checkNotNullExpressionValue(outputStream, "getOutputStream()");
        SocketSink sink = new SocketSink(outputStream, timeout);
        return new SocketSink(timeout, sink);
    }

    /**
     * Each call gets its own new Timeout. Sources never share one.
     */
    public static final SocketSource inputSource(InputStream stream) {
        Logger logger = SocketLog.logger;
        Intrinsics.checkNotNullParameter(stream, "<this>");
        return new SocketSource(stream, new Timeout());
    }

    /**
     * Mirrors socketSink: one g instance serves both the raw stream source and its wrapper.
     */
    public static final SocketSource socketSource(Socket socket) throws IOException {
        Logger logger = SocketLog.logger;
        g timeout = new g(socket);
        InputStream inputStream = socket.getInputStream();
        Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream()");
        SocketSource source = new SocketSource(inputStream, timeout);
        return new SocketSource(timeout, source);
    }

    /**
     * Runs the block at once on the caller's thread. A COROUTINE_SUSPENDED result is returned as
     * it is. Any other result goes through coroutine.X, and a v_2 state is thrown instead of
     * returned.
     */
    public static final Object startUndispatchedOrReturn(kotlinx.coroutines.internal.t_2 coroutine, kotlinx.coroutines.internal.t_2 receiver, TwoArgFunction block) {
        try {
            Object result;
            try {
                // Checked before invoking, so a block taking the wrong number of arguments fails
                // here.
                ArityCheck.ensureArity(2, block);
                result = block.invoke(receiver, coroutine);
            } catch (Throwable e) {
                // A throwable from the block is wrapped rather than thrown, so it passes through
                // coroutine.X like any other result.
                result = new v_2(false, e);
            }
            Object returned = kotlin.coroutines.intrinsics.Adapter.COROUTINE_SUSPENDED;
            if (result != returned) {
                Object state = coroutine.X(result);
                if (state != ObjectAdapter.e) {
                    if (state instanceof v_2) {
                        throw ((v_2) state).a;
                    }
                    returned = ObjectAdapter.x(state);
                }
            }
            return returned;
        } catch (Throwable undeclared) {
            // Lets checked throwables escape without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Writes the three variables in a fixed order. boardId and after share adapter Adapters.StringAdapter, while
     * postCount uses d.b. The JSON names must match the query's variable names.
     */
    public static void writeVariables(JsonOutput writer, CustomScalarAdapters customScalarAdapters, GetMyPostsQuery value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("board_id");
        NullableAdapter adapter = com.apollographql.apollo3.api.Adapters.StringAdapter;
        adapter.toJson(writer, customScalarAdapters, value.boardId);
        writer.name("post_count");
        com.apollographql.apollo3.api.d.b.toJson(writer, customScalarAdapters, value.postCount);
        writer.name("after");
        adapter.toJson(writer, customScalarAdapters, value.after);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never throws ClassCastException. The RuntimeException
        // return type only lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }
}
