/*
 * Registers this device with the common service by sending the stored aaid, and keeps only whether
 * the call succeeded.
 */
package com.privovio.loginlibrary.module.provider.data

import com.privovio.backend2.common.service.CommonService
import com.privovio.loginlibrary.util.LoginPreferences

/**
 * 記錄使用者裝置識別
 */
class DeviceIdentifier(
    private val preferences: LoginPreferences,
    private val commonService: CommonService
) {

    /**
     * 新增裝置識別
     */
    suspend fun addDeviceIdentification(): Result<Unit> {
        // A missing preference yields an empty string, and the call is still made with it rather
        // than skipped.
        val aaid = preferences.getPreferences().getString(
            "loginLibrary_aaid",
            ""
        ) ?: ""

        // 網址使用服務預設的 LoginCheck 位址
        return commonService
            .addDeviceIdentification(
                deviceId = aaid
            ).map {
            // 只保留成功與否，不回傳回應內容
        }
    }
}
