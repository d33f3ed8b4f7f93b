/*
 * Defines two fixed shared instances, DEFAULT and ALTERNATE, told apart only by identity since the
 * class holds no fields.
 */
package com.privovio.godofwealth.model;

public final class LampOption extends LampOptionBase {
    public static final LampOption DEFAULT;
    public static final LampOption ALTERNATE;

    static {
        DEFAULT = new LampOption();
        ALTERNATE = new LampOption();
    }
}
