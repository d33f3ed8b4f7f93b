package com.privovio.loginlibrary.di;

import com.privovio.godofwealth.view.worship.wish.edit.EditWishMapper;

import config.JsonConfig;

public abstract class LoginConfigDefaults {
    public static final JsonConfig defaultOptions;

    static {
        // Built once at class load and shared, so every reader sees the same configured instance.
        JsonConfig jsonConfig = new JsonConfig(false);
        EditWishMapper.loginConfig.invoke(jsonConfig);
        defaultOptions = jsonConfig;
    }
}
