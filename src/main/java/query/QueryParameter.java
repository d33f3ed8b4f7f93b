package query;

import kotlin.Pair;

/**
 * A value that is sent as one (key, value) entry.
 */
public interface QueryParameter {
    Pair<String, String> toEntry();
}
