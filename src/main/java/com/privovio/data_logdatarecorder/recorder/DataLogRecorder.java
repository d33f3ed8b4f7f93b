package com.privovio.data_logdatarecorder.recorder;

import android.content.Context;

import app.injection.ServiceLocator;

import app.room.InterceptorChain;

import app.text.CompanionConfig;

import com.privovio.domain_logdatarecorder.usecase.apilog.InsertApiLogUseCase;
import com.privovio.domain_logdatarecorder.usecase.clientinformation.SaveClientInformationUseCase;

import com.privovio.data_logdatarecorder.repository.LogSettingsRepository;

import exception.RecorderException;

import model.PlatformInfo;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.c0_2;
import kotlinx.coroutines.channels.u_2;
import kotlinx.coroutines.k0_2;

/**
 * Reads a RecorderBuilder once, sets shared ServiceLocator state, then runs a channel consumer and
 * a startup job in its own scope.
 */
public final class DataLogRecorder {

    /**
     * Singleton instance of [DataLogRecorder].
     */
    public static volatile DataLogRecorder instance;

    public static final CompanionConfig version = new CompanionConfig(3, 0);

    public final Context context;
    public final PlatformInfo platform;
    public final int logLevel;
    public final boolean debugMode;

    public final SaveClientInformationUseCase clientInformationUseCase;

    public final InsertApiLogUseCase apiLogUseCase;

    /**
     * Coroutine scope context for the logging channel consumer.
     */
    public final kotlinx.coroutines.internal.d scope;

    /**
     * The coroutine channel through which the log event objects sent out for processing.
     */
    public final kotlinx.coroutines.channels.a_2 logChannel;

    /**
     * Builder fields are read only here; reassigning them on the builder later does not reach this
     * recorder.
     */
    public DataLogRecorder(RecorderBuilder recorderBuilder) throws RecorderException {
        InterceptorChain interceptors = recorderBuilder.interceptors;
        PlatformInfo platform = recorderBuilder.platform;
        int state = recorderBuilder.state;
        boolean enabled = recorderBuilder.enabled;
        Context context = recorderBuilder.context;
        this.context = context;
        this.platform = platform;
        this.logLevel = state;
        this.debugMode = enabled;

        // ServiceLocator fields are global, so constructing a second recorder overwrites what the
        // first one set.
        ServiceLocator.applicationContext = context.getApplicationContext();
        // Setup interceptor chain.
        ServiceLocator.authProvider = interceptors;

        clientInformationUseCase = new SaveClientInformationUseCase(LogSettingsRepository.INSTANCE);
        apiLogUseCase = new InsertApiLogUseCase(ServiceLocator.createRepository());

        // Setup report service
        ServiceLocator.createReportUseCase();

        LoggingExceptionHandler exceptionHandler = new LoggingExceptionHandler();
        // Any uncaught exception in this scope goes to LoggingExceptionHandler and is dropped.
        scope = c0_2.b(c0_2.e().plus(k0_2.a).plus(exceptionHandler));

        // Setup logging channel and start consuming its content.
        LogChannelBlock consumer = new LogChannelBlock(this, null);
        CoroutineContext channelContext = c0_2.s(scope, EmptyCoroutineContext.INSTANCE);
        kotlinx.coroutines.channels.g channel = u_2.a(0, null, 6);
        kotlinx.coroutines.channels.a_2 actor = new kotlinx.coroutines.channels.a_2(channelContext, channel, true);
        // The consumer starts here with this recorder passed through LogChannelBlock, before
        // logChannel is assigned.
        actor.m0(1, actor, consumer);
        logChannel = actor;

        // Launch the startup work in the recorder scope.
        c0_2.r(scope, null, 0, new StartupBlock(this, null), 3);
    }
}
