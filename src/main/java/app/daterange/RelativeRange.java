/*
 * Base range whose value is fixed to "now" for every subclass.
 */
package app.daterange;

public abstract class RelativeRange implements DateRange {
    public final String label = "now";

    public RelativeRange() {
    }

    @Override
    public final String getValue() {
        return this.label;
    }
}
