/*
 * Passes ApplicationInfoMessage's default instance to the d0_2 superclass constructor.
 */
package app.perf.proto;

import com.google.protobuf.d0_2;

public final class ApplicationInfoBuilder extends d0_2 {
    public ApplicationInfoBuilder() {
        super(ApplicationInfoMessage.defaultInstance());
    }
}
