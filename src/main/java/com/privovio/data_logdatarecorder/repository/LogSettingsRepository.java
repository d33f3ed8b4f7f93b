package com.privovio.data_logdatarecorder.repository;

import model.LogSettings;

import source.SettingsSource;

public final class LogSettingsRepository implements SettingsSource {
    public static final LogSettingsRepository INSTANCE = new LogSettingsRepository();

    /**
     * Starts at LogSettings.defaults; the single shared copy lives in INSTANCE, which
     * DataLogRecorder uses.
     */
    public LogSettings settings;

    public LogSettingsRepository() {
        LogSettings defaults = LogSettings.defaults;
        settings = LogSettings.defaults;
    }
}
