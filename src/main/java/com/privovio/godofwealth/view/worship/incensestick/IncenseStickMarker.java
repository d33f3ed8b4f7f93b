package com.privovio.godofwealth.view.worship.incensestick;

/**
 * Declares no methods or constants, and only tags the types that implement it.
 */
public interface IncenseStickMarker {
}
