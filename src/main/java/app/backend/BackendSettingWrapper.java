/*
 * Wraps one BackendSetting in a public final field, set once by the constructor.
 */
package app.backend;

import com.privovio.backend2.base.model.setting.backend.BackendSetting;

public final class BackendSettingWrapper {

    public final BackendSetting setting;

    public BackendSettingWrapper(final BackendSetting setting) {
        this.setting = setting;
    }
}
