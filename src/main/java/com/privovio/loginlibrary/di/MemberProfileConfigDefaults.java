/*
 * Builds the member-profile Koin module when the class loads, filled by
 * EditWishMapper.memberProfileConfig. It also holds a qualifier that NetUtils.createName makes
 * from a fixed name.
 */
package com.privovio.loginlibrary.di;

import com.privovio.godofwealth.view.worship.wish.edit.EditWishMapper;
import org.koin.core.module.Module;
import app.net.NetUtils;
import org.koin.core.qualifier.Qualifier;

public abstract class MemberProfileConfigDefaults {
    public static final Qualifier memberProfileKey = NetUtils.createName("login_library_memberProfile_named");
    public static final Module profileOptions;

    static {
        Module jsonConfig = new Module(false);
        EditWishMapper.memberProfileConfig.invoke(jsonConfig);
        profileOptions = jsonConfig;
    }
}
