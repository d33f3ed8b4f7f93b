/*
 * Loads the tw_cities.json asset and turns it into a list through a chain of Rx steps. The text is
 * turned into a map by MapLookupFunction, the map into a set of entries, and each entry is
 * converted before all results are collected into one list.
 */
package com.privovio.godofwealth.model;

import android.content.res.AssetManager;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

import app.di4.AnalyticsInitializer;

public final class AlmanacRepository {

    public final Gson gson;
    public final AssetManager assetManager;

    public AlmanacRepository(Gson gson, AssetManager assetManager) {
        this.gson = gson;
        this.assetManager = assetManager;
    }

    /**
     * Nothing runs until the Single is subscribed; a failure to open or read the asset, or in any
     * later step, reaches the subscriber as an error instead of a list.
     */
    public final Single<List<Object>> loadAlmanac() {
        // Reads the whole tw_cities.json asset as one UTF-8 string.
        Callable<String> readTask = () -> {
            // try-with-resources closes the reader, and the asset stream under it, even when
            // reading throws.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(assetManager.open("tw_cities.json"), Charsets.UTF_8), 8192)) {
                return TextStreamsKt.readText(reader);
            }
        };
        // subscribeOn moves the read onto the background scheduler instead of the subscribing
        // thread.
        Single<String> source = Single.fromCallable(readTask).subscribeOn(Schedulers.io());
        MapLookupFunction lookup = new MapLookupFunction(this);
        Single<Map<?, ?>> lookedUp = source.map(lookup::invoke);
        Single<Object> mapped = lookedUp.map(AnalyticsInitializer.mapToEntries::invoke);
        Observable<Object> entries = mapped.flattenAsObservable(set -> (Set<Object>) AnalyticsInitializer.setToIterable.invoke(set));
        Observable<Object> mappedEntries = entries.map(AnalyticsInitializer.entryToArea::invoke);
        // 16 only sizes the first buffer, and the list grows as needed.
        return mappedEntries.toList(16);
    }
}
