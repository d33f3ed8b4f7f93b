/*
 * Fixed set of flush reasons, carrying nothing beyond each constant's name and ordinal.
 */
package app.events;

public enum FlushReason {

    EXPLICIT,
    TIMER,
    SESSION_CHANGE,
    PERSISTED_EVENTS,
    EVENT_THRESHOLD,
    EAGER_FLUSHING_EVENT;
}
