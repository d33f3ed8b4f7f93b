/*
 * Keeps the tokens in a private shared-preferences file of their own; missing keys read as an
 * empty string, and apply saves writes to disk asynchronously.
 */
package com.privovio.backend2.base.model.setting.jwt.localdatasource

import android.content.Context

/**
 * Keeps the tokens in the app's shared preferences.
 */
class JwtSettingLocalDataSourceImpl(context: Context) : JwtSettingLocalDataSource {
    private val preferences = context.getSharedPreferences("backend2_jwt_setting", Context.MODE_PRIVATE)

    override fun getString(key: String): String = preferences.getString(key, "") ?: ""

    override fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
