/*
 * RelativeRange singleton, so its value is always "now".
 */
package app.daterange;

public final class Now extends RelativeRange {

    public static final Now INSTANCE = new Now();
}
