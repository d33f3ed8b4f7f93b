/*
 * Contract for a loader that exposes a task pool, a key and a cacheable flag, and maps a
 * LoadedResource to another one through decode, transform and load. Only abstract methods are
 * declared, so call order and null handling are set by each implementer.
 */
package app.loader;

import com.bumptech.glide.h_2;

import callback.LuckyObserver;

import resource.EditClickHandler;
import resource.LoadedResource;
import resource.QuotationObserver;
import resource.ViewModelLazyInitializer;

import tasks.TaskQueue;

public interface ResourceLoader {
    TaskQueue getLoaderPool();

    LoadedResource decode(LoadedResource source, EditClickHandler editClickHandler);

    boolean isCacheable();

    LoadedResource transform(LoadedResource source, LoadedResource transformed, h_2 strategy);

    LoadedResource load(LoadedResource event, QuotationObserver quotationObserver, EditClickHandler editClickHandler, LuckyObserver luckyObserver, ResourceTransformer resourceTransformer, h_2 strategy);

    ViewModelLazyInitializer getKey();
}
