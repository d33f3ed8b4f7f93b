/*
 * Stops the fragment's playback through its lifecycle observer.
 */
package com.privovio.godofwealth.view.blessingceremony.seeksign

suspend fun stopAnimation(fragment: SeekSignFragment){
    fragment.lifecycleObserverLazy.value.stopPlayback()
}
