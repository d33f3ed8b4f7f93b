/*
 * In-memory SettingsSource. saveSettings replaces the held LogSettings with one built from its
 * arguments and returns it. getSettings returns the last saved value, or LogSettings.EMPTY before
 * any save.
 */
package com.privovio.data_logdatarecorder.repository;

import logsettings.LogSettings;
import logsettings.PlatformInfo;

import source.SettingsSource;

public final class LogSettingsRepository implements SettingsSource {
    public static final LogSettingsRepository INSTANCE = new LogSettingsRepository();

    /**
     * Starts at LogSettings.EMPTY; the single shared copy lives in INSTANCE, which
     * DataLogRecorder uses.
     */
    public LogSettings settings;

    public LogSettingsRepository() {
        settings = LogSettings.EMPTY;
    }

    @Override
    public LogSettings saveSettings(PlatformInfo platform, String appVersion, String osName, String osVersion,
            String manufacturer, String modelName, int appId) {
        // The parameters arrive as osName, osVersion, but LogSettings receives them as osVersion,
        // osName. Any caller must follow this method's order, not the constructor's.
        settings = new LogSettings(platform, appVersion, osVersion, osName, manufacturer, modelName, appId);
        return settings;
    }

    @Override
    public LogSettings getSettings() {
        return settings;
    }
}
