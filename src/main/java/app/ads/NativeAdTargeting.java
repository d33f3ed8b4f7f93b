/*
 * Extends ad targeting with native-specific options and request options, a unified-ad flag, and a
 * custom options map.
 */
package app.ads;

import adrequest.NativeRequestOptions;

import java.util.Map;

import nativeads.NativeOptions;

public interface NativeAdTargeting extends AdTargeting {
    NativeOptions getNativeAdOptions();

    NativeRequestOptions getNativeAdRequestOptions();

    boolean isUnifiedNativeAdRequested();

    Map getCustomOptions();

    /**
     * Lets callers check for custom options before reading the map from getCustomOptions.
     */
    boolean hasCustomOptions();
}
