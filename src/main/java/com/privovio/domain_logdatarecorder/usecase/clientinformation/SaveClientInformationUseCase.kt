/*
 * Stores the platform, app version, OS name and version, device maker and model, and an app id as
 * the client settings, and returns the settings that were saved.
 */
package com.privovio.domain_logdatarecorder.usecase.clientinformation

import com.privovio.data_logdatarecorder.repository.LogSettingsRepository
import logsettings.LogSettings
import logsettings.PlatformInfo
import source.SettingsSource

class SaveClientInformationUseCase(
    clientInformationRepository: LogSettingsRepository
) {
    /**
     * The repository is held as its SettingsSource type, so only that interface's calls are
     * reachable from this use case.
     */
    private val repository: SettingsSource = clientInformationRepository

    suspend fun saveClientInformation(
        platform: PlatformInfo,
        appVersion: String,
        osVersion: String,
        osName: String,
        manufacturer: String,
        modelName: String,
        appId: Int
    ): Result<LogSettings> {
        // A failure to save comes back as a failed Result; nothing is retried here.
        return runCatching { repository.saveSettings(
            platform,
            appVersion,
            osName,
            osVersion,
            manufacturer,
            modelName,
            appId
        ) }
    }
}
