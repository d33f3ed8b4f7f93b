/*
 * Holds a login-info cache and a coroutine dispatcher as public final fields, both fixed by the
 * single constructor.
 */
package com.privovio.loginlibrary.module.usecase.login.checkinput;

import com.privovio.loginlibrary.module.cache.LoginInfoDao;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CheckInputUseCase implements CheckInputContract {
    /**
     * Stored as passed; unlike the dispatcher, it gets no null check.
     */
    public final LoginInfoDao cache;
    public final CoroutineDispatcher dispatcher;

    /**
     * The dispatcher is not injected: every instance takes Dispatchers.IO, checked non-null first.
     */
    public CheckInputUseCase(LoginInfoDao cache) {
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.cache = cache;
        this.dispatcher = dispatcher;
    }
}
