/*
 * Switches to s1_2.a and releases the fragment's media player only while the worship flow is true,
 * logging and swallowing any exception.
 */
package com.privovio.godofwealth.view.worship

import kotlinx.coroutines.s1_2
import kotlinx.coroutines.withContext
import logging.AppLogger

class ScheduleMediaReleaseJob(private val worshipFragment: WorshipFragment) {
    suspend fun execute() = withContext(s1_2.a) {
        try {
            with(worshipFragment) {
                // A null or false flow value leaves the player unreleased.
                if (worshipViewModel.isWorshipFlow.value == true) {
                    mediaPlayer.release()
                }
            }
        } catch (e: Exception) {
            // The error is logged with a prefix instead of being rethrown, so the caller
            // continues.
            AppLogger.log("destroyMediaPlayer:" + e.message.orEmpty())
        }
    }
}
