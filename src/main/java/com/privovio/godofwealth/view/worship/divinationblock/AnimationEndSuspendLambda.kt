/*
 * Starts playback on the activity's animation observer value, suspending.
 */
package com.privovio.godofwealth.view.worship.divinationblock

suspend fun DivinationBlockActivity.startAnimation() {
    animationObserver.value.startPlayback()
}
