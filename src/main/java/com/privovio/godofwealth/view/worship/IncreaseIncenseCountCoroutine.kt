/*
 * Adds one to the stored incense stick count, but only while the incense use case's
 * isBeforeNextTime check passes; otherwise nothing is written.
 */
package com.privovio.godofwealth.view.worship

import logging.AppLogger

suspend fun WorshipViewModel.increaseIncenseCount() {
    val useCase = incenseUseCase
    if (useCase.isBeforeNextTime()) {
        AppLogger.d("increaseIncense")
        val preferenceStore = useCase.preferences
        // A missing key reads as 0, so the first increment stores 1.
        val originCount = preferenceStore.prefs.getInt("incense_stick_count", 0)
        preferenceStore.prefs.edit().putInt("incense_stick_count", originCount + 1).apply()
    }
}
