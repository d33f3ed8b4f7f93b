package app.daterange;

/**
 * How long api logs are kept: the strftime format, the reference time and the offsets that the
 * log database's purge on open passes to SQLite, e.g. "%s", "now", "-7 days".
 */
public final class RetentionRange {
    public final TemplateRange templateRange = CustomRange.INSTANCE;
    public final RelativeRange relativeRange = Now.INSTANCE;
    public final Days[] days;

    public RetentionRange(Days[] days) {
        this.days = days;
    }
}
