package analytics;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * An analytics event: a name and the key/value parameters added to it.
 */
public abstract class AnalyticsEvent {

    private final Map<String, String> parameters = new LinkedHashMap<>();

    public abstract String getName();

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
