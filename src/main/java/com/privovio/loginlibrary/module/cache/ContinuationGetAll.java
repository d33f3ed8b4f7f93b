/*
 * Holds the resume state for EncryptedCacheRepository.getAll. It keeps one saved local, and each
 * resume stores the delivered value and calls getAll again with itself.
 */
package com.privovio.loginlibrary.module.cache;

import kotlin.coroutines.Continuation;

import uk.BaseContinuation;

public final class ContinuationGetAll extends BaseContinuation {
    int label;
    Object result;
    Object savedState0;
    final EncryptedCacheRepository repository;
    public ContinuationGetAll(EncryptedCacheRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // The outcome is returned as is, unlike ResultContinuation, which wraps any outcome that
        // is not a suspension.
        return this.repository.getAll(this);
    }
}
