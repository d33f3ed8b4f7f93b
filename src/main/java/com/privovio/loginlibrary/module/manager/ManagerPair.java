package com.privovio.loginlibrary.module.manager;

import callback.ActionCallback;
import callback.ResponseMapper;
import com.privovio.loginlibrary.module.FbLoginFailureAction;
import com.privovio.loginlibrary.module.FbLoginSuccessAction;

public final class ManagerPair {
    public final ActionCallback source;
    public final ResponseMapper target;

    /**
     * Takes the concrete Facebook login actions but exposes them only as ActionCallback and
     * ResponseMapper.
     */
    public ManagerPair(FbLoginSuccessAction source, FbLoginFailureAction target) {
        this.source = source;
        this.target = target;
    }
}
