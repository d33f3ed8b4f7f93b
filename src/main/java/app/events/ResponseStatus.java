/*
 * Four response outcomes, one success and three kinds of failure, with no extra data.
 */
package app.events;

public enum ResponseStatus {

    SUCCESS,
    SERVER_ERROR,
    NO_CONNECTIVITY,
    UNKNOWN_ERROR;
}
