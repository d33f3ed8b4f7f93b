/*
 * Holds the int identifier of the tools_filepaths XML resource.
 */
package com.privovio;

public final class R$xml {
    public static final int tools_filepaths = 2132148232;

    private R$xml() {
    }
}
