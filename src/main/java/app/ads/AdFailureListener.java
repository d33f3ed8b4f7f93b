/*
 * Single-callback interface that receives the AdLoadError when an ad fails.
 */
package app.ads;

import adcore.AdLoadError;

public interface AdFailureListener {
    void onFailure(AdLoadError adLoadError);
}
