package com.privovio.loginlibrary.module.cache;

import kotlin.coroutines.Continuation;

/**
 * Each method takes a Continuation and returns either its result or the coroutine suspension
 * marker.
 */
public interface LoginInfoDao {
    public abstract Object insert(LoginInfoEntity loginInfo, Continuation $completion);

    public abstract Object getAll(Continuation $completion);

    public abstract Object countByPassword(String password, Continuation $completion);

    public abstract Object countByAccount(String account, Continuation $completion);
}
