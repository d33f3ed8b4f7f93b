/*
 * Wraps a BackendSetting and exposes its domain URL. A null setting is accepted here, but
 * getDomainUrl would then throw NullPointerException.
 */
package app.settings2;

import com.privovio.backend2.base.model.setting.backend.BackendSetting;

public final class BackendSettingHolder {

    public final BackendSetting backendSetting;

    public BackendSettingHolder(BackendSetting backendSetting) {
        this.backendSetting = backendSetting;
    }

    public final String getDomainUrl() {
        return backendSetting.getDomainUrl();
    }
}
