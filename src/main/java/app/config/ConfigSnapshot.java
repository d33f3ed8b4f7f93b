/*
 * Pairs a key string with a list of entries; both are final, set once in the constructor and
 * stored as passed.
 */
package app.config;

import com.android.billingclient.api.c0_2;

import java.util.Collections;
import java.util.List;

public final class ConfigSnapshot {
    public final List entries;
    public final String key;
    public static final int DEFAULT_SIZE = 0;

    static {
        Collections.unmodifiableList(new c0_2(1).b);
    }

    public ConfigSnapshot(String key, List entries) {
        this.key = key;
        this.entries = entries;
    }
}
