/*
 * Holds one static a1 constant, built from n2.b twice and an empty string.
 */
package app.perf.proto;

import com.google.protobuf.a1;
import com.google.protobuf.n2;

public abstract class EmptyStringFieldHolder {
    public static final a1 EMPTY_STRING_FIELD = new a1(n2.b, n2.b, "");
}
