/*
 * Immutable LogEvent that carries the platform, app version, OS version and name, manufacturer,
 * model and app ID. Equality and hashing are by value across all seven fields.
 */
package com.privovio.data_logdatarecorder.recorder;

import logsettings.PlatformInfo;

import java.util.Objects;

/**
 * 建置初始化資料
 */
public final class InitializationEvent extends LogEvent {
    public final PlatformInfo platform;
    public final String appVersion;
    public final String osVersion;
    public final String osName;
    public final String manufacturer;
    public final String modelName;
    /**
     * Compared with == in equals. Added unmultiplied as the last step of hashCode.
     */
    public final int appId;

    public InitializationEvent(PlatformInfo platform, String appVersion, String osVersion, String osName,
            String manufacturer, String modelName, int appId) {
        super();
        this.platform = platform;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        this.osName = osName;
        this.manufacturer = manufacturer;
        this.modelName = modelName;
        this.appId = appId;
    }

    @Override
    public final int hashCode() {
        // All six reference fields are dereferenced here, so each must be non-null for hashCode to
        // succeed. The fold uses multiplier 31 with wrapping overflow. Example: if all six hashes
        // were 0 and appId were 5, every step stays 0 and the result is 0*31+5 = 5.
        int hash = platform.hashCode() * 31;
        int appVersionHash = (hash + appVersion.hashCode()) * 31;
        int osVersionHash = (appVersionHash + osVersion.hashCode()) * 31;
        int osNameHash = (osVersionHash + osName.hashCode()) * 31;
        int manufacturerHash = (osNameHash + manufacturer.hashCode()) * 31;
        return (manufacturerHash + modelName.hashCode()) * 31 + appId;
    }

    @Override
    public final String toString() {
        // The label reads "Initialization(", not the class name, and fields appear in declaration
        // order.
        return new StringBuilder("Initialization(platform=").append(platform).append(", appVersion=").append(appVersion)
                .append(", osVersion=").append(osVersion).append(", osName=").append(osName).append(", manufacturer=").append(manufacturer)
                .append(", modelName=").append(modelName).append(", appId=").append(appId).append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so comparing with null returns false.
        if (!(o instanceof InitializationEvent)) {
            return false;
        }
        InitializationEvent other = (InitializationEvent) o;
        PlatformInfo otherPlatform = other.platform;
        // Objects.equals tolerates null fields here, unlike hashCode.
        if (!Objects.equals(platform, otherPlatform)) {
            return false;
        }
        if (!Objects.equals(appVersion, other.appVersion)) {
            return false;
        }
        if (!Objects.equals(osVersion, other.osVersion)) {
            return false;
        }
        if (!Objects.equals(osName, other.osName)) {
            return false;
        }
        if (!Objects.equals(manufacturer, other.manufacturer)) {
            return false;
        }
        if (!Objects.equals(modelName, other.modelName)) {
            return false;
        }
        return appId == other.appId;
    }
}
