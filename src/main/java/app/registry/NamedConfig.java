/*
 * Pairs a final name with an attribute map; the map field can be reassigned later, while the name
 * cannot.
 */
package app.registry;

import java.util.HashMap;
import java.util.Map;

public final class NamedConfig {
    public final String name;
    public Map attributes;

    public NamedConfig(String name, HashMap attributes) {
        this.name = name;
        this.attributes = attributes;
    }
}
