/*
 * Adapts one ServiceConnection to three uses, chosen by which constructor runs and recorded in
 * mode, and the two untyped fields are cast differently in each mode. In mode 0 a connection wraps
 * the binder as a referrer service, stores it on the client, marks the client state 2 and reports
 * response 0 to the start listener. In mode 1 the binder is handed to one caller waiting in
 * takeBinder through a blocking queue. In mode 2 the binder is converted via zzby.zza, and a task
 * is posted to the service host's scheduler, with outcomes logged through its logger.
 */
package app.referrer;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.support.v4.media.h_2;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.google.android.gms.internal.measurement.zzby;
import com.google.android.gms.internal.measurement.zzbz;

import logging.Log2;

import analytics.Scheduler;
import analytics.Preconditions;
import logging.AppLogger;
import analytics.ServiceHost;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicBoolean;

import listener.ReferrerStateListener;

import referrerservice.ReferrerConstants;
import referrerservice.ReferrerServiceInterface;
import referrerservice.ReferrerServiceProxy;

import util.NullChecks;

public final class InstallReferrerConnection implements ServiceConnection {
    // Start listener, consumed flag or string argument, depending on the mode
    public final Object argument;
    // Referrer client, binder queue or service host, depending on the mode
    public final Object target;
    // 0: referrer client connection, 1: blocking binder hand-off, 2: service host connection
    public int mode;

    /**
     * The int parameter is not stored, so this instance is always in mode 0.
     */
    public InstallReferrerConnection(QuotationObserver target, ReferrerStateListener startListener, int i2) {
        this.mode = 0;
        this.target = target;
        this.argument = startListener;
    }

    public InstallReferrerConnection(QuotationObserver target, ReferrerStateListener startListener) {
        this(target, startListener, 0);
        this.mode = 0;
    }

    /**
     * The flag starts false so the first takeBinder call passes the check; the deque has no
     * capacity bound, so the put in onServiceConnected does not wait for space.
     */
    public InstallReferrerConnection() {
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        this.mode = 1;
        this.argument = atomicBoolean;
        this.target = new LinkedBlockingDeque();
    }

    public InstallReferrerConnection(ServiceHost serviceHost, String action) {
        this.mode = 2;
        this.target = serviceHost;
        this.argument = action;
    }

    /**
     * Blocks until onServiceConnected queues a non-null binder. The compareAndSet lets only the
     * first call per instance proceed; any later call throws at once, even while the first is
     * still waiting, and an interrupted wait leaves the flag set.
     */
    public final IBinder takeBinder() throws InterruptedException
    {
        if (!((AtomicBoolean) argument).compareAndSet(false, true))
        {
            throw new IllegalStateException("Binder already consumed".toString());
        }
        IBinder binder = (IBinder) ((BlockingQueue) target).take();
        NullChecks.requireNonNull(binder, "queue.take()");
        return binder;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        boolean isLocal = false;
        switch (mode) {
            case 0:
                Log2.verbose("Install Referrer service connected.");
                QuotationObserver client = (QuotationObserver) this.target;
                int referrerCode = ReferrerConstants.CODE;
                ReferrerServiceInterface service;
                if (iBinder == null) {
                    service = null;
                } else {
                    // A binder from the same process returns its local implementation, which is
                    // used directly; any other binder is wrapped in a proxy that forwards calls
                    // across the process boundary.
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                    if (queryLocalInterface != null && (queryLocalInterface instanceof ReferrerServiceInterface)) {
                        isLocal = true;
                    }
                    service = isLocal ? (ReferrerServiceInterface) queryLocalInterface : new ReferrerServiceProxy(iBinder);
                }
                // The service and state are set before the listener is told, so code reacting to
                // response 0 finds the client already connected.
                client.service = service;
                client.state = 2;
                ((ReferrerStateListener) ((InstallReferrerStateListener) this.argument)).handleResponse(0);
                return;
            case 1:
                // A null binder is not queued, since the queue would reject it and takeBinder
                // checks for null anyway.
                if (iBinder != null) {
                    try {
                        ((BlockingQueue) this.target).put(iBinder);
                    } catch (InterruptedException unused) {
                    }
                }
                return;
            default:
                AppLogger logger = ((ServiceHost) this.target).app.logger;
                Preconditions.checkInitialized(logger);
                // Each failure path logs an error and returns without posting work.
                if (iBinder == null) {
                    logger.error.log("Install Referrer connection returned with null binder");
                    return;
                }
                // A RuntimeException from getting the interface or posting the task is logged here
                // instead of reaching the caller of this callback.
                try {
                    zzbz installReferrer = zzby.zza(iBinder);
                    if (installReferrer == null) {
                        logger.error.log("Install Referrer Service implementation was not found");
                        return;
                    }
                    logger.info.log("Install Referrer Service connected");
                    Scheduler scheduler = ((ServiceHost) this.target).app.scheduler;
                    Preconditions.checkInitialized(scheduler);
                    // The referrer work runs later on the scheduler rather than inside this
                    // callback, with this connection and the obtained interface passed to the
                    // task.
                    scheduler.post(new h_2(this, installReferrer, this, 9));
                } catch (RuntimeException e) {
                    logger.error.logWith("Exception occurred while calling Install Referrer API", e);
                }
                return;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (mode) {
            case 0:
                Log2.warn("Install Referrer service disconnected.");
                QuotationObserver client = (QuotationObserver) this.target;
                // Clearing the service and resetting state to 0 returns the client to its
                // unconnected state; the listener is not called back.
                client.service = null;
                client.state = 0;
                ((InstallReferrerStateListener) this.argument).getClass();
                return;
            // Disconnection has no effect here; a binder already queued stays available to
            // takeBinder.
            case 1:
                return;
            default:
                AppLogger logger = ((ServiceHost) this.target).app.logger;
                Preconditions.checkInitialized(logger);
                logger.info.log("Install Referrer Service disconnected");
                return;
        }
    }
}
