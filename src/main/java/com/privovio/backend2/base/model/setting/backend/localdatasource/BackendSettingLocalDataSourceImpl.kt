/*
 * Stores the backend setting in a private shared-preferences file. Writes use apply, which updates
 * the in-memory values at once and writes to disk in the background; getString returns the default
 * also when the stored value is null.
 */
package com.privovio.backend2.base.model.setting.backend.localdatasource

import android.content.Context

/**
 * Keeps the backend setting in the app's shared preferences.
 */
class BackendSettingLocalDataSourceImpl(context: Context) : BackendSettingLocalDataSource {
    private val preferences = context.getSharedPreferences("backend2_backend_setting", Context.MODE_PRIVATE)

    override fun getString(key: String, default: String): String = preferences.getString(key, default) ?: default

    override fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    override fun getInt(key: String, default: Int): Int = preferences.getInt(key, default)

    override fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }
}
