/*
 * Holds one integer identifier for an XML resource and cannot be instantiated.
 */
package com.privovio.firebase_ext;

public final class R$xml {
    private R$xml() {
    }

    public static final int remote_config_library_defaults = 2132148231;
}
