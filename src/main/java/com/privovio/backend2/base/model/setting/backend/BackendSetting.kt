package com.privovio.backend2.base.model.setting.backend

import com.privovio.backend2.base.model.setting.Platform

/**
 * Where and as which app the backend is called.
 */
interface BackendSetting {
    var domainUrl: String
    var appId: Int
    var clientId: String
    var platform: Platform
    val appVersionName: String
}
