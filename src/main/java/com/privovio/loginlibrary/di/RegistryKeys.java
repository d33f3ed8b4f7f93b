package com.privovio.loginlibrary.di;

import app.net.NetUtils;
import qualifier.Qualifier;

public abstract class RegistryKeys {
    public static final Qualifier registryCellphoneKey;
    public static final Qualifier registryEmailKey;

    static {
        // Created once at class load. Email and cellphone use distinct names, so their qualifiers
        // differ.
        registryEmailKey = NetUtils.createName("registry_email");
        registryCellphoneKey = NetUtils.createName("registry_cellphone");
    }
}
