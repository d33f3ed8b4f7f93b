package sharing;

import livedata.LiveDataObserver;

import supply.Supplier;

public interface ResultTransformer {
    Supplier transform(Supplier supplier, LiveDataObserver observer);
}
