/*
 * Holds the resume state for EncryptedCacheRepository.countByPassword. Each resume stores the
 * delivered value and calls countByPassword again with this continuation.
 */
package com.privovio.loginlibrary.module.cache;

import kotlin.coroutines.Continuation;

import uk.BaseContinuation;

public final class ContinuationCountByPassword extends BaseContinuation {
    int label;
    Object result;
    Object savedState0;
    Object savedState1;
    final EncryptedCacheRepository repository;
    public ContinuationCountByPassword(EncryptedCacheRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // The password is passed as null on re-entry, so anything needed after resuming has to
        // come from the saved fields, not from the parameter.
        return this.repository.countByPassword(null, this);
    }

}
