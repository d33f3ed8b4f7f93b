package com.privovio.data_logdatarecorder.recorder;

import android.content.Context;

import app.daterange.Days;

import app.daterange.RetentionRange;

import logsettings.PlatformInfo;

/**
 * Utility builder class to build instances of [DataLogRecorder].
 */
public final class RecorderBuilder {

    /**
     * Whether debug mode is enabled.
     */
    public boolean enabled;

    /**
     * Instance of context.
     */
    public final Context context;

    /**
     * Interceptor chain that intercepts for the logging system.
     */
    public final RetentionRange interceptors;

    /**
     * 紀錄的平台資訊
     */
    public PlatformInfo platform;

    /**
     * 紀錄的 log 等級
     */
    public int state;

    /**
     * Defaults are debug off, platform DEFAULT, no log level, and a chain holding one Days entry.
     * Override the public fields before passing the builder to DataLogRecorder, which reads them
     * once.
     */
    public RecorderBuilder(Context context) {
        this.context = context;
        interceptors = new RetentionRange(new Days[]{new Days()});
        platform = PlatformInfo.DEFAULT;
        // -1: no level set
        state = -1;
    }
}
