package defaults;

import startup.StartupHooks;

public abstract class Defaults {

	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
		// Runs once, when Defaults is first initialized.
		StartupHooks.invoke(DefaultValues.INITIALIZER);
	}
}
