/*
 * Callbacks for a Google mediation banner adapter's click, close, failure, load, open and
 * named-event notifications. Every callback receives the adapter itself, so one listener can tell
 * several adapters apart. Only the failure callback also receives an AdLoadError, and onAdEvent
 * passes two free-form strings.
 */
package app.ads;

import adcore.AdLoadError;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;

public interface BannerAdListener {
    void onAdClicked(MediationBannerAdapter mediationBannerAdapter);

    void onAdClosed(MediationBannerAdapter mediationBannerAdapter);

    void onAdFailedToLoad(MediationBannerAdapter mediationBannerAdapter, AdLoadError adLoadError);

    void onAdLoaded(MediationBannerAdapter mediationBannerAdapter);

    void onAdOpened(MediationBannerAdapter mediationBannerAdapter);

    void onAdEvent(MediationBannerAdapter mediationBannerAdapter, String str, String str2);
}
