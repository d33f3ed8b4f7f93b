/*
 * Enum of the two send-button kinds; each converts to a Pair parameter under the key button_send
 * with its own type string.
 */
package app.event2;

import analytics.EventParameter;

import kotlin.Pair;

public enum SendButtonEvent implements EventParameter {
	FIRST_SEND("first_send"),
	CHANGE_SEND("change_send");

	private final String type;

	SendButtonEvent(final String str) {
		this.type = str;
	}

	@Override
	public final Pair toParameter() {
		final String key = "button_send";
		final String type = this.type;
		return new Pair(key, type);
	}
}
