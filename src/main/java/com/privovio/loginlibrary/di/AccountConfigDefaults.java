package com.privovio.loginlibrary.di;

import com.privovio.godofwealth.view.worship.wish.edit.EditWishMapper;

import config.JsonConfig;

public abstract class AccountConfigDefaults {
    public static final JsonConfig defaultOptions;

    static {
        // Built once at class load and shared, so every reader sees the same configured instance.
        JsonConfig jsonConfig = new JsonConfig(false);
        EditWishMapper.accountConfig.invoke(jsonConfig);
        defaultOptions = jsonConfig;
    }
}
