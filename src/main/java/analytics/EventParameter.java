package analytics;

import kotlin.Pair;

/**
 * A value that is logged as one event parameter (key, value).
 */
public interface EventParameter {
    Pair<String, String> toParameter();
}
