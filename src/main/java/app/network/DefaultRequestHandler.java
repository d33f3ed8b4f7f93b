/*
 * Shared singleton of a Kotlin Lambda; the 0 passed to the Lambda constructor is its arity.
 */
package app.network;

import kotlin.jvm.internal.Lambda;

public final class DefaultRequestHandler extends Lambda {
    public static final DefaultRequestHandler INSTANCE = new DefaultRequestHandler();

    public DefaultRequestHandler() {
        super(0);
    }
}
