package app.network;

import o5.d;

/**
 * Shared INSTANCE exists, but the constructor is public, so further instances can still be
 * created.
 */
public final class DefaultRequestHandler extends d {
    public static final DefaultRequestHandler INSTANCE = new DefaultRequestHandler();

    public DefaultRequestHandler() {
        super(0);
    }
}
