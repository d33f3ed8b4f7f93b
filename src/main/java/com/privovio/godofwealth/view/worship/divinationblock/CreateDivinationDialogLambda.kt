/*
 * Builds a ShakeDetector with its threshold set to 17, whose shake callback runs refresh for the
 * given activity each time it fires.
 */
package com.privovio.godofwealth.view.worship.divinationblock

import com.privovio.godofwealth.model.ShakeDetector

class CreateDivinationDialogLambda(private val activity: DivinationBlockActivity) : () -> ShakeDetector {
    override fun invoke(): ShakeDetector {
        return ShakeDetector().also {
            it.threshold = 17
            it.onShake = RefreshLambda(activity = activity)
        }
    }
}
