/*
 * Callbacks for a Google mediation interstitial adapter's close, load, open and failure
 * notifications, each given the adapter that raised it. Failure has two overloads: one carries a
 * plain int error code and the other an AdLoadError, so an implementation must handle both forms.
 */
package app.ads;

import adcore.AdLoadError;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public interface InterstitialAdListener {
    void onAdClosed(MediationInterstitialAdapter mediationInterstitialAdapter);

    void onAdFailedToLoad(MediationInterstitialAdapter mediationInterstitialAdapter, int errorCode);

    void onAdFailedToLoad(MediationInterstitialAdapter mediationInterstitialAdapter, AdLoadError adLoadError);

    void onAdLoaded(MediationInterstitialAdapter mediationInterstitialAdapter);

    void onAdOpened(MediationInterstitialAdapter mediationInterstitialAdapter);
}
