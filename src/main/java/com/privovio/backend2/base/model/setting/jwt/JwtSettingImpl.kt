/*
 * Maps each token to a fixed key in the local data source, reading and writing through it on every
 * access and caching nothing. An unset token reads as what the data source gives for a missing
 * key, which is an empty string in the preferences-backed one.
 */
package com.privovio.backend2.base.model.setting.jwt

import com.privovio.backend2.base.model.setting.jwt.localdatasource.JwtSettingLocalDataSource

/**
 * The tokens, read from and written to [localDataSource].
 */
class JwtSettingImpl(private val localDataSource: JwtSettingLocalDataSource) : JwtSetting {
    override var accessToken: String
        get() = localDataSource.getString("access_token")
        set(value) = localDataSource.putString("access_token", value)

    override var identityToken: String
        get() = localDataSource.getString("identity_token")
        set(value) = localDataSource.putString("identity_token", value)

    override var refreshToken: String
        get() = localDataSource.getString("refresh_token")
        set(value) = localDataSource.putString("refresh_token", value)
}
