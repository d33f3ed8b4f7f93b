package com.privovio.godofwealth.model.usecase

import app.prefs2.SeekExplainStore

/**
 * The system settings page's use case: its switches live in the local preferences, and logging
 * out clears the member's data through SessionCleaner.
 */
class SettingUseCase(
    val preferences: SeekExplainStore,
    private val sessionCleaner: SessionCleaner
) {
    fun logout() {
        sessionCleaner.clearUserData()
    }
}
