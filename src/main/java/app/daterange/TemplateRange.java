/*
 * Base range whose value is fixed to the "%s" template for every subclass.
 */
package app.daterange;

public abstract class TemplateRange implements DateRange {
    public final String label = "%s";

    public TemplateRange() {
    }

    @Override
    public final String getValue() {
        return this.label;
    }
}
