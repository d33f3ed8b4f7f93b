/*
 * Range descriptor that reports itself as a single string value.
 */
package app.daterange;

public interface DateRange {
    String getValue();
}
