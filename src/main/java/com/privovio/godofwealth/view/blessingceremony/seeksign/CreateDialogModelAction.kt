/*
 * Builds a ShakeDetector with threshold 17 whose shake handler is ShowRetryDialogAction, so a
 * shake runs the guarded daily-reset check.
 */
package com.privovio.godofwealth.view.blessingceremony.seeksign

import com.privovio.godofwealth.model.ShakeDetector

class CreateDialogModelAction(private val fragment: SeekSignFragment) : () -> ShakeDetector {

    override fun invoke(): ShakeDetector {
        return ShakeDetector().apply {
            threshold = 17
            onShake = ShowRetryDialogAction(fragment)
        }
    }
}
