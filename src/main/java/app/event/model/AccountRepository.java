/*
 * Single-callback interface that receives an Exception on error.
 */
package app.event.model;

public interface AccountRepository {
    void onError(Exception exc);
}
