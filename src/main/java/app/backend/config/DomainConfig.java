/*
 * Wraps a backend setting object and exposes its domain URL by delegating the getter straight to
 * it.
 */
package app.backend.config;

import com.privovio.backend2.base.model.setting.backend.BackendSetting;

public final class DomainConfig {
    public final BackendSetting setting;

    public DomainConfig(BackendSetting setting) {
        this.setting = setting;
    }

    public final String getDomainUrl() {
        return setting.getDomainUrl();
    }
}
