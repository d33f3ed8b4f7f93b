/*
 * Passes GaugeMetricMessage's default instance to the d0_2 superclass constructor.
 */
package app.perf.proto;

import com.google.protobuf.d0_2;

public final class GaugeMetricBuilder extends d0_2 {
    public GaugeMetricBuilder() {
        super(GaugeMetricMessage.defaultInstance());
    }
}
