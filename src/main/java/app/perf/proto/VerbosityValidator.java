/*
 * Shared singleton whose isInRange accepts exactly the SessionVerbosity numbers 0 and 1 and
 * returns false for any other int.
 */
package app.perf.proto;

import com.google.protobuf.j0_2;

public final class VerbosityValidator implements j0_2 {
    public static final VerbosityValidator INSTANCE = new VerbosityValidator();

    @Override
    public final boolean isInRange(int i) {
        // Cases 0 and 1 return true, since an enum constant is never null once the enum is loaded.
        switch (i) {
            case 0:
                return SessionVerbosity.SESSION_VERBOSITY_NONE != null;
            case 1:
                return SessionVerbosity.GAUGES_AND_SYSTEM_EVENTS != null;
            default:
                return false;
        }
    }
}
