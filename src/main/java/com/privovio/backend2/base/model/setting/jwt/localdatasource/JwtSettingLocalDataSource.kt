package com.privovio.backend2.base.model.setting.jwt.localdatasource

/**
 * Where the tokens are kept between runs.
 */
interface JwtSettingLocalDataSource {
    fun getString(key: String): String
    fun putString(key: String, value: String)
}
