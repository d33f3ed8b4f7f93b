/*
 * Holds an analytics event's name and builds the parameter map it is logged with. Parameters come
 * from the public params entries and from a private map that addParams and both setParameters
 * overloads fill. getParameters merges the two into a new insertion-ordered map on each call.
 */
package analytics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.parameter.KeyValue;
import kotlin.Pair;
import tracking.TrackingParam;

/**
 * An analytics event: a name and its parameters, given as key/value entries (params) or added as
 * pairs.
 */
public abstract class AnalyticsEvent {

    public List<? extends KeyValue> params = Collections.emptyList();

    private final Map<String, String> added = new LinkedHashMap<>();

    public abstract String getName();

    public Map<String, String> getParameters() {
        Map<String, String> parameters = new LinkedHashMap<>();
        for (KeyValue entry : params) {
            parameters.put(entry.getKey(), entry.getValue());
        }
        // Added pairs go in after params, so a key in both ends with the added value: params
        // Source=Registration plus added Source=ForgotPassword gives Source=ForgotPassword.
        parameters.putAll(added);
        return parameters;
    }

    @SafeVarargs
    public final void addParams(Pair<String, String>... pairs) {
        for (Pair<String, String> pair : pairs) {
            // A repeated key replaces the earlier value but keeps its first position in the map.
            added.put(pair.getFirst(), pair.getSecond());
        }
    }

    public final void setParameters(EventParameter parameter) {
        addParams(parameter.toParameter());
    }

    public final void setParameters(TrackingParam parameter) {
        addParams(parameter.asParam());
    }
}
