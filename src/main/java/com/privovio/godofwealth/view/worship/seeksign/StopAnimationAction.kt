/*
 * Suspending action that stops playback on the fragment's animation observer, the counterpart of
 * the start in SeekSignObserver.
 */
package com.privovio.godofwealth.view.worship.seeksign

import com.privovio.godofwealth.model.animation.AnimationLifecycleEventObserver

internal class StopAnimationAction(private val fragment: SeekSignFragment) {

    suspend operator fun invoke() {
        fragment.lifecycleEventObserver.stopPlayback()
    }

}
