/*
 * Mutable holder for the assets of one loaded native ad: texts, images, logo, rating, price,
 * store, video controller and flags. All fields are public and unset by default except extras.
 */
package app.ads;

import adcore.AdVideoController;

import android.os.Bundle;

import java.util.List;

import nativeads.AdImage;

public abstract class NativeAdData {
    public String advertiser;
    public String body;
    public String callToAction;
    public boolean containsVideo;
    /**
     * Final and created per instance, so entries can be added but the Bundle itself cannot be
     * replaced.
     */
    public final Bundle extras = new Bundle();
    public String headline;
    public List images;
    public AdImage logo;
    public Object overrideImpressionRecording;
    public boolean overrideClickHandling;
    public String price;
    public Double starRating;
    public String store;
    public AdVideoController videoController;
}
