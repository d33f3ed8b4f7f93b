package com.privovio.loginlibrary.module.service.base;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.c0_2;
import kotlinx.coroutines.d1_2;
import kotlinx.coroutines.n1_2;
import kotlinx.coroutines.y0_2;

import koincore.Koin;

import koincomponent.KoinComponent;

import kotlinbase.Unit;

import kotlin.jvm.internal.Intrinsics;

public abstract class ServiceBase implements KoinComponent {
    /**
     * Only register adds to this list and nothing removes from it, so each register call leaves
     * one more entry, cancelled or not.
     */
    public final ArrayList<d1_2> jobs = new ArrayList<d1_2>();
    public ApiCallback api = new retrofit2.a_2();

    // Cancels every job that is still active.
    public final void cancelJobs() {
        Iterator<d1_2> it = this.jobs.iterator();
        while (it.hasNext()) {
            d1_2 next = it.next();
            if (next.e()) {
                next.f(null);
            }
        }
    }

    public abstract Object execute(Object obj, Continuation continuation);

    @Override // koincomponent.KoinComponent
    public final Koin getKoin() {
        return com.bumptech.glide.c_2.p();
    }

    public final void register(ServiceManager serviceManager) {
        Unit unit = Unit.INSTANCE;
        Intrinsics.checkNotNullParameter(serviceManager, "serviceManager");
        ArrayList<d1_2> jobList = this.jobs;
        n1_2 job = c0_2.r(y0_2.a, null, 0, new TokenRequestContinuation(this, unit, null), 3);
        // The job is started and stored in jobs before the manager is told, so cancelJobs can
        // reach it from then on.
        job.start();
        jobList.add(job);
        serviceManager.register(this);
    }
}
