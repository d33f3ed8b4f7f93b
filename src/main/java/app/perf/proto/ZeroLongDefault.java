/*
 * Holds one static a1 constant built from n2.b, n2.INT64 and the long zero.
 */
package app.perf.proto;

import com.google.protobuf.a1;
import com.google.protobuf.n2;

public abstract class ZeroLongDefault {
    public static final a1 INT64_DEFAULT_FIELD = new a1(n2.b, n2.INT64, Long.valueOf(0));
}
