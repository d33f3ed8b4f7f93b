/*
 * Combines several ModelLoaders into one. A model counts as handled if any inner loader handles
 * it. To build load data, the loader asks every inner loader that accepts the model, collects each
 * non-null result's fetcher into one MultiFetcher that shares the given pool, and keeps one key.
 */
package model.loader;

import androidx.core.util.Pools;

import app.options.Key;
import app.options.Options;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MultiModelLoader implements ModelLoader {
    public final List loaders;
    public final Pools.Pool pool;

    public MultiModelLoader(ArrayList models, Pools.Pool pool) {
        this.loaders = models;
        this.pool = pool;
    }

    @Override // model.loader.ModelLoader
    public final boolean handles(Object obj) {
        Iterator it = this.loaders.iterator();
        while (it.hasNext()) {
            if (((ModelLoader) it.next()).handles(obj)) {
                return true;
            }
        }
        return false;
    }

    @Override // model.loader.ModelLoader
    public final LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        List list = this.loaders;
        int size = list.size();
        ArrayList arrayList = new ArrayList(size);
        Key key = null;
        // Loaders are visited in list order, and the key is overwritten by each non-null result,
        // so the last one wins. For example, if loaders A and C return data and B declines, the
        // fetchers are [A's, C's] and the key is C's.
        for (int i3 = 0; i3 < size; i3++) {
            ModelLoader modelLoader = (ModelLoader) list.get(i3);
            if (modelLoader.handles(obj)) {
                LoadData buildLoadData = modelLoader.buildLoadData(obj, i, i2, options);
                if (buildLoadData != null) {
                    arrayList.add(buildLoadData.fetcher);
                    key = buildLoadData.key;
                }
            }
        }
        // Returns null when no inner loader produced data, so callers must handle a null result.
        if (arrayList.isEmpty() || key == null) {
            return null;
        }
        return new LoadData(key, new MultiFetcher(arrayList, this.pool));
    }

    @Override // java.lang.Object
    public final String toString() {
        return "MultiModelLoader{modelLoaders=" + Arrays.toString(this.loaders.toArray()) + "}";
    }
}
