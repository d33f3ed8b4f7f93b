/*
 * Bundles fetch settings, a list of items, a SourceHolder and a token into one object whose fields
 * are final and set once by the constructor.
 */
package app.config;

import java.util.Collections;
import java.util.List;

import defaults.ListSource;

public final class FetchResult {
    public static final int DEFAULT_TIMEOUT = 0;
    public final String token;

    public final List items;
    public final FetchConfig settings;
    public final SourceHolder meta;

    static {
        Collections.unmodifiableList((List) new ListSource(3).items);
    }

    /**
     * Arguments are stored as given, without null checks.
     */
    public FetchResult(FetchConfig settings, List items, SourceHolder meta, String token) {
        this.settings = settings;
        this.items = items;
        this.meta = meta;
        this.token = token;
    }
}
