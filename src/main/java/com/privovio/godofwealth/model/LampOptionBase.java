/*
 * Empty abstract base for LampOption, carrying no state or behaviour of its own.
 */
package com.privovio.godofwealth.model;

public abstract class LampOptionBase {
    public LampOptionBase() {
    }
}
