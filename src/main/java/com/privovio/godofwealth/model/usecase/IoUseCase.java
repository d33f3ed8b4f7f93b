package com.privovio.godofwealth.model.usecase;

import kotlin.coroutines.Continuation;
import app.prefs2.SeekExplainStore;

public final class IoUseCase {
    public final SeekExplainStore prefs;

    public IoUseCase(SeekExplainStore prefs) {
        this.prefs = prefs;
    }

    /**
     * Both fetch methods build a fresh block bound to this use case, so no block state is shared
     * between calls.
     */
    public final Object fetchLatest(Continuation continuation) {
        om.c_2 dispatcher = kotlinx.coroutines.k0_2.b;
        return kotlinx.coroutines.c0_2.z(new FetchLatestBlock(this, null), dispatcher, continuation);
    }

    public final Object fetchAll(Continuation continuation) {
        om.c_2 dispatcher = kotlinx.coroutines.k0_2.b;
        return kotlinx.coroutines.c0_2.z(new FetchAllBlock(this, null), dispatcher, continuation);
    }
}
