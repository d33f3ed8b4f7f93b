/*
 * Suitability choice of a search; BindingObserver shows AVOID as a checked switch.
 */
package com.privovio.godofwealth.view.almanac.search;

public enum AlmanacSuitability {
    APPROPRIATE,
    AVOID
}
