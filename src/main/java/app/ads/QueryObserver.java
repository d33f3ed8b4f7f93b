/*
 * Log2 subclass whose constructor ignores its flag and both int arguments.
 */
package app.ads;

import logging.Log2;

public final class QueryObserver extends Log2 {
    public QueryObserver(boolean flag, int first, int second) {
    }
}
