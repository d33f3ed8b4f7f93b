/*
 * Coroutine context element registered under CoroutineExceptionHandler.Key, so a scope that
 * includes it finds it. Its empty handleException means a failed launch neither logs nor rethrows.
 */
package com.privovio.data_logdatarecorder.recorder;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Exception handler for the recorder's coroutine scope; delivered exceptions are ignored.
 */
public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public LoggingExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {}
}
