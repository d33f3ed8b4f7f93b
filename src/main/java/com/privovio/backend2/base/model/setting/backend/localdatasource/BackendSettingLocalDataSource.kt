package com.privovio.backend2.base.model.setting.backend.localdatasource

/**
 * Where the backend setting is kept between runs.
 */
interface BackendSettingLocalDataSource {
    fun getString(key: String, default: String): String
    fun putString(key: String, value: String)
    fun getInt(key: String, default: Int): Int
    fun putInt(key: String, value: Int)
}
