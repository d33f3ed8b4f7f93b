/*
 * Reads the saved client settings and wraps any exception from the settings source in a failed
 * Result instead of letting it propagate.
 */
package com.privovio.domain_logdatarecorder.usecase.clientinformation

import com.privovio.data_logdatarecorder.repository.LogSettingsRepository
import logsettings.LogSettings
import source.SettingsSource

class GetClientInformationUseCase(
    clientInformationRepository: LogSettingsRepository
) {
    private val repository: SettingsSource = clientInformationRepository

    suspend fun getClientInformation(): Result<LogSettings> {
        return runCatching { repository.getSettings() }
    }
}
