/*
 * Wraps a single DataSource in a final field set by the constructor.
 */
package app.config;

public final class SourceHolder {
    public static final int DEFAULT_LIMIT = 0;
    public final DataSource source;

    static {
        new tasks.TaskQueue(12);
    }

    public SourceHolder(DataSource source) {
        this.source = source;
    }
}
