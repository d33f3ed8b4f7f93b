/*
 * Stops playback on the activity's animation observer value, suspending.
 */
package com.privovio.godofwealth.view.worship.divinationblock

suspend fun DivinationBlockActivity.stopAnimation() {
    animationObserver.value.stopPlayback()
}
