package apilog;

/**
 * One row of the api_log table: its id (null until stored), the serialized log and the time it
 * was recorded.
 */
public final class ApiLogRaw {

    public final Long id;

    public final String content;

    public final long time;

    public ApiLogRaw(Long id, String content, long time) {
        this.id = id;
        this.content = content;
        this.time = time;
    }
}
