package com.privovio.loginlibrary.module.usecase.login.checkinput;

import com.privovio.loginlibrary.module.cache.EncryptedCacheRepository;
import com.privovio.loginlibrary.module.cache.LoginInfoDao;

import dispatch.CoroutineContextIo;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CheckInputUseCase implements CheckInputContract {
    public final EncryptedCacheRepository cache;
    public final CoroutineDispatcher dispatcher;

    /**
     * The dispatcher is not injected: every instance takes Dispatchers.b, checked non-null first.
     * The LoginInfoDao argument is stored as the EncryptedCacheRepository field.
     */
    public CheckInputUseCase(LoginInfoDao cache) {
        CoroutineContextIo dispatcher = Dispatchers.b;
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.cache = cache;
        this.dispatcher = dispatcher;
    }
}
