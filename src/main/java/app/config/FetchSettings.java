/*
 * Holds two mutable long values, a fetch timeout and a minimum interval between fetches, with
 * constructors for defaults, copying, zeroed values and explicit values.
 */
package app.config;

import fetch.FetchDefaults;

public final class FetchSettings {
    public long fetchTimeout;
    public long minimumInterval;

    public FetchSettings() {
        this.fetchTimeout = 60;
        this.minimumInterval = FetchDefaults.MINIMUM_INTERVAL;
    }

    /**
     * Copies both values from other, so other must not be null.
     */
    public FetchSettings(FetchSettings other) {
        this.fetchTimeout = other.fetchTimeout;
        this.minimumInterval = other.minimumInterval;
    }

    public FetchSettings(int i) {
        this.fetchTimeout = 0;
        this.minimumInterval = 0;
    }

    /**
     * Rejects only an interval of exactly zero; a negative interval is accepted here, while
     * setMinimumInterval refuses it.
     */
    public FetchSettings(long fetchTimeout, long minimumInterval) {
        if (minimumInterval == 0) {
            throw new IllegalArgumentException("Given Long is zero");
        }

        this.fetchTimeout = fetchTimeout;
        this.minimumInterval = minimumInterval;
    }

    /**
     * Accepts zero and any positive value; a negative value throws IllegalArgumentException and
     * leaves the field unchanged.
     */
    public final void setMinimumInterval(long minimumInterval) {
        if (minimumInterval < 0) {
            throw new IllegalArgumentException(androidx.datastore.preferences.protobuf.a_2.i(
                    "Minimum interval between fetches has to be a non-negative number. ",
                    minimumInterval, " is an invalid argument"));
        }

        this.minimumInterval = minimumInterval;
    }
}
