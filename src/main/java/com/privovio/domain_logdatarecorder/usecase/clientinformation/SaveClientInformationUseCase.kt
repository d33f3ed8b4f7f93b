package com.privovio.domain_logdatarecorder.usecase.clientinformation

import com.privovio.data_logdatarecorder.repository.LogSettingsRepository
import logsettings.LogSettings
import logsettings.PlatformInfo
import repository.SettingsSource

class SaveClientInformationUseCase(
    clientInformationRepository: LogSettingsRepository
) {
    /**
     * Typed as SettingsSource, so only that interface's members are reachable here.
     */
    private val repository: SettingsSource = clientInformationRepository

    suspend fun saveClientInformation(
        platform: PlatformInfo,
        appVersion: String,
        osVersion: String,
        osName: String,
        manufacturer: String,
        modelName: String,
        sdkInt: Int
    ): Result<LogSettings> {
        // The repository's Result is returned unchanged. Failures are not wrapped or retried here.
        return repository.saveSettings(
            platform,
            appVersion,
            osName,
            osVersion,
            manufacturer,
            modelName,
            sdkInt
        )
    }
}
