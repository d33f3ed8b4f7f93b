/*
 * TemplateRange singleton, so its value is the "%s" template text.
 */
package app.daterange;

public final class CustomRange extends TemplateRange {

    public static final CustomRange INSTANCE = new CustomRange();
}
