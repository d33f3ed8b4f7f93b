/*
 * Enum whose two constants report the numbers 0 and 1 through getNumber, which overrides the i0_2
 * method.
 */
package app.perf.proto;

import com.google.protobuf.i0_2;

public enum SessionVerbosity implements i0_2 {
    SESSION_VERBOSITY_NONE(0),
    GAUGES_AND_SYSTEM_EVENTS(1);
    
    private final int value;

    private SessionVerbosity(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
