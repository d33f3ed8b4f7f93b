/*
 * Ignores its argument and starts location updates with the activity's request and callback.
 * Callbacks are delivered on the looper of the invoking thread.
 */
package com.privovio.godofwealth.view.worship.divinationblock

import android.annotation.SuppressLint
import android.os.Looper

class RequestLocationUpdatesLambda(private val activity: DivinationBlockActivity) : (Any?) -> Unit {
    /**
     * Only the lint check is suppressed; location permission must already be granted.
     */
    @SuppressLint("MissingPermission")
    override fun invoke(p1: Any?) {
        activity.fusedLocationProviderClient.requestLocationUpdates(
            activity.locationRequest,
            activity.locationCallback,
            Looper.myLooper()
        )
    }
}
