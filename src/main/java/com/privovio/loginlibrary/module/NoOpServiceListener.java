/*
 * Implements ServiceManager by ignoring its context and every register call, so a service passed
 * to it is never registered.
 */
package com.privovio.loginlibrary.module;

import android.content.Context;

import com.privovio.loginlibrary.module.service.base.ServiceBase;
import com.privovio.loginlibrary.module.service.base.ServiceManager;

public final class NoOpServiceListener implements ServiceManager {
    public NoOpServiceListener(Context context) {
    }

    @Override
    public final void register(ServiceBase serviceBase) {
    }
}
