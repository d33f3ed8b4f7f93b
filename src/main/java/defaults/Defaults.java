/*
 * Shared static values: an int of 0 and four DefaultValues instances.
 */
package defaults;

public abstract class Defaults {

	public static final int DEFAULT_VALUE;
	public static final DefaultValues DONATE_DATE_FORMAT = new DefaultValues(1);
	public static final DefaultValues FORUM_DATE_FORMAT = new DefaultValues(1);
	public static final DefaultValues NAVIGATION_EVENT_INIT = new DefaultValues(0);
	public static final DefaultValues ERROR_EVENT_INIT = new DefaultValues(0);

	static {
		// Assigned here, not at its declaration, so DEFAULT_VALUE isn't a compile-time constant
		// and is read at run time.
		DEFAULT_VALUE = 0;
	}
}
