/*
 * Returns, on each call, the fragment's current Lottie view paired with the SEEK sound; the
 * fragment's binding must be non-null at that time.
 */
package com.privovio.godofwealth.view.blessingceremony.seeksign

import com.privovio.godofwealth.model.animation.SeekSound

class LottieAnimationsProvider(
    private val fragment: SeekSignFragment,
): () -> List<Any> {

    override fun invoke(): List<Any> {
        return listOf(
            fragment.binding!!.seekSignLottieView,
            SeekSound.SEEK
        )
    }

}
