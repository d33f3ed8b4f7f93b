/*
 * Three event priority levels: DEFAULT, VERY_LOW and HIGHEST.
 */
package app.event.model;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    Priority() {
    }
}
