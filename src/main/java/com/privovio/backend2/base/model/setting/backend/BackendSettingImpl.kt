/*
 * Backs each setting property with a fixed key in the local data source. Every get and set goes
 * straight to it, with no copy kept here, so unset values read as the defaults given: an empty
 * domain URL and client ID, and app ID 0.
 */
package com.privovio.backend2.base.model.setting.backend

import android.content.Context
import com.privovio.backend2.base.model.setting.Platform
import com.privovio.backend2.base.model.setting.backend.localdatasource.BackendSettingLocalDataSource

/**
 * The backend setting, read from and written to [localDataSource].
 */
class BackendSettingImpl(
    private val context: Context,
    private val localDataSource: BackendSettingLocalDataSource
) : BackendSetting {
    override var domainUrl: String
        get() = localDataSource.getString("domain_url", "")
        set(value) = localDataSource.putString("domain_url", value)

    override var appId: Int
        get() = localDataSource.getInt("app_id", 0)
        set(value) = localDataSource.putInt("app_id", value)

    override var clientId: String
        get() = localDataSource.getString("client_id", "")
        set(value) = localDataSource.putString("client_id", value)

    /**
     * valueOf throws IllegalArgumentException if the stored name matches no Platform constant;
     * with nothing stored it yields Android.
     */
    override var platform: Platform
        get() = Platform.valueOf(localDataSource.getString("platform", Platform.Android.name))
        set(value) = localDataSource.putString("platform", value.name)

    /** The installed app's version name, from the package manager. */
    override val appVersionName: String
        get() = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
