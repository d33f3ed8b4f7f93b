/*
 * Serves as the base for services that start background work when registered. register launches a
 * GlobalScope coroutine that runs TokenRequestContinuationKt.requestToken for this service,
 * records the job, and only then hands the service to a ServiceManager. cancelJobs later stops the
 * recorded jobs that are still active. Subclasses supply execute and may replace the api callback,
 * whose default ignores all events.
 */
package com.privovio.loginlibrary.module.service.base;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;

import kotlin.Unit;

import login.ApiResult;

import kotlin.jvm.internal.Intrinsics;

public abstract class ServiceBase implements KoinComponent {
    /**
     * register adds each job it launches here, so cancelJobs can reach it; this class adds entries
     * but never removes them.
     */
    public final ArrayList<Job> jobs = new ArrayList<Job>();
    public ApiCallback api = new ApiCallback() {
        @Override
        public void onError(Exception exc) {
        }

        @Override
        public void onResponse(ApiResult apiResult) {
        }

        @Override
        public void onSuccess(Object data) {
        }
    };

    // Cancels every job that is still active.
    public final void cancelJobs() {
        Iterator<Job> it = this.jobs.iterator();
        while (it.hasNext()) {
            Job next = it.next();
            // Jobs already finished or cancelled are skipped, so a second call cancels nothing
            // new.
            if (next.isActive()) {
                next.cancel((java.util.concurrent.CancellationException) null);
            }
        }
    }

    public abstract Object execute(Object obj, Continuation continuation);

    @Override // org.koin.core.component.KoinComponent
    public final Koin getKoin() {
        return KoinJavaComponent.getKoin();
    }

    public final void register(ServiceManager serviceManager) {
        Unit unit = Unit.INSTANCE;
        // Fails on a null manager before any job is launched.
        Intrinsics.checkNotNullParameter(serviceManager, "serviceManager");
        ArrayList<Job> jobList = this.jobs;
        // GlobalScope binds the coroutine to no screen lifetime, so the jobs list is what lets it
        // be stopped later.
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TokenRequestContinuationKt.requestToken(this, unit, continuation));
        // A DEFAULT-start job is already scheduled, so start() returns false and changes nothing.
        job.start();
        jobList.add(job);
        // The manager sees the service only after its job is running.
        serviceManager.register(this);
    }
}
