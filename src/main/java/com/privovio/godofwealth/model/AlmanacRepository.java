package com.privovio.godofwealth.model;

import android.content.res.AssetManager;

import androidx.activity.result.FunctionWrapper;
import androidx.work.impl.utils.InitializationTask;

import com.google.gson.Gson;

import io.reactivex.internal.operators.maybe.ListCollectingSingle;
import io.reactivex.internal.operators.mixed.SingleToObservable;
import io.reactivex.internal.operators.observable.ObservableMapped;
import io.reactivex.internal.operators.single.SingleCallableSource;
import io.reactivex.internal.operators.single.SingleMapped;
import io.reactivex.internal.operators.single.SingleScheduled;

import nk.SchedulerHolder;

import app.events.AccountRepository;

import y4.AnalyticsInitializer;

/**
 * Reads almanac data from assets using Gson and delivers it as one list.
 */
public final class AlmanacRepository {

    public final Gson gson;
    public final AssetManager assetManager;

    public AlmanacRepository(Gson gson, AssetManager assetManager) {
        this.gson = gson;
        this.assetManager = assetManager;
    }

    /**
     * Each stage consumes the previous one's output: read, MapLookupFunction, almanacMapper,
     * expansion into entries, almanacEntryMapper, then collection into a list. Reordering changes
     * the types passed between stages.
     */
    public final ListCollectingSingle loadAlmanac() {
        InitializationTask readTask = new InitializationTask(this, 1);
        // subscribeOn moves the read onto SchedulerHolder.background instead of the subscribing
        // thread.
        SingleScheduled source = new SingleCallableSource(readTask, 0).subscribeOn(SchedulerHolder.background);
        MapLookupFunction lookup = new MapLookupFunction(this);
        FunctionWrapper lookupFunction = new FunctionWrapper(3, lookup);
        SingleMapped lookedUp = new SingleMapped(source, lookupFunction, 0);
        FunctionWrapper mapFunction = new FunctionWrapper(4, AnalyticsInitializer.almanacMapper);
        SingleMapped mapped = new SingleMapped(lookedUp, mapFunction, 0);
        FunctionWrapper expandFunction = new FunctionWrapper(5, AnalyticsInitializer.almanacExpander);
        SingleToObservable entries = new SingleToObservable(mapped, expandFunction, 2);
        FunctionWrapper entryFunction = new FunctionWrapper(6, AnalyticsInitializer.almanacEntryMapper);
        ObservableMapped mappedEntries = new ObservableMapped(entries, entryFunction, 1);
        // Checks the capacity hint 16 before the collecting Single is built.
        AccountRepository.checkCapacity(16, "capacityHint");
        return new ListCollectingSingle(mappedEntries);
    }
}
