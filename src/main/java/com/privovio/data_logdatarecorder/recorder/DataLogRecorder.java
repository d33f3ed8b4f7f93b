/*
 * Wires up the recorder from a RecorderBuilder. It copies the builder's level, debug flag and
 * platform, and puts the application context and interceptor chain into ServiceLocator's static
 * fields. It then builds the client-information and API-log use cases and asks ServiceLocator for
 * the report use case. Last, it opens a supervised IO coroutine scope that holds an actor draining
 * logChannel through LogChannelBlock, plus a separate startup job. Both coroutines run on that
 * shared scope, and the constructor returns without waiting for either.
 */
package com.privovio.data_logdatarecorder.recorder;

import android.content.Context;

import app.injection.ServiceLocator;

import app.daterange.RetentionRange;

import app.text.CompanionConfig;

import com.privovio.domain_logdatarecorder.usecase.apilog.InsertApiLogUseCase;
import com.privovio.domain_logdatarecorder.usecase.clientinformation.SaveClientInformationUseCase;

import com.privovio.data_logdatarecorder.repository.LogSettingsRepository;

import exception.RecorderException;

import logsettings.PlatformInfo;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.ActorKt;
import kotlinx.coroutines.channels.SendChannel;

public final class DataLogRecorder {

    /**
     * Singleton instance of [DataLogRecorder].
     */
    public static volatile DataLogRecorder instance;

    public static final CompanionConfig version = new CompanionConfig(3, 0);

    public final Context context;
    public final PlatformInfo platform;
    /**
     * Copied from RecorderBuilder.state, which stays -1 when no level was set.
     */
    public final int logLevel;
    public final boolean debugMode;

    public final SaveClientInformationUseCase clientInformationUseCase;

    public final InsertApiLogUseCase apiLogUseCase;

    /**
     * Coroutine scope context for the logging channel consumer.
     */
    public final CoroutineScope scope;

    /**
     * The coroutine channel through which the log event objects sent out for processing.
     */
    public final SendChannel<LogEvent> logChannel;

    public DataLogRecorder(RecorderBuilder recorderBuilder) throws RecorderException {
        RetentionRange interceptors = recorderBuilder.interceptors;
        PlatformInfo platform = recorderBuilder.platform;
        int state = recorderBuilder.state;
        boolean enabled = recorderBuilder.enabled;
        Context context = recorderBuilder.context;
        this.context = context;
        this.platform = platform;
        this.logLevel = state;
        this.debugMode = enabled;

        // Storing the application context, not the passed one, keeps the static field from holding
        // a short-lived context such as an Activity.
        ServiceLocator.appContext = context.getApplicationContext();
        // Setup interceptor chain.
        ServiceLocator.authProvider = interceptors;

        // Client information goes to the single LogSettingsRepository.INSTANCE, so every recorder
        // shares one in-memory settings value.
        clientInformationUseCase = new SaveClientInformationUseCase(LogSettingsRepository.INSTANCE);
        apiLogUseCase = new InsertApiLogUseCase(ServiceLocator.createRepository());

        // Setup report service
        ServiceLocator.createReportUseCase();

        LoggingExceptionHandler exceptionHandler = new LoggingExceptionHandler();
        // With SupervisorJob, a failing child does not cancel the scope or its siblings. The
        // attached handler drops uncaught failures, and work runs on Dispatchers.IO.
        scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()).plus(exceptionHandler));

        // Setup logging channel and start consuming its content.
        LogChannelBlock consumer = new LogChannelBlock(this);
        // Capacity 0 makes a rendezvous channel, so each send suspends until the consumer takes
        // the event. No completion callback is given.
        logChannel = ActorKt.actor(scope, EmptyCoroutineContext.INSTANCE, 0, CoroutineStart.DEFAULT, null, consumer);

        // Launch the startup work in the recorder scope.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupBlock(this));
    }
}
