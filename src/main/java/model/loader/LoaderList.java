/*
 * Holds a single list, stored as passed without a copy, in a final field.
 */
package model.loader;

import java.util.List;

public final class LoaderList {
    public final List models;

    public LoaderList(List models) {
        this.models = models;
    }
}
