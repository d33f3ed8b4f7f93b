package com.privovio.data_logdatarecorder.recorder;

/**
 * Event of logging.
 */
public abstract class LogEvent {}
