/*
 * Saves the device, platform and app details that log data is sent with, and reads them back; both
 * calls yield a LogSettings.
 */
package source

import logsettings.LogSettings
import logsettings.PlatformInfo

/**
 * Where the log-data client information is kept.
 */
interface SettingsSource {
    fun saveSettings(
        platform: PlatformInfo,
        appVersion: String,
        osName: String,
        osVersion: String,
        manufacturer: String,
        modelName: String,
        appId: Int
    ): LogSettings

    fun getSettings(): LogSettings
}
