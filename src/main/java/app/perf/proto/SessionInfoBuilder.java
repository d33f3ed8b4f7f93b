/*
 * Builder that starts from SessionInfoMessage's default instance and writes each value through a
 * static SessionInfoMessage method. Every setter first calls l() and then hands b_2, cast to
 * SessionInfoMessage, to that method.
 */
package app.perf.proto;

import com.google.protobuf.d0_2;

public final class SessionInfoBuilder extends d0_2 {
    public SessionInfoBuilder() {
        super(SessionInfoMessage.defaultInstance());
    }

    public final void setConfig(SessionInfoMessage config) {
        l();
        SessionInfoMessage.setConfig((SessionInfoMessage) b_2, config);
    }

    /**
     * The value comes first and the key second; str.getClass() throws NullPointerException on a
     * null key before l() runs or the counter map changes.
     */
    public final void putCounter(long j, String str) {
        str.getClass();
        l();
        SessionInfoMessage.mutableCounters((SessionInfoMessage) b_2).put(str, j);
    }

    public final void setTimestamp(long j) {
        l();
        SessionInfoMessage.setTimestamp((SessionInfoMessage) b_2, j);
    }

    public final void setDuration(long j) {
        l();
        SessionInfoMessage.setDuration((SessionInfoMessage) b_2, j);
    }

    public final void setName(String str) {
        l();
        SessionInfoMessage.setName((SessionInfoMessage) b_2, str);
    }
}
