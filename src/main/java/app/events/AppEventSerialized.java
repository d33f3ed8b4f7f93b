/*
 * Serialized form of an app event: its JSON text, checksum and two flags. readResolve rebuilds an
 * AppEvent from them when the stream is read.
 */
package app.events;

import java.io.Serializable;

import org.json.JSONException;

public final class AppEventSerialized implements Serializable {

    private static final long serialVersionUID = 20160803001L;
    private final String checksum;
    private final boolean inBackground;
    private final boolean isImplicit;
    private final String jsonString;

    public AppEventSerialized(String jsonString, String checksum, boolean isImplicit, boolean inBackground) {
        this.jsonString = jsonString;
        this.isImplicit = isImplicit;
        this.inBackground = inBackground;
        this.checksum = checksum;
    }

    /**
     * The AppEvent constructor takes the arguments as JSON, isImplicit, inBackground, checksum,
     * unlike this class's own constructor order; any JSONException leaves deserialization
     * uncaught.
     */
    private final Object readResolve() throws JSONException {
        return new AppEvent(this.jsonString, this.isImplicit, this.inBackground, this.checksum);
    }
}
