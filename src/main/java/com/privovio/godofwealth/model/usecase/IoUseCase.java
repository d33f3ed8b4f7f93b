/*
 * Runs two preference reads off the main thread. Each method switches to the IO dispatcher with
 * withContext and invokes a reader object built around this instance: GetSystemSoundEnabled for
 * fetchLatest and SystemMusicEnabledReader for fetchAll. The caller suspends until the read
 * returns its value.
 */
package com.privovio.godofwealth.model.usecase;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.prefs2.SeekExplainStore;

public final class IoUseCase {
    /**
     * This is the store the reader objects receive through this instance.
     */
    public final SeekExplainStore prefs;

    public IoUseCase(SeekExplainStore prefs) {
        this.prefs = prefs;
    }

    public final Object fetchLatest(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, cont) -> new GetSystemSoundEnabled(this).invoke(cont), continuation);
    }

    public final Object fetchAll(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), (scope, cont) -> new SystemMusicEnabledReader(this).invoke(cont), continuation);
    }
}
