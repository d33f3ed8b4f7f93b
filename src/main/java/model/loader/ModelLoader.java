/*
 * Contract for loaders: handles says whether a model is accepted, and buildLoadData returns
 * LoadData, which MultiModelLoader checks for null.
 */
package model.loader;

import app.options.Options;

public interface ModelLoader {
    LoadData buildLoadData(Object obj, int i, int i2, Options options);

    boolean handles(Object obj);
}
