package com.privovio.godofwealth;

import com.apollographql.apollo3.api.c0_2;
import com.apollographql.apollo3.api.i0_2;
import com.apollographql.apollo3.api.q_2;

import app.adapter.GetMessagesDataAdapter;
import app.text.CompanionConfig;
import json.ValueWriter;

public final class GetMessagesQuery implements i0_2 {
    public static final CompanionConfig VERSION = new CompanionConfig(8, 0);

    /**
     * Not range-checked. Zero or negative values are passed through to serialization unchanged.
     */
    public final int first;
    public final String after;

    public GetMessagesQuery(int first, String after) {
        // Only after is checked for null, because first is a primitive.
        if (after == null) throw new NullPointerException("after == null");
        this.first = first;
        this.after = after;
    }

    @Override
    public String b() {
        return "7609f795ed7a7da3842cfce2aeecfa64f7fb51fca0b3ea77bc637d6deb742b59";
    }

    @Override
    public String name() {
        return "GetMessages";
    }

    @Override
    public String c() {
        return VERSION.document();
    }

    @Override
    public void d(ValueWriter writer, q_2 customScalarAdapters) {
        encoding.GetMessagesVariablesSerializer.serialize(writer, customScalarAdapters, this);
    }

    @Override
    public c0_2 a() {
        return new c0_2(GetMessagesDataAdapter.instance, false);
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
        // Hash combines both fields, for example first = 2 and after = "a" (hash 97) give 31 * 2 +
        // 97 = 159. Overflow wraps silently.
        return 31 * this.first + this.after.hashCode();
    }
}
