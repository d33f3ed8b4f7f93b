package app.tracking;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * A logged event named by its text, with the key/value parameters added to it.
 */
public abstract class TrackingEvent {

    private final Map<String, String> parameters = new LinkedHashMap<>();

    public abstract String getText();

    public Map<String, String> getParameters() {
        return parameters;
    }

    @SafeVarargs
    public final void addParams(Pair<String, String>... params) {
        for (Pair<String, String> param : params) {
            parameters.put(param.getFirst(), param.getSecond());
        }
    }
}
