/*
 * Callbacks for a Google mediation native adapter, each given the adapter that raised it. A
 * successful load delivers the ad's assets as NativeAdData. Custom-format ads arrive separately
 * through onCustomAd. Events on those custom ads report the ad together with a string through
 * onCustomAdEvent.
 */
package app.ads;

import adcore.AdLoadError;

import com.google.android.gms.ads.mediation.MediationNativeAdapter;

import nativeads.CustomNativeAd;

public interface NativeAdListener {
    void onAdClicked(MediationNativeAdapter mediationNativeAdapter);

    void onAdClosed(MediationNativeAdapter mediationNativeAdapter);

    void onAdFailedToLoad(MediationNativeAdapter mediationNativeAdapter, AdLoadError adLoadError);

    void onAdImpression(MediationNativeAdapter mediationNativeAdapter);

    void onAdLoaded(MediationNativeAdapter mediationNativeAdapter, NativeAdData nativeAdData);

    void onAdOpened(MediationNativeAdapter mediationNativeAdapter);

    void onCustomAd(MediationNativeAdapter mediationNativeAdapter, CustomNativeAd customNativeAd);

    void onCustomAdEvent(MediationNativeAdapter mediationNativeAdapter, CustomNativeAd customNativeAd, String str);
}
