/*
 * Owns one LocalStore, created with the holder and never replaced.
 */
package com.privovio.loginlibrary.module.manager;

import storage.LocalStore;

public final class ManagerStoreHolder {

    public final LocalStore store;

    public ManagerStoreHolder() {
        store = new LocalStore();
    }
}
