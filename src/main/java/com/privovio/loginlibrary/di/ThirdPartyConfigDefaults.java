/*
 * Builds one Koin module when the class loads, letting EditWishMapper.thirdPartyConfig fill an
 * empty module, and exposes it as defaultOptions.
 */
package com.privovio.loginlibrary.di;

import com.privovio.godofwealth.view.worship.wish.edit.EditWishMapper;

import org.koin.core.module.Module;

public abstract class ThirdPartyConfigDefaults {
    public static final Module defaultOptions;

    static {
        Module jsonConfig = new Module(false);
        EditWishMapper.thirdPartyConfig.invoke(jsonConfig);
        defaultOptions = jsonConfig;
    }
}
