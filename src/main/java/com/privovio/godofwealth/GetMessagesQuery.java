/*
 * Describes the GetMessages GraphQL query for Apollo. It carries first and after, writes them as
 * variables, reports a fixed operation id and name, and takes its document from the static
 * VERSION. Responses are decoded through an ObjectAdapter wrapping GetMessagesDataAdapter into
 * MessagesData. Equality and hashing cover both variables.
 */
package com.privovio.godofwealth;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.adapter.GetMessagesDataAdapter;
import app.text.CompanionConfig;

public final class GetMessagesQuery implements Query<MessagesData> {
    /**
     * This static instance is shared by every query, so document() returns the same text whatever
     * first and after hold.
     */
    public static final CompanionConfig VERSION = new CompanionConfig(8, 0);

    public final int first;
    public final String after;

    public GetMessagesQuery(int first, String after) {
        // Only after needs a check, because first is a primitive int and cannot be null.
        if (after == null) throw new NullPointerException("after == null");
        this.first = first;
        this.after = after;
    }

    @Override
    public String id() {
        return "7609f795ed7a7da3842cfce2aeecfa64f7fb51fca0b3ea77bc637d6deb742b59";
    }

    @Override
    public String name() {
        return "GetMessages";
    }

    @Override
    public String document() {
        return VERSION.document();
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        writer.name("first");
        // first is written as a JSON number under the name first.
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, first);
        writer.name("after");
        // Because the constructor rejects null, the value written here is always a string and
        // never JSON null.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, after);
    }

    @Override
    public Adapter<MessagesData> adapter() {
        // Each call builds a new wrapper around the shared GetMessagesDataAdapter.INSTANCE.
        return new ObjectAdapter(GetMessagesDataAdapter.INSTANCE, false);
    }

    public String toString() {
        return "GetMessagesQuery(first=" + this.first + ", after=" + this.after + ")";
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GetMessagesQuery)) return false;
        final GetMessagesQuery other = (GetMessagesQuery) o;
        if (this.first != other.first) return false;
        final Object this$after = this.after;
        final Object other$after = other.after;
        if (this$after == null ? other$after != null : !this$after.equals(other$after)) return false;
        return true;
    }

    public int hashCode() {
        // Example: first = 10 and after "a" (hash 97) give 31 * 10 + 97 = 407.
        return 31 * this.first + this.after.hashCode();
    }

    @Override
    public CompiledField rootField() {
        // The root field is named data and typed Query, with no arguments or selections set.
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }
}
