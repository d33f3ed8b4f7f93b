/*
 * Supplies Koin parameters pairing the fragment's Lottie view with SeekSound.SEEK, so binding must
 * be non-null when invoked.
 */
package com.privovio.godofwealth.view.worship.seeksign

import org.koin.core.parameter.parametersOf

import com.privovio.godofwealth.model.animation.SeekSound

internal class LottieAnimationsProvider(private val fragment: SeekSignFragment) :
    () -> Any {

    override operator fun invoke(): Any {
        return parametersOf(fragment.binding!!.seekSignLottieView, SeekSound.SEEK)
    }

}
