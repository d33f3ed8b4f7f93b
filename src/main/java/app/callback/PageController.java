/*
 * Contract for a page that can be closed and reports whether closing is allowed.
 */
package app.callback;

public interface PageController {
    void close();
    boolean canClose();
}
